/*
 * Binds the contact-on-map screen's layout to a ContactMapViewModel in both directions: six String
 * LiveData fields on the view model fill six text views, and text typed into those views is
 * written back into the same LiveData. Each change is recorded as a bit in mDirtyFlags, set by
 * setSContactViewModel, by invalidateAll, or by onFieldChange when an observed LiveData fires. A
 * later executeBindings takes and clears those bits and updates only the views they cover. It also
 * moves the six LiveData observer slots onto whichever view model is current, and on the
 * full-refresh pass installs the text watchers that call the inverse listeners. The methods here
 * read and update mDirtyFlags under the instance lock, so a change that lands during a rebind is
 * kept for the next pass.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsanor.logistics.R;

/**
 * The view fields and mSContactViewModel come from the base class; this class adds the flag
 * bookkeeping, the observer slots and the two-way text wiring.
 */
public class ActivityContactMapBindingImpl extends ActivityContactMapBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array, 7 through 27; slots 0 through 6 are taken by the root and the six bound text
        // views, which are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRl, 7);
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.mapAddressIv, 9);
        sViewsWithIds.put(R.id.mapAddressRv, 10);
        sViewsWithIds.put(R.id.sendIconTv, 11);
        sViewsWithIds.put(R.id.addressBookLl, 12);
        sViewsWithIds.put(R.id.bottomSheet, 13);
        sViewsWithIds.put(R.id.addressLl, 14);
        sViewsWithIds.put(R.id.areaCodeIv, 15);
        sViewsWithIds.put(R.id.tagLl, 16);
        sViewsWithIds.put(R.id.addressTag, 17);
        sViewsWithIds.put(R.id.tagRv, 18);
        sViewsWithIds.put(R.id.tagLineView, 19);
        sViewsWithIds.put(R.id.itemDefaultLl, 20);
        sViewsWithIds.put(R.id.defaultIv, 21);
        sViewsWithIds.put(R.id.defaultTv, 22);
        sViewsWithIds.put(R.id.clearIv, 23);
        sViewsWithIds.put(R.id.emptyView, 24);
        sViewsWithIds.put(R.id.addressRv, 25);
        sViewsWithIds.put(R.id.bottomLl, 26);
        sViewsWithIds.put(R.id.saveTv, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressDetailsEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when addressDetailsEt's text changes, through the watcher installed in
        // executeBindings.
        @Override
        public void onChange() {
            // writes the edited text back into sContactViewModel.mAddressDetailsData
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressDetailsEt);
            // The view model is read at the time of the edit, so the text goes to whichever one is
            // bound now; with no view model, or a null LiveData field, the edit is dropped.
            com.pelsanor.logistics.ui.send.view.ContactMapViewModel viewModel = mSContactViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.mAddressDetailsData;
                if (liveData != null) {
                    // setValue fires observer slot 3, which sets 0x8 and later calls setText with
                    // this same text; the adapter leaves a view whose text is unchanged alone, so
                    // the round trip stops there.
                    liveData.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back for areaCodeTv into mPhoneCodeData, which is observer slot 2 and flag 0x4.
     */
    private androidx.databinding.InverseBindingListener areaCodeTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into sContactViewModel.mPhoneCodeData
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(areaCodeTv);
            com.pelsanor.logistics.ui.send.view.ContactMapViewModel viewModel = mSContactViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.mPhoneCodeData;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back for cityTv into mCityData, observer slot 5 and flag 0x20.
     */
    private androidx.databinding.InverseBindingListener cityTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into sContactViewModel.mCityData
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityTv);
            com.pelsanor.logistics.ui.send.view.ContactMapViewModel viewModel = mSContactViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.mCityData;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back for nameEt into mNameData, observer slot 1 and flag 0x2.
     */
    private androidx.databinding.InverseBindingListener nameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into sContactViewModel.mNameData
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            com.pelsanor.logistics.ui.send.view.ContactMapViewModel viewModel = mSContactViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.mNameData;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back for phoneEt into mPhoneData, observer slot 0 and flag 0x1.
     */
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into sContactViewModel.mPhoneData
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            com.pelsanor.logistics.ui.send.view.ContactMapViewModel viewModel = mSContactViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.mPhoneData;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back for streetAddressTv into mAddressData, observer slot 4 and flag 0x10.
     */
    private androidx.databinding.InverseBindingListener streetAddressTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into sContactViewModel.mAddressData
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetAddressTv);
            com.pelsanor.logistics.ui.send.view.ContactMapViewModel viewModel = mSContactViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.mAddressData;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };

    public ActivityContactMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array: seven tagged views (0 to 6) plus the 21 id-mapped
        // views (7 to 27).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityContactMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observer slots, one for each LiveData handled in onFieldChange
        // (0 to 5); each array entry is cast to the view type the base constructor takes.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.pelsanor.logistics.view.InterceptRecyclerView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.mapbox.maps.MapView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // mapBindings found these views by the tags they carry in the layout; once the views are
        // in hand, the tags are cleared.
        this.addressDetailsEt.setTag(null);
        this.areaCodeTv.setTag(null);
        this.cityTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt.setTag(null);
        this.phoneEt.setTag(null);
        this.streetAddressTv.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh flag, so the first executeBindings reads every LiveData and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full pass, because every mask tested in executeBindings
                // includes it; overwriting other pending bits loses nothing.
                mDirtyFlags = 0x80L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this layout has no included
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of sContactViewModel, the only variable this binding accepts; any
        // other id returns false.
        if (14 == variableId) {
            setSContactViewModel((com.pelsanor.logistics.ui.send.view.ContactMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSContactViewModel(@Nullable com.pelsanor.logistics.ui.send.view.ContactMapViewModel SContactViewModel) {
        // The field is written before the flag is set, so executeBindings, which copies
        // mSContactViewModel into a local, sees the new view model when it handles 0x40.
        this.mSContactViewModel = SContactViewModel;
        synchronized(this) {
            // 0x40 is part of every per-field mask (0xc1 to 0xe0), so a new or null view model
            // makes all six LiveData be re-read and their observers re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Tells anything observing this binding that property 14 changed, then schedules the
        // rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration in
        // executeBindings; returning true makes the base class request a rebind, and an unknown
        // slot returns false so nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeSContactViewModelMPhoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSContactViewModelMNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSContactViewModelMPhoneCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSContactViewModelMAddressDetailsData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSContactViewModelMAddressData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSContactViewModelMCityData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSContactViewModelMPhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMPhoneData, int fieldId) {
        // LiveData changes arrive with field id 0 for the whole value; any other id leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new phone value sets 0x1; in executeBindings only the 0xc1 tests
                    // match 0x1 (0x1 & 0xc2 through 0x1 & 0xe0 are all 0), so only phoneEt is
                    // re-read and redrawn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSContactViewModelMNameData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSContactViewModelMPhoneCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMPhoneCodeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSContactViewModelMAddressDetailsData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMAddressDetailsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSContactViewModelMAddressData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMAddressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSContactViewModelMCityData(androidx.lifecycle.MutableLiveData<java.lang.String> SContactViewModelMCityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 is matched only by the 0xe0 mask, the one that drives cityTv.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared in one locked step; a change that arrives
            // while the views are being updated sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing view model, LiveData or value leaves null, and
        // null is what setText receives.
        androidx.lifecycle.MutableLiveData<java.lang.String> mSContactViewModelMPhoneData = null;
        java.lang.String mSContactViewModelMPhoneCodeDataGet = null;
        java.lang.String mSContactViewModelMNameDataGet = null;
        java.lang.String sContactViewModelMAddressDetailsDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSContactViewModelMPhoneCodeData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sContactViewModelMNameData = null;
        java.lang.String mSContactViewModelMPhoneDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSContactViewModelMAddressDetailsData = null;
        java.lang.String mSContactViewModelMAddressDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSContactViewModelMAddressData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSContactViewModelMCityData = null;
        // The view model is read once, so every block in this pass works from the same one even if
        // setSContactViewModel runs meanwhile.
        com.pelsanor.logistics.ui.send.view.ContactMapViewModel sContactViewModel = mSContactViewModel;
        java.lang.String mSContactViewModelMCityDataGet = null;

        // 0xff covers all eight flags; the inner tests then pick the fields to read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 (full refresh), 0x40 (view model replaced) or 0x1 (phone LiveData
            // changed); any of them re-reads mPhoneData.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (sContactViewModel != null) {
                        // read sContactViewModel.mPhoneData
                        mSContactViewModelMPhoneData = sContactViewModel.mPhoneData;
                    }
                    // Moves observer slot 0 onto the current LiveData; with null the slot is
                    // emptied, so the LiveData of a replaced view model stops triggering rebinds.
                    updateLiveDataRegistration(0, mSContactViewModelMPhoneData);


                    // getValue can still be null if nothing has been set, and that null is written
                    // to phoneEt.
                    if (mSContactViewModelMPhoneData != null) {
                        // read sContactViewModel.mPhoneData.getValue()
                        mSContactViewModelMPhoneDataGet = mSContactViewModelMPhoneData.getValue();
                    }
            }
            // The remaining five fields follow the same pattern, each under 0xc0 plus its own bit,
            // with its own observer slot from 1 to 5.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (sContactViewModel != null) {
                        // read sContactViewModel.mNameData
                        sContactViewModelMNameData = sContactViewModel.mNameData;
                    }
                    updateLiveDataRegistration(1, sContactViewModelMNameData);


                    if (sContactViewModelMNameData != null) {
                        // read sContactViewModel.mNameData.getValue()
                        mSContactViewModelMNameDataGet = sContactViewModelMNameData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (sContactViewModel != null) {
                        // read sContactViewModel.mPhoneCodeData
                        mSContactViewModelMPhoneCodeData = sContactViewModel.mPhoneCodeData;
                    }
                    updateLiveDataRegistration(2, mSContactViewModelMPhoneCodeData);


                    if (mSContactViewModelMPhoneCodeData != null) {
                        // read sContactViewModel.mPhoneCodeData.getValue()
                        mSContactViewModelMPhoneCodeDataGet = mSContactViewModelMPhoneCodeData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (sContactViewModel != null) {
                        // read sContactViewModel.mAddressDetailsData
                        mSContactViewModelMAddressDetailsData = sContactViewModel.mAddressDetailsData;
                    }
                    updateLiveDataRegistration(3, mSContactViewModelMAddressDetailsData);


                    if (mSContactViewModelMAddressDetailsData != null) {
                        // read sContactViewModel.mAddressDetailsData.getValue()
                        sContactViewModelMAddressDetailsDataGet = mSContactViewModelMAddressDetailsData.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (sContactViewModel != null) {
                        // read sContactViewModel.mAddressData
                        mSContactViewModelMAddressData = sContactViewModel.mAddressData;
                    }
                    updateLiveDataRegistration(4, mSContactViewModelMAddressData);


                    if (mSContactViewModelMAddressData != null) {
                        // read sContactViewModel.mAddressData.getValue()
                        mSContactViewModelMAddressDataGet = mSContactViewModelMAddressData.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (sContactViewModel != null) {
                        // read sContactViewModel.mCityData
                        mSContactViewModelMCityData = sContactViewModel.mCityData;
                    }
                    updateLiveDataRegistration(5, mSContactViewModelMCityData);


                    if (mSContactViewModelMCityData != null) {
                        // read sContactViewModel.mCityData.getValue()
                        mSContactViewModelMCityDataGet = mSContactViewModelMCityData.getValue();
                    }
            }
        }
        // Views are written only after all reads; each setText test uses the same mask as the read
        // that filled its value, so a view is touched only when its value was just read.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailsEt, sContactViewModelMAddressDetailsDataGet);
        }
        // The watchers are tied to 0x80 alone, so a view-model change or a LiveData update never
        // reinstalls them; they go on in the pass that follows the constructor's invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the inverse listener is passed; with the before, on and after callbacks null,
            // an edit's only effect here is to push the text back through that listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressDetailsEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressDetailsEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.areaCodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, areaCodeTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetAddressTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetAddressTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCodeTv, mSContactViewModelMPhoneCodeDataGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityTv, mSContactViewModelMCityDataGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, mSContactViewModelMNameDataGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, mSContactViewModelMPhoneDataGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetAddressTv, mSContactViewModelMAddressDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sContactViewModel.mPhoneData
        flag 1 (0x2L): sContactViewModel.mNameData
        flag 2 (0x4L): sContactViewModel.mPhoneCodeData
        flag 3 (0x8L): sContactViewModel.mAddressDetailsData
        flag 4 (0x10L): sContactViewModel.mAddressData
        flag 5 (0x20L): sContactViewModel.mCityData
        flag 6 (0x40L): sContactViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
