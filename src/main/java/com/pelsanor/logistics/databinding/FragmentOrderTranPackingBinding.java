/*
 * Holds typed references to the SmartRefreshLayout and RecyclerView of
 * fragment_order_tran_packing, with static factories that inflate or bind it. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout's id. Every bind overload
 * reaches bind on an existing view. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). Both view fields are final and are set once, by a
 * subclass constructor.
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

/**
 * Typed access to the views with ids in fragment_order_tran_packing.
 */
public abstract class FragmentOrderTranPackingBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout orderItemSRL;

  @NonNull
  public final RecyclerView orderTranRv;

  /**
   * A subclass passes its observed-field count and the two views, refresh layout first and then
   * the list.
   */
  protected FragmentOrderTranPackingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SmartRefreshLayout orderItemSRL
      , RecyclerView orderTranRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemSRL = orderItemSRL;
    this.orderTranRv = orderTranRv;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; with false, root only shapes
   * the layout parameters.
   */
  @NonNull
  public static FragmentOrderTranPackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTranPackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderTranPackingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_tran_packing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTranPackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, leaving the caller to place the returned root
   * view.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderTranPackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentOrderTranPackingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_tran_packing, null, false, component);
  }

  /**
   * For a view already inflated from fragment_order_tran_packing; a view from another layout fails
   * the cast.
   */
  public static FragmentOrderTranPackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderTranPackingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderTranPackingBinding)bind(component, view, R.layout.fragment_order_tran_packing);
  }
}
