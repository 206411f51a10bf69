/*
 * Declares the typed handle for the business-registration layout: fifteen view references fixed by
 * the constructor, plus a bindable model slot that subclasses fill through setModel. Every static
 * inflate and bind method resolves to the same layout resource,
 * R.layout.activity_business_register. The shorter overloads supply DataBindingUtil's default
 * component and forward to the longer ones. The data-binding library supplies the concrete
 * subclass instance, which does the actual view updating.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel;
import com.pelsanor.logistics.view.UnderlinedTextView;

public abstract class ActivityBusinessRegisterBinding extends ViewDataBinding {
  @NonNull
  public final UnderlinedTextView agreementTv;

  @NonNull
  public final EditText busNameEt;

  @NonNull
  public final ImageView deleteNameIv;

  @NonNull
  public final ImageView deletePasswordIv;

  @NonNull
  public final ImageView deletePhoneIv;

  @NonNull
  public final Button existsAccountTv;

  @NonNull
  public final Button nextTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ToggleButton passwordIv;

  @NonNull
  public final RelativeLayout phoneCodeRl;

  @NonNull
  public final TextView phoneCodeTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final ImageView termIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only the subclass setModel writes this field. It also sets a dirty bit and requests a rebind,
   * so assigning the field directly would leave the views showing the old model.
   */
  @Bindable
  protected BusinessRegisterViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the shown
   * subclasses pass 3. The view arguments arrive already cast from the mapped bindings array.
   */
  protected ActivityBusinessRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnderlinedTextView agreementTv, EditText busNameEt, ImageView deleteNameIv,
      ImageView deletePasswordIv, ImageView deletePhoneIv, Button existsAccountTv, Button nextTv,
      EditText passwordEt, ToggleButton passwordIv, RelativeLayout phoneCodeRl,
      TextView phoneCodeTv, EditText phoneEt, LinearLayout phoneLl, ImageView termIv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.busNameEt = busNameEt;
    this.deleteNameIv = deleteNameIv;
    this.deletePasswordIv = deletePasswordIv;
    this.deletePhoneIv = deletePhoneIv;
    this.existsAccountTv = existsAccountTv;
    this.nextTv = nextTv;
    this.passwordEt = passwordEt;
    this.passwordIv = passwordIv;
    this.phoneCodeRl = phoneCodeRl;
    this.phoneCodeTv = phoneCodeTv;
    this.phoneEt = phoneEt;
    this.phoneLl = phoneLl;
    this.termIv = termIv;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. The views change when
   * pending bindings execute, not inside this call.
   */
  public abstract void setModel(@Nullable BusinessRegisterViewModel model);

  @Nullable
  public BusinessRegisterViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBusinessRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent follows LayoutInflater rules: when true, the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, typed by the
    // explicit generic argument.
    return ViewDataBinding.<ActivityBusinessRegisterBinding>inflateInternal(inflater, R.layout.activity_business_register, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBusinessRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is inflated detached. Its layout_* attributes
    // then have no parent to resolve against.
    return ViewDataBinding.<ActivityBusinessRegisterBinding>inflateInternal(inflater, R.layout.activity_business_register, null, false, component);
  }

  public static ActivityBusinessRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the binding returned for that
    // layout is of this type.
    return (ActivityBusinessRegisterBinding)bind(component, view, R.layout.activity_business_register);
  }
}
