/*
 * Keeps the password login layout and a LoginPasswordViewdel in sync in both directions. The view
 * model's three MutableLiveData fields (area code, phone, password) are watched as local fields 0
 * to 2: a change sets that field's dirty bit, and executeBindings pushes the current value into
 * the matching text view. In the other direction, text watchers installed on the first bind call
 * InverseBindingListeners that write the edited text back into the same LiveData. mDirtyFlags is
 * the shared state, guarded by synchronizing on this: setters and change callbacks OR bits into
 * it, and executeBindings takes and clears it in one step before reading.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.login.view.LoginPasswordViewdel;

public class ActivityLoginPasswordBindingImpl extends ActivityLoginPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots of the 12-entry bindings array; slots 0 to 3 (root, area code text,
    // phone edit, password edit) are not listed here and are located by their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_password_logo, 4);
    sViewsWithIds.put(R.id.login_password_name_tv, 5);
    sViewsWithIds.put(R.id.login_password_area_code_iv, 6);
    sViewsWithIds.put(R.id.login_password_area_code_v, 7);
    sViewsWithIds.put(R.id.login_password_phone_delete_iv, 8);
    sViewsWithIds.put(R.id.login_password_delete_iv, 9);
    sViewsWithIds.put(R.id.login_password_eye_tb, 10);
    sViewsWithIds.put(R.id.login_password_log_in_tv, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener loginPasswordAreaCodeTvandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into sLoginPasswordViewdel.mPhoneAreaData
      String text = TextViewBindingAdapter.getTextString(loginPasswordAreaCodeTv);
      // Reads the field once into a local so the two null checks apply to one object; with no
      // model or no LiveData the edit is simply dropped.
      LoginPasswordViewdel sLoginPasswordViewdel = mSLoginPasswordViewdel;
      if (sLoginPasswordViewdel != null) {
        MutableLiveData<String> phoneAreaData = sLoginPasswordViewdel.mPhoneAreaData;
        if (phoneAreaData != null) {
          phoneAreaData.setValue(text);
        }
      }
    }
  };
  /**
   * Same write-back as the area code listener, for the password EditText into mPasswordData.
   */
  private InverseBindingListener loginPasswordEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into sLoginPasswordViewdel.mPasswordData
      String text = TextViewBindingAdapter.getTextString(loginPasswordEt);
      LoginPasswordViewdel sLoginPasswordViewdel = mSLoginPasswordViewdel;
      if (sLoginPasswordViewdel != null) {
        MutableLiveData<String> passwordData = sLoginPasswordViewdel.mPasswordData;
        if (passwordData != null) {
          passwordData.setValue(text);
        }
      }
    }
  };
  /**
   * Same write-back for the phone EditText into mPhoneData.
   */
  private InverseBindingListener loginPasswordPhoneEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into sLoginPasswordViewdel.mPhoneData
      String text = TextViewBindingAdapter.getTextString(loginPasswordPhoneEt);
      LoginPasswordViewdel sLoginPasswordViewdel = mSLoginPasswordViewdel;
      if (sLoginPasswordViewdel != null) {
        MutableLiveData<String> phoneData = sLoginPasswordViewdel.mPhoneData;
        if (phoneData != null) {
          phoneData.setValue(text);
        }
      }
    }
  };

  public ActivityLoginPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 must cover the highest slot index used (11, the log-in text).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable local fields are declared; for example bindings[1] becomes the area code
    // text, bindings[2] the phone edit and bindings[3] the password edit.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ToggleButton) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.EditText) bindings[2]
        );
    // Clears the tags mapBindings used to find these views, so they can't be matched again later.
    this.loginPasswordAreaCodeTv.setTag(null);
    this.loginPasswordEt.setTag(null);
    this.loginPasswordPhoneEt.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the whole binding dirty so the first executeBindings reads all three LiveData values
    // and installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which replaces the all-ones initial value; 0x10 is contained
        // in every mask executeBindings tests (0x19, 0x1a, 0x1c, 0x1f), so all sections run.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change is waiting to be applied.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is this binding's id for the view model variable; any other id returns false so the
    // caller knows this layout doesn't declare it.
    if (16 == variableId) {
      setSLoginPasswordViewdel((LoginPasswordViewdel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSLoginPasswordViewdel(@Nullable LoginPasswordViewdel SLoginPasswordViewdel) {
    this.mSLoginPasswordViewdel = SLoginPasswordViewdel;
    synchronized(this) {
      // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new model makes all three LiveData be
      // re-read and their observers moved to the new instances.
      mDirtyFlags |= 0x8L;
    }
    // Tells listeners on this binding that variable 16 changed before the rebind is queued.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; returning
    // true lets the base class schedule a rebind, while an unknown slot returns false and is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeSLoginPasswordViewdelMPhoneAreaData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeSLoginPasswordViewdelMPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeSLoginPasswordViewdelMPhoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSLoginPasswordViewdelMPhoneAreaData(androidx.lifecycle.MutableLiveData<java.lang.String> SLoginPasswordViewdelMPhoneAreaData, int fieldId) {
    // Only field id 0, the whole-value change a LiveData reports, dirties the area code bit (0x1).
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSLoginPasswordViewdelMPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> SLoginPasswordViewdelMPasswordData, int fieldId) {
    // Field id 0 from the password LiveData sets bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSLoginPasswordViewdelMPhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> SLoginPasswordViewdelMPhoneData, int fieldId) {
    // Field id 0 from the phone LiveData sets bit 0x4.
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
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> sLoginPasswordViewdelMPhoneAreaData = null;
    java.lang.String sLoginPasswordViewdelMPhoneAreaDataGetValue = null;
    com.pelsanor.logistics.ui.login.view.LoginPasswordViewdel sLoginPasswordViewdel = mSLoginPasswordViewdel;
    androidx.lifecycle.MutableLiveData<java.lang.String> sLoginPasswordViewdelMPasswordData = null;
    java.lang.String sLoginPasswordViewdelMPasswordDataGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> sLoginPasswordViewdelMPhoneData = null;
    java.lang.String sLoginPasswordViewdelMPhoneDataGetValue = null;

    // 0x1f is the union of all five flags; with none set, nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 = 0x10 | 0x8 | 0x1: the first bind, a new model, or an area code change. For
        // example, a phone-only change sets 0x4, so only the 0x1c block runs.
        if ((dirtyFlags & 0x19L) != 0) {
                if (sLoginPasswordViewdel != null) {
                    // read sLoginPasswordViewdel.mPhoneAreaData
                    sLoginPasswordViewdelMPhoneAreaData = sLoginPasswordViewdel.mPhoneAreaData;
                }
                // Runs even when the model is null: passing null drops the observer from the
                // previously registered LiveData, so an old model can no longer trigger rebinds.
                updateLiveDataRegistration(0, sLoginPasswordViewdelMPhoneAreaData);


                // With no model or no LiveData the value stays null and the text view is given
                // null.
                if (sLoginPasswordViewdelMPhoneAreaData != null) {
                    // read sLoginPasswordViewdel.mPhoneAreaData.getValue()
                    sLoginPasswordViewdelMPhoneAreaDataGetValue = sLoginPasswordViewdelMPhoneAreaData.getValue();
                }
        }
        // 0x1a = 0x10 | 0x8 | 0x2: first bind, new model, or password change.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (sLoginPasswordViewdel != null) {
                    // read sLoginPasswordViewdel.mPasswordData
                    sLoginPasswordViewdelMPasswordData = sLoginPasswordViewdel.mPasswordData;
                }
                updateLiveDataRegistration(1, sLoginPasswordViewdelMPasswordData);


                if (sLoginPasswordViewdelMPasswordData != null) {
                    // read sLoginPasswordViewdel.mPasswordData.getValue()
                    sLoginPasswordViewdelMPasswordDataGetValue = sLoginPasswordViewdelMPasswordData.getValue();
                }
        }
        // 0x1c = 0x10 | 0x8 | 0x4: first bind, new model, or phone change.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (sLoginPasswordViewdel != null) {
                    // read sLoginPasswordViewdel.mPhoneData
                    sLoginPasswordViewdelMPhoneData = sLoginPasswordViewdel.mPhoneData;
                }
                updateLiveDataRegistration(2, sLoginPasswordViewdelMPhoneData);


                if (sLoginPasswordViewdelMPhoneData != null) {
                    // read sLoginPasswordViewdel.mPhoneData.getValue()
                    sLoginPasswordViewdelMPhoneDataGetValue = sLoginPasswordViewdelMPhoneData.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // TextViewBindingAdapter.setText leaves the view untouched when the content is equal,
        // which stops a value that came from the inverse listener from being written back and
        // looping.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPasswordAreaCodeTv, sLoginPasswordViewdelMPhoneAreaDataGetValue);
    }
    // 0x10 is only set by invalidateAll, so the watchers are installed then, not on every data
    // change.
    if ((dirtyFlags & 0x10L) != 0) {

        // Only the inverse listener is supplied; it fires after each text change and feeds the
        // LiveData write-back above.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPasswordAreaCodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordAreaCodeTvandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordEtandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPasswordPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordPhoneEtandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Pushes the password value read under mask 0x1a into the password EditText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPasswordEt, sLoginPasswordViewdelMPasswordDataGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // Pushes the phone value read under mask 0x1c into the phone EditText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPasswordPhoneEt, sLoginPasswordViewdelMPhoneDataGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sLoginPasswordViewdel.mPhoneAreaData
      flag 1 (0x2L): sLoginPasswordViewdel.mPasswordData
      flag 2 (0x4L): sLoginPasswordViewdel.mPhoneData
      flag 3 (0x8L): sLoginPasswordViewdel
      flag 4 (0x10L): null
    flag mapping end*/
}
