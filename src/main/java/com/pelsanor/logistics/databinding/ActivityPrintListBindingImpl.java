/*
 * Keeps searchEt and the view model's mInputData LiveData in step in both directions. Going
 * forward, setMViewModel or a LiveData change sets a dirty bit and requests a rebind;
 * executeBindings then re-registers the LiveData in observer slot 0, reads its value and writes it
 * into searchEt. Going back, the InverseBindingListener, which is installed only on a full pass,
 * copies each edit into mInputData. mDirtyFlags is the shared state: setters and change callbacks
 * OR bits into it under the object's lock, and executeBindings snapshots and clears it in one
 * step.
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
 * activity_print_list: searchEt shows mViewModel.mInputData and writes edits back.
 */
public class ActivityPrintListBindingImpl extends ActivityPrintListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not in this table: searchEt is found through its binding tag instead of an id
        // entry, which is why the constructor clears its tag.
        sViewsWithIds.put(R.id.deleteSearchIv, 2);
        sViewsWithIds.put(R.id.scanIv, 3);
        sViewsWithIds.put(R.id.printCtl, 4);
        sViewsWithIds.put(R.id.printVp, 5);
        sViewsWithIds.put(R.id.lineView, 6);
        sViewsWithIds.put(R.id.bottomLl, 7);
        sViewsWithIds.put(R.id.selectAllIv, 8);
        sViewsWithIds.put(R.id.selectCountTv, 9);
        sViewsWithIds.put(R.id.printNowTv, 10);
        sViewsWithIds.put(R.id.printServiceRl, 11);
        sViewsWithIds.put(R.id.printStatusIv, 12);
        sViewsWithIds.put(R.id.printStatusCountTv, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change once the watcher from a 0x4 pass is installed. It stores the
        // current text only when both mMViewModel and mInputData are non-null; otherwise the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of mViewModel.mInputData.getValue()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(searchEt);
            // localize variables for thread safety
            // mViewModel != null
            boolean mMViewModelJavaLangObjectNull = false;
            // mViewModel
            com.pelsanor.logistics.ui.home.view.PrintListViewModel mMViewModel = ActivityPrintListBindingImpl.this.mMViewModel;
            // mViewModel.mInputData != null
            boolean mMViewModelMInputDataJavaLangObjectNull = false;
            // mViewModel.mInputData
            androidx.lifecycle.MutableLiveData<java.lang.String> mMViewModelMInputData = null;


            mMViewModelJavaLangObjectNull = (mMViewModel) != (null);
            if (mMViewModelJavaLangObjectNull) {


                mMViewModelMInputData = mMViewModel.mInputData;
                mMViewModelMInputDataJavaLangObjectNull = (mMViewModelMInputData) != (null);
                if (mMViewModelMInputDataJavaLangObjectNull) {


                    // setValue makes the LiveData notify this binding, so a later pass writes the
                    // same text back. TextViewBindingAdapter.setText returns early when the text
                    // has not changed, which keeps the cursor in place and stops a loop.
                    mMViewModelMInputData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ActivityPrintListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in slot 0, searchEt in slot 1 and the twelve ids above in slots 2 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPrintListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot. updateLiveDataRegistration uses it as slot 0, and
        // onFieldChange reports it back as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // searchEt has no id entry, so this clears the binding tag that mapBindings used to locate
        // it.
        this.searchEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-pass bit. Besides refreshing the text, it is the only bit that
                // installs the text watcher, so a pass without it leaves the inverse listener as
                // it was.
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
        // Only BR.mViewModel is accepted; any other id leaves variableSet false.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.pelsanor.logistics.ui.home.view.PrintListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.pelsanor.logistics.ui.home.view.PrintListViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // 0x2L on its own refreshes the text and the LiveData registration but does not
            // reinstall the watcher. That is enough because the listener reads mMViewModel fresh
            // on each change.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything observing this binding as an Observable that mViewModel changed.
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered in this class, and only with mInputData; any
                // other id falls through to false.
                return onChangeMViewModelMInputData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelMInputData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelMInputData, int fieldId) {
        // The LiveData observer reports every change with fieldId 0, which is BR._all. Returning
        // true makes the superclass request a rebind.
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
        // Taking the flags and zeroing them in one locked step means a change that arrives
        // mid-pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMViewModelMInputDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMViewModelMInputData = null;
        // Read once, so the whole pass works with one view model even if setMViewModel runs
        // meanwhile.
        com.pelsanor.logistics.ui.home.view.PrintListViewModel mMViewModel = this.mMViewModel;

        // 0x7L covers all three bits, so a LiveData change, a new view model or a full pass each
        // re-read the text.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (mMViewModel != null) {
                        // read mViewModel.mInputData
                        mMViewModelMInputData = mMViewModel.mInputData;
                    }
                    // Also called with null, which drops the observer on a previous view model's
                    // LiveData. Observation only starts once a LifecycleOwner is set on the
                    // binding.
                    updateLiveDataRegistration(0, mMViewModelMInputData);

                    // A null LiveData or a null value leaves the text null, and setText shows that
                    // as empty.
                    if (mMViewModelMInputData != null) {
                        // read mViewModel.mInputData.getValue()
                        mMViewModelMInputDataGetValue = mMViewModelMInputData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.searchEt, mMViewModelMInputDataGetValue);
        }
        // Example: if setMViewModel runs before the first frame, the flags are 0x4|0x2 = 0x6.
        // Since 0x6&0x7 is nonzero the text is set, and since 0x6&0x4 is nonzero the watcher is
        // installed. A later LiveData update gives 0x1, which refreshes the text but skips this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.searchEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.mInputData
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
