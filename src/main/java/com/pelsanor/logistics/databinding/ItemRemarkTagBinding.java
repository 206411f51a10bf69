/*
 * Holds a typed reference to the single TextView of item_remark_tag. Callers get it either by
 * inflating a new tree or by wrapping an existing one with bind. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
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

public abstract class ItemRemarkTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView remarkTv;

  /**
   * Keeps the only view in a final field. That view is also the root.
   */
  protected ItemRemarkTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkTv = remarkTv;
  }

  @NonNull
  public static ItemRemarkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemarkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. A null root means no parent layout params.
    return ViewDataBinding.<ItemRemarkTagBinding>inflateInternal(inflater, R.layout.item_remark_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemarkTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemarkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the view.
    return ViewDataBinding.<ItemRemarkTagBinding>inflateInternal(inflater, R.layout.item_remark_tag, null, false, component);
  }

  public static ItemRemarkTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemarkTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_remark_tag.
    return (ItemRemarkTagBinding)bind(component, view, R.layout.item_remark_tag);
  }
}
