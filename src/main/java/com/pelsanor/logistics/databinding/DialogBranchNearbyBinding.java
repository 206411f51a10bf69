/*
 * Declares the nearby-branch dialog's four id-bearing views as final fields and offers static ways
 * to create or attach a binding. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_branch_nearby, and every bind overload passes the same layout id. The overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelsanor.logistics.R;

/**
 * Typed access to the views with ids in dialog_branch_nearby.
 */
public abstract class DialogBranchNearbyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final RecyclerView statusRv;

  /**
   * _localFieldCount is how many observables a subclass watches; the views are assigned once here
   * and the final fields never change after that.
   */
  protected DialogBranchNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeIv
      , TextView resetTv
      , TextView resultTv
      , RecyclerView statusRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.resetTv = resetTv;
    this.resultTv = resultTv;
    this.statusRv = statusRv;
  }

  @NonNull
  public static DialogBranchNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBranchNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBranchNearbyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_branch_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBranchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBranchNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogBranchNearbyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_branch_nearby, null, false, component);
  }

  public static DialogBranchNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBranchNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_branch_nearby.
    return (DialogBranchNearbyBinding)bind(component, view, R.layout.dialog_branch_nearby);
  }
}
