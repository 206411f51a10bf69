/*
 * Binds the rejection-return screen's remark EditText two ways to the view model's remarkData
 * LiveData, and keeps the other layout views for direct access. Setting the view model, a change
 * in remarkData and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-registers the LiveData observer and pushes
 * its value into the EditText. On a full invalidation it also attaches the text listener that
 * writes user edits back into remarkData.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityRejectionReturnBindingImpl extends ActivityRejectionReturnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 2 to 6 of the bindings array that mapBindings fills.
     * Slots 0 and 1 hold the root LinearLayout and the bound EditText, so the array needs 7
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remarksNumTv, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.numTv, 4);
        sViewsWithIds.put(R.id.collectionRv, 5);
        sViewsWithIds.put(R.id.collectionTv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes, once executeBindings has attached the watcher. It
        // copies the current text into remarkData. If the view model or its remarkData is null,
        // the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of SRejectionReturnViewModel.remarkData.getValue()
            //         is SRejectionReturnViewModel.remarkData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // SRejectionReturnViewModel
            com.pelsanor.logistics.ui.order.view.RejectionReturnViewModel sRejectionReturnViewModel = mSRejectionReturnViewModel;
            // SRejectionReturnViewModel.remarkData
            androidx.lifecycle.MutableLiveData<java.lang.String> sRejectionReturnViewModelRemarkData = null;
            // SRejectionReturnViewModel.remarkData != null
            boolean sRejectionReturnViewModelRemarkDataJavaLangObjectNull = false;



            // The same boolean is reused: first it tests the view model, then its LiveData.
            sRejectionReturnViewModelRemarkDataJavaLangObjectNull = (sRejectionReturnViewModel) != (null);
            if (sRejectionReturnViewModelRemarkDataJavaLangObjectNull) {


                sRejectionReturnViewModelRemarkData = sRejectionReturnViewModel.getRemarkData();

                sRejectionReturnViewModelRemarkDataJavaLangObjectNull = (sRejectionReturnViewModelRemarkData) != (null);
                if (sRejectionReturnViewModelRemarkDataJavaLangObjectNull) {




                    // The new value also reaches the observer registered in slot 0, which sets
                    // flag 0x1 and schedules another pass that writes the text back into the
                    // EditText.
                    sRejectionReturnViewModelRemarkData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 means remarkData changed, 0x2 means the view model was replaced, and 0x4 means a
     * full invalidation. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;


    public ActivityRejectionReturnBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 and 1 hold the two bound views, and 2 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRejectionReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass so the EditText gets both its text and its text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every check in
                // executeBindings: the text step tests 0x7 and the watcher step tests 0x4.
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

    /**
     * Returns true only for variable id 23, the same id this class passes to notifyPropertyChanged
     * for the view model. Any other id is ignored and returns false. A value of the wrong type
     * fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setSRejectionReturnViewModel((com.pelsanor.logistics.ui.order.view.RejectionReturnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSRejectionReturnViewModel(@Nullable com.pelsanor.logistics.ui.order.view.RejectionReturnViewModel SRejectionReturnViewModel) {
        this.mSRejectionReturnViewModel = SRejectionReturnViewModel;
        synchronized(this) {
            // Marks flag 0x2 so the next pass re-reads remarkData from the new view model, which
            // may be null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSRejectionReturnViewModelRemarkData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the text dirty. Other field ids report no change and trigger no rebind.
     */
    private boolean onChangeSRejectionReturnViewModelRemarkData(androidx.lifecycle.MutableLiveData<java.lang.String> SRejectionReturnViewModelRemarkData, int fieldId) {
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
        // The flags are read and zeroed under the lock. A change that arrives while binding runs
        // therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // SRejectionReturnViewModel
        com.pelsanor.logistics.ui.order.view.RejectionReturnViewModel sRejectionReturnViewModel = mSRejectionReturnViewModel;
        // SRejectionReturnViewModel.remarkData.getValue()
        java.lang.String sRejectionReturnViewModelRemarkDataMValue = null;
        // SRejectionReturnViewModel.remarkData
        androidx.lifecycle.MutableLiveData<java.lang.String> sRejectionReturnViewModelRemarkData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (sRejectionReturnViewModel != null) {
                    // read SRejectionReturnViewModel.remarkData
                    sRejectionReturnViewModelRemarkData = sRejectionReturnViewModel.getRemarkData();
                }
                // Called on every pass, even with null. When the view model or its LiveData
                // changes, slot 0 then follows the current LiveData instead of the old one.
                updateLiveDataRegistration(0, sRejectionReturnViewModelRemarkData);


                if (sRejectionReturnViewModelRemarkData != null) {
                    // read SRejectionReturnViewModel.remarkData.getValue()
                    sRejectionReturnViewModelRemarkDataMValue = sRejectionReturnViewModelRemarkData.getValue();
                }
        }
        // Any of the three bits refreshes the text. A null view model, LiveData or value writes
        // null into the EditText.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sRejectionReturnViewModelRemarkDataMValue);
        }
        // Only a full invalidation attaches the watcher, so it is set after construction or
        // invalidateAll and not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sRejectionReturnViewModel.remarkData
        flag 1 (0x2L): sRejectionReturnViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
