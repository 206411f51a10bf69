/*
 * Holds typed references to four views of fragment_order_send_item: the list, its refresh layout,
 * a count TextView and a LinearLayout. It offers static factories that create or attach the
 * binding. The inflate overloads delegate to ViewDataBinding.inflateInternal with this layout's
 * id. The bind overloads wrap a view that has already been inflated. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). All four fields are final and are filled
 * once, by the subclass constructor.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelsanor.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed access to the views with ids in fragment_order_send_item.
 */
public abstract class FragmentOrderSendItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderItemRv;

  @NonNull
  public final SmartRefreshLayout orderItemSRL;

  @NonNull
  public final TextView waitCollectCountTv;

  @NonNull
  public final LinearLayout waitScheduleLl;

  /**
   * The subclass passes its observed-field count and the four views it cast from the mapped
   * bindings array. The argument order here fixes which slot lands in which field.
   */
  protected FragmentOrderSendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView orderItemRv
      , SmartRefreshLayout orderItemSRL
      , TextView waitCollectCountTv
      , LinearLayout waitScheduleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemRv = orderItemRv;
    this.orderItemSRL = orderItemSRL;
    this.waitCollectCountTv = waitCollectCountTv;
    this.waitScheduleLl = waitScheduleLl;
  }

  /**
   * The binding's root is added to root only when attachToRoot is true; otherwise root serves just
   * for layout parameters.
   */
  @NonNull
  public static FragmentOrderSendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderSendItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_send_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the root view to a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderSendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentOrderSendItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_send_item, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_order_send_item. The cast to this type holds
   * only for views of that layout.
   */
  public static FragmentOrderSendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderSendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderSendItemBinding)bind(component, view, R.layout.fragment_order_send_item);
  }
}
