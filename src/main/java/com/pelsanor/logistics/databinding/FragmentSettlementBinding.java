/*
 * Exposes six views of fragment_settlement as final fields and the static entry points that
 * produce a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in the inherited bind for it. The instance returned is a
 * concrete subclass; FragmentSettlementBindingImpl and FragmentSettlementBindingMyImpl both extend
 * this class and fill these fields from the same slot map.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.FragmentSlidingTabLayout;

/**
 * Typed access to the views with ids in fragment_settlement.
 */
public abstract class FragmentSettlementBinding extends ViewDataBinding {
  @NonNull
  public final View billTopV;

  @NonNull
  public final RelativeLayout filterTimeRl;

  @NonNull
  public final TextView moneyInTransitTv;

  /**
   * Typed as the app's FragmentSlidingTabLayout; the subclass cast fails if the layout puts
   * another view type at this id.
   */
  @NonNull
  public final FragmentSlidingTabLayout settlementCtl;

  @NonNull
  public final ViewPager settlementVp;

  @NonNull
  public final TextView timeTv;

  /**
   * Both subclasses call this with the same slot-to-parameter order, so a field names the same
   * view whichever one built it.
   */
  protected FragmentSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View billTopV
      , RelativeLayout filterTimeRl
      , TextView moneyInTransitTv
      , FragmentSlidingTabLayout settlementCtl
      , ViewPager settlementVp
      , TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billTopV = billTopV;
    this.filterTimeRl = filterTimeRl;
    this.moneyInTransitTv = moneyInTransitTv;
    this.settlementCtl = settlementCtl;
    this.settlementVp = settlementVp;
    this.timeTv = timeTv;
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSettlementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attaching, so no container layout params are applied.
    return (FragmentSettlementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settlement, null, false, component);
  }

  public static FragmentSettlementBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_settlement; the lookup goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettlementBinding)bind(component, view, R.layout.fragment_settlement);
  }
}
