/*
 * Declares the typed handle for activity_print_list: thirteen final view fields plus the @Bindable
 * mMViewModel variable of type PrintListViewModel. The subclass constructor sets the view fields
 * once. The view model is written only through setMViewModel, which this class leaves abstract so
 * the Impl can flag it dirty and schedule a pass; getMViewModel simply returns the stored
 * reference. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads wrap an existing view. Each overload that uses the default component delegates to a
 * deprecated overload that takes one.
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
import com.flyco.tablayout.SlidingTabLayout;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.home.view.PrintListViewModel;

/**
 * Typed access to the views with ids in activity_print_list.
 */
public abstract class ActivityPrintListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView deleteSearchIv;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final SlidingTabLayout printCtl;

  @NonNull
  public final TextView printNowTv;

  @NonNull
  public final RelativeLayout printServiceRl;

  @NonNull
  public final TextView printStatusCountTv;

  @NonNull
  public final ImageView printStatusIv;

  @NonNull
  public final ViewPager printVp;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView selectAllIv;

  @NonNull
  public final TextView selectCountTv;

  /**
   * The Impl's setMViewModel writes this field and each bind pass reads it. It starts as null, and
   * while it is null searchEt shows empty text.
   */
  @Bindable
  protected PrintListViewModel mMViewModel;

  /**
   * The Impl passes 1 for _localFieldCount, reserving one observer slot for the view model's
   * mInputData LiveData.
   */
  protected ActivityPrintListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout bottomLl
      , ImageView deleteSearchIv
      , View lineView
      , SlidingTabLayout printCtl
      , TextView printNowTv
      , RelativeLayout printServiceRl
      , TextView printStatusCountTv
      , ImageView printStatusIv
      , ViewPager printVp
      , ImageView scanIv
      , EditText searchEt
      , ImageView selectAllIv
      , TextView selectCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.deleteSearchIv = deleteSearchIv;
    this.lineView = lineView;
    this.printCtl = printCtl;
    this.printNowTv = printNowTv;
    this.printServiceRl = printServiceRl;
    this.printStatusCountTv = printStatusCountTv;
    this.printStatusIv = printStatusIv;
    this.printVp = printVp;
    this.scanIv = scanIv;
    this.searchEt = searchEt;
    this.selectAllIv = selectAllIv;
    this.selectCountTv = selectCountTv;
  }

  /**
   * Implementations store the value and request a rebind; the Impl also raises a change for
   * BR.mViewModel.
   */
  public abstract void setMViewModel(@Nullable PrintListViewModel MViewModel);

  @Nullable
  public PrintListViewModel getMViewModel() {
    // Returns the value last set, or null before any set.
    return mMViewModel;
  }

  @NonNull
  public static ActivityPrintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout params
    // from root.
    return (ActivityPrintListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach; mMViewModel is still null on the returned binding
    // until it is set.
    return (ActivityPrintListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_list, null, false, component);
  }

  public static ActivityPrintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_print_list. mMViewModel starts
    // as null, so callers set it after binding.
    return (ActivityPrintListBinding)bind(component, view, R.layout.activity_print_list);
  }
}
