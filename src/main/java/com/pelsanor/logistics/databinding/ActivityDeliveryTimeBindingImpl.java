/*
 * Binds a DeliveryTimeViewModel to the delivery-time screen. mOrderCode and mRemarksData are
 * synced both ways with inputEt and remarksEt, and mIsShowList enables confirmTv. Model setters
 * and LiveData observers only OR bits into mDirtyFlags and request a rebind; executeBindings swaps
 * the flags out under the lock and refreshes each view whose mask overlaps them. The bits are 0x1
 * show-list, 0x2 order code, 0x4 remarks, 0x8 model replaced and 0x10 full invalidate; each value
 * mask adds 0x8 and 0x10 to its own bit, and only 0x10 attaches the two text watchers.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityDeliveryTimeBindingImpl extends ActivityDeliveryTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The nine id-mapped views take slots 4 to 12; slots 0 to 3 are the root and the tagged
        // views remarksEt, inputEt and confirmTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seleteLl, 4);
        sViewsWithIds.put(R.id.nameTv, 5);
        sViewsWithIds.put(R.id.mListRv_qo, 6);
        sViewsWithIds.put(R.id.input_cl, 7);
        sViewsWithIds.put(R.id.numTv, 8);
        sViewsWithIds.put(R.id.scanRl, 9);
        sViewsWithIds.put(R.id.zxing, 10);
        sViewsWithIds.put(R.id.flashIv, 11);
        sViewsWithIds.put(R.id.mListRv, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies inputEt's current text into mOrderCode after an edit; if the model or its
        // LiveData is null, the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of mModel.mOrderCode.getValue()
            String mOrderCodeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEt);
            com.pelsanor.logistics.ui.operate.view.DeliveryTimeViewModel viewModel = mMModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCode = viewModel.mOrderCode;
                if (mModelMOrderCode != null) {
                    mModelMOrderCode.setValue(mOrderCodeGetValue);
                }
            }
        }
    };
    private InverseBindingListener remarksEtandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same for remarksEt and mRemarksData, reading mMModel at the moment of the edit.
        @Override
        public void onChange() {
            // Inverse of mModel.mRemarksData.getValue()
            String mRemarksDataGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarksEt);
            com.pelsanor.logistics.ui.operate.view.DeliveryTimeViewModel viewModel = mMModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelMRemarksData = viewModel.mRemarksData;
                if (mModelMRemarksData != null) {
                    mModelMRemarksData.setValue(mRemarksDataGetValue);
                }
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityDeliveryTimeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2 for mIsShowList, mOrderCode and mRemarksData;
        // this slot order differs from the delivery binding.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[10]
            );
        // Clears the binding tags on the views that carry expressions, now that mapBindings has
        // found them.
        this.confirmTv.setTag(null);
        this.inputEt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarksEt.setTag(null);
        setRootTag(root);
        // The first pass fills all three expressions and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask, including the one that only attaches watchers.
                mDirtyFlags = 0x10L;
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
        // Variable id 8 is the only one this layout accepts; any other id returns false without
        // side effects.
        if (8 == variableId) {
            setMModel((com.pelsanor.logistics.ui.operate.view.DeliveryTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.pelsanor.logistics.ui.operate.view.DeliveryTimeViewModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // 0x8 reaches all three value masks (0x19, 0x1a and 0x1c), so a new model re-reads
            // every LiveData and moves every observer onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the ones passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMIsShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMModelMOrderCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelMRemarksData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMIsShowList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelMIsShowList, int fieldId) {
        // Only fieldId 0 marks the flag dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMOrderCode(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMOrderCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMRemarksData(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMRemarksData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets changes made during this pass set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mIsShowListGetValue = false;
        java.lang.String mOrderCodeGetValue = null;
        java.lang.String mRemarksDataGetValue = null;
        // mModel.mOrderCode
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCode = null;
        com.pelsanor.logistics.ui.operate.view.DeliveryTimeViewModel viewModel = mMModel;
        // mModel.mIsShowList.getValue()
        java.lang.Boolean mModelMIsShowListGetValue = null;
        // mModel.mIsShowList
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mModelMIsShowList = null;
        // mModel.mRemarksData
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMRemarksData = null;

        // Example: typing in remarksEt sets mRemarksData, its observer sets 0x4, and this pass
        // enters only the 0x1c branch, so inputEt and confirmTv are untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    mModelMIsShowList = viewModel.mIsShowList;
                }
                updateLiveDataRegistration(0, mModelMIsShowList);

                if (mModelMIsShowList != null) {
                    mModelMIsShowListGetValue = mModelMIsShowList.getValue();
                }
                // A missing model, a null LiveData or a null value all unbox to false, which
                // leaves confirmTv disabled.
                mIsShowListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mModelMIsShowListGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    mModelMOrderCode = viewModel.mOrderCode;
                }
                updateLiveDataRegistration(1, mModelMOrderCode);

                if (mModelMOrderCode != null) {
                    mOrderCodeGetValue = mModelMOrderCode.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    mModelMRemarksData = viewModel.mRemarksData;
                }
                // Moves slot 2's observer onto the current model's remarks LiveData.
                updateLiveDataRegistration(2, mModelMRemarksData);

                if (mModelMRemarksData != null) {
                    mRemarksDataGetValue = mModelMRemarksData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Here the flag only toggles confirmTv; this binding sets the visibility of neither
            // list.
            this.confirmTv.setEnabled(mIsShowListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, mOrderCodeGetValue);
        }
        // Only a full invalidate reattaches the watchers; after a model swap through 0x8 the
        // existing watchers follow the new model, because they read mMModel at each edit.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksEt, mRemarksDataGetValue);
        }
    }
}
