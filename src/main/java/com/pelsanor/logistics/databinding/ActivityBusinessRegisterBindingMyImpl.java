/*
 * Keeps three EditTexts of the business registration screen in two-way sync with the name,
 * password and phone MutableLiveData fields of a BusinessRegisterViewModel. Changes are recorded
 * as bits in mDirtyFlags: bit 0 is the name, bit 1 the password, bit 2 the phone, bit 3 a replaced
 * model and bit 4 a full refresh. requestRebind leads to executeBindings, which snapshots and
 * clears those bits, re-registers the LiveData observers and writes values into the views. In the
 * other direction, the three InverseBindingListener fields read each EditText's text and write it
 * into the matching LiveData. Until setModel or setVariable supplies a model, each EditText is
 * bound to null text and its edits are not stored.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel;

public class ActivityBusinessRegisterBindingMyImpl extends ActivityBusinessRegisterBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 1 to 3
        // are absent because the three EditTexts are found through their layout tags instead, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.deleteNameIv, 5);
        sViewsWithIds.put(R.id.phoneLl, 6);
        sViewsWithIds.put(R.id.phoneCodeRl, 7);
        sViewsWithIds.put(R.id.phoneCodeTv, 8);
        sViewsWithIds.put(R.id.deletePhoneIv, 9);
        sViewsWithIds.put(R.id.passwordIv, 10);
        sViewsWithIds.put(R.id.deletePasswordIv, 11);
        sViewsWithIds.put(R.id.nextTv, 12);
        sViewsWithIds.put(R.id.existsAccountTv, 13);
        sViewsWithIds.put(R.id.termIv, 14);
        sViewsWithIds.put(R.id.agreementTv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessRegisterBindingMyImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessRegisterBindingMyImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots. It matches the registration indexes 0, 1 and 2
        // used for the name, password and phone LiveData in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the root and the three EditTexts are only needed for the lookup in
        // mapBindings, so they are cleared once the views are held in fields.
        this.busNameEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEt.setTag(null);
        this.phoneEt.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then queues the first full
        // bind, which is the pass that installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with bit 4
                // alone. Bit 4 lies inside every mask tested in executeBindings, so every view is
                // refreshed and the watchers are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including bits from LiveData changes that
        // executeBindings has not consumed yet.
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
        // 9 is the only variable id this binding accepts, and it sets the model. Any other id
        // leaves state untouched and returns false, so the caller can tell the value was not
        // applied.
        if (9 == variableId) {
            setModel((BusinessRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BusinessRegisterViewModel Model) {
        // Bit 3 marks the model as replaced. It is part of masks 0x19, 0x1a and 0x1c, so the next
        // pass rereads all three LiveData fields from the new model and moves the registrations to
        // them.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is the name, 1 the
        // password and 2 the phone. Returning true means a flag was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMBusNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMPhoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMBusNameData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMBusNameData, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1); any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMPasswordData, int fieldId) {
        // Same rule as for the name, marking bit 1 (0x2) for the password.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMPhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMPhoneData, int fieldId) {
        // Same rule as for the name, marking bit 2 (0x4) for the phone.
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
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated then sets a fresh bit and triggers a later pass, instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMBusNameDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMBusNameData = null;
        java.lang.String modelMPhoneDataGet = null;
        java.lang.String modelMPasswordDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMPasswordData = null;
        com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel model = mModel;

        // Skips every read when no bit is set; 0x1f covers bits 0 to 4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked case: after setModel alone, dirtyFlags is 0x8, and 0x8 & 0x19 is 0x8, so the
            // name is reread. If only the phone LiveData changed, dirtyFlags is 0x4, this test
            // gives 0, and only the 0x1c branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read model.mBusNameData
                    modelMBusNameData = model != null ? model.mBusNameData : null;
                    // Registering slot 0 with the current LiveData, or with null, replaces
                    // whatever was registered there for a previous model.
                    updateLiveDataRegistration(0, modelMBusNameData);


                    // A null LiveData leaves the text value null, and that null is what setText
                    // receives below.
                    if (modelMBusNameData != null) {
                        // read model.mBusNameData.getValue()
                        modelMBusNameDataGet = modelMBusNameData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read model.mPasswordData
                    modelMPasswordData = model != null ? model.mPasswordData : null;
                    updateLiveDataRegistration(1, modelMPasswordData);


                    if (modelMPasswordData != null) {
                        // read model.mPasswordData.getValue()
                        modelMPasswordDataGet = modelMPasswordData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read model.mPhoneData
                    modelMPhoneData = model != null ? model.mPhoneData : null;
                    updateLiveDataRegistration(2, modelMPhoneData);


                    if (modelMPhoneData != null) {
                        // read model.mPhoneData.getValue()
                        modelMPhoneDataGet = modelMPhoneData.getValue();
                    }
            }
        }
        // Each view is written only when its own bit, bit 3 or bit 4 is set, so a change to one
        // field does not rewrite the other two EditTexts.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busNameEt, modelMBusNameDataGet);
        }
        // Bit 4 is set only by invalidateAll. The watchers that call the inverse listeners are
        // therefore attached on the first pass and after any later invalidateAll, not on each
        // model or value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.busNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, busNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, modelMPasswordDataGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, modelMPhoneDataGet);
        }
    }
    /**
     * Called through the text watcher on busNameEt; it copies the current text into
     * model.mBusNameData. If the model or its LiveData is null, the edit is not stored.
     */
    private InverseBindingListener busNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mBusNameData.getValue()
            //         is model.mBusNameData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(busNameEt);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mBusNameData != null
            boolean modelMBusNameDataJavaLangObjectNull_1 = false;
            // model.mBusNameData
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMBusNameData1 = null;
            // model
            com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel model = mModel;



            // mModel was read once into a local, so both null checks and the write use the same
            // model even if setModel runs in between.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMBusNameData1 = model.mBusNameData;

                modelMBusNameDataJavaLangObjectNull_1 = (modelMBusNameData1) != (null);
                if (modelMBusNameDataJavaLangObjectNull_1) {




                    modelMBusNameData1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the name listener, but it copies passwordEt's text into model.mPasswordData.
     */
    private InverseBindingListener passwordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mPasswordData.getValue()
            //         is model.mPasswordData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            // model
            com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mPasswordData
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMPasswordData1 = null;
            // model.mPasswordData != null
            boolean modelMPasswordDataJavaLangObjectNull_1 = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMPasswordData1 = model.mPasswordData;

                modelMPasswordDataJavaLangObjectNull_1 = (modelMPasswordData1) != (null);
                if (modelMPasswordDataJavaLangObjectNull_1) {




                    modelMPasswordData1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the name listener, but it copies phoneEt's text into model.mPhoneData.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mPhoneData.getValue()
            //         is model.mPhoneData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // model
            com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mPhoneData != null
            boolean modelMPhoneDataJavaLangObjectNull_1 = false;
            // model.mPhoneData
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneData1 = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMPhoneData1 = model.mPhoneData;

                modelMPhoneDataJavaLangObjectNull_1 = (modelMPhoneData1) != (null);
                if (modelMPhoneDataJavaLangObjectNull_1) {




                    modelMPhoneData1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mBusNameData
        flag 1 (0x2L): model.mPasswordData
        flag 2 (0x4L): model.mPhoneData
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
