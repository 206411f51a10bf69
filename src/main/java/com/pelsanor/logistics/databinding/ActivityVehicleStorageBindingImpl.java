/*
 * Concrete binding for activity_vehicle_storage that keeps inputEt in two-way sync with the
 * model's mOrderCode LiveData string. mDirtyFlags uses three bits: 0x1 for an mOrderCode change,
 * 0x2 for a new model and 0x4 set by invalidateAll. Each rebind runs executeBindings, which takes
 * and clears the bits under the lock, re-observes mOrderCode and sets inputEt's text. The inverse
 * listener is attached as a text watcher only when 0x4 is set and writes typed text back with
 * setValue, so the constructor ends with invalidateAll.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityVehicleStorageBindingImpl extends ActivityVehicleStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 hold the views without expressions; the constructor reads slot 0 as the
        // root and slot 1 as inputEt.
        sViewsWithIds.put(R.id.scanRl, 2);
        sViewsWithIds.put(R.id.zxing, 3);
        sViewsWithIds.put(R.id.flashIv, 4);
        sViewsWithIds.put(R.id.mListRv, 5);
        sViewsWithIds.put(R.id.confirmTv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies inputEt's text into mModel.mOrderCode; a null model or null LiveData drops the
        // text without error.
        @Override
        public void onChange() {
            // Inverse of mModel.mOrderCode.get()
            //         is mModel.mOrderCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEt);
            // localize variables for thread safety
            // mModel.mOrderCode
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCode = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            com.pelsanor.logistics.ui.operate.view.VehicleStorageViewModel mModel = mMModel;
            // mModel.mOrderCode != null
            boolean mModelMOrderCodeJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMOrderCode = mModel.mOrderCode;

                mModelMOrderCodeJavaLangObjectNull = (mModelMOrderCode) != (null);
                if (mModelMOrderCodeJavaLangObjectNull) {




                    // The resulting LiveData notification sets 0x1 and rebinds with the same
                    // string, which setText skips because it is unchanged.
                    mModelMOrderCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityVehicleStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, inputEt and the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the mOrderCode LiveData registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[3]
            );
        this.inputEt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, so the watcher is attached and the current value is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every branch in executeBindings tests 0x7 or 0x4.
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
        // 8 is the mModel id, the same one notified in setMModel; other ids return false.
        if (8 == variableId) {
            setMModel((com.pelsanor.logistics.ui.operate.view.VehicleStorageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.pelsanor.logistics.ui.operate.view.VehicleStorageViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x2 lies within 0x7, so the next pass reads mOrderCode from the new model and moves
            // the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMOrderCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMOrderCode(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMOrderCode, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is how a LiveData value change is reported; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMOrderCodeGet = null;
        // localize variables for thread safety
        // mModel
        com.pelsanor.logistics.ui.operate.view.VehicleStorageViewModel mModel = mMModel;
        // mModel.mOrderCode
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCode = null;



        // All three bits fall in the 0x7 mask, so any change re-reads the value and re-sets the
        // text; for example, flags 0x1 give 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (mModel != null) {
                        // read mModel.mOrderCode
                        mModelMOrderCode = mModel.mOrderCode;
                    }
                    // Registering a null LiveData drops the previous observer.
                    updateLiveDataRegistration(0, mModelMOrderCode);


                    if (mModelMOrderCode != null) {
                        // read mModel.mOrderCode.get()
                        mModelMOrderCodeGet = mModelMOrderCode.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown, so the
            // echo from the inverse listener does not set the field again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, mModelMOrderCodeGet);
        }
        // The watcher is attached only on invalidateAll, not on every change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.mOrderCode
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
    flag mapping end*/
}
