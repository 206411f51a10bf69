/*
 * Declares the four views of the activity_business_verify_code layout as public final fields and
 * offers static inflate and bind methods that return a binding for that layout. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take an Object. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. ActivityBusinessVerifyCodeBindingImpl supplies the
 * actual views to the protected constructor.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.UnderlinedTextView;
import com.pelsanor.logistics.view.VerificationCodeEditText;

public abstract class ActivityBusinessVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final UnderlinedTextView resendTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final VerificationCodeEditText verificationCodeVci;

  @NonNull
  public final TextView verifyPhoneTv;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. The view arguments
   * are stored exactly as given, so a subclass must pass them in this order.
   */
  protected ActivityBusinessVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnderlinedTextView resendTv, TextView titleTv,
      VerificationCodeEditText verificationCodeVci, TextView verifyPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resendTv = resendTv;
    this.titleTv = titleTv;
    this.verificationCodeVci = verificationCodeVci;
    this.verifyPhoneTv = verifyPhoneTv;
  }

  @NonNull
  public static ActivityBusinessVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_business_verify_code, root, attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityBusinessVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_business_verify_code under root, attaching it
    // only when attachToRoot is true, and returns the binding for the inflated layout.
    return ViewDataBinding.<ActivityBusinessVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_business_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_business_verify_code, null, false) instead
   */
  @Deprecated
  @NonNull
  public static ActivityBusinessVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a view tree that is not attached anywhere.
    return ViewDataBinding.<ActivityBusinessVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_business_verify_code, null, false, component);
  }

  public static ActivityBusinessVerifyCodeBinding bind(@NonNull View view) {
    // Same route as inflate, passing the default component on to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view) instead.
   */
  @Deprecated
  public static ActivityBusinessVerifyCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an activity_business_verify_code layout.
    return (ActivityBusinessVerifyCodeBinding)bind(component, view, R.layout.activity_business_verify_code);
  }
}
