/*
 * Holds typed references to the six TextViews with ids in dialog_settlement_filter and the static
 * inflate and bind entry points for that layout. Each entry point ends in a call naming
 * R.layout.dialog_settlement_filter and casts the result. DataBindingUtil.getDefaultComponent() is
 * used when the caller gives no component. The constructor only stores the views that
 * DialogSettlementFilterBindingImpl cast from its slot array, taking them in alphabetical field
 * order.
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

/**
 * Typed access to the views with ids in dialog_settlement_filter.
 */
public abstract class DialogSettlementFilterBinding extends ViewDataBinding {
  /**
   * None of these fields changes after construction. The Impl never writes text to them, so any
   * text they show comes from the layout or from callers.
   */
  @NonNull
  public final TextView billingPeriodTimeTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView settlementTimeTv;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Parameters arrive alphabetically, not by slot: billingPeriodTimeTv from slot 1, then cancelTv
   * from slot 5, and so on.
   */
  protected DialogSettlementFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView billingPeriodTimeTv
      , TextView cancelTv
      , TextView confirmTv
      , TextView endTimeTv
      , TextView settlementTimeTv
      , TextView startTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingPeriodTimeTv = billingPeriodTimeTv;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.endTimeTv = endTimeTv;
    this.settlementTimeTv = settlementTimeTv;
    this.startTimeTv = startTimeTv;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogSettlementFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettlementFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSettlementFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_settlement_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettlementFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static DialogSettlementFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSettlementFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_settlement_filter, null, false, component);
  }

  /**
   * For a view already inflated from dialog_settlement_filter; the default component is used.
   */
  public static DialogSettlementFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettlementFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSettlementFilterBinding)bind(component, view, R.layout.dialog_settlement_filter);
  }
}
