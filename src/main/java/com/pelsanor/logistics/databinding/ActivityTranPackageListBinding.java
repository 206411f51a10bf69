/*
 * Gives typed access to the five views of the activity_tran_package_list layout: main, statusLl,
 * statusTv, packageCountTv and rv. It also has factories that inflate the layout or wrap an
 * existing view. Every inflate overload reaches ViewDataBinding.inflateInternal and every bind
 * overload reaches ViewDataBinding.bind with this layout's resource id, so the library returns the
 * subclass matched to it.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public abstract class ActivityTranPackageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView packageCountTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView statusTv;

  /**
   * Stores views found by the subclass. Parameters run in alphabetical field order, which a
   * subclass must follow position by position.
   */
  protected ActivityTranPackageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout main, TextView packageCountTv, RecyclerView rv,
      LinearLayout statusLl, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.packageCountTv = packageCountTv;
    this.rv = rv;
    this.statusLl = statusLl;
    this.statusTv = statusTv;
  }

  /**
   * attachToRoot true adds the layout to root. A non-null root still supplies layout params when
   * not attaching.
   */
  @NonNull
  public static ActivityTranPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTranPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTranPackageListBinding>inflateInternal(inflater, R.layout.activity_tran_package_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to place getRoot().
   */
  @NonNull
  public static ActivityTranPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTranPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTranPackageListBinding>inflateInternal(inflater, R.layout.activity_tran_package_list, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, since the layout id below picks the binding
   * class.
   */
  public static ActivityTranPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranPackageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the library's ViewDataBinding result to this type.
    return (ActivityTranPackageListBinding)bind(component, view, R.layout.activity_tran_package_list);
  }
}
