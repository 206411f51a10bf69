/*
 * Binds the phone and password EditTexts of the login layout two ways to the mPhoneData and
 * mPasswordData LiveData of a LoginViewdel. A new view model, or a LiveData change, marks bits in
 * mDirtyFlags and requests a rebind. executeBindings reads just the values those bits cover,
 * refreshes the LiveData observers and sets the field text. Text watchers carry typing back into
 * the LiveData, and the other looked-up views are only handed to the base class.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelsanor.logistics.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids 3 to 20 name views with no binding expressions, located by resource id. Slots 0 to 2
        // are the root and the two EditTexts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginLogo, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.phoneLl, 5);
        sViewsWithIds.put(R.id.phoneCodeRl, 6);
        sViewsWithIds.put(R.id.phoneCodeTv, 7);
        sViewsWithIds.put(R.id.deletePhoneIv, 8);
        sViewsWithIds.put(R.id.passwordIv, 9);
        sViewsWithIds.put(R.id.deletePasswordIv, 10);
        sViewsWithIds.put(R.id.forgetPasswordTv, 11);
        sViewsWithIds.put(R.id.loginPasswordLogInTv, 12);
        sViewsWithIds.put(R.id.registerTv, 13);
        sViewsWithIds.put(R.id.verifyCodeTv, 14);
        sViewsWithIds.put(R.id.googleIv, 15);
        sViewsWithIds.put(R.id.facebookIv, 16);
        sViewsWithIds.put(R.id.wechatIv, 17);
        sViewsWithIds.put(R.id.termIv, 18);
        sViewsWithIds.put(R.id.termTv, 19);
        sViewsWithIds.put(R.id.agreementTv, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener loginPhoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // On every edit of the phone field, the text is written into mPhoneData. The write is
            // dropped while the view model or its LiveData is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPhoneEt);
            // localize variables for thread safety
            com.pelsanor.logistics.ui.login.view.LoginViewdel objSLoginViewdel = mSLoginViewdel;
            if (objSLoginViewdel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mSLoginViewdelMPhoneData = objSLoginViewdel.mPhoneData;

                if (mSLoginViewdelMPhoneData != null) {
                    mSLoginViewdelMPhoneData.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener passwordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The password field's edits go into mPasswordData under the same null checks.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            com.pelsanor.logistics.ui.login.view.LoginViewdel objSLoginViewdel = mSLoginViewdel;
            if (objSLoginViewdel != null) {
                // read mPasswordData
                androidx.lifecycle.MutableLiveData<java.lang.String> mSLoginViewdelMPasswordData = objSLoginViewdel.mPasswordData;

                if (mSLoginViewdelMPasswordData != null) {
                    mSLoginViewdelMPasswordData.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root at 0, the EditTexts at 1 and 2, and the ids of sViewsWithIds
        // at 3 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 tells the base class how many local fields are observed: the phone LiveData (id 0) and
        // the password LiveData (id 1), as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[17]
            );
        // Mapping is done, so the binding tags on the bound views are cleared and the root is
        // tagged with this binding instead.
        this.loginPhoneEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEt.setTag(null);
        setRootTag(root);
        // Requests the first pass, which fills both fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x8 matches both 0xd and 0xe, so one full pass covers both fields
                // and the watcher setup. It overwrites the all-ones value the field starts with.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after a LiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16, the id later given to notifyPropertyChanged, is accepted. Other ids return
        // false and change nothing.
        if (16 == variableId) {
            setSLoginViewdel((com.pelsanor.logistics.ui.login.view.LoginViewdel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSLoginViewdel(@Nullable com.pelsanor.logistics.ui.login.view.LoginViewdel SLoginViewdel) {
        // Stored first so the coming rebind sees the new view model. Bit 0x4 sits in both 0xd and
        // 0xe, so both LiveData are fetched again from it and re-observed.
        this.mSLoginViewdel = SLoginViewdel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 routes to the phone handler and id 1 to the password handler. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSLoginViewdelMPhoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSLoginViewdelMPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSLoginViewdelMPhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> SLoginViewdelMPhoneData, int fieldId) {
        // Only field id 0 (the whole value changed) marks the phone bit 0x1 and asks for a rebind.
        // Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSLoginViewdelMPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> SLoginViewdelMPasswordData, int fieldId) {
        // The password counterpart, marking bit 0x2.
        if (fieldId == 0) {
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
        // Snapshotting and zeroing the flags under the lock means a change arriving mid-pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanor.logistics.ui.login.view.LoginViewdel sLoginViewdel = mSLoginViewdel;
        java.lang.String sLoginViewdelMPasswordDataJavaLangObjectNull = null;
        java.lang.String sLoginViewdelMPhoneDataJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sLoginViewdelMPhoneData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sLoginViewdelMPasswordData = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Entered for bits 0x1, 0x4 or 0x8. For example, a password change alone (0x2) gives
            // 0x2 & 0xd = 0, so the phone field is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (sLoginViewdel != null) {
                    // read sLoginViewdel.mPhoneData
                    sLoginViewdelMPhoneData = sLoginViewdel.mPhoneData;
                }
                // Points observer slot 0 at the current view model's phone LiveData, or clears it
                // when there is none, so an old LiveData stops causing rebinds.
                updateLiveDataRegistration(0, sLoginViewdelMPhoneData);


                // With no view model or LiveData the text stays null, and that null is what the
                // field receives.
                if (sLoginViewdelMPhoneData != null) {
                    // read sLoginViewdel.mPhoneData.getValue()
                    sLoginViewdelMPhoneDataJavaLangObjectNull = sLoginViewdelMPhoneData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (sLoginViewdel != null) {
                    // read sLoginViewdel.mPasswordData
                    sLoginViewdelMPasswordData = sLoginViewdel.mPasswordData;
                }
                // Slot 1 gets the same treatment with the password LiveData.
                updateLiveDataRegistration(1, sLoginViewdelMPasswordData);


                if (sLoginViewdelMPasswordData != null) {
                    // read sLoginViewdel.mPasswordData.getValue()
                    sLoginViewdelMPasswordDataJavaLangObjectNull = sLoginViewdelMPasswordData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves the field alone when the text is unchanged. That breaks the loop
            // between this write and the watcher copying the field back into mPhoneData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPhoneEt, sLoginViewdelMPhoneDataJavaLangObjectNull);
        }
        // The watchers are set only on a full refresh (0x8), never on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPhoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for bits 0x2, 0x4 or 0x8. A phone-only change skips it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, sLoginViewdelMPasswordDataJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sLoginViewdel.mPhoneData
        flag 1 (0x2L): sLoginViewdel.mPasswordData
        flag 2 (0x4L): sLoginViewdel
        flag 3 (0x8L): null
    flag mapping end*/
}
