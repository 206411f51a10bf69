/*
 * Abstract binding for the batch send-success layout. It holds nine views from that layout as
 * public final fields. Its static factories either inflate the layout or attach to an existing
 * view, and each one obtains the concrete binding through the data-binding library. The overloads
 * without a component fall through to the ones that take one, passing DataBindingUtil's default
 * component.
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
import com.pelsanor.logistics.view.MaxHeightRecyclerView;
import com.pelsanor.logistics.view.UnderlinedTextView;

public abstract class ActivitySendSuccessBatchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adTop;
    @NonNull
    public final ImageView expandIv;
    @NonNull
    public final LinearLayout expandLl;
    @NonNull
    public final UnderlinedTextView expandTv;
    @NonNull
    public final Button myOrderTv;
    @NonNull
    public final Button orderAgainTl;
    @NonNull
    public final Button printOrderTv;
    @NonNull
    public final MaxHeightRecyclerView rv;
    @NonNull
    public final TextView titleTv;
  /**
   * Stores the views that the concrete subclass pulls out of its mapped view array. The local
   * field count goes straight to ViewDataBinding.
   */
  protected ActivitySendSuccessBatchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView adTop, ImageView expandIv, LinearLayout expandLl, UnderlinedTextView expandTv,
      Button myOrderTv, Button orderAgainTl, Button printOrderTv, MaxHeightRecyclerView rv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTop = adTop;
    this.expandIv = expandIv;
    this.expandLl = expandLl;
    this.expandTv = expandTv;
    this.myOrderTv = myOrderTv;
    this.orderAgainTl = orderAgainTl;
    this.printOrderTv = printOrderTv;
    this.rv = rv;
    this.titleTv = titleTv;
  }
  @NonNull
  public static ActivitySendSuccessBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySendSuccessBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back unattached, and the
    // caller adds getRoot() to a parent itself.
    return ViewDataBinding.<ActivitySendSuccessBatchBinding>inflateInternal(inflater, R.layout.activity_send_success_batch, null, false, component);
  }
  @NonNull
  public static ActivitySendSuccessBatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySendSuccessBatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation. When
    // it is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySendSuccessBatchBinding>inflateInternal(inflater, R.layout.activity_send_success_batch, root, attachToRoot, component);
  }
  public static ActivitySendSuccessBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySendSuccessBatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by this layout id. The cast matches
    // because the id names this layout.
    return (ActivitySendSuccessBatchBinding)bind(component, view, R.layout.activity_send_success_batch);
  }
}
