/*
 * Gives typed access to the three id-bearing views of the dialog_phone layout: a cancel TextView,
 * a RecyclerView and a MaxHeightNestedScrollView. Callers get an instance either by inflating the
 * layout through the static inflate overloads or by wrapping an already inflated view with bind.
 * Every path ends in ViewDataBinding, which picks the concrete subclass, so this abstract type is
 * the one callers hold. The view fields are set once in the constructor and never change
 * afterwards.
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
import com.pelsanor.logistics.view.MaxHeightNestedScrollView;

public abstract class DialogPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView phoneRv;

  @NonNull
  public final MaxHeightNestedScrollView scrollView;

  protected DialogPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, RecyclerView phoneRv, MaxHeightNestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.phoneRv = phoneRv;
    this.scrollView = scrollView;
  }

  /**
   * Inflates dialog_phone with the default binding component. When attachToRoot is false, root
   * only supplies layout parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneBinding>inflateInternal(inflater, R.layout.dialog_phone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneBinding>inflateInternal(inflater, R.layout.dialog_phone, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_phone, using the default component; nothing is
   * inflated here.
   */
  @NonNull
  public static DialogPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhoneBinding)bind(component, view, R.layout.dialog_phone);
  }

}
