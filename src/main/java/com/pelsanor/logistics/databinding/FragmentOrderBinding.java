/*
 * Declares the binding type for fragment_order: eight public view fields assigned once in the
 * constructor, plus a bindable OrderViewModel that subclasses apply to the layout. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Both cast the result to this type, and the overloads without a
 * component use the default one.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.app.view.OrderViewModel;
import com.pelsanor.logistics.view.FragmentSlidingTabLayout;

/**
 * Typed access to the views with ids in fragment_order.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteInputIv;

  @NonNull
  public final TextView filterCountTv;

  @NonNull
  public final EditText mInputEt;

  @NonNull
  public final FragmentSlidingTabLayout orderCtl;

  @NonNull
  public final LinearLayout orderFilterLl;

  @NonNull
  public final RelativeLayout orderRl;

  @NonNull
  public final ViewPager orderVp;

  @NonNull
  public final ImageView scanItIv;

  @Bindable
  protected OrderViewModel mSOrderViewModel;

  /**
   * Views arrive in alphabetical order of their ids, and subclasses must pass them in that order.
   * Since some share a type, swapping deleteInputIv and scanItIv would still compile but would mix
   * up the two ImageViews.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView deleteInputIv
      , TextView filterCountTv
      , EditText mInputEt
      , FragmentSlidingTabLayout orderCtl
      , LinearLayout orderFilterLl
      , RelativeLayout orderRl
      , ViewPager orderVp
      , ImageView scanItIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteInputIv = deleteInputIv;
    this.filterCountTv = filterCountTv;
    this.mInputEt = mInputEt;
    this.orderCtl = orderCtl;
    this.orderFilterLl = orderFilterLl;
    this.orderRl = orderRl;
    this.orderVp = orderVp;
    this.scanItIv = scanItIv;
  }

  /**
   * Subclasses store the model and request a rebind; null is accepted.
   */
  public abstract void setSOrderViewModel(@Nullable OrderViewModel SOrderViewModel);

  @Nullable
  public OrderViewModel getSOrderViewModel() {
    return mSOrderViewModel;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_order layout.
   */
  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
