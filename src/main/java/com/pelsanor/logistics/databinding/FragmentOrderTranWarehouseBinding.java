/*
 * Holds typed references to the views of the fragment_order_tran_warehouse layout and provides
 * static factories that return the binding. A caller gets an instance by inflating the layout
 * through an inflate overload, or by wrapping a view already inflated from that layout with bind.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it. The eight public final fields are set once in the constructor and
 * point into the inflated view tree, so they never change for the life of the binding.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderTranWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomViewLl;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final SmartRefreshLayout orderItemSRL;

  @NonNull
  public final RecyclerView orderTranRv;

  @NonNull
  public final TextView submitCountTv;

  @NonNull
  public final RelativeLayout submitPackRl;

  @NonNull
  public final TextView submitPackTv;

  @NonNull
  public final TextView topHintTv;

  /**
   * Protected, so a subclass that has already found each view supplies them. The view arguments
   * must follow the field order exactly, because several share a type: swapping submitPackTv and
   * topHintTv would still compile but would point each field at the other TextView.
   */
  protected FragmentOrderTranWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomViewLl, ImageView iconIv, SmartRefreshLayout orderItemSRL,
      RecyclerView orderTranRv, TextView submitCountTv, RelativeLayout submitPackRl,
      TextView submitPackTv, TextView topHintTv) {
    // The base class takes the root view and the number of observed local fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewLl = bottomViewLl;
    this.iconIv = iconIv;
    this.orderItemSRL = orderItemSRL;
    this.orderTranRv = orderTranRv;
    this.submitCountTv = submitCountTv;
    this.submitPackRl = submitPackRl;
    this.submitPackTv = submitPackTv;
    this.topHintTv = topHintTv;
  }

  @NonNull
  public static FragmentOrderTranWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated layout is added to root,
    // while a non-null root with attachToRoot false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTranWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library creates for
    // it, typed here as this class.
    return ViewDataBinding.<FragmentOrderTranWarehouseBinding>inflateInternal(inflater, R.layout.fragment_order_tran_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTranWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTranWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderTranWarehouseBinding>inflateInternal(inflater, R.layout.fragment_order_tran_warehouse, null, false, component);
  }

  public static FragmentOrderTranWarehouseBinding bind(@NonNull View view) {
    // Does not inflate anything; it wraps a view tree that was already inflated from
    // fragment_order_tran_warehouse.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderTranWarehouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding by this layout id, and the cast assumes the view really
    // came from this layout.
    return (FragmentOrderTranWarehouseBinding)bind(component, view, R.layout.fragment_order_tran_warehouse);
  }
}
