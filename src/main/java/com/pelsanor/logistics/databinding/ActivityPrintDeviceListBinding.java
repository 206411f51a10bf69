/*
 * Declares the typed view handle for activity_print_device_list. It holds two RecyclerViews,
 * myDeviceRv and otherDeviceRv, and the searchTv label as final fields that the subclass
 * constructor sets once. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload wraps a view that is already inflated. The overloads without
 * a component feed DataBindingUtil.getDefaultComponent() to the deprecated ones that take a
 * component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.pelsanor.logistics.R;

/**
 * Typed access to the views with ids in activity_print_device_list.
 */
public abstract class ActivityPrintDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myDeviceRv;

  @NonNull
  public final RecyclerView otherDeviceRv;

  @NonNull
  public final TextView searchTv;

  /**
   * This parameter order is the contract with the Impl, which passes slots 1, 2 and 3 in this
   * order.
   */
  protected ActivityPrintDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView myDeviceRv
      , RecyclerView otherDeviceRv
      , TextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDeviceRv = myDeviceRv;
    this.otherDeviceRv = otherDeviceRv;
    this.searchTv = searchTv;
  }

  @NonNull
  public static ActivityPrintDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If root is null, attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPrintDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return (ActivityPrintDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_device_list, null, false, component);
  }

  public static ActivityPrintDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding class registered for
    // activity_print_device_list, which the layout id selects.
    return (ActivityPrintDeviceListBinding)bind(component, view, R.layout.activity_print_device_list);
  }
}
