/*
 * Declares the sign-for screen's binding: four public view fields set once in the constructor,
 * plus static factories that either inflate the activity_sign_for layout or bind a view that is
 * already inflated. Each factory without a component argument delegates to its sibling, passing
 * DataBindingUtil's default component. The concrete subclass finds the views and supplies them.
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

public abstract class ActivitySignForBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectionRv;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The views arrive already
   * located by the subclass.
   */
  protected ActivitySignForBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectionRv, TextView collectionTv, TextView numTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionRv = collectionRv;
    this.collectionTv = collectionTv;
    this.numTv = numTv;
    this.titleTv = titleTv;
  }

  /**
   * When attachToParent is true the new views are added to parent; parent may be null.
   */
  @NonNull
  public static ActivitySignForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignForBinding>inflateInternal(inflater, R.layout.activity_sign_for, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySignForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignForBinding>inflateInternal(inflater, R.layout.activity_sign_for, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_sign_for, since the overload casts the result
   * for that layout.
   */
  public static ActivitySignForBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignForBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignForBinding)bind(component, view, R.layout.activity_sign_for);
  }
}
