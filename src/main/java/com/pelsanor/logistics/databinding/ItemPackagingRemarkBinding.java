/*
 * Holds a typed reference to the single TextView of item_packaging_remark. It offers inflate
 * overloads that build a new tree and bind overloads that wrap an existing one. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it explicitly.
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

public abstract class ItemPackagingRemarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView packagingRemarkTv;

  /**
   * Stores the only view in a final field. For this layout that view is also the root.
   */
  protected ItemPackagingRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView packagingRemarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packagingRemarkTv = packagingRemarkTv;
  }

  @NonNull
  public static ItemPackagingRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackagingRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<ItemPackagingRemarkBinding>inflateInternal(inflater, R.layout.item_packaging_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackagingRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackagingRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned view.
    return ViewDataBinding.<ItemPackagingRemarkBinding>inflateInternal(inflater, R.layout.item_packaging_remark, null, false, component);
  }

  public static ItemPackagingRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackagingRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_packaging_remark.
    return (ItemPackagingRemarkBinding)bind(component, view, R.layout.item_packaging_remark);
  }
}
