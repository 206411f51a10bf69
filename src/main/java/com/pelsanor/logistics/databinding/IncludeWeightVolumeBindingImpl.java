/*
 * Two-way binds four EditTexts to four MutableLiveData<String> fields of an ItemInfoViewModel:
 * highEt to mHighData, lengthEt to mLongData, weightEt to mWeightData and widthEt to mWidthData.
 * Each LiveData owns an observed local field id from 0 to 3 and a dirty bit from 0x1 to 0x8. The
 * view model owns 0x10, and full invalidation owns 0x20. executeBindings refreshes only the fields
 * whose masks match the set bits and re-registers their observers. On full invalidation it also
 * attaches the watchers, whose inverse listeners copy edits back.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.send.view.ItemInfoViewModel;

/**
 * The local field ids follow the order high, width, weight, long, which is not the order of the
 * view slots. updateLiveDataRegistration, onFieldChange and the flag masks must all agree on that
 * order.
 */
public class IncludeWeightVolumeBindingImpl extends IncludeWeightVolumeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 16 hold views reached by id only. Slots 0 to 4 are absent because the root
        // and the four EditTexts are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overLl, 5);
        sViewsWithIds.put(R.id.overDesTv, 6);
        sViewsWithIds.put(R.id.lessTv, 7);
        sViewsWithIds.put(R.id.addTv, 8);
        sViewsWithIds.put(R.id.volumeIv, 9);
        sViewsWithIds.put(R.id.containerLl, 10);
        sViewsWithIds.put(R.id.chargeableLl, 11);
        sViewsWithIds.put(R.id.chargeableWeightTv, 12);
        sViewsWithIds.put(R.id.countFormulaTv, 13);
        sViewsWithIds.put(R.id.chargingRulesTv, 14);
        sViewsWithIds.put(R.id.packLWHIv, 15);
        sViewsWithIds.put(R.id.tipRl, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener highEtandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of highEt once executeBindings has attached the watcher. The
        // text is written to mHighData, and nothing is stored when the model or its mHighData is
        // null.
        @Override
        public void onChange() {
            // Inverse of sItemInformationViewModel.mHighData.getValue()
            //         is sItemInformationViewModel.mHighData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(highEt);
            // localize variables for thread safety
            // sItemInformationViewModel.mHighData
            androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelMHighData = null;
            // sItemInformationViewModel
            ItemInfoViewModel sItemInformationViewModel = mSItemInformationViewModel;
            // sItemInformationViewModel != null
            boolean sItemInformationViewModelJavaLangObjectNull = false;
            // sItemInformationViewModel != null
            sItemInformationViewModelJavaLangObjectNull = (sItemInformationViewModel) != (null);
            if (sItemInformationViewModelJavaLangObjectNull) {


                // sItemInformationViewModel.mHighData != null
                boolean sItemInformationViewModelMHighDataJavaLangObjectNull = false;

                sItemInformationViewModelMHighData = sItemInformationViewModel.mHighData;

                sItemInformationViewModelMHighDataJavaLangObjectNull = (sItemInformationViewModelMHighData) != (null);
                if (sItemInformationViewModelMHighDataJavaLangObjectNull) {




                    // The new value comes back to this binding through local field 0 and sets flag
                    // 0x1. The next pass therefore touches only highEt and leaves the other three
                    // fields alone.
                    sItemInformationViewModelMHighData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * lengthEt pairs with mLongData, which is local field 3 and flag 0x8.
     */
    private InverseBindingListener lengthEtandroidTextAttrChanged = new InverseBindingListener() {
        // Stores lengthEt's current text into mLongData, skipping the write when there is no model
        // or no mLongData.
        @Override
        public void onChange() {
            // Inverse of sItemInformationViewModel.mLongData.getValue()
            //         is sItemInformationViewModel.mLongData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lengthEt);
            // localize variables for thread safety
            // sItemInformationViewModel
            ItemInfoViewModel sItemInformationViewModel = mSItemInformationViewModel;
            // sItemInformationViewModel.mLongData
            androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelMLongData = null;
            // sItemInformationViewModel != null
            boolean sItemInformationViewModelJavaLangObjectNull = false;
            // sItemInformationViewModel != null
            sItemInformationViewModelJavaLangObjectNull = (sItemInformationViewModel) != (null);
            if (sItemInformationViewModelJavaLangObjectNull) {


                // sItemInformationViewModel.mLongData != null
                boolean sItemInformationViewModelMLongDataJavaLangObjectNull = false;

                sItemInformationViewModelMLongData = sItemInformationViewModel.mLongData;

                sItemInformationViewModelMLongDataJavaLangObjectNull = (sItemInformationViewModelMLongData) != (null);
                if (sItemInformationViewModelMLongDataJavaLangObjectNull) {




                    // Setting mLongData comes back as onFieldChange(3, ...), which sets 0x8 and
                    // refreshes only lengthEt.
                    sItemInformationViewModelMLongData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener weightEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies weightEt's text into mWeightData (local field 2, flag 0x4), under the same null
        // checks as the other listeners.
        @Override
        public void onChange() {
            // Inverse of sItemInformationViewModel.mWeightData.getValue()
            //         is sItemInformationViewModel.mWeightData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(weightEt);
            // localize variables for thread safety
            // sItemInformationViewModel
            ItemInfoViewModel sItemInformationViewModel = mSItemInformationViewModel;
            // sItemInformationViewModel != null
            boolean sItemInformationViewModelJavaLangObjectNull = false;
            // sItemInformationViewModel.mWeightData
            androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelMWeightData = null;
            // sItemInformationViewModel != null
            sItemInformationViewModelJavaLangObjectNull = (sItemInformationViewModel) != (null);
            if (sItemInformationViewModelJavaLangObjectNull) {


                // sItemInformationViewModel.mWeightData != null
                boolean sItemInformationViewModelMWeightDataJavaLangObjectNull = false;

                sItemInformationViewModelMWeightData = sItemInformationViewModel.mWeightData;

                sItemInformationViewModelMWeightDataJavaLangObjectNull = (sItemInformationViewModelMWeightData) != (null);
                if (sItemInformationViewModelMWeightDataJavaLangObjectNull) {




                    sItemInformationViewModelMWeightData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener widthEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies widthEt's text into mWidthData (local field 1, flag 0x2). A null model or a null
        // mWidthData drops the edit.
        @Override
        public void onChange() {
            // Inverse of sItemInformationViewModel.mWidthData.getValue()
            //         is sItemInformationViewModel.mWidthData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(widthEt);
            // localize variables for thread safety
            // sItemInformationViewModel
            ItemInfoViewModel sItemInformationViewModel = mSItemInformationViewModel;
            // sItemInformationViewModel.mWidthData
            androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelMWidthData = null;
            // sItemInformationViewModel != null
            boolean sItemInformationViewModelJavaLangObjectNull = false;
            // sItemInformationViewModel != null
            sItemInformationViewModelJavaLangObjectNull = (sItemInformationViewModel) != (null);
            if (sItemInformationViewModelJavaLangObjectNull) {


                // sItemInformationViewModel.mWidthData != null
                boolean sItemInformationViewModelMWidthDataJavaLangObjectNull = false;

                sItemInformationViewModelMWidthData = sItemInformationViewModel.mWidthData;

                sItemInformationViewModelMWidthDataJavaLangObjectNull = (sItemInformationViewModelMWidthData) != (null);
                if (sItemInformationViewModelMWidthDataJavaLangObjectNull) {




                    sItemInformationViewModelMWidthData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public IncludeWeightVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 through 16, which is one more than the highest id index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeWeightVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per LiveData. The view arguments must
        // follow the superclass parameter order, so for example highEt comes from slot 4 and
        // weightEt from slot 1.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // Each tagged view has its tag cleared once it is held in a field, because the tags were
        // needed only for the lookup in mapBindings.
        this.highEt.setTag(null);
        this.lengthEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weightEt.setTag(null);
        this.widthEt.setTag(null);
        // Links root to this binding; the full invalidation then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because it is part of every check below: 0x31, 0x32, 0x34,
                // 0x38 and the watcher check 0x20. A full pass therefore sets all four texts and
                // attaches all four watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set. Since sIncludes is null, there are no nested
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 15 is accepted. Other ids return false without effect, and a value of
        // another type fails the cast.
        boolean variableSet = true;
        // 15 is the id of the sItemInformationViewModel variable
        if (15 == variableId) {
            setSItemInformationViewModel((com.pelsanor.logistics.ui.send.view.ItemInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSItemInformationViewModel(@Nullable ItemInfoViewModel sItemInformationViewModel) {
        this.mSItemInformationViewModel = sItemInformationViewModel;
        synchronized(this) {
            // Flag 0x10 is part of all four value masks, so a new model re-reads and re-registers
            // every LiveData. The watchers are tied to 0x20 only, so they stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the local field id under which executeBindings registered
        // it. An unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSItemInformationViewModelMHighData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSItemInformationViewModelMWidthData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSItemInformationViewModelMWeightData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSItemInformationViewModelMLongData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole object
    private boolean onChangeSItemInformationViewModelMHighData(androidx.lifecycle.MutableLiveData<java.lang.String> SItemInformationViewModelMHighData, int fieldId) {
        // Sets only bit 0x1, so the next pass reaches the high group and nothing else. Any other
        // fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSItemInformationViewModelMWidthData(androidx.lifecycle.MutableLiveData<java.lang.String> SItemInformationViewModelMWidthData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSItemInformationViewModelMWeightData(androidx.lifecycle.MutableLiveData<java.lang.String> SItemInformationViewModelMWeightData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSItemInformationViewModelMLongData(androidx.lifecycle.MutableLiveData<java.lang.String> SItemInformationViewModelMLongData, int fieldId) {
        // Bit 0x8 is for mLongData. The bits 0x1, 0x2, 0x4 and 0x8 must match both the masks in
        // executeBindings and the local field ids 0 to 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means that changes arriving while
            // the views are updated set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model fields
        androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelMHighData = null;
        java.lang.String sItemInformationViewModelMWidthDataGetValue = null;
        java.lang.String sItemInformationViewModelMWeightDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelMWidthData = null;
        java.lang.String sItemInformationViewModelMHighDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelMWeightData = null;
        java.lang.String sItemInformationViewModelMLongDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelMLongData = null;
        // The model field is read once into a local, so every group in this pass sees the same
        // model even if setSItemInformationViewModel runs meanwhile.
        com.pelsanor.logistics.ui.send.view.ItemInfoViewModel sItemInformationViewModel = mSItemInformationViewModel;


        // 0x31 combines full invalidation, the model bit and the mHighData bit. Example: typing in
        // highEt gives dirtyFlags 0x1. 0x1 & 0x31 is nonzero, while 0x1 & 0x32, 0x34 and 0x38 are
        // all zero, so only this group and the highEt setText run.
        if ((dirtyFlags & 0x31L) != 0) {



                if (sItemInformationViewModel != null) {
                    // read sItemInformationViewModel.mHighData
                    sItemInformationViewModelMHighData = sItemInformationViewModel.mHighData;
                }
                // Slot 0 must match case 0 in onFieldChange. Passing null when the model is
                // missing drops the observer on the previous mHighData.
                updateLiveDataRegistration(0, sItemInformationViewModelMHighData);


                if (sItemInformationViewModelMHighData != null) {
                    // read sItemInformationViewModel.mHighData.getValue()
                    sItemInformationViewModelMHighDataGetValue = sItemInformationViewModelMHighData.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (sItemInformationViewModel != null) {
                    // read sItemInformationViewModel.mWidthData
                    sItemInformationViewModelMWidthData = sItemInformationViewModel.mWidthData;
                }
                // Width is registered as local field 1, so its changes arrive at case 1 and set
                // 0x2.
                updateLiveDataRegistration(1, sItemInformationViewModelMWidthData);


                if (sItemInformationViewModelMWidthData != null) {
                    // read sItemInformationViewModel.mWidthData.getValue()
                    sItemInformationViewModelMWidthDataGetValue = sItemInformationViewModelMWidthData.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (sItemInformationViewModel != null) {
                    // read sItemInformationViewModel.mWeightData
                    sItemInformationViewModelMWeightData = sItemInformationViewModel.mWeightData;
                }
                // Weight is registered as local field 2, matching case 2 and bit 0x4.
                updateLiveDataRegistration(2, sItemInformationViewModelMWeightData);


                if (sItemInformationViewModelMWeightData != null) {
                    // read sItemInformationViewModel.mWeightData.getValue()
                    sItemInformationViewModelMWeightDataGetValue = sItemInformationViewModelMWeightData.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (sItemInformationViewModel != null) {
                    // read sItemInformationViewModel.mLongData
                    sItemInformationViewModelMLongData = sItemInformationViewModel.mLongData;
                }
                // Long is registered as local field 3, matching case 3 and bit 0x8.
                updateLiveDataRegistration(3, sItemInformationViewModelMLongData);


                if (sItemInformationViewModelMLongData != null) {
                    // read sItemInformationViewModel.mLongData.getValue()
                    sItemInformationViewModelMLongDataGetValue = sItemInformationViewModelMLongData.getValue();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value is null when the model or mHighData is null, so the field is then given
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highEt, sItemInformationViewModelMHighDataGetValue);
        }
        // Watchers are attached only on full invalidation, so a new model or new values reuse the
        // existing watchers. Their listeners always read the current mSItemInformationViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.highEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, highEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lengthEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lengthEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weightEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.widthEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, widthEtandroidTextAttrChanged);
        }
        // Each setText below uses the same mask as the group that read its value. A field is
        // rewritten only when its own LiveData, the model or a full invalidation is dirty.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthEt, sItemInformationViewModelMLongDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightEt, sItemInformationViewModelMWeightDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widthEt, sItemInformationViewModelMWidthDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sItemInformationViewModel.mHighData
        flag 1 (0x2L): sItemInformationViewModel.mWidthData
        flag 2 (0x4L): sItemInformationViewModel.mWeightData
        flag 3 (0x8L): sItemInformationViewModel.mLongData
        flag 4 (0x10L): sItemInformationViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
