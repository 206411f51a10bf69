/*
 * Keeps the search EditText and the view model's mSearchData LiveData in step in both directions.
 * Setting the view model or a LiveData change sets bits in mDirtyFlags and asks for a rebind;
 * executeBindings takes and clears those bits under the lock, re-registers the observer on the
 * current LiveData and copies its value into keywordEt. A listener attached as a text watcher
 * writes each edit back into the same LiveData.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelsanor.logistics.BR;
import com.pelsanor.logistics.R;

/**
 * activity_address_book_tran: keywordEt shows viewModel.mSearchData and writes edits back.
 */
public class ActivityAddressBookTranBindingImpl extends ActivityAddressBookTranBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // keywordEt, which has an expression, takes slot 1 and the root slot 0, so the id-only
        // views here take slots 2 to 6; the seven slots match the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteInputIv, 2);
        sViewsWithIds.put(R.id.secStepRv, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.bottomLl, 5);
        sViewsWithIds.put(R.id.addAddressTv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keywordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once executeBindings has installed it; the view model and
        // LiveData are read into locals once, and if either is null the edit is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.mSearchData.getValue()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(keywordEt);
            // localize variables for thread safety
            // viewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // viewModel
            com.pelsanor.logistics.ui.transport.view.AddressBookTranViewModel mViewModel = ActivityAddressBookTranBindingImpl.this.mViewModel;
            // viewModel.mSearchData != null
            boolean mViewModelMSearchDataJavaLangObjectNull = false;
            // viewModel.mSearchData
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMSearchData = null;


            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMSearchData = mViewModel.mSearchData;
                mViewModelMSearchDataJavaLangObjectNull = (mViewModelMSearchData) != (null);
                if (mViewModelMSearchDataJavaLangObjectNull) {


                    // LiveData.setValue must run on the main thread, where text-watcher callbacks
                    // arrive.
                    mViewModelMSearchData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ActivityAddressBookTranBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBookTranBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are mapped into fields their lookup tags are cleared; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.keywordEt.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since executeBindings treats it as
                // dirty for every expression (0x7) and also uses it to attach the listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.pelsanor.logistics.ui.transport.view.AddressBookTranViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always stores the model and sets bit 0x2, even when the same one is passed again; the next
     * pass re-reads mSearchData but does not reattach the watcher, as 0x2 & 0x4 is 0.
     */
    public void setViewModel(@Nullable com.pelsanor.logistics.ui.transport.view.AddressBookTranViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSearchData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSearchData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMSearchData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id reports no change
        // and triggers no rebind.
        if (fieldId == BR._all) {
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
            // Snapshots and clears the flags under the lock, so a change that lands while views
            // are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelMSearchDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMSearchData = null;
        com.pelsanor.logistics.ui.transport.view.AddressBookTranViewModel mViewModel = this.mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x2; 0x2 & 0x7 is 2, so the text is
        // refreshed, while 0x2 & 0x4 is 0, so the watcher is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.mSearchData
                        mViewModelMSearchData = mViewModel.mSearchData;
                    }
                    // Re-points slot 0 at whatever LiveData the current model holds, dropping the
                    // old observer; a null model or LiveData leaves nothing observed.
                    updateLiveDataRegistration(0, mViewModelMSearchData);

                    if (mViewModelMSearchData != null) {
                        // read viewModel.mSearchData.getValue()
                        mViewModelMSearchDataGetValue = mViewModelMSearchData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.keywordEt, mViewModelMSearchDataGetValue);
        }
        // Only a full invalidation (bit 0x4) attaches the inverse listener, so it is set once per
        // invalidateAll rather than on each value change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.keywordEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keywordEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSearchData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
