/*
 * Keeps the two password EditTexts of activity_set_password in step with the view model's two
 * MutableLiveData<String> fields, in both directions. executeBindings copies each LiveData value
 * into its EditText and registers that LiveData as local field 0 or 1. A later LiveData change
 * comes back through onFieldChange, sets that field's dirty bit and schedules a pass that touches
 * only the affected EditText. Typing goes the other way: a TextWatcher installed on the first pass
 * calls the matching InverseBindingListener, which writes the text into the LiveData. Every read
 * or write of mDirtyFlags happens under the binding's lock.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.BR;
import com.pelsanor.logistics.R;

/**
 * Binds activity_set_password: both password fields are bound two-way to the view model's
 * mPasswordData and mPassword2Data.
 */
@SuppressWarnings("unchecked")
public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent from this table because passwordEt and password2Et are found by
        // their binding tags and land in bindings[1] and bindings[2]. The ids therefore start at
        // 3, and the ten-slot array holds the root plus nine views.
        sViewsWithIds.put(R.id.loginLogo, 3);
        sViewsWithIds.put(R.id.setPasswordTitleTv, 4);
        sViewsWithIds.put(R.id.passwordIv, 5);
        sViewsWithIds.put(R.id.deletePasswordIv, 6);
        sViewsWithIds.put(R.id.password2Iv, 7);
        sViewsWithIds.put(R.id.deletePassword2Iv, 8);
        sViewsWithIds.put(R.id.confirmTv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers: an edit is written back into the LiveData
    private InverseBindingListener passwordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change and reads the text back from the EditText itself. If the
            // view model or its mPasswordData is null, the edit is not stored anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            com.pelsanor.logistics.ui.login.view.SetPasswordViewdel sSetPasswordViewdel = mSSetPasswordViewdel;
            if (sSetPasswordViewdel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> sSetPasswordViewdelMPasswordData = sSetPasswordViewdel.mPasswordData;
                if (sSetPasswordViewdelMPasswordData != null) {
                    // setValue fires the LiveData observer, which sets flag 0x1 and leads to a
                    // pass that calls setText with the same string. TextViewBindingAdapter.setText
                    // returns early when the contents are unchanged, so the text and cursor stay
                    // as typed.
                    sSetPasswordViewdelMPasswordData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works the same as the listener above, but for password2Et and mPassword2Data; its write-back
     * sets flag 0x2 instead.
     */
    private InverseBindingListener password2EtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password2Et);
            com.pelsanor.logistics.ui.login.view.SetPasswordViewdel sSetPasswordViewdel = mSSetPasswordViewdel;
            if (sSetPasswordViewdel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> sSetPasswordViewdelMPassword2Data = sSetPasswordViewdel.mPassword2Data;
                if (sSetPasswordViewdelMPassword2Data != null) {
                    sSetPasswordViewdelMPassword2Data.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which updateLiveDataRegistration uses and
        // onFieldChange dispatches on; every observed field needs its own id below this count.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // These EditTexts were located through binding tags, and clearing the tags leaves the
        // finished views without them.
        this.password2Et.setTag(null);
        this.passwordEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, but it is part of both text masks (0xd and 0xe) and
                // the watcher mask (0x8). The next pass therefore refreshes both fields and
                // installs both watchers.
                mDirtyFlags = 0x8L;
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
        // Only the view model variable is recognized; any other id leaves the binding untouched
        // and returns false.
        if (BR.sSetPasswordViewdel == variableId) {
            setSSetPasswordViewdel((com.pelsanor.logistics.ui.login.view.SetPasswordViewdel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSSetPasswordViewdel(@Nullable com.pelsanor.logistics.ui.login.view.SetPasswordViewdel SSetPasswordViewdel) {
        this.mSSetPasswordViewdel = SSetPasswordViewdel;
        synchronized(this) {
            // Flag 0x4 is in both masks 0xd and 0xe, so swapping the view model re-reads both
            // LiveData fields, moves both observers to the new instances and rewrites both
            // EditTexts. The watchers are guarded by 0x8 alone, so they are kept.
            mDirtyFlags |= 0x4L;
        }
        // ViewDataBinding is a BaseObservable, so this notifies anything observing the binding
        // itself that the variable changed.
        notifyPropertyChanged(BR.sSetPasswordViewdel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSSetPasswordViewdelMPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSSetPasswordViewdelMPassword2Data((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSSetPasswordViewdelMPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> SSetPasswordViewdelMPasswordData, int fieldId) {
        // The change is acted on only when fieldId is BR._all. Returning true makes the base class
        // schedule a rebind; returning false drops the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSSetPasswordViewdelMPassword2Data(androidx.lifecycle.MutableLiveData<java.lang.String> SSetPasswordViewdelMPassword2Data, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a change that lands while this pass
            // runs sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.pelsanor.logistics.ui.login.view.SetPasswordViewdel sSetPasswordViewdel = mSSetPasswordViewdel;
        androidx.lifecycle.MutableLiveData<java.lang.String> sSetPasswordViewdelMPasswordData = null;
        java.lang.String sSetPasswordViewdelMPasswordDataGetValue = null;
        // 0xd combines flags 0, 2 and 3: a change in mPasswordData, a new view model, or a full
        // invalidation. A change in mPassword2Data alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (sSetPasswordViewdel != null) {
                // read sSetPasswordViewdel.mPasswordData
                sSetPasswordViewdelMPasswordData = sSetPasswordViewdel.mPasswordData;
            }
            // Registering null, as happens when the view model or its LiveData is null, drops the
            // previous observer for slot 0, and setText(null) below then empties the EditText. The
            // LiveData is observed only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, sSetPasswordViewdelMPasswordData);
            if (sSetPasswordViewdelMPasswordData != null) {
                sSetPasswordViewdelMPasswordDataGetValue = sSetPasswordViewdelMPasswordData.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, sSetPasswordViewdelMPasswordDataGetValue);
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> sSetPasswordViewdelMPassword2Data = null;
        java.lang.String sSetPasswordViewdelMPassword2DataGetValue = null;
        // 0xe combines flags 1, 2 and 3. For example, flags 0x2 give 0x2 & 0xe = 0x2, so
        // password2Et is refreshed, while 0x2 & 0xd = 0 leaves passwordEt alone.
        if ((dirtyFlags & 0xeL) != 0) {
            if (sSetPasswordViewdel != null) {
                // read sSetPasswordViewdel.mPassword2Data
                sSetPasswordViewdelMPassword2Data = sSetPasswordViewdel.mPassword2Data;
            }
            updateLiveDataRegistration(1, sSetPasswordViewdelMPassword2Data);
            if (sSetPasswordViewdelMPassword2Data != null) {
                sSetPasswordViewdelMPassword2DataGetValue = sSetPasswordViewdelMPassword2Data.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password2Et, sSetPasswordViewdelMPassword2DataGetValue);
        }
        // Watchers are installed only on full invalidation. setTextWatcher replaces any watcher it
        // added earlier, so repeated invalidateAll calls do not stack listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password2Et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, password2EtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sSetPasswordViewdel.mPasswordData
        flag 1 (0x2L): sSetPasswordViewdel.mPassword2Data
        flag 2 (0x4L): sSetPasswordViewdel
        flag 3 (0x8L): null
    flag mapping end*/
}
