/*
 * Gives typed access to twenty views of the order row for the to-be-received stage: thirteen text
 * views, two image views, two LinearLayouts, two RelativeLayouts and one plain View. Instances
 * come only from the static inflate and bind methods, all tied to one layout resource, and a
 * concrete subclass supplies the views through the protected constructor. The overloads without a
 * component fetch the default one and delegate to the deprecated overloads, so every route ends in
 * the base inflateInternal or bind.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public abstract class ItemOrderTranToReceivedFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView addressCodeTv;

  @NonNull
  public final ImageView copyIv;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lookAllLl;

  @NonNull
  public final RelativeLayout lookTrackingDetailsRl;

  @NonNull
  public final TextView orderStatusDesTv;

  @NonNull
  public final TextView packageCountTv;

  /**
   * Holds a RelativeLayout, so children added to it need RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout payLl;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView receiveDetailsAddressTv;

  @NonNull
  public final TextView receiveIconTv;

  @NonNull
  public final TextView receiveNameTv;

  @NonNull
  public final TextView receivePhoneTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final TextView trackingNumberTv;

  @NonNull
  public final LinearLayout waybillNoLl;

  @NonNull
  public final TextView waybillTv;

  /**
   * Parameters are in alphabetical order of the field names. Thirteen are TextViews and two are
   * ImageViews, so swapping two of the same type compiles but leaves the fields on the wrong
   * views.
   */
  protected ItemOrderTranToReceivedFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountTv, TextView addressCodeTv, ImageView copyIv, View line,
      LinearLayout lookAllLl, RelativeLayout lookTrackingDetailsRl, TextView orderStatusDesTv,
      TextView packageCountTv, RelativeLayout payLl, TextView payTv,
      TextView receiveDetailsAddressTv, TextView receiveIconTv, TextView receiveNameTv,
      TextView receivePhoneTv, TextView remarkTv, TextView timeTv, ImageView tipsIv,
      TextView trackingNumberTv, LinearLayout waybillNoLl, TextView waybillTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTv = accountTv;
    this.addressCodeTv = addressCodeTv;
    this.copyIv = copyIv;
    this.line = line;
    this.lookAllLl = lookAllLl;
    this.lookTrackingDetailsRl = lookTrackingDetailsRl;
    this.orderStatusDesTv = orderStatusDesTv;
    this.packageCountTv = packageCountTv;
    this.payLl = payLl;
    this.payTv = payTv;
    this.receiveDetailsAddressTv = receiveDetailsAddressTv;
    this.receiveIconTv = receiveIconTv;
    this.receiveNameTv = receiveNameTv;
    this.receivePhoneTv = receivePhoneTv;
    this.remarkTv = remarkTv;
    this.timeTv = timeTv;
    this.tipsIv = tipsIv;
    this.trackingNumberTv = trackingNumberTv;
    this.waybillNoLl = waybillNoLl;
    this.waybillTv = waybillTv;
  }

  @NonNull
  public static ItemOrderTranToReceivedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderTranToReceivedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only lends layout params to the root; true also adds the
    // root to parent.
    return ViewDataBinding.<ItemOrderTranToReceivedFragBinding>inflateInternal(inflater, R.layout.item_order_tran_to_received_frag, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOrderTranToReceivedFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderTranToReceivedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTranToReceivedFragBinding>inflateInternal(inflater, R.layout.item_order_tran_to_received_frag, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout, used as its root.
   */
  public static ItemOrderTranToReceivedFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderTranToReceivedFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding from the base class; it holds only if the view came from this
    // layout.
    return (ItemOrderTranToReceivedFragBinding)bind(component, view, R.layout.item_order_tran_to_received_frag);
  }
}
