/*
 * Holds typed references to the fragment_print_list layout's RecyclerView listRv and its
 * SmartRefreshLayout printSRL, and provides static inflate and bind factories. Overloads that omit
 * the component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate
 * the layout or wrap a view already inflated from it. Both fields are final and set in the
 * constructor.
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

public abstract class FragmentPrintListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SmartRefreshLayout printSRL;

  /**
   * The subclass supplies the list first and the refresh layout second, matching the field order.
   */
  protected FragmentPrintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRv, SmartRefreshLayout printSRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
    this.printSRL = printSRL;
  }

  @NonNull
  public static FragmentPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root correct layout parameters without
    // adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_print_list and returns its binding.
    return ViewDataBinding.<FragmentPrintListBinding>inflateInternal(inflater, R.layout.fragment_print_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrintListBinding>inflateInternal(inflater, R.layout.fragment_print_list, null, false, component);
  }

  public static FragmentPrintListBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the fragment_print_list id, and the cast relies on the view coming
    // from that layout.
    return (FragmentPrintListBinding)bind(component, view, R.layout.fragment_print_list);
  }
}
