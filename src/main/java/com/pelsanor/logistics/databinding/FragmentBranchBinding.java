/*
 * Gives typed, non-null handles to the seven views with ids in fragment_branch: a Mapbox MapView,
 * a filter row with two text views and an image, a SmartRefreshLayout and a RecyclerView. It also
 * provides the static factories that inflate that layout or attach a binding to a view already
 * inflated from it. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.fragment_branch, and the bind overloads into the base bind lookup. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mapbox.maps.MapView;
import com.pelsanor.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed access to the views with ids in fragment_branch.
 */
public abstract class FragmentBranchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView branchRv;

  @NonNull
  public final SmartRefreshLayout branchSrl;

  @NonNull
  public final TextView cityRegionTv;

  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final ImageView gpsIv;

  /**
   * The binding only holds this reference and makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nearbyTv;

  /**
   * Parameters arrive in alphabetical field order, not in layout order, and each is stored once so
   * the fields can stay final.
   */
  protected FragmentBranchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView branchRv
      , SmartRefreshLayout branchSrl
      , TextView cityRegionTv
      , LinearLayout filterLl
      , ImageView gpsIv
      , MapView mapView
      , TextView nearbyTv) {
    // The local field count says how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.branchRv = branchRv;
    this.branchSrl = branchSrl;
    this.cityRegionTv = cityRegionTv;
    this.filterLl = filterLl;
    this.gpsIv = gpsIv;
    this.mapView = mapView;
    this.nearbyTv = nearbyTv;
  }

  @NonNull
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class is created; with
    // attachToRoot true the view is added to root.
    return (FragmentBranchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_branch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached-inflation overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the root detached, so the caller adds it to a container.
    return (FragmentBranchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_branch, null, false, component);
  }

  public static FragmentBranchBinding bind(@NonNull View view) {
    // Use on a view already inflated from fragment_branch.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding type to create for the view.
    return (FragmentBranchBinding)bind(component, view, R.layout.fragment_branch);
  }
}
