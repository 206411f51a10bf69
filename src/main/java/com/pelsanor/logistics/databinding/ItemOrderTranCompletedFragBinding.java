/*
 * Gives typed access to fifteen views of the completed order row: eleven text views, one image
 * view, two LinearLayouts and one RelativeLayout. Instances come only from the static inflate and
 * bind methods, which all use the same layout resource, and a concrete subclass fills the final
 * fields through the protected constructor. The default-component overloads delegate to the
 * deprecated ones, so both routes end in the same base-class call.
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

public abstract class ItemOrderTranCompletedFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressCodeTv;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final LinearLayout lookAllLl;

  @NonNull
  public final RelativeLayout lookTrackingDetailsRl;

  @NonNull
  public final TextView orderStatusDesTv;

  @NonNull
  public final TextView packageCountTv;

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
  public final TextView trackingNumberTv;

  @NonNull
  public final LinearLayout waybillNoLl;

  @NonNull
  public final TextView waybillTv;

  /**
   * Parameters follow the field names in alphabetical order, not their order in the layout. Eleven
   * share the TextView type, so passing two of them in swapped positions still compiles but leaves
   * each field pointing at the wrong view.
   */
  protected ItemOrderTranCompletedFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressCodeTv, ImageView copyIv, LinearLayout lookAllLl,
      RelativeLayout lookTrackingDetailsRl, TextView orderStatusDesTv, TextView packageCountTv,
      TextView receiveDetailsAddressTv, TextView receiveIconTv, TextView receiveNameTv,
      TextView receivePhoneTv, TextView remarkTv, TextView timeTv, TextView trackingNumberTv,
      LinearLayout waybillNoLl, TextView waybillTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCodeTv = addressCodeTv;
    this.copyIv = copyIv;
    this.lookAllLl = lookAllLl;
    this.lookTrackingDetailsRl = lookTrackingDetailsRl;
    this.orderStatusDesTv = orderStatusDesTv;
    this.packageCountTv = packageCountTv;
    this.receiveDetailsAddressTv = receiveDetailsAddressTv;
    this.receiveIconTv = receiveIconTv;
    this.receiveNameTv = receiveNameTv;
    this.receivePhoneTv = receivePhoneTv;
    this.remarkTv = remarkTv;
    this.timeTv = timeTv;
    this.trackingNumberTv = trackingNumberTv;
    this.waybillNoLl = waybillNoLl;
    this.waybillTv = waybillTv;
  }

  @NonNull
  public static ItemOrderTranCompletedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns whatever default DataBindingComponent has been set, which may be
    // null when none was.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed through to the base inflate unchanged. With attachToParent true the
   * inflated root is added to parent.
   */
  @Deprecated
  @NonNull
  public static ItemOrderTranCompletedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTranCompletedFragBinding>inflateInternal(inflater, R.layout.item_order_tran_completed_frag, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOrderTranCompletedFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied against any container, which
    // can change its width or height once added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderTranCompletedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTranCompletedFragBinding>inflateInternal(inflater, R.layout.item_order_tran_completed_frag, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout, for example one built by a plain
   * LayoutInflater call.
   */
  public static ItemOrderTranCompletedFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderTranCompletedFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type; this cast assumes the view came from the
    // completed order layout.
    return (ItemOrderTranCompletedFragBinding)bind(component, view, R.layout.item_order_tran_completed_frag);
  }
}
