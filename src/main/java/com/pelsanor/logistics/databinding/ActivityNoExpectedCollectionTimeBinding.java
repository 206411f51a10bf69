/*
 * Holds typed references to seven views of the activity_no_expected_collection_time layout, among
 * them a SmartRefreshLayout and a RecyclerView. It provides static inflate and bind factories for
 * that layout. The constructor only stores views found by a concrete subclass, and no variables or
 * observed data are declared here.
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

import com.pelsanor.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityNoExpectedCollectionTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView changeTimeTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView selectAllIv;

  @NonNull
  public final TextView selectCountTv;

  protected ActivityNoExpectedCollectionTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView changeTimeTv, LinearLayout main,
      SmartRefreshLayout refreshLayout, RecyclerView rv, ImageView selectAllIv,
      TextView selectCountTv) {
    // The local field count goes straight to ViewDataBinding, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.changeTimeTv = changeTimeTv;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.selectAllIv = selectAllIv;
    this.selectCountTv = selectCountTv;
  }

  @NonNull
  public static ActivityNoExpectedCollectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component passes DataBindingUtil's default component to the
    // deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoExpectedCollectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoExpectedCollectionTimeBinding>inflateInternal(inflater, R.layout.activity_no_expected_collection_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoExpectedCollectionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoExpectedCollectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until it is
    // added to one.
    return ViewDataBinding.<ActivityNoExpectedCollectionTimeBinding>inflateInternal(inflater, R.layout.activity_no_expected_collection_time, null, false, component);
  }

  public static ActivityNoExpectedCollectionTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoExpectedCollectionTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast holds only when
    // the view came from it.
    return (ActivityNoExpectedCollectionTimeBinding)bind(component, view, R.layout.activity_no_expected_collection_time);
  }
}
