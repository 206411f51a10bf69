/*
 * Exposes six views of fragment_settlement_item as final fields: three text views, a
 * ConstraintLayout, a refresh layout and a list. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the
 * inherited bind for it. FragmentSettlementItemBindingImpl is the subclass that resolves the views
 * and calls the protected constructor.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelsanor.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed access to the views with ids in fragment_settlement_item.
 */
public abstract class FragmentSettlementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView copeTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView receivableTv;

  /**
   * Field names such as settiementRv must stay as spelled, since the subclass maps them from ids
   * of the same names.
   */
  @NonNull
  public final RecyclerView settiementRv;

  @NonNull
  public final SmartRefreshLayout settiementSRL;

  @NonNull
  public final ConstraintLayout totalDetailsCl;

  /**
   * The subclass passes the views already resolved, in this parameter order; _localFieldCount
   * sizes the base class's tracking of observed fields and is 0 for this layout.
   */
  protected FragmentSettlementItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView copeTv
      , TextView detailTv
      , TextView receivableTv
      , RecyclerView settiementRv
      , SmartRefreshLayout settiementSRL
      , ConstraintLayout totalDetailsCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copeTv = copeTv;
    this.detailTv = detailTv;
    this.receivableTv = receivableTv;
    this.settiementRv = settiementRv;
    this.settiementSRL = settiementSRL;
    this.totalDetailsCl = totalDetailsCl;
  }

  @NonNull
  public static FragmentSettlementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root.
    return (FragmentSettlementItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settlement_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettlementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets no container layout params.
    return (FragmentSettlementItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settlement_item, null, false, component);
  }

  public static FragmentSettlementItemBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_settlement_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettlementItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettlementItemBinding)bind(component, view, R.layout.fragment_settlement_item);
  }
}
