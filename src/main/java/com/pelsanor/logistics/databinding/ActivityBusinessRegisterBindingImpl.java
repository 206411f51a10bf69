/*
 * Keeps the business-registration layout and its view model in step both ways: the name, password
 * and phone EditTexts display the model's three LiveData strings, and user edits are written back
 * into them. mDirtyFlags is a five-bit mask where 0x1, 0x2 and 0x4 flag a changed LiveData, 0x8 a
 * replaced model and 0x10 a full invalidate. Writers (setModel, invalidateAll, the onChange
 * helpers) set bits under the instance lock and request a rebind. executeBindings then swaps the
 * mask to zero and handles only the fields whose mask matches. Watchers are attached solely on a
 * full invalidate, which the constructor performs, so edits reach the model from the first pass
 * on.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityBusinessRegisterBindingImpl extends ActivityBusinessRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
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

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 matches the highest slot index, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityBusinessRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 3 reserves observer slots 0 to 2, one each for the name, password and phone
        // LiveData. The casts rely on the layout placing those widget types at these indices;
        // otherwise construction throws ClassCastException.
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
        // Removes the binding tags once mapping has located these views.
        this.busNameEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEt.setTag(null);
        this.phoneEt.setTag(null);
        // Attaches this binding to the root, so looking up the binding for that view later yields
        // this instance.
        setRootTag(root);
        // The listener fields and the -1 mask are initialized before this body runs. The watchers
        // attached in the first pass are therefore non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of ORing into it, since 0x10 alone passes every check in
            // executeBindings. It is also the only bit that attaches the three text watchers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, including the -1 held before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is handled; setModel announces changes under the same id. Other ids return
        // false, and a wrongly typed value throws on the cast.
        if (9 == variableId) {
            setModel((com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel Model) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit reads
        // the new model.
        this.mModel = Model;
        synchronized (this) {
            // 0x8 appears in the masks 0x19, 0x1a and 0x1c. All three LiveData are reread and
            // re-observed from the new model, while the watchers are left attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those given to updateLiveDataRegistration. Returning true is what
        // makes the base class request a rebind, so unknown slots cause no refresh.
        switch (localFieldId) {
            case 0:
                return onChangeModelMBusNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelMPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelMPhoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMBusNameData(androidx.lifecycle.MutableLiveData<java.lang.String> modelMBusNameData, int fieldId) {
        // Only field id 0 sets the name bit 0x1. Other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> modelMPasswordData, int fieldId) {
        // Bit 0x2 is tested only by the password mask 0x1a and the overall mask 0x1f.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMPhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneData, int fieldId) {
        // Bit 0x4 is tested only by the phone mask 0x1c and the overall mask 0x1f.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing happen under one lock. A bit set while this pass runs survives
            // for the next pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMBusNameDataGetValue = null;
        com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel model = mModel;
        java.lang.String modelMPasswordDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMBusNameData = null;
        java.lang.String modelMPhoneDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMPasswordData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneData = null;

        // Skips all reads when no bit is set; 0x1f covers every bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setModel the mask is 0x8. 0x8 & 0x19 is nonzero, and so are 0x8 &
            // 0x1a and 0x8 & 0x1c, so all three blocks run. 0x8 & 0x10 is zero, so no watchers are
            // added.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.mBusNameData
                        modelMBusNameData = model.mBusNameData;
                    }
                    // Called with null when the model is null, which releases slot 0 from the
                    // previously observed LiveData.
                    updateLiveDataRegistration(0, modelMBusNameData);


                // With no model or no LiveData the value stays null and is still handed to
                // setText.
                if (modelMBusNameData != null) {
                    // read model.mBusNameData.getValue()
                    modelMBusNameDataGetValue = modelMBusNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.mPasswordData
                        modelMPasswordData = model.mPasswordData;
                    }
                    updateLiveDataRegistration(1, modelMPasswordData);


                if (modelMPasswordData != null) {
                    // read model.mPasswordData.getValue()
                    modelMPasswordDataGetValue = modelMPasswordData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.mPhoneData
                        modelMPhoneData = model.mPhoneData;
                    }
                    updateLiveDataRegistration(2, modelMPhoneData);


                if (modelMPhoneData != null) {
                    // read model.mPhoneData.getValue()
                    modelMPhoneDataGetValue = modelMPhoneData.getValue();
                }
            }
        }
        // Shares the read block's mask, so only freshly read text is written.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busNameEt, modelMBusNameDataGetValue);
        }
        // Only a full invalidate reaches this block. The after-change listeners passed here are
        // what carry edits back to the model.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.busNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, busNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, modelMPasswordDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, modelMPhoneDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Invoked when the name EditText changes. It reads its text and sets it on the model's name
     * LiveData, skipping the write when the model or the LiveData is null. That setValue notifies
     * slot 0, setting 0x1 and scheduling a rebind of the name text.
     */
    private InverseBindingListener busNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mBusNameData.getValue()
            //         is model.mBusNameData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(busNameEt);
            // model
            com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel model = mModel;
            // model.mBusNameData
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMBusNameData = null;
            // model.mBusNameData != null
            boolean modelMBusNameDataJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMBusNameData = model.mBusNameData;
                modelMBusNameDataJavaLangObjectNull = (modelMBusNameData) != (null);
                if (modelMBusNameDataJavaLangObjectNull) {




                    modelMBusNameData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Password counterpart of the name write-back, tied to slot 1 and bit 0x2. It does nothing if
     * the model or its password LiveData is null.
     */
    private InverseBindingListener passwordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mPasswordData.getValue()
            //         is model.mPasswordData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            // model.mPasswordData != null
            boolean modelMPasswordDataJavaLangObjectNull = false;
            // model
            com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel model = mModel;
            // model.mPasswordData
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMPasswordData = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMPasswordData = model.mPasswordData;
                modelMPasswordDataJavaLangObjectNull = (modelMPasswordData) != (null);
                if (modelMPasswordDataJavaLangObjectNull) {




                    modelMPasswordData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Phone counterpart of the name write-back, tied to slot 2 and bit 0x4. It does nothing if the
     * model or its phone LiveData is null.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mPhoneData.getValue()
            //         is model.mPhoneData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // model
            com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel model = mModel;
            // model.mPhoneData
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneData = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mPhoneData != null
            boolean modelMPhoneDataJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMPhoneData = model.mPhoneData;
                modelMPhoneDataJavaLangObjectNull = (modelMPhoneData) != (null);
                if (modelMPhoneDataJavaLangObjectNull) {




                    modelMPhoneData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
