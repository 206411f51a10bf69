/*
 * Keeps the add-tracking screen's two EditTexts in step with an AddNewTrackingViewModel in both
 * directions. executeBindings copies the values of mThreeWaybillData and mRemarkData into
 * trackingNumberEt and notesEt, and two InverseBindingListeners write typed text back into the
 * same LiveData. Every change is recorded as a bit in mDirtyFlags. setMViewModel, onFieldChange
 * and invalidateAll set bits and ask for a rebind, and executeBindings takes and clears the mask
 * under the object lock before it touches any view. The static sViewsWithIds table places views
 * found by id into the bindings array that the private constructor hands to the superclass.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityAddNewTrackingBindingImpl extends ActivityAddNewTrackingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 0 to 2 are not listed:
        // they hold main, trackingNumberEt and notesEt, the three views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editHintLl, 3);
        sViewsWithIds.put(R.id.editHintTv, 4);
        sViewsWithIds.put(R.id.transferWarehouseTv, 5);
        sViewsWithIds.put(R.id.addressCodeTv, 6);
        sViewsWithIds.put(R.id.trackingCompanyTv, 7);
        sViewsWithIds.put(R.id.airAndLandTv, 8);
        sViewsWithIds.put(R.id.airAndLandHintLl, 9);
        sViewsWithIds.put(R.id.costDescTV, 10);
        sViewsWithIds.put(R.id.airAndLandLl, 11);
        sViewsWithIds.put(R.id.airOutBgRl, 12);
        sViewsWithIds.put(R.id.airLl, 13);
        sViewsWithIds.put(R.id.flashIv, 14);
        sViewsWithIds.put(R.id.airTv, 15);
        sViewsWithIds.put(R.id.airInBgLl, 16);
        sViewsWithIds.put(R.id.airDesTv, 17);
        sViewsWithIds.put(R.id.airIv, 18);
        sViewsWithIds.put(R.id.landOutBgLl, 19);
        sViewsWithIds.put(R.id.landTv, 20);
        sViewsWithIds.put(R.id.landDesTv, 21);
        sViewsWithIds.put(R.id.deliveryTextLl, 22);
        sViewsWithIds.put(R.id.additionalTv, 23);
        sViewsWithIds.put(R.id.insurancePolicyTv, 24);
        sViewsWithIds.put(R.id.insuredRv, 25);
        sViewsWithIds.put(R.id.customInsuranceMoneyLl, 26);
        sViewsWithIds.put(R.id.insuranceTitleTv, 27);
        sViewsWithIds.put(R.id.insuranceMoneyTv, 28);
        sViewsWithIds.put(R.id.saveTv, 29);
    }
    /**
     * Two-way listener for notesEt. It reads the current text and stores it in
     * viewModel.mRemarkData. If the view model or its LiveData is null, the edit is dropped and
     * nothing is stored.
     */
    private androidx.databinding.InverseBindingListener notesEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mRemarkData.getValue()
            //         is viewModel.mRemarkData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesEt);
            // viewModel
            com.pelsanor.logistics.ui.orderTrans.view.AddNewTrackingViewModel viewModel = mMViewModel;
            // viewModel.mRemarkData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMRemarkData1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mRemarkData != null
            boolean viewModelMRemarkDataJavaLangObjectNull = false;



            // The view model is read once into a local, so the null check and the later use see
            // the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMRemarkData1 = viewModel.mRemarkData;

                viewModelMRemarkDataJavaLangObjectNull = (viewModelMRemarkData1) != (null);
                if (viewModelMRemarkDataJavaLangObjectNull) {




                    // Storing the value fires the LiveData observer registered in slot 1, which
                    // sets flag 0x2 and schedules a rebind. That rebind writes the same text back
                    // into notesEt.
                    viewModelMRemarkData1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way listener as for notesEt, but it reads trackingNumberEt and writes into
     * viewModel.mThreeWaybillData.
     */
    private androidx.databinding.InverseBindingListener trackingNumberEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mThreeWaybillData.getValue()
            //         is viewModel.mThreeWaybillData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(trackingNumberEt);
            // viewModel
            com.pelsanor.logistics.ui.orderTrans.view.AddNewTrackingViewModel viewModel = mMViewModel;
            // viewModel.mThreeWaybillData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMThreeWaybillData1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mThreeWaybillData != null
            boolean viewModelMThreeWaybillDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMThreeWaybillData1 = viewModel.mThreeWaybillData;

                viewModelMThreeWaybillDataJavaLangObjectNull = (viewModelMThreeWaybillData1) != (null);
                if (viewModelMThreeWaybillDataJavaLangObjectNull) {




                    viewModelMThreeWaybillData1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll call immediately replaces it
     * with 0x8. The masks used in executeBindings are built from the mapping below: 0xd is
     * 0x1|0x4|0x8, for the tracking number, and 0xe is 0x2|0x4|0x8, for the remark.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.mThreeWaybillData
        flag 1 (0x2L): mViewModel.mRemarkData
        flag 2 (0x4L): mViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public ActivityAddNewTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, slots 0 through 29, matching the highest index,
        // 29, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. Each bindings entry is cast to the view
        // type the superclass constructor expects at that position.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.main.setTag(null);
        this.notesEt.setTag(null);
        this.trackingNumberEt.setTag(null);
        // Links the root view back to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set. Because 0x8 is part of both the 0xd and 0xe masks, the next
                // executeBindings re-reads both fields and also installs the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the mViewModel variable, the same id passed to notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable was not accepted.
        if (8 == variableId) {
            setMViewModel((com.pelsanor.logistics.ui.orderTrans.view.AddNewTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.pelsanor.logistics.ui.orderTrans.view.AddNewTrackingViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Flag 0x4 is part of both masks, so a new model makes both text fields re-read their
            // values and re-register their LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is mThreeWaybillData and
        // 1 is mRemarkData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelMThreeWaybillData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMViewModelMRemarkData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelMThreeWaybillData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelMThreeWaybillData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the field dirty. Any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMRemarkData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelMRemarkData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while views are
            // being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelMThreeWaybillDataGetValue = null;
        com.pelsanor.logistics.ui.orderTrans.view.AddNewTrackingViewModel mViewModel = mMViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMRemarkData = null;
        java.lang.String mViewModelMRemarkDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMThreeWaybillData = null;

        // 0xf covers all four flags. If none is set, every read is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                // Example: after only a tracking-number change, the mask is 0x1. 0x1 & 0xd = 0x1,
                // so this branch runs, while 0x1 & 0xe = 0, so the remark branch and notesEt are
                // left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (mViewModel != null) {
                            // read mViewModel.mThreeWaybillData
                            mViewModelMThreeWaybillData = mViewModel.mThreeWaybillData;
                        }
                        // Moves the slot-0 observer to the current LiveData. If it is null,
                        // because there is no model or no field, the observation is cleared.
                        updateLiveDataRegistration(0, mViewModelMThreeWaybillData);

                        if (mViewModelMThreeWaybillData != null) {
                            // read mViewModel.mThreeWaybillData.getValue()
                            mViewModelMThreeWaybillDataGetValue = mViewModelMThreeWaybillData.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (mViewModel != null) {
                            // read mViewModel.mRemarkData
                            mViewModelMRemarkData = mViewModel.mRemarkData;
                        }
                        // Same as slot 0, but observes mRemarkData in slot 1, so its changes reach
                        // onChangeMViewModelMRemarkData.
                        updateLiveDataRegistration(1, mViewModelMRemarkData);

                        if (mViewModelMRemarkData != null) {
                            // read mViewModel.mRemarkData.getValue()
                            mViewModelMRemarkDataGetValue = mViewModelMRemarkData.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesEt, mViewModelMRemarkDataGetValue);
        }
        // The watchers are installed only on a full rebind (flag 0x8), so they are attached from
        // invalidateAll and not again on each value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.trackingNumberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, trackingNumberEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask that read the value, so the text is written only when
            // that value was refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingNumberEt, mViewModelMThreeWaybillDataGetValue);
        }
    }

}
