/*
 * Holds the change-cod-amount dialog's ten id-bearing views: an edit field, an image, a linear
 * layout and seven text views. The protected constructor sets each final field once, and
 * subclasses call it with views that are already cast. The static inflate overloads all go to
 * inflateInternal and the bind overloads to bind, each with R.layout.dialog_change_cod_amount. The
 * overloads without a component supply DataBindingUtil's default component.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsanor.logistics.R;

/**
 * Typed access to the views with ids in dialog_change_cod_amount.
 */
public abstract class DialogChangeCodAmountBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEt;

  @NonNull
  public final ImageView bankLogoIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout cardInfoLl;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final TextView codAmountTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView inputServiceFeeTv;

  @NonNull
  public final TextView mmkTv;

  @NonNull
  public final TextView serviceFeeTv;

  /**
   * Parameters run in the same alphabetical order as the fields, so a subclass must pass its
   * slot-mapped views in this order, not in id order.
   */
  protected DialogChangeCodAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText amountEt
      , ImageView bankLogoIv
      , TextView cancelTv
      , LinearLayout cardInfoLl
      , TextView cardNumberTv
      , TextView codAmountTv
      , TextView confirmTv
      , TextView inputServiceFeeTv
      , TextView mmkTv
      , TextView serviceFeeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.bankLogoIv = bankLogoIv;
    this.cancelTv = cancelTv;
    this.cardInfoLl = cardInfoLl;
    this.cardNumberTv = cardNumberTv;
    this.codAmountTv = codAmountTv;
    this.confirmTv = confirmTv;
    this.inputServiceFeeTv = inputServiceFeeTv;
    this.mmkTv = mmkTv;
    this.serviceFeeTv = serviceFeeTv;
  }

  @NonNull
  public static DialogChangeCodAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeCodAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogChangeCodAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_cod_amount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeCodAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeCodAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root to a container.
    return (DialogChangeCodAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_cod_amount, null, false, component);
  }

  public static DialogChangeCodAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeCodAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_change_cod_amount layout.
    return (DialogChangeCodAmountBinding)bind(component, view, R.layout.dialog_change_cod_amount);
  }
}
