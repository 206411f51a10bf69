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

public abstract class FragmentOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderItemRv;

  @NonNull
  public final SmartRefreshLayout orderItemSRL;

  protected FragmentOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderItemRv, SmartRefreshLayout orderItemSRL) {
    // The parent constructor receives the local field count, which tracks observed fields. Both
    // views are then stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemRv = orderItemRv;
    this.orderItemSRL = orderItemSRL;
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderItemBinding>inflateInternal(inflater, R.layout.fragment_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params and is not attached.
    return ViewDataBinding.<FragmentOrderItemBinding>inflateInternal(inflater, R.layout.fragment_order_item, null, false, component);
  }

  public static FragmentOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type. That cast holds only when view is the root of
    // fragment_order_item.
    return (FragmentOrderItemBinding)bind(component, view, R.layout.fragment_order_item);
  }
}
