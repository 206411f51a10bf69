/*
 * Gives typed handles to the nine id-bearing views of activity_order_map, among them a Mapbox
 * MapView, two ImageViews and three RelativeLayouts. It also provides static factories that
 * inflate that layout or wrap a view already inflated from it. Each factory ends in the library's
 * inflateInternal or bind with the activity_order_map id and casts the result. The returned object
 * is the subclass the library picks for that layout, and this class only stores the views.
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
import com.mapbox.maps.MapView;
import com.pelsanor.logistics.R;

/**
 * Typed access to the views with ids in activity_order_map.
 */
public abstract class ActivityOrderMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addMapViewLl;

  @NonNull
  public final RelativeLayout amplifyRl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView gpsIv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final RelativeLayout reduceRl;

  /**
   * Views arrive in alphabetical field order, from addMapViewLl to reduceRl. The three
   * RelativeLayouts, two ImageViews and two LinearLayouts share types, so a swapped argument would
   * compile and still bind the wrong view.
   */
  protected ActivityOrderMapBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout addMapViewLl
      , RelativeLayout amplifyRl
      , ImageView backIv
      , ImageView gpsIv
      , LinearLayout ll
      , MapView mapView
      , TextView orderStatusTv
      , RelativeLayout parentRl
      , RelativeLayout reduceRl) {
    // Passes the binding component, root view and observed-field count up to ViewDataBinding
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMapViewLl = addMapViewLl;
    this.amplifyRl = amplifyRl;
    this.backIv = backIv;
    this.gpsIv = gpsIv;
    this.ll = ll;
    this.mapView = mapView;
    this.orderStatusTv = orderStatusTv;
    this.parentRl = parentRl;
    this.reduceRl = reduceRl;
  }

  @NonNull
  public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. The cast assumes this layout id maps to a subclass of this type.
    return (ActivityOrderMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityOrderMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_map, null, false, component);
  }

  public static ActivityOrderMapBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_order_map. The cast holds only if the library
    // maps that layout to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderMapBinding)bind(component, view, R.layout.activity_order_map);
  }
}
