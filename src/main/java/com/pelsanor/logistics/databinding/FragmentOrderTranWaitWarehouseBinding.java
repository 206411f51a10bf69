/*
 * Exposes the image view, refresh layout and list of fragment_order_tran_wait_warehouse as final
 * fields, plus static inflate and bind entry points. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and the two-argument ones pass null as
 * parent and false for attaching. Both bind overloads funnel into the inherited bind for the same
 * id. FragmentOrderTranWaitWarehouseBindingImpl is a subclass that supplies the views.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelsanor.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed access to the views with ids in fragment_order_tran_wait_warehouse.
 */
public abstract class FragmentOrderTranWaitWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPackageIv;

  @NonNull
  public final SmartRefreshLayout orderItemSRL;

  @NonNull
  public final RecyclerView orderTranRv;

  /**
   * Parameter order here differs from the slot order in the subclass map, so the subclass picks
   * each view by its slot before calling in.
   */
  protected FragmentOrderTranWaitWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView addPackageIv
      , SmartRefreshLayout orderItemSRL
      , RecyclerView orderTranRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPackageIv = addPackageIv;
    this.orderItemSRL = orderItemSRL;
    this.orderTranRv = orderTranRv;
  }

  @NonNull
  public static FragmentOrderTranWaitWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTranWaitWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderTranWaitWarehouseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_tran_wait_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTranWaitWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTranWaitWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root carries no container layout params.
    return (FragmentOrderTranWaitWarehouseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_tran_wait_warehouse, null, false, component);
  }

  public static FragmentOrderTranWaitWarehouseBinding bind(@NonNull View view) {
    // Expects a view whose layout is fragment_order_tran_wait_warehouse.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderTranWaitWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderTranWaitWarehouseBinding)bind(component, view, R.layout.fragment_order_tran_wait_warehouse);
  }
}
