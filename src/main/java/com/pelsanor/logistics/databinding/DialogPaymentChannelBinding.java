/*
 * Declares the typed view fields of the dialog_payment_channel layout and the static entry points
 * that create or attach a binding for it. Each inflate and bind variant ends in a call that names
 * R.layout.dialog_payment_channel and casts the result to this type. Variants without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views that
 * DialogPaymentChannelBindingImpl has already cast out of its slot array.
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
import androidx.recyclerview.widget.RecyclerView;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.IncludeDialogBottomBinding;

/**
 * Typed access to the views with ids in dialog_payment_channel.
 */
public abstract class DialogPaymentChannelBinding extends ViewDataBinding {
  /**
   * A binding of its own rather than a view, for the layout pulled in as an include; its views sit
   * one level further down.
   */
  @NonNull
  public final IncludeDialogBottomBinding includeBottom;

  @NonNull
  public final TextView parentTv1;

  @NonNull
  public final TextView parentTv2;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the Impl passes 1,
   * for includeBottom.
   */
  protected DialogPaymentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IncludeDialogBottomBinding includeBottom
      , TextView parentTv1
      , TextView parentTv2
      , RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottom = includeBottom;
    this.parentTv1 = parentTv1;
    this.parentTv2 = parentTv2;
    this.rv = rv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static DialogPaymentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPaymentChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_channel, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view comes back with no parent and no parent layout
   * parameters.
   */
  @NonNull
  public static DialogPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogPaymentChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_channel, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_payment_channel, using the default
   * component.
   */
  public static DialogPaymentChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaymentChannelBinding)bind(component, view, R.layout.dialog_payment_channel);
  }
}
