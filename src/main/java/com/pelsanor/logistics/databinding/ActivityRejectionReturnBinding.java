/*
 * Declares the five views and the model variable for the rejection-return layout, plus static
 * factories that inflate or bind R.layout.activity_rejection_return and return it typed as this
 * class. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. How the views react to the RejectionReturnViewModel is left to a
 * subclass through setSRejectionReturnViewModel.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.order.view.RejectionReturnViewModel;

public abstract class ActivityRejectionReturnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectionRv;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView remarksNumTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the model set through setSRejectionReturnViewModel in a subclass; the getter returns it
   * unchanged, and it is null until then.
   */
  @Bindable
  protected RejectionReturnViewModel mSRejectionReturnViewModel;

  /**
   * Stores views the caller has already located; the base class receives _localFieldCount for the
   * observable fields a subclass tracks.
   */
  protected ActivityRejectionReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView collectionRv, TextView collectionTv, TextView numTv,
      TextView remarksNumTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionRv = collectionRv;
    this.collectionTv = collectionTv;
    this.numTv = numTv;
    this.remarksNumTv = remarksNumTv;
    this.titleTv = titleTv;
  }

  public abstract void setSRejectionReturnViewModel(
      @Nullable RejectionReturnViewModel sRejectionReturnViewModel);

  @Nullable
  public RejectionReturnViewModel getSRejectionReturnViewModel() {
    return mSRejectionReturnViewModel;
  }

  @NonNull
  public static ActivityRejectionReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRejectionReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRejectionReturnBinding>inflateInternal(inflater, R.layout.activity_rejection_return, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRejectionReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRejectionReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached, with no parent layout params applied.
    return ViewDataBinding.<ActivityRejectionReturnBinding>inflateInternal(inflater, R.layout.activity_rejection_return, null, false, component);
  }

  @NonNull
  public static ActivityRejectionReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRejectionReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_rejection_return.
    return (ActivityRejectionReturnBinding)bind(component, view, R.layout.activity_rejection_return);
  }
}
