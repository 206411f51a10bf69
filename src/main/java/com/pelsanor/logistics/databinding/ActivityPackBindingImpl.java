/*
 * Connects the activity_pack views to a PackViewModel in both directions. Text from the model's
 * mCodeData and mOrderCodeData LiveData is written into inputEt1 and inputEt2, and typing in
 * either field is written back. setMModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits under the same lock and refreshes only the parts they cover. LiveData changes reach
 * onFieldChange only after executeBindings has registered the current LiveData objects in slots 0
 * and 1.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityPackBindingImpl extends ActivityPackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array mapBindings fills. Slot 0 is the root;
        // slots 1 and 2 have no entry here and hold inputEt1 and inputEt2, which are found by the
        // binding tags the layout gives bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seleteLl, 3);
        sViewsWithIds.put(R.id.nameTv, 4);
        sViewsWithIds.put(R.id.scanRl1, 5);
        sViewsWithIds.put(R.id.zxing1, 6);
        sViewsWithIds.put(R.id.flashIv1, 7);
        sViewsWithIds.put(R.id.blank_ll, 8);
        sViewsWithIds.put(R.id.largePackageNumberLl, 9);
        sViewsWithIds.put(R.id.scan1, 10);
        sViewsWithIds.put(R.id.scanRl2, 11);
        sViewsWithIds.put(R.id.zxing2, 12);
        sViewsWithIds.put(R.id.flashIv2, 13);
        sViewsWithIds.put(R.id.blank_ll2, 14);
        sViewsWithIds.put(R.id.scan2, 15);
        sViewsWithIds.put(R.id.mListRv, 16);
        sViewsWithIds.put(R.id.confirmTv, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEt1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in inputEt1 through the watcher installed in executeBindings.
        // It copies the text into mModel.mCodeData and drops it when the model or that LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of mModel.mCodeData
            //         is mModel.mCodeData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEt1);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            com.pelsanor.logistics.ui.operate.view.PackViewModel mModel = mMModel;
            // mModel.mCodeData != null
            boolean mModelMCodeDataJavaLangObjectNull = false;
            // mModel.mCodeData.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCodeData = null;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMCodeDataJavaLangObjectNull = (mModel.mCodeData) != (null);
                if (mModelMCodeDataJavaLangObjectNull) {




                    mModelMCodeData = mModel.mCodeData;

                    // setValue notifies this binding, which sets flag 0x1 and rebinds.
                    // TextViewBindingAdapter.setText then finds the same text and leaves the field
                    // alone, so typing does not loop.
                    mModelMCodeData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEt2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the inputEt1 listener, but for inputEt2 and mModel.mOrderCodeData.
        @Override
        public void onChange() {
            // Inverse of mModel.mOrderCodeData
            //         is mModel.mOrderCodeData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEt2);
            // localize variables for thread safety
            // mModel.mOrderCodeData
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCodeData = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            com.pelsanor.logistics.ui.operate.view.PackViewModel mModel = mMModel;
            // mModel.mOrderCodeData != null
            boolean mModelMOrderCodeDataJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMOrderCodeDataJavaLangObjectNull = (mModel.mOrderCodeData) != (null);
                if (mModelMOrderCodeDataJavaLangObjectNull) {




                    mModelMOrderCodeData = mModel.mOrderCodeData;

                    mModelMOrderCodeData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and returns 18 slots: the root, the two tagged
     * fields and the 15 ids in sViewsWithIds.
     */
    public ActivityPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots in sViewsWithIds; for example, R.id.confirmTv is slot 17, passed
        // as the third view argument.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[6]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[12]
            );
        // Clears the tags mapBindings used to find these views, so they carry no binding tag
        // afterwards.
        this.inputEt1.setTag(null);
        this.inputEt2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the root view can be mapped back to it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x8. The first executeBindings therefore installs the text watchers and reads both
        // texts.
        invalidateAll();
    }

    /**
     * 0x8 alone forces a full refresh, since both text masks 0xd and 0xe include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * 8 is the variable id for mModel, the same id setMModel passes to notifyPropertyChanged; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setMModel((com.pelsanor.logistics.ui.operate.view.PackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x4, so the next executeBindings rereads both LiveData fields from the new model
     * and re-registers on them. The watchers are not reinstalled, because 0x4 & 0x8 is 0.
     */
    @Override
    public void setMModel(@Nullable com.pelsanor.logistics.ui.operate.view.PackViewModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for mCodeData and 1 for
     * mOrderCodeData. A true return makes ViewDataBinding request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMOrderCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCodeData, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; it sets flag 0x1, which
        // refreshes inputEt1 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMOrderCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMOrderCodeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
     * bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pelsanor.logistics.ui.operate.view.PackViewModel mModel = mMModel;
        // read mModel.mCodeData.getValue()
        java.lang.String mModelMCodeDataGetValue = null;
        // read mModel.mOrderCodeData.getValue()
        java.lang.String mModelMOrderCodeDataGetValue = null;

        // 0xf covers all four flags. For example, after a mOrderCodeData change only 0x2 is set:
        // 0x2 & 0xd is 0, so mCodeData is skipped, while 0x2 & 0xe is 2, so only inputEt2 gets new
        // text.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        // read mModel.mCodeData
                        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCodeData = null;
                        if (mModel != null) {
                            // read mModel.mCodeData
                            mModelMCodeData = mModel.mCodeData;
                        }

                        // Registering slot 0 drops any earlier LiveData held there, so a replaced
                        // model stops driving inputEt1, and null just clears the slot. Updates
                        // arrive only while a lifecycle owner is set on this binding.
                        updateLiveDataRegistration(0, mModelMCodeData);


                        if (mModelMCodeData != null) {
                            // read mModel.mCodeData.getValue()
                            mModelMCodeDataGetValue = mModelMCodeData.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read mModel.mOrderCodeData
                        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCodeData = null;
                        if (mModel != null) {
                            // read mModel.mOrderCodeData
                            mModelMOrderCodeData = mModel.mOrderCodeData;
                        }

                        updateLiveDataRegistration(1, mModelMOrderCodeData);


                        if (mModelMOrderCodeData != null) {
                            // read mModel.mOrderCodeData.getValue()
                            mModelMOrderCodeDataGetValue = mModelMOrderCodeData.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt1, mModelMCodeDataGetValue);
        }
        // Only invalidateAll sets 0x8, so both watchers are attached on a full refresh and not on
        // every text change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEt1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEt2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt2, mModelMOrderCodeDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.mCodeData
        flag 1 (0x2L): mModel.mOrderCodeData
        flag 2 (0x4L): mModel
        flag 3 (0x8L): null
    flag mapping end*/
}
