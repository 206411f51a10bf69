/*
 * Holds typed references to the fragment_order_transport_item layout's RecyclerView and the
 * SmartRefreshLayout around it, together with static inflate and bind factories. Each overload
 * that lacks a component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated
 * form that takes one. That form either inflates the layout resource or wraps a view already
 * inflated from it. The two fields are assigned once in the constructor.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderTransportItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderItemRv;

  @NonNull
  public final SmartRefreshLayout orderItemSRL;

  /**
   * Parameters come in field order, RecyclerView first and then SmartRefreshLayout; they have
   * different types, so a mismatch fails to compile.
   */
  protected FragmentOrderTransportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView orderItemRv, SmartRefreshLayout orderItemSRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemRv = orderItemRv;
    this.orderItemSRL = orderItemSRL;
  }

  @NonNull
  public static FragmentOrderTransportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root is used only to compute layout parameters, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTransportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_order_transport_item through the library and returns the binding it
    // creates.
    return ViewDataBinding.<FragmentOrderTransportItemBinding>inflateInternal(inflater, R.layout.fragment_order_transport_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTransportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTransportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderTransportItemBinding>inflateInternal(inflater, R.layout.fragment_order_transport_item, null, false, component);
  }

  public static FragmentOrderTransportItemBinding bind(@NonNull View view) {
    // Binds an already inflated view; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderTransportItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding by this layout id, so the view must come from
    // fragment_order_transport_item for the cast to fit.
    return (FragmentOrderTransportItemBinding)bind(component, view, R.layout.fragment_order_transport_item);
  }
}
