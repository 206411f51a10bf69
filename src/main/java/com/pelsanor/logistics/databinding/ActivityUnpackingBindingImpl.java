/*
 * Concrete binding for activity_unpacking that keeps inputEt1 in two-way sync with the model's
 * mCodeData LiveData and inputEt2 with mOrderCodeData. Pending work is kept as bits in
 * mDirtyFlags: setMModel ORs in 0x4, a LiveData change ORs in 0x1 or 0x2, and invalidateAll resets
 * the flags to 0x8. requestRebind later runs executeBindings, which takes and clears the flags
 * under the lock, re-registers the LiveData observers and pushes the values into the fields. In
 * the other direction, the inverse listeners are installed as text watchers on a full invalidate
 * and write typed text back with setValue, so the constructor must end with invalidateAll for the
 * watchers to exist.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityUnpackingBindingImpl extends ActivityUnpackingBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no expression to its slot in the array built by mapBindings
     * (slots 3 to 30); the root and the two EditTexts are not listed and are read from slots 0, 1
     * and 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanRl1, 3);
        sViewsWithIds.put(R.id.zxing1, 4);
        sViewsWithIds.put(R.id.flashIv1, 5);
        sViewsWithIds.put(R.id.blank_ll, 6);
        sViewsWithIds.put(R.id.largePackageNumberLl, 7);
        sViewsWithIds.put(R.id.scan1, 8);
        sViewsWithIds.put(R.id.bigbagV, 9);
        sViewsWithIds.put(R.id.bigbagTv, 10);
        sViewsWithIds.put(R.id.bigbagDetailBtn1, 11);
        sViewsWithIds.put(R.id.bigbagDetailBtn2, 12);
        sViewsWithIds.put(R.id.bigbagLlLl, 13);
        sViewsWithIds.put(R.id.bigbagLl, 14);
        sViewsWithIds.put(R.id.bigbagRv, 15);
        sViewsWithIds.put(R.id.bigbagNewLl, 16);
        sViewsWithIds.put(R.id.bigbagNewRv, 17);
        sViewsWithIds.put(R.id.bigbagConfirmTv, 18);
        sViewsWithIds.put(R.id.singleSplitTv, 19);
        sViewsWithIds.put(R.id.seleteLl, 20);
        sViewsWithIds.put(R.id.nameTv, 21);
        sViewsWithIds.put(R.id.scanRl2, 22);
        sViewsWithIds.put(R.id.zxing2, 23);
        sViewsWithIds.put(R.id.flashIv2, 24);
        sViewsWithIds.put(R.id.blank_ll2, 25);
        sViewsWithIds.put(R.id.listLl, 26);
        sViewsWithIds.put(R.id.scan2, 27);
        sViewsWithIds.put(R.id.mListRv, 28);
        sViewsWithIds.put(R.id.bottomFl, 29);
        sViewsWithIds.put(R.id.confirmTv, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEt1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when inputEt1's text changes and copies the current text into mModel.mCodeData with
        // setValue; a null model or null LiveData drops the text without throwing.
        @Override
        public void onChange() {
            // Inverse of mModel.mCodeData.get()
            //         is mModel.mCodeData.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEt1);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            com.pelsanor.logistics.ui.operate.view.UnpackingViewModel mModel = mMModel;
            // mModel.mCodeData != null
            boolean mModelMCodeDataJavaLangObjectNull = false;
            // mModel.mCodeData
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCodeData = null;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMCodeData = mModel.mCodeData;

                mModelMCodeDataJavaLangObjectNull = (mModelMCodeData) != (null);
                if (mModelMCodeDataJavaLangObjectNull) {




                    // The write notifies the registered observer, which sets flag 0x1 and
                    // schedules a rebind that pushes the same string back;
                    // TextViewBindingAdapter.setText skips text equal to what is already shown, so
                    // the cycle stops there.
                    mModelMCodeData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEt2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same inverse path for inputEt2, writing into mModel.mOrderCodeData; a null model or null
        // LiveData again drops the text.
        @Override
        public void onChange() {
            // Inverse of mModel.mOrderCodeData.get()
            //         is mModel.mOrderCodeData.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEt2);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.mOrderCodeData
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCodeData = null;
            // mModel.mOrderCodeData != null
            boolean mModelMOrderCodeDataJavaLangObjectNull = false;
            // mModel
            com.pelsanor.logistics.ui.operate.view.UnpackingViewModel mModel = mMModel;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMOrderCodeData = mModel.mOrderCodeData;

                mModelMOrderCodeDataJavaLangObjectNull = (mModelMOrderCodeData) != (null);
                if (mModelMOrderCodeDataJavaLangObjectNull) {




                    mModelMOrderCodeData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 31-slot array: the 28 ids in sViewsWithIds plus the
     * root and the two EditTexts.
     */
    public ActivityUnpackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observed fields, the two LiveData strings; each slot is cast to its
     * view type in the order the parent constructor expects, so a wrong slot number would put the
     * wrong view in a field or throw ClassCastException.
     */
    private ActivityUnpackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[4]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[23]
            );
        // Clears the tags on the three views taken from slots 0 to 2; setRootTag then ties this
        // binding to the root view.
        this.inputEt1.setTag(null);
        this.inputEt2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x8 so the first pass both attaches the text watchers and pushes the
        // model's current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because every apply branch in
                // executeBindings tests a mask that contains it (0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag not yet applied counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id for mModel, the same id passed to notifyPropertyChanged in setMModel; any
        // other id returns false and changes nothing.
        if (8 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 8.
            setMModel((com.pelsanor.logistics.ui.operate.view.UnpackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.pelsanor.logistics.ui.operate.view.UnpackingViewModel MModel) {
        // The field is written outside the lock; executeBindings copies it into a local once, so a
        // single pass works with a single model.
        this.mMModel = MModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so the next pass re-reads both LiveData fields from
            // the new model and moves the observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for mCodeData and 1 for
        // mOrderCodeData; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMOrderCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCodeData, int fieldId) {
        // fieldId 0 means the whole object changed, which is how a LiveData value change is
        // reported; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 falls only in the 0xd mask, so only inputEt1 is re-read and
                        // refreshed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelMOrderCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMOrderCodeData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 falls only in the 0xe mask, so only inputEt2 is re-read and
                        // refreshed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMCodeDataGet = null;
        // localize variables for thread safety
        // mModel.mCodeData
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCodeData = null;
        java.lang.String mModelMOrderCodeDataGet = null;
        // mModel
        com.pelsanor.logistics.ui.operate.view.UnpackingViewModel mModel = mMModel;
        // mModel.mOrderCodeData
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCodeData = null;



        // 0xf is the union of all four bits; this test only gates the reads below.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, flags 0x1 (mCodeData changed) give 0x1 & 0xd = 1, which enters this
            // branch, and 0x1 & 0xe = 0, which skips the mOrderCodeData branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mModel != null) {
                        // read mModel.mCodeData
                        mModelMCodeData = mModel.mCodeData;
                    }
                    // When the model or its field is null, registering null drops the old
                    // observer, so LiveData from a replaced model stops triggering rebinds.
                    updateLiveDataRegistration(0, mModelMCodeData);


                    // A null LiveData or a null value leaves the string null, and that null is
                    // still pushed to inputEt1 below.
                    if (mModelMCodeData != null) {
                        // read mModel.mCodeData.get()
                        mModelMCodeDataGet = mModelMCodeData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mModel != null) {
                        // read mModel.mOrderCodeData
                        mModelMOrderCodeData = mModel.mOrderCodeData;
                    }
                    // Slot 1 matches case 1 in onFieldChange.
                    updateLiveDataRegistration(1, mModelMOrderCodeData);


                    if (mModelMOrderCodeData != null) {
                        // read mModel.mOrderCodeData.get()
                        mModelMOrderCodeDataGet = mModelMOrderCodeData.getValue();
                    }
            }
        }
        // Uses the same mask as the read branch, so text is set only after a fresh read; otherwise
        // the local would still be null and would blank the field.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt1, mModelMCodeDataGet);
        }
        // Watchers are attached only when 0x8 is set, which only invalidateAll does, and not on
        // every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEt1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEt2androidTextAttrChanged);
        }
        // Same mask as the mOrderCodeData read, for the same reason as inputEt1.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt2, mModelMOrderCodeDataGet);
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
