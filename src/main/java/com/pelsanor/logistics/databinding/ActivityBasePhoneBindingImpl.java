/*
 * Binds the base phone screen's layout to a BasePhoneViewdel. The phone LiveData fills
 * loginPhoneEt, and phoneNextStepTv is enabled only while that value is non-empty; the phone code
 * LiveData fills phoneCodeTv. Two inverse listeners write edits in those text views back into the
 * same LiveData, so both fields are two-way. Each trigger (a new view model, a LiveData change,
 * invalidateAll) only sets bits in mDirtyFlags under a lock and requests a rebind: 0x1 for the
 * phone data, 0x2 for the phone code data, 0x4 for the view model and 0x8 for a full invalidation.
 * executeBindings later takes and clears those bits and updates only the views they cover.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsanor.logistics.R;

public class ActivityBasePhoneBindingImpl extends ActivityBasePhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that have no binding expression to their slots in the bindings array.
        // Slots 0 to 3 hold the root, phoneCodeTv, loginPhoneEt and phoneNextStepTv, so they are
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginLogo, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.hintTv, 6);
        sViewsWithIds.put(R.id.phoneLl, 7);
        sViewsWithIds.put(R.id.phoneCodeRl, 8);
        sViewsWithIds.put(R.id.deletePhoneIv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private androidx.databinding.InverseBindingListener loginPhoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSBasePhoneViewdel.mPhoneData.getValue()
            //         is mSBasePhoneViewdel.mPhoneData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPhoneEt);
            // localize variables for thread safety
            // mSBasePhoneViewdel
            com.pelsanor.logistics.ui.login.view.BasePhoneViewdel mSBasePhoneViewdel = ActivityBasePhoneBindingImpl.this.mSBasePhoneViewdel;
            // mSBasePhoneViewdel != null
            boolean mSBasePhoneViewdelJavaLangObjectNull = false;
            // mSBasePhoneViewdel.mPhoneData
            androidx.lifecycle.MutableLiveData<java.lang.String> mSBasePhoneViewdelMPhoneData = null;

            mSBasePhoneViewdelJavaLangObjectNull = (mSBasePhoneViewdel) != (null);
            if (mSBasePhoneViewdelJavaLangObjectNull) {


                mSBasePhoneViewdelMPhoneData = mSBasePhoneViewdel.mPhoneData;

                if (mSBasePhoneViewdelMPhoneData != null) {
                    // LiveData.setValue must be called on the main thread, and text watcher
                    // callbacks arrive there.
                    mSBasePhoneViewdelMPhoneData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private androidx.databinding.InverseBindingListener phoneCodeTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSBasePhoneViewdel.mPhoneCodeData.getValue()
            //         is mSBasePhoneViewdel.mPhoneCodeData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneCodeTv);
            // localize variables for thread safety
            // mSBasePhoneViewdel
            com.pelsanor.logistics.ui.login.view.BasePhoneViewdel mSBasePhoneViewdel = ActivityBasePhoneBindingImpl.this.mSBasePhoneViewdel;
            // mSBasePhoneViewdel != null
            boolean mSBasePhoneViewdelJavaLangObjectNull = false;
            // mSBasePhoneViewdel.mPhoneCodeData
            androidx.lifecycle.MutableLiveData<java.lang.String> mSBasePhoneViewdelMPhoneCodeData = null;

            mSBasePhoneViewdelJavaLangObjectNull = (mSBasePhoneViewdel) != (null);
            if (mSBasePhoneViewdelJavaLangObjectNull) {


                mSBasePhoneViewdelMPhoneCodeData = mSBasePhoneViewdel.mPhoneCodeData;

                if (mSBasePhoneViewdelMPhoneCodeData != null) {
                    mSBasePhoneViewdelMPhoneCodeData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 10-slot array using sViewsWithIds. The private
     * constructor then hands those slots to the base class.
     */
    public ActivityBasePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBasePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slot 0 (mPhoneData) and slot 1
        // (mPhoneCodeData) in updateLiveDataRegistration and onFieldChange. The slot passed at
        // each position must fit the base constructor's parameter order, or the cast fails or the
        // wrong view is stored.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.loginPhoneEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneCodeTv.setTag(null);
        this.phoneNextStepTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass attaches the text watchers and fills
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them in. The single bit 0x8 passes the 0xd,
                // 0xe and 0x8 tests in executeBindings, so it refreshes everything. Until the
                // constructor calls this, the field starts as -1L with every bit set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any trigger until executeBindings zeroes the flags. The read uses
            // the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false to tell the caller the
        // variable does not belong to this layout. For id 13, an object of another type fails the
        // cast.
        if (13 == variableId) {
            setSBasePhoneViewdel((com.pelsanor.logistics.ui.login.view.BasePhoneViewdel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSBasePhoneViewdel(@Nullable com.pelsanor.logistics.ui.login.view.BasePhoneViewdel SBasePhoneViewdel) {
        // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass re-read and
        // re-register both LiveData. For example, switching from null to a real view model fills
        // both text views and sets the button's enabled state.
        this.mSBasePhoneViewdel = SBasePhoneViewdel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the phone data and 1
        // for the phone code data. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSBasePhoneViewdelMPhoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSBasePhoneViewdelMPhoneCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSBasePhoneViewdelMPhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> SBasePhoneViewdelMPhoneData, int fieldId) {
        // Only a change reported with BR._all sets bit 0x1. Returning true makes the base class
        // request a rebind; returning false leaves the flags untouched.
        if (fieldId == com.pelsanor.logistics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSBasePhoneViewdelMPhoneCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> SBasePhoneViewdelMPhoneCodeData, int fieldId) {
        // Same rule as for the phone data, but it sets bit 0x2.
        if (fieldId == com.pelsanor.logistics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notSBasePhoneViewdelMPhoneDataGetValueAndroidTextTextUtilsIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> sBasePhoneViewdelMPhoneCodeData = null;
        com.pelsanor.logistics.ui.login.view.BasePhoneViewdel sBasePhoneViewdel = mSBasePhoneViewdel;
        java.lang.String sBasePhoneViewdelMPhoneDataGetValue = null;
        java.lang.String sBasePhoneViewdelMPhoneCodeDataGetValue = null;
        boolean sBasePhoneViewdelMPhoneDataGetValueAndroidTextTextUtilsIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> sBasePhoneViewdelMPhoneData = null;

        // 0xf covers all four trigger bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, so the phone data is read on its own change, a new view
                // model or a full invalidation. For example, flags 0x2 give 0x2 & 0xd = 0, so this
                // block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (sBasePhoneViewdel != null) {
                            // read SBasePhoneViewdel.mPhoneData
                            sBasePhoneViewdelMPhoneData = sBasePhoneViewdel.mPhoneData;
                        }
                        // Called even when the LiveData is null, so a previous view model's
                        // LiveData stops being observed. The current one, if any, is watched in
                        // slot 0.
                        updateLiveDataRegistration(0, sBasePhoneViewdelMPhoneData);


                        if (sBasePhoneViewdelMPhoneData != null) {
                            // read SBasePhoneViewdel.mPhoneData.getValue()
                            sBasePhoneViewdelMPhoneDataGetValue = sBasePhoneViewdelMPhoneData.getValue();
                        }


                        // read TextUtils.isEmpty(SBasePhoneViewdel.mPhoneData.getValue())
                        sBasePhoneViewdelMPhoneDataGetValueAndroidTextTextUtilsIsEmpty = android.text.TextUtils.isEmpty(sBasePhoneViewdelMPhoneDataGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(sBasePhoneViewdelMPhoneDataGetValueAndroidTextTextUtilsIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read !TextUtils.isEmpty(SBasePhoneViewdel.mPhoneData.getValue())
                        notSBasePhoneViewdelMPhoneDataGetValueAndroidTextTextUtilsIsEmpty = !sBasePhoneViewdelMPhoneDataGetValueAndroidTextTextUtilsIsEmpty;
                }
                // 0xe is 0x2|0x4|0x8, so this block is skipped when only the phone data changed.
                // For example, flags 0x1 give 0x1 & 0xe = 0.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (sBasePhoneViewdel != null) {
                            // read SBasePhoneViewdel.mPhoneCodeData
                            sBasePhoneViewdelMPhoneCodeData = sBasePhoneViewdel.mPhoneCodeData;
                        }
                        updateLiveDataRegistration(1, sBasePhoneViewdelMPhoneCodeData);


                        if (sBasePhoneViewdelMPhoneCodeData != null) {
                            // read SBasePhoneViewdel.mPhoneCodeData.getValue()
                            sBasePhoneViewdelMPhoneCodeDataGetValue = sBasePhoneViewdelMPhoneCodeData.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // TextUtils.isEmpty is true for both null and "". So a missing view model, a null
            // LiveData or an empty value leaves phoneNextStepTv disabled, while a value such as
            // "138" enables it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPhoneEt, sBasePhoneViewdelMPhoneDataGetValue);
            this.phoneNextStepTv.setEnabled(notSBasePhoneViewdelMPhoneDataGetValueAndroidTextTextUtilsIsEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attaches the watchers only when the full-invalidation bit is set, so an ordinary
            // data change does not add them again. Only the after-change callback is supplied; the
            // other three are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPhoneEt, null, null, null, loginPhoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneCodeTv, null, null, null, phoneCodeTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for bit 0x2, 0x4 or 0x8. If the view model or the LiveData is null, the value
            // stays null and that null is what gets set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneCodeTv, sBasePhoneViewdelMPhoneCodeDataGetValue);
        }
    }
}
