/*
 * Holds the five views of R.layout.activity_payment_result as typed public fields. Static
 * factories either inflate that layout or bind to an existing tree of it, ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, they use DataBindingUtil's default component.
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

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {
  /**
   * Declared as Button, so Button methods are available on it without a cast.
   */
  @NonNull
  public final Button backOrderTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView paymentResultIv;

  @NonNull
  public final TextView paymentResultTv;

  @NonNull
  public final Button refreshPageTv;

  /**
   * Views are passed by position. The two Button parameters share a type, so swapping them would
   * compile and silently exchange the fields.
   */
  protected ActivityPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backOrderTv, LinearLayout main, ImageView paymentResultIv, TextView paymentResultTv,
      Button refreshPageTv) {
    // The count of observed local fields that the subclass tracks is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.backOrderTv = backOrderTv;
    this.main = main;
    this.paymentResultIv = paymentResultIv;
    this.paymentResultTv = paymentResultTv;
    this.refreshPageTv = refreshPageTv;
  }

  /**
   * Delegates with the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, null, false, component);
  }

  /**
   * Wraps an already inflated activity_payment_result tree rather than inflating a new one.
   */
  public static ActivityPaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind choose the binding class for this layout, which the
    // cast relies on.
    return (ActivityPaymentResultBinding)bind(component, view, R.layout.activity_payment_result);
  }
}
