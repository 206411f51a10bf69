/*
 * Abstract binding for the set-password layout. It exposes nine views as public final fields and
 * holds one bindable variable of type SetPasswordViewdel. Reading that variable happens here,
 * while storing it is left to a concrete subclass through the abstract setter. The static
 * factories inflate the layout or attach to an existing view through the data-binding library. The
 * overloads without a component pass DataBindingUtil's default component on to the ones that take
 * one.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.pelsanor.logistics.ui.login.view.SetPasswordViewdel;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmTv;
    @NonNull
    public final ImageView deletePassword2Iv;
    @NonNull
    public final ImageView deletePasswordIv;
    @NonNull
    public final ImageView loginLogo;
    @NonNull
    public final EditText password2Et;
    @NonNull
    public final ToggleButton password2Iv;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final ToggleButton passwordIv;
    @NonNull
    public final TextView setPasswordTitleTv;
    @Bindable
    protected SetPasswordViewdel mSSetPasswordViewdel;

  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button confirmTv, ImageView deletePassword2Iv, ImageView deletePasswordIv,
      ImageView loginLogo, EditText password2Et, ToggleButton password2Iv, EditText passwordEt,
      ToggleButton passwordIv, TextView setPasswordTitleTv) {
    // Stores the views that the concrete subclass casts out of its mapped slots. The local field
    // count goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.deletePassword2Iv = deletePassword2Iv;
    this.deletePasswordIv = deletePasswordIv;
    this.loginLogo = loginLogo;
    this.password2Et = password2Et;
    this.password2Iv = password2Iv;
    this.passwordEt = passwordEt;
    this.passwordIv = passwordIv;
    this.setPasswordTitleTv = setPasswordTitleTv;
  }
  /**
   * Left abstract, so the concrete binding decides how a new value is stored and when views are
   * rebound.
   */
  public abstract void setSSetPasswordViewdel(@Nullable SetPasswordViewdel sSetPasswordViewdel);
  @Nullable
  public SetPasswordViewdel getSSetPasswordViewdel() {
    // Returns the field as it stands, which may be null.
    return mSSetPasswordViewdel;
  }
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root during inflation.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }
  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it, which
    // matches because the id names this layout.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
