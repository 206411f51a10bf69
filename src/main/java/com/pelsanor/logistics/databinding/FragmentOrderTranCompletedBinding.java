/*
 * Holds typed references to fragment_order_tran_completed's two RecyclerViews and its
 * SmartRefreshLayout, with static factories that create the binding. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads call bind on a view that
 * already exists. The variants without a component pass DataBindingUtil.getDefaultComponent(). The
 * three view fields are final and are assigned once, by the subclass constructor.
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
 * Typed access to the views with ids in fragment_order_tran_completed.
 */
public abstract class FragmentOrderTranCompletedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressCodeRv;

  @NonNull
  public final SmartRefreshLayout orderItemSRL;

  @NonNull
  public final RecyclerView orderTranRv;

  /**
   * The subclass supplies its local field count and the three views, in this parameter order,
   * taken from its mapped bindings array.
   */
  protected FragmentOrderTranCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView addressCodeRv
      , SmartRefreshLayout orderItemSRL
      , RecyclerView orderTranRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCodeRv = addressCodeRv;
    this.orderItemSRL = orderItemSRL;
    this.orderTranRv = orderTranRv;
  }

  /**
   * When attachToRoot is false, root provides only layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentOrderTranCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTranCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderTranCompletedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_tran_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTranCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching; the result has no parent-derived layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderTranCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentOrderTranCompletedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_tran_completed, null, false, component);
  }

  /**
   * Binds a view that already exists. That view must have been inflated from
   * fragment_order_tran_completed, or the cast fails.
   */
  public static FragmentOrderTranCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderTranCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderTranCompletedBinding)bind(component, view, R.layout.fragment_order_tran_completed);
  }
}
