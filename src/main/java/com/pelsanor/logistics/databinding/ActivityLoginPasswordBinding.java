/*
 * Gives the password login screen typed access to its layout: direct references to the eleven
 * views of activity_login_password and the bound LoginPasswordViewdel. The inflate overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those hand the layout id to ViewDataBinding.inflateInternal, and bind does the same through
 * ViewDataBinding's bind. A concrete subclass supplies the views through the protected constructor
 * and implements the setter that stores the view model and schedules a rebind.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.login.view.LoginPasswordViewdel;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginPasswordAreaCodeIv;

  @NonNull
  public final TextView loginPasswordAreaCodeTv;

  @NonNull
  public final View loginPasswordAreaCodeV;

  @NonNull
  public final ImageView loginPasswordDeleteIv;

  @NonNull
  public final EditText loginPasswordEt;

  @NonNull
  public final ToggleButton loginPasswordEyeTb;

  @NonNull
  public final TextView loginPasswordLogInTv;

  @NonNull
  public final ImageView loginPasswordLogo;

  @NonNull
  public final TextView loginPasswordNameTv;

  @NonNull
  public final ImageView loginPasswordPhoneDeleteIv;

  @NonNull
  public final EditText loginPasswordPhoneEt;

  /**
   * Holds the current view model and is returned as-is by the getter; only the subclass setter
   * writes it, and it may be null when no model has been bound.
   */
  @Bindable
  protected LoginPasswordViewdel mSLoginPasswordViewdel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches (three in the
   * implementation), and each view argument is stored into the field of the same name.
   */
  protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginPasswordAreaCodeIv, TextView loginPasswordAreaCodeTv,
      View loginPasswordAreaCodeV, ImageView loginPasswordDeleteIv, EditText loginPasswordEt,
      ToggleButton loginPasswordEyeTb, TextView loginPasswordLogInTv, ImageView loginPasswordLogo,
      TextView loginPasswordNameTv, ImageView loginPasswordPhoneDeleteIv,
      EditText loginPasswordPhoneEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginPasswordAreaCodeIv = loginPasswordAreaCodeIv;
    this.loginPasswordAreaCodeTv = loginPasswordAreaCodeTv;
    this.loginPasswordAreaCodeV = loginPasswordAreaCodeV;
    this.loginPasswordDeleteIv = loginPasswordDeleteIv;
    this.loginPasswordEt = loginPasswordEt;
    this.loginPasswordEyeTb = loginPasswordEyeTb;
    this.loginPasswordLogInTv = loginPasswordLogInTv;
    this.loginPasswordLogo = loginPasswordLogo;
    this.loginPasswordNameTv = loginPasswordNameTv;
    this.loginPasswordPhoneDeleteIv = loginPasswordPhoneDeleteIv;
    this.loginPasswordPhoneEt = loginPasswordPhoneEt;
  }

  @Nullable
  public LoginPasswordViewdel getSLoginPasswordViewdel() {
    return mSLoginPasswordViewdel;
  }

  /**
   * Implementations must store the value in mSLoginPasswordViewdel and schedule a rebind so the
   * views pick up the new model's data.
   */
  public abstract void setSLoginPasswordViewdel(@Nullable LoginPasswordViewdel sLoginPasswordViewdel);

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's class is chosen from R.layout.activity_login_password, so the cast to
    // this type holds for this layout.
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, null, false, component);
  }

  public static ActivityLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login_password layout for the cast to
    // hold.
    return (ActivityLoginPasswordBinding)bind(component, view, R.layout.activity_login_password);
  }
}
