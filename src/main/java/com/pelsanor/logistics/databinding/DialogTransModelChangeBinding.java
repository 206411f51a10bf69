/*
 * Gives typed access to the two TextViews with ids in dialog_trans_model_change and offers static
 * factories that inflate or bind that layout and cast the result to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind with R.layout.dialog_trans_model_change.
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
 * Typed access to the views with ids in dialog_trans_model_change.
 */
public abstract class DialogTransModelChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView okTv;

  /**
   * The subclass must pass hintTv then okTv in this order; both are TextViews, so a swap would not
   * fail any cast and would silently point each field at the other view.
   */
  protected DialogTransModelChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView hintTv
      , TextView okTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintTv = hintTv;
    this.okTv = okTv;
  }

  @NonNull
  public static DialogTransModelChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransModelChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTransModelChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_trans_model_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransModelChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransModelChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogTransModelChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_trans_model_change, null, false, component);
  }

  public static DialogTransModelChangeBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransModelChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTransModelChangeBinding)bind(component, view, R.layout.dialog_trans_model_change);
  }
}
