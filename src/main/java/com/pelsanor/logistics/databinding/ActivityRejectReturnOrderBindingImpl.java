/*
 * Keeps the reject-return screen's views in step with a RejectReturnViewModel: mOrderCode fills
 * inputEt, and mIsShowList both enables confirmTv and shows or hides mListRv. An inverse listener
 * writes text typed into inputEt back into mOrderCode. setMModel, invalidateAll and the LiveData
 * callbacks in onFieldChange set bits in mDirtyFlags and ask for a rebind. executeBindings takes
 * and clears those bits and updates only the views whose masks match.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.operate.view.RejectReturnViewModel;

public class ActivityRejectReturnOrderBindingImpl extends ActivityRejectReturnOrderBinding {

    /**
     * Slots 4 to 6 (scanRl, zxing, flashIv) are found by id only; slots 0 to 3 hold the root,
     * inputEt, mListRv and confirmTv.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanRl, 4);
        sViewsWithIds.put(R.id.zxing, 5);
        sViewsWithIds.put(R.id.flashIv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies inputEt's text into mModel.mOrderCode when the user edits it. The LiveData change
        // comes back as flag 0x1 and rewrites the same text, which the adapter skips when nothing
        // changed. With no model or field set, the edit is kept only in the view.
        @Override
        public void onChange() {
            // Inverse of mModel.mOrderCode.getValue()
            String text = TextViewBindingAdapter.getTextString(inputEt);
            RejectReturnViewModel mModel = mMModel;
            if (mModel != null) {
                MutableLiveData<String> mModelMOrderCode = mModel.mOrderCode;
                if (mModelMOrderCode != null) {
                    mModelMOrderCode.setValue(text);
                }
            }
        }
    };

    public ActivityRejectReturnOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRejectReturnOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData fields are observed: local id 0 is mOrderCode and 1 is mIsShowList, the
        // reverse of the order in the question-order binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[5]
            );
        this.confirmTv.setTag(null);
        this.inputEt.setTag(null);
        this.mListRv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which every mask in executeBindings includes, so the next pass
                // rebinds everything and attaches the text watcher.
                mDirtyFlags = 0x8L;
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
        // Only variable id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setMModel((com.pelsanor.logistics.ui.operate.view.RejectReturnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable com.pelsanor.logistics.ui.operate.view.RejectReturnViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so swapping the model re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateLiveDataRegistration calls; a true result lets the base class
        // schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMOrderCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMIsShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMOrderCode(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMOrderCode, int fieldId) {
        // Only fieldId 0 counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMIsShowList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelMIsShowList, int fieldId) {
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
        // Snapshot and clear under the lock, so bits set during this pass trigger a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mModelMIsShowListGetValue = false;
        int mModelMIsShowListViewVISIBLEViewGONE = 0;
        java.lang.String mModelMOrderCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCode = null;
        com.pelsanor.logistics.ui.operate.view.RejectReturnViewModel mModel = mMModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mModelMIsShowList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: a full invalidate, a new model or an mOrderCode change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mModel != null) {
                        // read mModel.mOrderCode
                        mModelMOrderCode = mModel.mOrderCode;
                    }
                    updateLiveDataRegistration(0, mModelMOrderCode);


                    if (mModelMOrderCode != null) {
                        // read mModel.mOrderCode.getValue()
                        mModelMOrderCodeGetValue = mModelMOrderCode.getValue();
                    }
            }
            // 0xe is 0x8|0x4|0x2. For example, when mIsShowList posts true, 0x2 is set; 0x2 & 0xd
            // is zero so inputEt is left alone, while this branch reads true, enabling confirmTv
            // and making mListRv VISIBLE. A null model, field or value unboxes to false, giving a
            // disabled button and a GONE list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mModel != null) {
                        // read mModel.mIsShowList
                        mModelMIsShowList = mModel.mIsShowList;
                    }
                    updateLiveDataRegistration(1, mModelMIsShowList);


                    if (mModelMIsShowList != null) {
                        // read mModel.mIsShowList.getValue()
                        mModelMIsShowListGetValue = ViewDataBinding.safeUnbox(mModelMIsShowList.getValue());
                    }
            if((dirtyFlags & 0xeL) != 0) {
                if(mModelMIsShowListGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read mModel.mIsShowList.getValue() ? View.VISIBLE : View.GONE
                mModelMIsShowListViewVISIBLEViewGONE = mModelMIsShowListGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Visibility is computed whenever any flag is set but applied only under 0xe, the same
        // condition under which mIsShowList was read.
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirmTv.setEnabled(mModelMIsShowListGetValue);
            this.mListRv.setVisibility(mModelMIsShowListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, mModelMOrderCodeGetValue);
        }
        // The text watcher is attached only on a full invalidate; later model changes reuse it.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.mOrderCode
        flag 1 (0x2L): mModel.mIsShowList
        flag 2 (0x4L): mModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mModel.mIsShowList.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): mModel.mIsShowList.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
