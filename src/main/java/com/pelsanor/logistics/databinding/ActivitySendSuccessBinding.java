/*
 * Abstract binding for the single-order send-success layout. It exposes eight of the layout's
 * views as public final fields. Its static factories inflate the layout or attach to an existing
 * view, and each one returns the concrete binding that the data-binding library resolves. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take
 * one.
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

public abstract class ActivitySendSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adTop;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final LinearLayout orderAgainLl;
    @NonNull
    public final Button orderDetailsTv;
    @NonNull
    public final LinearLayout printLl;
    @NonNull
    public final TextView seePackingTv;
    @NonNull
    public final LinearLayout shareLl;
    @NonNull
    public final TextView titleTv;
  /**
   * Keeps the views that the concrete subclass casts out of its mapped slots. The local field
   * count goes unchanged to ViewDataBinding.
   */
  protected ActivitySendSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView adTop, TextView contentTv, LinearLayout orderAgainLl, Button orderDetailsTv,
      LinearLayout printLl, TextView seePackingTv, LinearLayout shareLl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTop = adTop;
    this.contentTv = contentTv;
    this.orderAgainLl = orderAgainLl;
    this.orderDetailsTv = orderDetailsTv;
    this.printLl = printLl;
    this.seePackingTv = seePackingTv;
    this.shareLl = shareLl;
    this.titleTv = titleTv;
  }
  @NonNull
  public static ActivitySendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place getRoot() into a parent itself.
    return ViewDataBinding.<ActivitySendSuccessBinding>inflateInternal(inflater, R.layout.activity_send_success, null, false, component);
  }
  @NonNull
  public static ActivitySendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root during inflation. When it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivitySendSuccessBinding>inflateInternal(inflater, R.layout.activity_send_success, root, attachToRoot, component);
  }
  public static ActivitySendSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySendSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view by this layout id and casts it, which matches
    // because the id names this layout.
    return (ActivitySendSuccessBinding)bind(component, view, R.layout.activity_send_success);
  }
}
