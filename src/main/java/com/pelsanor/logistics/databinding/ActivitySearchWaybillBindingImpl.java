/*
 * Keeps the search EditText and the view model's mInputData LiveData in step in both directions.
 * executeBindings reads mInputData and writes its value into searchEt.
 * searchEtandroidTextAttrChanged copies each edit back into mInputData. Dirty bits record why a
 * rebind is due: 0x1 means mInputData changed, 0x2 means the view model was replaced, and 0x4
 * means everything was invalidated. Setters and change callbacks set these bits under the lock,
 * and executeBindings takes and clears them.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivitySearchWaybillBindingImpl extends ActivitySearchWaybillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // searchEt and topLl have no entry here, yet they fill slots 2 and 1; the constructor
        // clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanIv, 3);
        sViewsWithIds.put(R.id.searchResultTv, 4);
        sViewsWithIds.put(R.id.searchSuggestionLl, 5);
        sViewsWithIds.put(R.id.closeSuggestionTv, 6);
        sViewsWithIds.put(R.id.suggestionHintTv, 7);
        sViewsWithIds.put(R.id.mListRv, 8);
        sViewsWithIds.put(R.id.historyLl, 9);
        sViewsWithIds.put(R.id.clearHistoryTv, 10);
        sViewsWithIds.put(R.id.historyRv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInputData.getValue()
            //         is viewModel.mInputData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            // localize variables for thread safety
            // viewModel.mInputData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMInputData = null;
            // viewModel
            com.pelsanor.logistics.ui.home.view.SearchWaybillViewModel viewModel = mMSearchWaybillViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInputData != null
            boolean viewModelMInputDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMInputData = viewModel.mInputData;

                viewModelMInputDataJavaLangObjectNull = (viewModelMInputData) != (null);
                if (viewModelMInputDataJavaLangObjectNull) {

                    viewModelMInputData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits set at first, so a rebind is reported as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchWaybillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 plus eleven views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchWaybillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is used for the mInputData LiveData registration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEt.setTag(null);
        this.topLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit: it falls inside the 0x7 mask, so the text is refreshed,
                // and it alone causes the text watcher to be installed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for the search view model; any other id returns false so the caller
        // knows nothing was set.
        if (7 == variableId) {
            setMSearchWaybillViewModel((com.pelsanor.logistics.ui.home.view.SearchWaybillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMSearchWaybillViewModel(@Nullable com.pelsanor.logistics.ui.home.view.SearchWaybillViewModel MSearchWaybillViewModel) {
        this.mMSearchWaybillViewModel = MSearchWaybillViewModel;
        synchronized(this) {
            // The 0x2 bit makes the next pass read mInputData again from the new model.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets observers of this binding see the change; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMSearchWaybillViewModelMInputData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSearchWaybillViewModelMInputData(androidx.lifecycle.MutableLiveData<java.lang.String> MSearchWaybillViewModelMInputData, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; returning true tells the caller
        // the binding is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSearchWaybillViewModelMInputDataGetValue = null;
        com.pelsanor.logistics.ui.home.view.SearchWaybillViewModel mSearchWaybillViewModel = mMSearchWaybillViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSearchWaybillViewModelMInputData = null;

        // Example: after setMSearchWaybillViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is non-zero.
        // The observer therefore moves to the new model's mInputData, and its value is copied into
        // searchEt.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read mSearchWaybillViewModel != null
                    boolean mSearchWaybillViewModelJavaLangObjectNull = (mSearchWaybillViewModel) != (null);
                    // read mSearchWaybillViewModel.mInputData != null
                    boolean mSearchWaybillViewModelMInputDataJavaLangObjectNull = false;
                    if (mSearchWaybillViewModelJavaLangObjectNull) {

                        mSearchWaybillViewModelMInputData = mSearchWaybillViewModel.mInputData;
                    }
                    // This replaces any earlier observer in slot 0; a null LiveData leaves nothing
                    // registered.
                    updateLiveDataRegistration(0, mSearchWaybillViewModelMInputData);

                    mSearchWaybillViewModelMInputDataJavaLangObjectNull = (mSearchWaybillViewModelMInputData) != (null);
                    if (mSearchWaybillViewModelMInputDataJavaLangObjectNull) {

                        // read mSearchWaybillViewModel.mInputData.getValue()
                        mSearchWaybillViewModelMInputDataGetValue = mSearchWaybillViewModelMInputData.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value clears the field when there is no model or LiveData. setText returns
            // early when the text is unchanged, so an edit echoed back through mInputData does not
            // reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, mSearchWaybillViewModelMInputDataGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on an invalidate pass (0x4); replacing the view model alone (0x2)
            // keeps the existing watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
        }
    }
}
