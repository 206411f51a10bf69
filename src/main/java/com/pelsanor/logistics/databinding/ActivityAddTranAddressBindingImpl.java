/*
 * Keeps five text fields of an inflated layout in two-way sync with five MutableLiveData<String>
 * fields of an AddTranAddressViewModel. Every change becomes a bit in mDirtyFlags:
 * setAddressViewModel sets 0x20, each observed LiveData sets its own bit through onFieldChange,
 * and invalidateAll sets 0x40. Each of these also requests a rebind. executeBindings later takes
 * those bits, re-reads only the affected LiveData and pushes their values into the views. In the
 * other direction, text watchers installed on a full invalidation call the five
 * InverseBindingListener fields, which write the view's current text back into the matching
 * LiveData.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binding for a layout with one variable, the address view model. Views 1 to 5 carry bound
 * expressions, and the other numbered views are only exposed as fields of the base class.
 */
@SuppressWarnings("unchecked")
public class ActivityAddTranAddressBindingImpl extends ActivityAddTranAddressBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no expressions to their fixed slots in the bindings array, so the
     * base constructor can receive them by position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots run from 6 to 23. Slots 0 to 5 are left for the root and the five bound views,
        // which are located by tag, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modeLl, 6);
        sViewsWithIds.put(R.id.autoRl, 7);
        sViewsWithIds.put(R.id.autoIv, 8);
        sViewsWithIds.put(R.id.checkAutoIv, 9);
        sViewsWithIds.put(R.id.handRl, 10);
        sViewsWithIds.put(R.id.handIv, 11);
        sViewsWithIds.put(R.id.checkHandIv, 12);
        sViewsWithIds.put(R.id.hintLl, 13);
        sViewsWithIds.put(R.id.movementDesTv, 14);
        sViewsWithIds.put(R.id.lineView, 15);
        sViewsWithIds.put(R.id.editHintLl, 16);
        sViewsWithIds.put(R.id.editHintTv, 17);
        sViewsWithIds.put(R.id.toTranBookLl, 18);
        sViewsWithIds.put(R.id.tagLl, 19);
        sViewsWithIds.put(R.id.tagRv, 20);
        sViewsWithIds.put(R.id.clearAllTv, 21);
        sViewsWithIds.put(R.id.emptyView, 22);
        sViewsWithIds.put(R.id.saveTv, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point, given the already inflated root view. It collects every view into an
     * array before the private constructor runs.
     */
    public ActivityAddTranAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 has to cover the highest slot in use, 23 for saveTv. A new slot beyond that
        // would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddTranAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, indices 0 to 4, later used by
        // updateLiveDataRegistration. The view arguments are positional, so their order must match
        // the base constructor's parameter list exactly.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            );
        // The root LinearLayout is kept locally because the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other use and are not matched again.
        this.mboundView0.setTag(null);
        this.phoneCodeTv.setTag(null);
        this.phoneEt.setTag(null);
        this.shippingAddressEt.setTag(null);
        this.shippingCityTv.setTag(null);
        this.shippingNameEt.setTag(null);
        // Marks the root as belonging to this binding. invalidateAll must come last so that the
        // first binding pass sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x40. Because every mask in executeBindings
     * includes 0x40, the next pass refreshes all five texts and also installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * The flags are read under the same lock the setters use, so a bit set on another thread is
     * not missed.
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
     * Variable id 1 is the only one this layout accepts, and any other id returns false. A wrong
     * object type for id 1 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAddressViewModel((com.pelsanor.logistics.ui.transport.view.AddTranAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model, null included, makes all five LiveData reads stale. Bit 0x20 is therefore
     * part of every per-field mask.
     */
    @Override
    public void setAddressViewModel(@Nullable com.pelsanor.logistics.ui.transport.view.AddTranAddressViewModel AddressViewModel) {
        this.mAddressViewModel = AddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that bindable property 1 changed, then schedules the
        // pass that will re-register the LiveData observers on the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to its handler by observer slot. These are the same slot numbers
     * passed to updateLiveDataRegistration: 0 phone code, 1 phone, 2 address, 3 name, 4 city.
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
     * Each of the five handlers below sets one bit, from 0x1 to 0x10. They act only for fieldId 0,
     * the id a LiveData observer reports. Returning true makes the base class request a rebind.
     */
    private boolean onChangeAddressViewModelMPhoneCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressViewModelMPhoneCodeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewModelMPhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressViewModelMPhoneData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewModelMAddressData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressViewModelMAddressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewModelMNameData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressViewModelMNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewModelMCityData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressViewModelMCityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires. It reads only the LiveData whose bits, or the view model
     * or full-refresh bits, are set, and then writes only the affected views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressViewModelMPhoneCodeDataGetValue = null;
        java.lang.String addressViewModelMPhoneDataGetValue = null;
        java.lang.String addressViewModelMAddressDataGetValue = null;
        java.lang.String addressViewModelMNameDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMPhoneCodeData = null;
        com.pelsanor.logistics.ui.transport.view.AddTranAddressViewModel addressViewModel = mAddressViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMPhoneData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMAddressData = null;
        java.lang.String addressViewModelMCityDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMNameData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMCityData = null;

        // 0x7f is all seven bits. With none set, no field is read, and the setText and watcher
        // blocks below stay skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the phone code bit 0x1 plus the view model bit 0x20 plus the full-refresh
            // bit 0x40. A change to mPhoneData alone gives flags 0x2, which skips this block, and
            // only phoneEt is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (addressViewModel != null) {
                        // read addressViewModel.mPhoneCodeData
                        addressViewModelMPhoneCodeData = addressViewModel.mPhoneCodeData;
                    }
                    // Re-points observer slot 0 at the current LiveData, which may have changed
                    // with a new view model. Passing null, when there is no model, leaves the slot
                    // with nothing to observe.
                    updateLiveDataRegistration(0, addressViewModelMPhoneCodeData);


                    // With a null view model or a null LiveData, the value stays null and the view
                    // is then given null text.
                    if (addressViewModelMPhoneCodeData != null) {
                        // read addressViewModel.mPhoneCodeData.getValue()
                        addressViewModelMPhoneCodeDataGetValue = addressViewModelMPhoneCodeData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (addressViewModel != null) {
                        // read addressViewModel.mPhoneData
                        addressViewModelMPhoneData = addressViewModel.mPhoneData;
                    }
                    updateLiveDataRegistration(1, addressViewModelMPhoneData);


                    if (addressViewModelMPhoneData != null) {
                        // read addressViewModel.mPhoneData.getValue()
                        addressViewModelMPhoneDataGetValue = addressViewModelMPhoneData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (addressViewModel != null) {
                        // read addressViewModel.mAddressData
                        addressViewModelMAddressData = addressViewModel.mAddressData;
                    }
                    updateLiveDataRegistration(2, addressViewModelMAddressData);


                    if (addressViewModelMAddressData != null) {
                        // read addressViewModel.mAddressData.getValue()
                        addressViewModelMAddressDataGetValue = addressViewModelMAddressData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (addressViewModel != null) {
                        // read addressViewModel.mNameData
                        addressViewModelMNameData = addressViewModel.mNameData;
                    }
                    updateLiveDataRegistration(3, addressViewModelMNameData);


                    if (addressViewModelMNameData != null) {
                        // read addressViewModel.mNameData.getValue()
                        addressViewModelMNameDataGetValue = addressViewModelMNameData.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (addressViewModel != null) {
                        // read addressViewModel.mCityData
                        addressViewModelMCityData = addressViewModel.mCityData;
                    }
                    updateLiveDataRegistration(4, addressViewModelMCityData);


                    if (addressViewModelMCityData != null) {
                        // read addressViewModel.mCityData.getValue()
                        addressViewModelMCityDataGetValue = addressViewModelMCityData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneCodeTv, addressViewModelMPhoneCodeDataGetValue);
        }
        // Only a full invalidation, bit 0x40, installs the watchers. A new view model only sets
        // 0x20, so the same listeners stay attached and simply read mAddressViewModel when they
        // fire.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneCodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneCodeTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingAddressEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shippingAddressEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingCityTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shippingCityTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shippingNameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, addressViewModelMPhoneDataGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressEt, addressViewModelMAddressDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingCityTv, addressViewModelMCityDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingNameEt, addressViewModelMNameDataGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneCodeTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressViewModel.mPhoneCodeData.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneCodeTv);
            // The model is read into a local variable once, so a concurrent setAddressViewModel
            // cannot swap it between the null check and the write.
            com.pelsanor.logistics.ui.transport.view.AddTranAddressViewModel addressViewModel = mAddressViewModel;
            if (addressViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMPhoneCodeData = addressViewModel.mPhoneCodeData;
                if (addressViewModelMPhoneCodeData != null) {
                    // setValue notifies the observer on slot 0, which sets bit 0x1 and schedules a
                    // rebind. That pass writes the same text back, which
                    // TextViewBindingAdapter.setText skips when the content is unchanged, so
                    // typing does not loop.
                    addressViewModelMPhoneCodeData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the phone code listener, writing phoneEt's text into mPhoneData. The echoing
     * rebind uses mask 0x62.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressViewModel.mPhoneData.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            com.pelsanor.logistics.ui.transport.view.AddTranAddressViewModel addressViewModel = mAddressViewModel;
            if (addressViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMPhoneData = addressViewModel.mPhoneData;
                if (addressViewModelMPhoneData != null) {
                    addressViewModelMPhoneData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes shippingAddressEt's text into mAddressData. The resulting bit 0x4 refreshes only
     * shippingAddressEt.
     */
    private InverseBindingListener shippingAddressEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressViewModel.mAddressData.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingAddressEt);
            com.pelsanor.logistics.ui.transport.view.AddTranAddressViewModel addressViewModel = mAddressViewModel;
            if (addressViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMAddressData = addressViewModel.mAddressData;
                if (addressViewModelMAddressData != null) {
                    addressViewModelMAddressData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes shippingCityTv's text into mCityData, through observer slot 4 and bit 0x10. It fires
     * only when that view's text changes.
     */
    private InverseBindingListener shippingCityTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressViewModel.mCityData.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingCityTv);
            com.pelsanor.logistics.ui.transport.view.AddTranAddressViewModel addressViewModel = mAddressViewModel;
            if (addressViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMCityData = addressViewModel.mCityData;
                if (addressViewModelMCityData != null) {
                    addressViewModelMCityData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes shippingNameEt's text into mNameData. Slot 3 and bit 0x8 carry the change back to
     * shippingNameEt alone.
     */
    private InverseBindingListener shippingNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressViewModel.mNameData.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingNameEt);
            com.pelsanor.logistics.ui.transport.view.AddTranAddressViewModel addressViewModel = mAddressViewModel;
            if (addressViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> addressViewModelMNameData = addressViewModel.mNameData;
                if (addressViewModelMNameData != null) {
                    addressViewModelMNameData.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
