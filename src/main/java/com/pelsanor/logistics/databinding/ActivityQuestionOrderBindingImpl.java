/*
 * Keeps the question-order screen's views in step with a QuestionOrderViewModel. The model's three
 * LiveData fields drive the confirm button's enabled state and the text of two edit fields, and
 * text typed into those fields flows back into the same LiveData. setMModel, invalidateAll and
 * onFieldChange record changes as bits in mDirtyFlags and each asks for a rebind. executeBindings
 * then takes and clears those bits and touches only the views whose masks match. The two inverse
 * listeners carry edits from the views back to the model.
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
import com.pelsanor.logistics.ui.operate.view.QuestionOrderViewModel;

public class ActivityQuestionOrderBindingImpl extends ActivityQuestionOrderBinding {

    /**
     * There are no included layouts. sViewsWithIds gives binding-array slots 4 to 12 to views that
     * are found by id but never written by executeBindings, while slots 0 to 3 hold the root,
     * remarksEt, inputEt and confirmTv.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        // Runs when the user changes inputEt's text and copies the current text into
        // mModel.mOrderCode. With no model or no mOrderCode set, the edit stays only in the view.
        // Setting the LiveData comes back through onFieldChange(1) as flag 0x2 and rebinds the
        // same text; the adapter's setText leaves the view alone when the text is unchanged, so
        // the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of mModel.mOrderCode.getValue()
            String text = TextViewBindingAdapter.getTextString(inputEt);
            QuestionOrderViewModel mModel = mMModel;
            if (mModel != null) {
                MutableLiveData<String> mModelMOrderCode = mModel.mOrderCode;
                if (mModelMOrderCode != null) {
                    mModelMOrderCode.setValue(text);
                }
            }
        }
    };
    /**
     * Same two-way path from remarksEt into mModel.mRemarksData, whose change comes back as flag
     * 0x4.
     */
    private InverseBindingListener remarksEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mRemarksData.getValue()
            String text = TextViewBindingAdapter.getTextString(remarksEt);
            QuestionOrderViewModel mModel = mMModel;
            if (mModel != null) {
                MutableLiveData<String> mModelMRemarksData = mModel.mRemarksData;
                if (mModelMRemarksData != null) {
                    mModelMRemarksData.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 13-slot array, placing bound views by their binding tags
     * and the rest by the ids in sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityQuestionOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields this binding observes, matching local ids 0 to 2 in
        // onFieldChange; each cast relies on the layout putting that view type at that slot.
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
        // The bound views' binding tags are cleared once they are mapped, and invalidateAll then
        // queues the first full bind.
        this.confirmTv.setTag(null);
        this.inputEt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarksEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x10 alone, which also overwrites the all-ones starting value of
        // mDirtyFlags. Because every mask tested in executeBindings includes 0x10, the next pass
        // re-reads all three LiveData and attaches the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is still waiting for executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 8 is handled; any other id returns false so the caller can tell this
        // layout has no such variable. A non-null object of another type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setMModel((com.pelsanor.logistics.ui.operate.view.QuestionOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable com.pelsanor.logistics.ui.operate.view.QuestionOrderViewModel MModel) {
        // Flag 0x8 is part of every read mask, so a new model makes the next pass re-read and
        // re-register all three LiveData. With null, the registrations are dropped and the views
        // get false or null values.
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order of the updateLiveDataRegistration calls in executeBindings: 0
        // is mIsShowList, 1 is mOrderCode and 2 is mRemarksData. Returning true lets the base
        // class schedule a rebind; an unknown id returns false.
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
        // Only fieldId 0 sets the flag; any other id reports no change, so nothing is rebound.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mModelMIsShowListGetValue = false;
        java.lang.String mModelMOrderCodeGetValue = null;
        java.lang.String mModelMRemarksDataGetValue = null;
        com.pelsanor.logistics.ui.operate.view.QuestionOrderViewModel mModel = mMModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mModelMIsShowList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMRemarksData = null;

        // 0x1f is the union of all five flags. For example, when mOrderCode posts a value only 0x2
        // is set; 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the 0x1a branch runs and only
        // inputEt's text is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (mModel != null) {
                        // read mModel.mIsShowList
                        mModelMIsShowList = mModel.mIsShowList;
                    }
                    // Registering the current LiveData moves the observer when the model or its
                    // field has been swapped, and passing null drops the old observer.
                    updateLiveDataRegistration(0, mModelMIsShowList);


                    // safeUnbox turns a null Boolean into false, so a missing model, field or
                    // value leaves confirmTv disabled.
                    if (mModelMIsShowList != null) {
                        // read mModel.mIsShowList.getValue()
                        mModelMIsShowListGetValue = ViewDataBinding.safeUnbox(mModelMIsShowList.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mModel != null) {
                        // read mModel.mOrderCode
                        mModelMOrderCode = mModel.mOrderCode;
                    }
                    updateLiveDataRegistration(1, mModelMOrderCode);


                    if (mModelMOrderCode != null) {
                        // read mModel.mOrderCode.getValue()
                        mModelMOrderCodeGetValue = mModelMOrderCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mModel != null) {
                        // read mModel.mRemarksData
                        mModelMRemarksData = mModel.mRemarksData;
                    }
                    updateLiveDataRegistration(2, mModelMRemarksData);


                    if (mModelMRemarksData != null) {
                        // read mModel.mRemarksData.getValue()
                        mModelMRemarksDataGetValue = mModelMRemarksData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.confirmTv.setEnabled(mModelMIsShowListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, mModelMOrderCodeGetValue);
        }
        // The watchers are attached only on a full invalidate (0x10), not on each model or value
        // change; the same listener objects serve for the life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksEt, mModelMRemarksDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.mIsShowList
        flag 1 (0x2L): mModel.mOrderCode
        flag 2 (0x4L): mModel.mRemarksData
        flag 3 (0x8L): mModel
        flag 4 (0x10L): null
    flag mapping end*/
}
