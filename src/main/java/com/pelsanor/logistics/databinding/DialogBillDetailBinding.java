/*
 * Provides final fields for the eight views with ids in dialog_bill_detail: a RecyclerView, a
 * ConstraintLayout, an ImageView and five TextViews. It also provides static inflate and bind
 * factories. Subclasses pass the views into the constructor, which assigns each one to the field
 * of the same name. Factories without a component fill in DataBindingUtil.getDefaultComponent()
 * and defer to the deprecated overloads, which cast the base ViewDataBinding returned by the
 * library to this type.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelsanor.logistics.R;

/**
 * Typed access to the views with ids in dialog_bill_detail.
 */
public abstract class DialogBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView basicFreightTv;

  @NonNull
  public final ConstraintLayout exportCl;

  @NonNull
  public final RecyclerView feeRv;

  @NonNull
  public final ImageView select_money_channel_close_iv;

  @NonNull
  public final TextView settledTv;

  @NonNull
  public final TextView toBeSettledTv;

  @NonNull
  public final TextView totalPayablesTv;

  @NonNull
  public final TextView totalTv;

  /**
   * Views arrive in field-name order. DialogBillDetailBindingEnImpl supplies basicFreightTv from
   * slot 3 and totalTv from slot 2, so argument order and slot numbers are matched by hand.
   */
  protected DialogBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView basicFreightTv
      , ConstraintLayout exportCl
      , RecyclerView feeRv
      , ImageView select_money_channel_close_iv
      , TextView settledTv
      , TextView toBeSettledTv
      , TextView totalPayablesTv
      , TextView totalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicFreightTv = basicFreightTv;
    this.exportCl = exportCl;
    this.feeRv = feeRv;
    this.select_money_channel_close_iv = select_money_channel_close_iv;
    this.settledTv = settledTv;
    this.toBeSettledTv = toBeSettledTv;
    this.totalPayablesTv = totalPayablesTv;
    this.totalTv = totalTv;
  }

  @NonNull
  public static DialogBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding that this cast narrows; if a binding of another
    // class comes back, the cast throws ClassCastException.
    return (DialogBillDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return (DialogBillDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bill_detail, null, false, component);
  }

  public static DialogBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBillDetailBinding)bind(component, view, R.layout.dialog_bill_detail);
  }
}
