/*
 * Holds the eight views of the activity_change_phone_number layout as public final fields: four
 * TextViews, two Buttons, an ImageView and two LinearLayouts. Static inflate and bind methods
 * return a binding for that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an Object. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_change_phone_number.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public abstract class ActivityChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomHintTv;

  @NonNull
  public final Button cancelTv;

  @NonNull
  public final Button changePhoneNumberTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView currentPhoneNumberTv;

  @NonNull
  public final LinearLayout desLl;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView phoneCodeTv;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. The views are
   * stored exactly as passed, so a subclass must give them in this order.
   */
  protected ActivityChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomHintTv, Button cancelTv, Button changePhoneNumberTv,
      ImageView closeIv, TextView currentPhoneNumberTv, LinearLayout desLl, LinearLayout main,
      TextView phoneCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHintTv = bottomHintTv;
    this.cancelTv = cancelTv;
    this.changePhoneNumberTv = changePhoneNumberTv;
    this.closeIv = closeIv;
    this.currentPhoneNumberTv = currentPhoneNumberTv;
    this.desLl = desLl;
    this.main = main;
    this.phoneCodeTv = phoneCodeTv;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_phone_number, root, attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_change_phone_number under root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityChangePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_change_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_phone_number, null, false) instead
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a view tree that is not attached anywhere.
    return ViewDataBinding.<ActivityChangePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_change_phone_number, null, false, component);
  }

  public static ActivityChangePhoneNumberBinding bind(@NonNull View view) {
    // Same route as inflate, passing the default component on to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view) instead.
   */
  @Deprecated
  public static ActivityChangePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an activity_change_phone_number layout.
    return (ActivityChangePhoneNumberBinding)bind(component, view, R.layout.activity_change_phone_number);
  }
}
