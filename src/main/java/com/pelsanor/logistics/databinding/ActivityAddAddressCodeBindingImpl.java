/*
 * Implements the add-address-code binding. Five text views are bound two ways to five
 * MutableLiveData<String> fields of AddAddressCodeViewModel, and views are refreshed lazily. Each
 * model swap or LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes the flags and zeroes them under the lock, re-reads only the LiveData whose bits are
 * set, re-registers observers and pushes the values into the views. User edits flow back through
 * five InverseBindingListener fields, which copy the current text into the matching LiveData; the
 * flag mapping comment at the end names each bit.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsanor.logistics.BR;
import com.pelsanor.logistics.R;

/**
 * Local field ids 0 to 4 stand for the five LiveData fields. The same numbers go to
 * updateLiveDataRegistration and come back in onFieldChange.
 */
public class ActivityAddAddressCodeBindingImpl extends ActivityAddAddressCodeBinding  {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no expressions to fixed slots 6 to 10 of the bindings
        // array. The constructor then reads those slots back as addressCodeHintLl, addressBookLl,
        // the phone container, the empty-hint view and the add-address view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addressCodeHintLl, 6);
        sViewsWithIds.put(R.id.addressBookLl, 7);
        sViewsWithIds.put(R.id.contact_phone_cl, 8);
        sViewsWithIds.put(R.id.contact_empty_tv, 9);
        sViewsWithIds.put(R.id.add_address_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contactAddressEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when contactAddressEt's text changes. It copies that text into mAddressData only
        // when both the view model and that LiveData are non-null; otherwise the edit is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mAddressViewModel.mAddressData.get()
            //         is mAddressViewModel.mAddressData.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactAddressEt);
            // mAddressViewModel.mAddressData != null
            boolean mAddressViewModelMAddressDataJavaLangObjectNull = false;
            // mAddressViewModel
            com.pelsanor.logistics.ui.home.view.AddAddressCodeViewModel mAddressViewModel = ActivityAddAddressCodeBindingImpl.this.mAddressViewModel;
            // mAddressViewModel.mAddressData
            androidx.lifecycle.MutableLiveData<java.lang.String> mAddressViewModelMAddressData = null;
            // mAddressViewModel != null



            mAddressViewModelMAddressDataJavaLangObjectNull = (mAddressViewModel) != (null);
            // One boolean serves both null checks: first the model, then its LiveData.
            if (mAddressViewModelMAddressDataJavaLangObjectNull) {


                mAddressViewModelMAddressData = mAddressViewModel.mAddressData;

                mAddressViewModelMAddressDataJavaLangObjectNull = (mAddressViewModelMAddressData) != (null);
                if (mAddressViewModelMAddressDataJavaLangObjectNull) {




                    // Uses setValue rather than postValue, so this must run on the main thread,
                    // where text watchers are called.
                    mAddressViewModelMAddressData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for contactAreaCodeTv, writing into mPhoneCodeData. It fires on any text change
     * of that view, including changes made by setText.
     */
    private androidx.databinding.InverseBindingListener contactAreaCodeTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressViewModel.mPhoneCodeData.get()
            //         is mAddressViewModel.mPhoneCodeData.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactAreaCodeTv);
            // mAddressViewModel.mPhoneCodeData
            androidx.lifecycle.MutableLiveData<java.lang.String> mAddressViewModelMPhoneCodeData = null;
            // mAddressViewModel.mPhoneCodeData != null
            boolean mAddressViewModelMPhoneCodeDataJavaLangObjectNull = false;
            // mAddressViewModel
            com.pelsanor.logistics.ui.home.view.AddAddressCodeViewModel mAddressViewModel = ActivityAddAddressCodeBindingImpl.this.mAddressViewModel;
            // mAddressViewModel != null



            mAddressViewModelMPhoneCodeDataJavaLangObjectNull = (mAddressViewModel) != (null);
            if (mAddressViewModelMPhoneCodeDataJavaLangObjectNull) {


                mAddressViewModelMPhoneCodeData = mAddressViewModel.mPhoneCodeData;

                // Second check, because the model may exist while its mPhoneCodeData field is
                // null.
                mAddressViewModelMPhoneCodeDataJavaLangObjectNull = (mAddressViewModelMPhoneCodeData) != (null);
                if (mAddressViewModelMPhoneCodeDataJavaLangObjectNull) {




                    mAddressViewModelMPhoneCodeData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for contactCityTv, writing into mCityData.
     */
    private androidx.databinding.InverseBindingListener contactCityTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressViewModel.mCityData.get()
            //         is mAddressViewModel.mCityData.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactCityTv);
            // mAddressViewModel.mCityData != null
            boolean mAddressViewModelMCityDataJavaLangObjectNull = false;
            // mAddressViewModel
            com.pelsanor.logistics.ui.home.view.AddAddressCodeViewModel mAddressViewModel = ActivityAddAddressCodeBindingImpl.this.mAddressViewModel;
            // mAddressViewModel.mCityData
            androidx.lifecycle.MutableLiveData<java.lang.String> mAddressViewModelMCityData = null;
            // mAddressViewModel != null



            mAddressViewModelMCityDataJavaLangObjectNull = (mAddressViewModel) != (null);
            if (mAddressViewModelMCityDataJavaLangObjectNull) {


                mAddressViewModelMCityData = mAddressViewModel.mCityData;

                mAddressViewModelMCityDataJavaLangObjectNull = (mAddressViewModelMCityData) != (null);
                if (mAddressViewModelMCityDataJavaLangObjectNull) {




                    mAddressViewModelMCityData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for contactNameEt, writing into mNameData.
     */
    private androidx.databinding.InverseBindingListener contactNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressViewModel.mNameData.get()
            //         is mAddressViewModel.mNameData.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactNameEt);
            // mAddressViewModel.mNameData != null
            boolean mAddressViewModelMNameDataJavaLangObjectNull = false;
            // mAddressViewModel.mNameData
            androidx.lifecycle.MutableLiveData<java.lang.String> mAddressViewModelMNameData = null;
            // mAddressViewModel
            com.pelsanor.logistics.ui.home.view.AddAddressCodeViewModel mAddressViewModel = ActivityAddAddressCodeBindingImpl.this.mAddressViewModel;
            // mAddressViewModel != null



            mAddressViewModelMNameDataJavaLangObjectNull = (mAddressViewModel) != (null);
            if (mAddressViewModelMNameDataJavaLangObjectNull) {


                mAddressViewModelMNameData = mAddressViewModel.mNameData;

                mAddressViewModelMNameDataJavaLangObjectNull = (mAddressViewModelMNameData) != (null);
                if (mAddressViewModelMNameDataJavaLangObjectNull) {




                    mAddressViewModelMNameData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for contactPhoneEt, writing into mPhoneData.
     */
    private androidx.databinding.InverseBindingListener contactPhoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressViewModel.mPhoneData.get()
            //         is mAddressViewModel.mPhoneData.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactPhoneEt);
            // mAddressViewModel.mPhoneData != null
            boolean mAddressViewModelMPhoneDataJavaLangObjectNull = false;
            // mAddressViewModel.mPhoneData
            androidx.lifecycle.MutableLiveData<java.lang.String> mAddressViewModelMPhoneData = null;
            // mAddressViewModel
            com.pelsanor.logistics.ui.home.view.AddAddressCodeViewModel mAddressViewModel = ActivityAddAddressCodeBindingImpl.this.mAddressViewModel;
            // mAddressViewModel != null



            mAddressViewModelMPhoneDataJavaLangObjectNull = (mAddressViewModel) != (null);
            if (mAddressViewModelMPhoneDataJavaLangObjectNull) {


                mAddressViewModelMPhoneData = mAddressViewModel.mPhoneData;

                mAddressViewModelMPhoneDataJavaLangObjectNull = (mAddressViewModelMPhoneData) != (null);
                if (mAddressViewModelMPhoneDataJavaLangObjectNull) {




                    mAddressViewModelMPhoneData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * 11 is the total slot count: 0 is the root LinearLayout, 1 to 5 are the bound text views, and
     * 6 to 10 come from sViewsWithIds.
     */
    public ActivityAddAddressCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot per LiveData field, matching ids 0 to 4. The casts that
        // follow must line up with the base constructor's parameter order; for example,
        // bindings[10] becomes addAddressTv and bindings[1] becomes contactNameEt.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            );
        this.contactAddressEt.setTag(null);
        this.contactAreaCodeTv.setTag(null);
        this.contactCityTv.setTag(null);
        this.contactNameEt.setTag(null);
        this.contactPhoneEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind lookup on that view can find
        // it.
        setRootTag(root);
        // mDirtyFlags starts at -1 from its initializer, and this resets it to 0x40 alone. Every
        // refresh mask in executeBindings contains 0x40, so the first pass reads all five values
        // and installs the text watchers.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 instead of OR-ing it in. Because each refresh mask includes
     * 0x40, the next pass re-reads every value and reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this same lock.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, that is, between a change and the next
     * executeBindings.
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

    /**
     * Accepts only variable id 1, the same id that setAddressViewModel passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing. For id 1, a value of
     * another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAddressViewModel((com.pelsanor.logistics.ui.home.view.AddAddressCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x20, the model bit, and every read mask includes it. Swapping the model therefore
     * re-reads all five LiveData and moves the observers to the new model's fields. It does not
     * reinstall the text watchers, which need 0x40.
     */
    public void setAddressViewModel(@Nullable com.pelsanor.logistics.ui.home.view.AddAddressCodeViewModel AddressViewModel) {
        this.mAddressViewModel = AddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports property 1 as changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the slot that was given to
     * updateLiveDataRegistration (0 phone code, 1 phone, 2 address, 3 name, 4 city). A true result
     * makes the base class request a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressViewModelMPhoneCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddressViewModelMPhoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddressViewModelMAddressData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddressViewModelMNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddressViewModelMCityData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only BR._all as a change. It sets bit 0x1, which mask 0x61 picks up to refresh
     * contactAreaCodeTv.
     */
    private boolean onChangeAddressViewModelMPhoneCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressViewModelMPhoneCodeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which mask 0x62 uses to refresh contactPhoneEt.
     */
    private boolean onChangeAddressViewModelMPhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressViewModelMPhoneData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which mask 0x64 uses to refresh contactAddressEt.
     */
    private boolean onChangeAddressViewModelMAddressData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressViewModelMAddressData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which mask 0x68 uses to refresh contactNameEt.
     */
    private boolean onChangeAddressViewModelMNameData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressViewModelMNameData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which mask 0x70 uses to refresh contactCityTv.
     */
    private boolean onChangeAddressViewModelMCityData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressViewModelMCityData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the flags and clears them under the lock. A change that arrives during the
     * pass then sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressViewModelMPhoneCodeDataGet = null;
        java.lang.String addressViewModelMPhoneDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMAddressData = null;
        java.lang.String addressViewModelMAddressDataGet = null;
        java.lang.String addressViewModelMNameDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMCityData = null;
        // Reads the model once into a local, so the whole pass works with the same instance.
        com.pelsanor.logistics.ui.home.view.AddAddressCodeViewModel addressViewModel = mAddressViewModel;
        java.lang.String addressViewModelMCityDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMPhoneData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMPhoneCodeData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMNameData = null;

        // 0x7f covers bits 0 to 6; when none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is bits 0, 5 and 6: this LiveData, the model reference, or a full
            // invalidate. For example, after only mPhoneCodeData changes the flags are 0x1, and
            // 0x1 & 0x61 = 0x1. Only this block and the matching setText run, while 0x1 & 0x62 = 0
            // skips the phone block.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read addressViewModel != null
                    boolean addressViewModelJavaLangObjectNull = false;
                    // read addressViewModel.mPhoneCodeData
                    addressViewModelMPhoneCodeData = null;
                    // read addressViewModel != null
                    addressViewModelJavaLangObjectNull = (addressViewModel) != (null);
                    if (addressViewModelJavaLangObjectNull) {


                        addressViewModelMPhoneCodeData = addressViewModel.mPhoneCodeData;
                    }
                    // Registers slot 0 on the current LiveData, or unregisters it when the value
                    // is null. This way the LiveData of a replaced model no longer reaches
                    // onFieldChange.
                    updateLiveDataRegistration(0, addressViewModelMPhoneCodeData);


                    // With a null model or LiveData, the value stays null, and that null is then
                    // written to the view.
                    if (addressViewModelMPhoneCodeData != null) {
                        // read addressViewModel.mPhoneCodeData.get()
                        addressViewModelMPhoneCodeDataGet = addressViewModelMPhoneCodeData.getValue();
                    }
            }
            // Same steps for mPhoneData under mask 0x62 (bits 1, 5, 6) with local field 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read addressViewModel != null
                    boolean addressViewModelJavaLangObjectNull = false;
                    // read addressViewModel.mPhoneData
                    addressViewModelMPhoneData = null;
                    // read addressViewModel != null
                    addressViewModelJavaLangObjectNull = (addressViewModel) != (null);
                    if (addressViewModelJavaLangObjectNull) {


                        addressViewModelMPhoneData = addressViewModel.mPhoneData;
                    }
                    updateLiveDataRegistration(1, addressViewModelMPhoneData);


                    if (addressViewModelMPhoneData != null) {
                        // read addressViewModel.mPhoneData.get()
                        addressViewModelMPhoneDataGet = addressViewModelMPhoneData.getValue();
                    }
            }
            // Same steps for mAddressData under mask 0x64 (bits 2, 5, 6) with local field 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read addressViewModel != null
                    boolean addressViewModelJavaLangObjectNull = false;
                    // read addressViewModel.mAddressData
                    addressViewModelMAddressData = null;
                    // read addressViewModel != null
                    addressViewModelJavaLangObjectNull = (addressViewModel) != (null);
                    if (addressViewModelJavaLangObjectNull) {


                        addressViewModelMAddressData = addressViewModel.mAddressData;
                    }
                    updateLiveDataRegistration(2, addressViewModelMAddressData);


                    if (addressViewModelMAddressData != null) {
                        // read addressViewModel.mAddressData.get()
                        addressViewModelMAddressDataGet = addressViewModelMAddressData.getValue();
                    }
            }
            // Same steps for mNameData under mask 0x68 (bits 3, 5, 6) with local field 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read addressViewModel != null
                    boolean addressViewModelJavaLangObjectNull = false;
                    // read addressViewModel.mNameData
                    addressViewModelMNameData = null;
                    // read addressViewModel != null
                    addressViewModelJavaLangObjectNull = (addressViewModel) != (null);
                    if (addressViewModelJavaLangObjectNull) {


                        addressViewModelMNameData = addressViewModel.mNameData;
                    }
                    updateLiveDataRegistration(3, addressViewModelMNameData);


                    if (addressViewModelMNameData != null) {
                        // read addressViewModel.mNameData.get()
                        addressViewModelMNameDataGet = addressViewModelMNameData.getValue();
                    }
            }
            // Same steps for mCityData under mask 0x70 (bits 4, 5, 6) with local field 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read addressViewModel != null
                    boolean addressViewModelJavaLangObjectNull = false;
                    // read addressViewModel.mCityData
                    addressViewModelMCityData = null;
                    // read addressViewModel != null
                    addressViewModelJavaLangObjectNull = (addressViewModel) != (null);
                    if (addressViewModelJavaLangObjectNull) {


                        addressViewModelMCityData = addressViewModel.mCityData;
                    }
                    updateLiveDataRegistration(4, addressViewModelMCityData);


                    if (addressViewModelMCityData != null) {
                        // read addressViewModel.mCityData.get()
                        addressViewModelMCityDataGet = addressViewModelMCityData.getValue();
                    }
            }
        }
        // Each view is written under the same mask that read its value. A local left null because
        // its read block was skipped is therefore never pushed to a view.
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text has not changed. This
            // stops the inverse listener's write-back from setting the same value over and over.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactAddressEt, addressViewModelMAddressDataGet);
        }
        // Only bit 0x40, set by invalidateAll, installs the watchers. They are attached once per
        // full invalidate, not on every value change, and each gets its own view's inverse
        // listener.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactAddressEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactAddressEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactAreaCodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactAreaCodeTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactCityTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactCityTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactPhoneEtandroidTextAttrChanged);
        }
        // Area-code view, refreshed under mask 0x61.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactAreaCodeTv, addressViewModelMPhoneCodeDataGet);
        }
        // City view, refreshed under mask 0x70.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactCityTv, addressViewModelMCityDataGet);
        }
        // Name field, refreshed under mask 0x68.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameEt, addressViewModelMNameDataGet);
        }
        // Phone field, refreshed under mask 0x62.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneEt, addressViewModelMPhoneDataGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): addressViewModel.mPhoneCodeData
        flag 1 (0x2L): addressViewModel.mPhoneData
        flag 2 (0x4L): addressViewModel.mAddressData
        flag 3 (0x8L): addressViewModel.mNameData
        flag 4 (0x10L): addressViewModel.mCityData
        flag 5 (0x20L): addressViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
