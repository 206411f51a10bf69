/*
 * Declares the binding for the order-tracking screen: seven view references from the layout and a
 * bindable OrderTrackingViewModel slot. It also provides static helpers that inflate
 * R.layout.activity_order_tracking or bind an existing view to it. Subclasses fill the view fields
 * through the constructor and implement the view model setter. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that one layout id, using the default
 * component when none is given.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.home.view.OrderTrackingViewModel;

public abstract class ActivityOrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final TextView inquireTv;

  @NonNull
  public final RecyclerView mListRv;

  @NonNull
  public final ImageView scanItI;

  @NonNull
  public final EditText waybillNumberEt;

  /**
   * The implementation assigns this in its setter, which also schedules a rebind; the getter
   * returns null until a model is set.
   */
  @Bindable
  protected OrderTrackingViewModel mSOrderTrackingViewModel;

  /**
   * _localFieldCount tells the base how many observables it will track for this binding. The view
   * arguments are stored as given in the final fields.
   */
  protected ActivityOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv, LinearLayout historyLl, RecyclerView historyRv, TextView inquireTv,
      RecyclerView mListRv, ImageView scanItI, EditText waybillNumberEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.historyLl = historyLl;
    this.historyRv = historyRv;
    this.inquireTv = inquireTv;
    this.mListRv = mListRv;
    this.scanItI = scanItI;
    this.waybillNumberEt = waybillNumberEt;
  }

  public abstract void setSOrderTrackingViewModel(@Nullable OrderTrackingViewModel sOrderTrackingViewModel);

  @Nullable
  public OrderTrackingViewModel getSOrderTrackingViewModel() {
    return mSOrderTrackingViewModel;
  }

  /**
   * Pass attachToRoot true to add the inflated layout to root; with false, root is only used for
   * layout parameters.
   */
  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, R.layout.activity_order_tracking, root, attachToRoot, component);
  }

  /**
   * Without a parent, the inflated root comes back unattached (root null, attachToRoot false).
   */
  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, R.layout.activity_order_tracking, null, false, component);
  }

  public static ActivityOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderTrackingBinding)bind(component, view, R.layout.activity_order_tracking);
  }
}
