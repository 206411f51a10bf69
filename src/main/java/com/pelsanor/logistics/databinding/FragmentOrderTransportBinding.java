/*
 * Holds typed references to the two views of the fragment_order_transport layout, a RecyclerView
 * called topRv and a ViewPager, and provides the static inflate and bind factories. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated forms. Those
 * forms either inflate the layout or wrap a view already inflated from it. Both fields are fixed
 * in the constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.pelsanor.logistics.R;

public abstract class FragmentOrderTransportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topRv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes views it found in the inflated tree; topRv must come first and viewPager
   * second to match the fields.
   */
  protected FragmentOrderTransportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topRv, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRv = topRv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOrderTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_order_transport and returns the binding built for it.
    return ViewDataBinding.<FragmentOrderTransportBinding>inflateInternal(inflater, R.layout.fragment_order_transport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no container layout parameters yet.
    return ViewDataBinding.<FragmentOrderTransportBinding>inflateInternal(inflater, R.layout.fragment_order_transport, null, false, component);
  }

  public static FragmentOrderTransportBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderTransportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order_transport, since the binding is
    // looked up by that layout id.
    return (FragmentOrderTransportBinding)bind(component, view, R.layout.fragment_order_transport);
  }
}
