/*
 * Gives typed access to ten views of the packing order row: nine text views and one LinearLayout.
 * Callers obtain instances only through the static inflate and bind methods, all tied to one
 * layout resource. A concrete subclass locates the views and passes them to the protected
 * constructor, which stores each in a final field.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public abstract class ItemOrderTranPackFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressCodeTv;

  @NonNull
  public final LinearLayout lookAllLl;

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
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameters are in alphabetical order of the field names. Nine share the TextView type, so a
   * swap between any two of them compiles but binds the wrong view.
   */
  protected ItemOrderTranPackFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressCodeTv, LinearLayout lookAllLl, TextView orderStatusDesTv,
      TextView packageCountTv, TextView receiveDetailsAddressTv, TextView receiveIconTv,
      TextView receiveNameTv, TextView receivePhoneTv, TextView statusTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCodeTv = addressCodeTv;
    this.lookAllLl = lookAllLl;
    this.orderStatusDesTv = orderStatusDesTv;
    this.packageCountTv = packageCountTv;
    this.receiveDetailsAddressTv = receiveDetailsAddressTv;
    this.receiveIconTv = receiveIconTv;
    this.receiveNameTv = receiveNameTv;
    this.receivePhoneTv = receivePhoneTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemOrderTranPackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, which can be null if none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the root to parent; false only borrows parent's layout params.
   */
  @Deprecated
  @NonNull
  public static ItemOrderTranPackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTranPackFragBinding>inflateInternal(inflater, R.layout.item_order_tran_pack_frag, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOrderTranPackFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderTranPackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTranPackFragBinding>inflateInternal(inflater, R.layout.item_order_tran_pack_frag, null, false, component);
  }

  /**
   * The view has to be the root of the packing order layout.
   */
  public static ItemOrderTranPackFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderTranPackFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding the base class returns is cast to this type.
    return (ItemOrderTranPackFragBinding)bind(component, view, R.layout.item_order_tran_pack_frag);
  }
}
