/*
 * Holds the ten views of R.layout.activity_pay as typed public fields and offers static factories
 * that inflate that layout or bind to an existing tree of it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, the component defaults to DataBindingUtil.getDefaultComponent(). The protected
 * constructor takes every view already located by a subclass such as ActivityPayBindingImpl.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.UnderlinedTextView;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final LinearLayout alipayLl;

  @NonNull
  public final TextView exchangeRateFormulaTv;

  @NonNull
  public final TextView exchangeRateTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView mmkTv;

  @NonNull
  public final TextView rmbTv;

  @NonNull
  public final UnderlinedTextView viewDetailsTv;

  @NonNull
  public final ImageView wechatIv;

  @NonNull
  public final LinearLayout wechatLl;

  /**
   * Views are passed by position, and several share a type: four TextView, three LinearLayout and
   * two ImageView. Callers must keep the exact order, or views land in the wrong fields without
   * any error.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alipayIv, LinearLayout alipayLl, TextView exchangeRateFormulaTv,
      TextView exchangeRateTv, LinearLayout main, TextView mmkTv, TextView rmbTv,
      UnderlinedTextView viewDetailsTv, ImageView wechatIv, LinearLayout wechatLl) {
    // ActivityPayBindingImpl passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayIv = alipayIv;
    this.alipayLl = alipayLl;
    this.exchangeRateFormulaTv = exchangeRateFormulaTv;
    this.exchangeRateTv = exchangeRateTv;
    this.main = main;
    this.mmkTv = mmkTv;
    this.rmbTv = rmbTv;
    this.viewDetailsTv = viewDetailsTv;
    this.wechatIv = wechatIv;
    this.wechatLl = wechatLl;
  }

  /**
   * Delegates with the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. A null root leaves the
    // layout_ attributes on the root element without parent LayoutParams.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, and with attachToRoot false.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  /**
   * Wraps an already inflated activity_pay tree instead of creating a new one.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
