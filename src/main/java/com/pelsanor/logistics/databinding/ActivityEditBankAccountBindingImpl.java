/*
 * Connects five text views of the bank-account edit screen to MutableLiveData string fields of an
 * EditBankAccountViewModel, in both directions. In the model-to-view direction, setMModel or a
 * LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, reads again only the dirty LiveData values, moves its observers to the
 * current LiveData, and writes the text into the views. In the view-to-model direction, each
 * InverseBindingListener copies a view's text into the matching LiveData with setValue. All reads
 * and writes of mDirtyFlags run under synchronized(this).
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityEditBankAccountBindingImpl extends ActivityEditBankAccountBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 6 to 19 are found
     * by id. Slots 0 to 5 are the root and the bound views, which are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match the cast used for it in the private constructor. For example,
        // confirmTv in slot 19 is cast to Button and passed as the fifth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLl, 6);
        sViewsWithIds.put(R.id.payTypeLl, 7);
        sViewsWithIds.put(R.id.cardNumLl, 8);
        sViewsWithIds.put(R.id.nrcOneLl, 9);
        sViewsWithIds.put(R.id.nrcOneTv, 10);
        sViewsWithIds.put(R.id.nrcTwoLl, 11);
        sViewsWithIds.put(R.id.nrcTwoTv, 12);
        sViewsWithIds.put(R.id.nrcThreeLl, 13);
        sViewsWithIds.put(R.id.nrcThreeTv, 14);
        sViewsWithIds.put(R.id.paymentQrCodeTv, 15);
        sViewsWithIds.put(R.id.paymentQrCodeLl, 16);
        sViewsWithIds.put(R.id.paymentQrCodeIv, 17);
        sViewsWithIds.put(R.id.itemPictureRv, 18);
        sViewsWithIds.put(R.id.confirmTv, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener cardAccountNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of cardAccountNameEt changes, through the watcher installed in
        // executeBindings, and copies that text into mModel.mCardAccountName.
        @Override
        public void onChange() {
            // Inverse of mModel.mCardAccountName.getValue()
            //         is mModel.mCardAccountName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardAccountNameEt);
            // localize variables for thread safety
            // mModel
            com.pelsanor.logistics.ui.bill.view.EditBankAccountViewModel mModel = mMModel;
            // mModel.mCardAccountName != null
            boolean mModelMCardAccountNameJavaLangObjectNull = false;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.mCardAccountName
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCardAccountName = null;

            // mMModel is copied into a local first, so a concurrent setMModel cannot swap it
            // between this check and its use. With no model, or no LiveData, the edit is dropped.
            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelMCardAccountName = mModel.mCardAccountName;

                mModelMCardAccountNameJavaLangObjectNull = (mModelMCardAccountName) != (null);
                if (mModelMCardAccountNameJavaLangObjectNull) {




                    // LiveData.setValue requires the main thread; text watcher callbacks run
                    // there.
                    mModelMCardAccountName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text of cardNumEt into mModel.mCardNum, with the same null guards as the other
     * listeners.
     */
    private androidx.databinding.InverseBindingListener cardNumEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mCardNum.getValue()
            //         is mModel.mCardNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumEt);
            // localize variables for thread safety
            // mModel
            com.pelsanor.logistics.ui.bill.view.EditBankAccountViewModel mModel = mMModel;
            // mModel.mCardNum != null
            boolean mModelMCardNumJavaLangObjectNull = false;
            // mModel.mCardNum
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCardNum = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMCardNum = mModel.mCardNum;

                mModelMCardNumJavaLangObjectNull = (mModelMCardNum) != (null);
                if (mModelMCardNumJavaLangObjectNull) {




                    mModelMCardNum.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text of cardPhoneEt into mModel.mCardPhone. A null model or a null LiveData
     * leaves the edit unsaved.
     */
    private androidx.databinding.InverseBindingListener cardPhoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mCardPhone.getValue()
            //         is mModel.mCardPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardPhoneEt);
            // localize variables for thread safety
            // mModel.mCardPhone != null
            boolean mModelMCardPhoneJavaLangObjectNull = false;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            com.pelsanor.logistics.ui.bill.view.EditBankAccountViewModel mModel = mMModel;
            // mModel.mCardPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCardPhone = null;


            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMCardPhone = mModel.mCardPhone;

                mModelMCardPhoneJavaLangObjectNull = (mModelMCardPhone) != (null);
                if (mModelMCardPhoneJavaLangObjectNull) {




                    mModelMCardPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * nrcFourEt feeds mNrcCode rather than a field named after the view. Any rename on either side
     * must keep this pairing.
     */
    private androidx.databinding.InverseBindingListener nrcFourEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mNrcCode.getValue()
            //         is mModel.mNrcCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nrcFourEt);
            // localize variables for thread safety
            // mModel
            com.pelsanor.logistics.ui.bill.view.EditBankAccountViewModel mModel = mMModel;
            // mModel.mNrcCode != null
            boolean mModelMNrcCodeJavaLangObjectNull = false;
            // mModel.mNrcCode
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMNrcCode = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                mModelMNrcCode = mModel.mNrcCode;

                mModelMNrcCodeJavaLangObjectNull = (mModelMNrcCode) != (null);
                if (mModelMNrcCodeJavaLangObjectNull) {




                    mModelMNrcCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * payTypeNameTv is bound two-way like the edit fields, so text set on it programmatically is
     * also written back to mPayTypeName.
     */
    private androidx.databinding.InverseBindingListener payTypeNameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mPayTypeName.getValue()
            //         is mModel.mPayTypeName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(payTypeNameTv);
            // localize variables for thread safety
            // mModel.mPayTypeName != null
            boolean mModelMPayTypeNameJavaLangObjectNull = false;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.mPayTypeName
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMPayTypeName = null;
            // mModel
            com.pelsanor.logistics.ui.bill.view.EditBankAccountViewModel mModel = mMModel;


            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                mModelMPayTypeName = mModel.mPayTypeName;

                mModelMPayTypeNameJavaLangObjectNull = (mModelMPayTypeName) != (null);
                if (mModelMPayTypeNameJavaLangObjectNull) {




                    mModelMPayTypeName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills an array of 20 slots, which is the highest slot (19)
     * plus one, using the view tags and sViewsWithIds.
     */
    public ActivityEditBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields. It matches the LiveData ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags once the views have been found, so these views carry no binding
        // tag afterwards.
        this.cardAccountNameEt.setTag(null);
        this.cardNumEt.setTag(null);
        this.cardPhoneEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nrcFourEt.setTag(null);
        this.payTypeNameTv.setTag(null);
        // Attaches this binding to the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Forces a first full pass, which loads every field and installs the text watchers.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40. That is enough for a full refresh, because every mask in executeBindings
     * includes 0x40. For example, 0x40 & 0x61 = 0x40, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x40 already covers whatever bits were
                // pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has work left to do.
     */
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
        // Id 6 is this layout's single variable, the same id that setMModel passes to
        // notifyPropertyChanged. Any other id is reported as not set by returning false.
        if (6 == variableId) {
            // An object of the wrong type makes this cast throw ClassCastException.
            setMModel((com.pelsanor.logistics.ui.bill.view.EditBankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.pelsanor.logistics.ui.bill.view.EditBankAccountViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMCardNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMCardPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelMCardAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelMPayTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelMNrcCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty (bit 0x1). Any other fieldId returns false.
     */
    private boolean onChangeMModelMCardNum(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCardNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the phone field dirty (bit 0x2) when fieldId is 0.
     */
    private boolean onChangeMModelMCardPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCardPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the account name field dirty (bit 0x4) when fieldId is 0.
     */
    private boolean onChangeMModelMCardAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCardAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the pay type field dirty (bit 0x8) when fieldId is 0.
     */
    private boolean onChangeMModelMPayTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMPayTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the NRC code field dirty (bit 0x10) when fieldId is 0.
     */
    private boolean onChangeMModelMNrcCode(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMNrcCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMCardNumGetValue = null;
        java.lang.String mModelMCardPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCardNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCardPhone = null;
        java.lang.String mModelMCardAccountNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCardAccountName = null;
        java.lang.String mModelMPayTypeNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMPayTypeName = null;
        java.lang.String mModelMNrcCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMNrcCode = null;
        com.pelsanor.logistics.ui.bill.view.EditBankAccountViewModel mModel = mMModel;

        // 0x7f covers bits 0 to 6, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0x1 (mCardNum changed), plus 0x20 (model replaced), plus 0x40 (full
            // invalidation). Any of these causes mCardNum to be read again.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mModel != null) {
                        // read mModel.mCardNum
                        mModelMCardNum = mModel.mCardNum;
                    }
                    // This is called even with null, so the observer on a previous LiveData is
                    // removed when the model or the field goes away. It runs before getValue.
                    updateLiveDataRegistration(0, mModelMCardNum);


                    if (mModelMCardNum != null) {
                        // read mModel.mCardNum.getValue()
                        mModelMCardNumGetValue = mModelMCardNum.getValue();
                    }
            }
            // 0x62 combines the phone bit 0x2 with 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mModel != null) {
                        // read mModel.mCardPhone
                        mModelMCardPhone = mModel.mCardPhone;
                    }
                    updateLiveDataRegistration(1, mModelMCardPhone);


                    if (mModelMCardPhone != null) {
                        // read mModel.mCardPhone.getValue()
                        mModelMCardPhoneGetValue = mModelMCardPhone.getValue();
                    }
            }
            // 0x64 combines the account name bit 0x4 with 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mModel != null) {
                        // read mModel.mCardAccountName
                        mModelMCardAccountName = mModel.mCardAccountName;
                    }
                    updateLiveDataRegistration(2, mModelMCardAccountName);


                    if (mModelMCardAccountName != null) {
                        // read mModel.mCardAccountName.getValue()
                        mModelMCardAccountNameGetValue = mModelMCardAccountName.getValue();
                    }
            }
            // 0x68 combines the pay type bit 0x8 with 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mModel != null) {
                        // read mModel.mPayTypeName
                        mModelMPayTypeName = mModel.mPayTypeName;
                    }
                    updateLiveDataRegistration(3, mModelMPayTypeName);


                    if (mModelMPayTypeName != null) {
                        // read mModel.mPayTypeName.getValue()
                        mModelMPayTypeNameGetValue = mModelMPayTypeName.getValue();
                    }
            }
            // 0x70 combines the NRC bit 0x10 with 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mModel != null) {
                        // read mModel.mNrcCode
                        mModelMNrcCode = mModel.mNrcCode;
                    }
                    updateLiveDataRegistration(4, mModelMNrcCode);


                    if (mModelMNrcCode != null) {
                        // read mModel.mNrcCode.getValue()
                        mModelMNrcCodeGetValue = mModelMNrcCode.getValue();
                    }
            }
        }
        // Each setText uses the same mask as the read above it, so only refreshed values reach the
        // views. The adapter leaves the view alone when the text is unchanged, which keeps a user
        // edit from being pushed back into its own view.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardAccountNameEt, mModelMCardAccountNameGetValue);
        }
        // Watchers are installed only on a full invalidation, so they are attached once and not
        // again on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardAccountNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardAccountNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardPhoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nrcFourEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nrcFourEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payTypeNameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payTypeNameTvandroidTextAttrChanged);
        }
        // Writes the card number, which is null when there is no model or no LiveData.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumEt, mModelMCardNumGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardPhoneEt, mModelMCardPhoneGetValue);
        }
        // nrcFourEt shows mNrcCode, the counterpart of the inverse listener above.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nrcFourEt, mModelMNrcCodeGetValue);
        }
        // Also refreshes the TextView when its text was written back through its own inverse
        // listener.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeNameTv, mModelMPayTypeNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.mCardNum
        flag 1 (0x2L): mModel.mCardPhone
        flag 2 (0x4L): mModel.mCardAccountName
        flag 3 (0x8L): mModel.mPayTypeName
        flag 4 (0x10L): mModel.mNrcCode
        flag 5 (0x20L): mModel
        flag 6 (0x40L): null
    flag mapping end*/
}
