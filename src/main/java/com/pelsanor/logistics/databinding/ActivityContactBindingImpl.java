/*
 * Keeps a contact-entry layout and a ContactViewModel in step in both directions: seven
 * MutableLiveData<String> fields of the view model fill seven text views, and an
 * InverseBindingListener for each of those views writes user edits back into the matching
 * LiveData. One long bitmask, mDirtyFlags, records what is stale: bits 0x1 to 0x40 stand for the
 * seven LiveData fields (local field ids 0 to 6), 0x80 for a newly set view model and 0x100 for a
 * full refresh. setSContactViewModel, onFieldChange and invalidateAll set bits and lead to a
 * rebind request. executeBindings later takes and clears the mask, re-registers LiveData observers
 * and rewrites only the texts whose bits are set.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.send.view.ContactViewModel;
import com.pelsanor.logistics.view.InterceptRecyclerView;
import com.pelsanor.logistics.view.UnderlinedTextView;

@SuppressWarnings("unchecked")
public class ActivityContactBindingImpl extends ActivityContactBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 8; slots 0 to 7 hold
        // the root and the seven bound text views. The highest slot, 29, fits the 30-slot array
        // requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedSV, 8);
        sViewsWithIds.put(R.id.topLl, 9);
        sViewsWithIds.put(R.id.ovalIconTv, 10);
        sViewsWithIds.put(R.id.contactPersonTv, 11);
        sViewsWithIds.put(R.id.addressBookLl, 12);
        sViewsWithIds.put(R.id.addressBookTv, 13);
        sViewsWithIds.put(R.id.areaCodeIv, 14);
        sViewsWithIds.put(R.id.locationIv, 15);
        sViewsWithIds.put(R.id.tagLl, 16);
        sViewsWithIds.put(R.id.addressTag, 17);
        sViewsWithIds.put(R.id.tagRv, 18);
        sViewsWithIds.put(R.id.tagLineView, 19);
        sViewsWithIds.put(R.id.itemDefaultLl, 20);
        sViewsWithIds.put(R.id.defaultIv, 21);
        sViewsWithIds.put(R.id.defaultTv, 22);
        sViewsWithIds.put(R.id.clearIv, 23);
        sViewsWithIds.put(R.id.clearTv, 24);
        sViewsWithIds.put(R.id.addressRv, 25);
        sViewsWithIds.put(R.id.smartEntryTv, 26);
        sViewsWithIds.put(R.id.smartEntryLl, 27);
        sViewsWithIds.put(R.id.recognizeTv, 28);
        sViewsWithIds.put(R.id.addAddressTv, 29);
    }
    /**
     * Root LinearLayout taken from slot 0; kept so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // Inverse bindings: push the edited text back into the view model's LiveData

    private InverseBindingListener addressEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the address text changes: reads the current text and stores it in
        // mAddressData. If no view model is set yet, or its LiveData field is null, the edit is
        // not stored anywhere. setValue needs the main thread, which holds because text watcher
        // callbacks fire there.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEt);
            // The field is read at each change rather than captured once, so a view model set
            // later receives edits without this listener being attached again.
            ContactViewModel mSContactViewModel = ActivityContactBindingImpl.this.mSContactViewModel;
            if (mSContactViewModel != null) {
                MutableLiveData<String> mSContactViewModelAddressData = mSContactViewModel.mAddressData;
                if (mSContactViewModelAddressData != null) {
                    mSContactViewModelAddressData.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener areaCodeTvandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the address listener, writing the area-code view's text into
        // mPhoneCodeData.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(areaCodeTv);
            ContactViewModel mSContactViewModel = ActivityContactBindingImpl.this.mSContactViewModel;
            if (mSContactViewModel != null) {
                MutableLiveData<String> mSContactViewModelPhoneCodeData = mSContactViewModel.mPhoneCodeData;
                if (mSContactViewModelPhoneCodeData != null) {
                    mSContactViewModelPhoneCodeData.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener cityTvandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing the city view's text into mCityData.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cityTv);
            ContactViewModel mSContactViewModel = ActivityContactBindingImpl.this.mSContactViewModel;
            if (mSContactViewModel != null) {
                MutableLiveData<String> mSContactViewModelCityData = mSContactViewModel.mCityData;
                if (mSContactViewModelCityData != null) {
                    mSContactViewModelCityData.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener moreInfoEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing moreInfoEt's text into mAddressMoreData.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(moreInfoEt);
            ContactViewModel mSContactViewModel = ActivityContactBindingImpl.this.mSContactViewModel;
            if (mSContactViewModel != null) {
                MutableLiveData<String> mSContactViewModelAddressMoreData = mSContactViewModel.mAddressMoreData;
                if (mSContactViewModelAddressMoreData != null) {
                    mSContactViewModelAddressMoreData.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing nameEt's text into mNameData.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEt);
            ContactViewModel mSContactViewModel = ActivityContactBindingImpl.this.mSContactViewModel;
            if (mSContactViewModel != null) {
                MutableLiveData<String> mSContactViewModelNameData = mSContactViewModel.mNameData;
                if (mSContactViewModelNameData != null) {
                    mSContactViewModelNameData.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing phoneEt's text into mPhoneData.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEt);
            ContactViewModel mSContactViewModel = ActivityContactBindingImpl.this.mSContactViewModel;
            if (mSContactViewModel != null) {
                MutableLiveData<String> mSContactViewModelPhoneData = mSContactViewModel.mPhoneData;
                if (mSContactViewModelPhoneData != null) {
                    mSContactViewModelPhoneData.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener smartEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing smartEt's text into mCopyStringData.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(smartEt);
            ContactViewModel mSContactViewModel = ActivityContactBindingImpl.this.mSContactViewModel;
            if (mSContactViewModel != null) {
                MutableLiveData<String> mSContactViewModelCopyStringData = mSContactViewModel.mCopyStringData;
                if (mSContactViewModelCopyStringData != null) {
                    mSContactViewModelCopyStringData.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with all 64 bits set, so hasPendingBindings reports true before any binding pass; the
     * constructor's invalidateAll then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 30-slot array: slots 0 to 7 by view
        // tag, slots 8 to 29 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one per LiveData, matching ids 0 to 6 in
        // onFieldChange. The casts follow the superclass constructor's parameter order, not slot
        // order; reordering either side wires views to the wrong fields.
        super(bindingComponent, root, 7
            , (Button) bindings[29]
            , (LinearLayout) bindings[12]
            , (UnderlinedTextView) bindings[13]
            , (EditText) bindings[5]
            , (InterceptRecyclerView) bindings[25]
            , (TextView) bindings[17]
            , (ImageView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[11]
            , (ImageView) bindings[21]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[15]
            , (EditText) bindings[6]
            , (EditText) bindings[1]
            , (NestedScrollView) bindings[8]
            , (TextView) bindings[10]
            , (EditText) bindings[3]
            , (UnderlinedTextView) bindings[28]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[26]
            , (EditText) bindings[7]
            , (View) bindings[19]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[18]
            , (LinearLayout) bindings[9]
            );
        // These tags were only needed for mapBindings to find the views; they are cleared once the
        // views are held in fields.
        this.addressEt.setTag(null);
        this.areaCodeTv.setTag(null);
        this.cityTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreInfoEt.setTag(null);
        this.nameEt.setTag(null);
        this.phoneEt.setTag(null);
        this.smartEt.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all texts and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every test mask in executeBindings, so
                // it alone makes all seven fields re-read and the watchers re-attached; for
                // example 0x100 & 0x190 is nonzero, so the address text is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; this layout has no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id this binding passes to notifyPropertyChanged for the view model; any
        // other id returns false so the caller learns this layout has no such variable. A value of
        // another type under id 14 fails the cast with ClassCastException.
        if (14 == variableId) {
            setSContactViewModel((com.pelsanor.logistics.ui.send.view.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSContactViewModel(@Nullable com.pelsanor.logistics.ui.send.view.ContactViewModel SContactViewModel) {
        // The field is written before the bit so the coming pass reads the new model. 0x80 appears
        // in every per-field mask, so all seven LiveData are looked up again on the new model and
        // observers move off the old one.
        this.mSContactViewModel = SContactViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners registered on this binding that the view model changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // phone, 1 name, 2 phone code, 3 copy string, 4 address, 5 city, 6 address-more.
        switch (localFieldId) {
            case 0 :
                return onChangeSContactViewModelMPhoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSContactViewModelMNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSContactViewModelMPhoneCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSContactViewModelMCopyStringData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSContactViewModelMAddressData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSContactViewModelMCityData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSContactViewModelMAddressMoreData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeSContactViewModelMPhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMPhoneData, int fieldId) {
        // For a LiveData the base class reports fieldId 0; returning true makes it request a
        // rebind, and bit 0x1 limits that pass to the phone view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSContactViewModelMNameData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMNameData, int fieldId) {
        // Bit 0x2: only the name view is rewritten on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSContactViewModelMPhoneCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMPhoneCodeData, int fieldId) {
        // Bit 0x4: only the area-code view is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSContactViewModelMCopyStringData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMCopyStringData, int fieldId) {
        // Bit 0x8: only smartEt is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSContactViewModelMAddressData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMAddressData, int fieldId) {
        // Bit 0x10: only the address view is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSContactViewModelMCityData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMCityData, int fieldId) {
        // Bit 0x20: only the city view is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSContactViewModelMAddressMoreData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMAddressMoreData, int fieldId) {
        // Bit 0x40: only moreInfoEt is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the mask in one locked step; a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sContactViewModelMAddressMoreDataGetValue = null;
        java.lang.String sContactViewModelMAddressDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sContactViewModelMCityData = null;
        java.lang.String sContactViewModelMPhoneCodeDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sContactViewModelMPhoneData = null;
        // Read once so every block below works on the same view model.
        com.pelsanor.logistics.ui.send.view.ContactViewModel sContactViewModel = mSContactViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> sContactViewModelMNameData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sContactViewModelMAddressData = null;
        java.lang.String sContactViewModelMPhoneDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sContactViewModelMCopyStringData = null;
        java.lang.String sContactViewModelMCityDataGetValue = null;
        java.lang.String sContactViewModelMNameDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sContactViewModelMPhoneCodeData = null;
        java.lang.String sContactViewModelMCopyStringDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sContactViewModelMAddressMoreData = null;

        // 0x1ff covers all nine bits, so any pending change enters here.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x181 is the phone bit 0x1 plus 0x80 and 0x100. Example: if only the name
                // changed, dirtyFlags is 0x2; 0x2 & 0x181 is 0, so this block is skipped, while
                // 0x2 & 0x182 is 0x2 and the name block runs.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (sContactViewModel != null) {
                            // read mSContactViewModel.mPhoneData
                            sContactViewModelMPhoneData = sContactViewModel.mPhoneData;
                        }
                        // Called even when the LiveData is null: it moves slot 0's observer to the
                        // current LiveData, or drops it when there is none, so an old view model's
                        // LiveData stops triggering rebinds.
                        updateLiveDataRegistration(0, sContactViewModelMPhoneData);


                        // A null LiveData leaves the value null, and the setText call below then
                        // shows empty text.
                        if (sContactViewModelMPhoneData != null) {
                            // read mSContactViewModel.mPhoneData.getValue()
                            sContactViewModelMPhoneDataGetValue = sContactViewModelMPhoneData.getValue();
                        }
                }
                // Name: bit 0x2, a new model or a full refresh; observed under slot 1.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (sContactViewModel != null) {
                            // read mSContactViewModel.mNameData
                            sContactViewModelMNameData = sContactViewModel.mNameData;
                        }
                        updateLiveDataRegistration(1, sContactViewModelMNameData);


                        if (sContactViewModelMNameData != null) {
                            // read mSContactViewModel.mNameData.getValue()
                            sContactViewModelMNameDataGetValue = sContactViewModelMNameData.getValue();
                        }
                }
                // Phone code: bit 0x4 or either shared bit; observed under slot 2.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (sContactViewModel != null) {
                            // read mSContactViewModel.mPhoneCodeData
                            sContactViewModelMPhoneCodeData = sContactViewModel.mPhoneCodeData;
                        }
                        updateLiveDataRegistration(2, sContactViewModelMPhoneCodeData);


                        if (sContactViewModelMPhoneCodeData != null) {
                            // read mSContactViewModel.mPhoneCodeData.getValue()
                            sContactViewModelMPhoneCodeDataGetValue = sContactViewModelMPhoneCodeData.getValue();
                        }
                }
                // Copy string: bit 0x8 or either shared bit; observed under slot 3.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (sContactViewModel != null) {
                            // read mSContactViewModel.mCopyStringData
                            sContactViewModelMCopyStringData = sContactViewModel.mCopyStringData;
                        }
                        updateLiveDataRegistration(3, sContactViewModelMCopyStringData);


                        if (sContactViewModelMCopyStringData != null) {
                            // read mSContactViewModel.mCopyStringData.getValue()
                            sContactViewModelMCopyStringDataGetValue = sContactViewModelMCopyStringData.getValue();
                        }
                }
                // Address: bit 0x10 or either shared bit; observed under slot 4.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (sContactViewModel != null) {
                            // read mSContactViewModel.mAddressData
                            sContactViewModelMAddressData = sContactViewModel.mAddressData;
                        }
                        updateLiveDataRegistration(4, sContactViewModelMAddressData);


                        if (sContactViewModelMAddressData != null) {
                            // read mSContactViewModel.mAddressData.getValue()
                            sContactViewModelMAddressDataGetValue = sContactViewModelMAddressData.getValue();
                        }
                }
                // City: bit 0x20 or either shared bit; observed under slot 5.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (sContactViewModel != null) {
                            // read mSContactViewModel.mCityData
                            sContactViewModelMCityData = sContactViewModel.mCityData;
                        }
                        updateLiveDataRegistration(5, sContactViewModelMCityData);


                        if (sContactViewModelMCityData != null) {
                            // read mSContactViewModel.mCityData.getValue()
                            sContactViewModelMCityDataGetValue = sContactViewModelMCityData.getValue();
                        }
                }
                // Address-more: bit 0x40 or either shared bit; observed under slot 6.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (sContactViewModel != null) {
                            // read mSContactViewModel.mAddressMoreData
                            sContactViewModelMAddressMoreData = sContactViewModel.mAddressMoreData;
                        }
                        updateLiveDataRegistration(6, sContactViewModelMAddressMoreData);


                        if (sContactViewModelMAddressMoreData != null) {
                            // read mSContactViewModel.mAddressMoreData.getValue()
                            sContactViewModelMAddressMoreDataGetValue = sContactViewModelMAddressMoreData.getValue();
                        }
                }
        }
        // Each setter below tests the same mask as its read block above, so a view is written only
        // when its value was just read.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEt, sContactViewModelMAddressDataGetValue);
        }
        // Watchers are attached only on a full refresh (0x100); a new view model (0x80) needs
        // none, because each listener reads mSContactViewModel when it fires.
        if ((dirtyFlags & 0x100L) != 0) {

            // setTextWatcher removes the watcher it added to this view before, so repeated full
            // refreshes do not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.areaCodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, areaCodeTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.moreInfoEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moreInfoEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smartEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smartEtandroidTextAttrChanged);
        }
        // setText leaves the view alone when the new text equals the shown text, so an edit echoed
        // back through areaCodeTvandroidTextAttrChanged and mPhoneCodeData stops here instead of
        // resetting the cursor.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCodeTv, sContactViewModelMPhoneCodeDataGetValue);
        }
        // City text, under bit 0x20 or either shared bit.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityTv, sContactViewModelMCityDataGetValue);
        }
        // Address-more text into moreInfoEt, under bit 0x40 or either shared bit.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreInfoEt, sContactViewModelMAddressMoreDataGetValue);
        }
        // Name text, under bit 0x2 or either shared bit.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, sContactViewModelMNameDataGetValue);
        }
        // Phone text, under bit 0x1 or either shared bit.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, sContactViewModelMPhoneDataGetValue);
        }
        // Copy-string text into smartEt, under bit 0x8 or either shared bit.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smartEt, sContactViewModelMCopyStringDataGetValue);
        }
    }
}
