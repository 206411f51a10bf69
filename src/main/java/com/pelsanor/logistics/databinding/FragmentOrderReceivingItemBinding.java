/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of
 * fragment_order_receiving_item and offers static factories that produce the binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id. Both bind
 * overloads end in bind for a view that already exists. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The two view fields are final and are set once, by
 * the subclass constructor.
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
 * Typed access to the views with ids in fragment_order_receiving_item.
 */
public abstract class FragmentOrderReceivingItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderItemRv;

  @NonNull
  public final SmartRefreshLayout orderItemSRL;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views come
   * from the subclass's mapped bindings array.
   */
  protected FragmentOrderReceivingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView orderItemRv
      , SmartRefreshLayout orderItemSRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemRv = orderItemRv;
    this.orderItemSRL = orderItemSRL;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentOrderReceivingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReceivingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderReceivingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_receiving_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderReceivingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the returned root gets no layout parameters from
   * a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderReceivingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentOrderReceivingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_receiving_item, null, false, component);
  }

  /**
   * Takes a view already inflated from fragment_order_receiving_item; the cast assumes the view
   * came from this layout.
   */
  public static FragmentOrderReceivingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReceivingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderReceivingItemBinding)bind(component, view, R.layout.fragment_order_receiving_item);
  }
}
