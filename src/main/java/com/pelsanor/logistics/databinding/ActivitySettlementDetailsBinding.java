/*
 * Exposes the twelve views of activity_settlement_details that carry ids as final, non-null
 * fields, including the fee RecyclerView and the pdf and export containers. inflate builds the
 * tree from R.layout.activity_settlement_details, and bind wraps a tree that already exists. Both
 * go through ViewDataBinding and return whichever concrete subclass the library builds for the
 * layout, and that subclass fills these fields in its constructor. Code using the screen therefore
 * depends only on this type, not on which implementation backs it.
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

/**
 * Typed access to the views with ids in activity_settlement_details.
 */
public abstract class ActivitySettlementDetailsBinding extends ViewDataBinding {
  /**
   * Final and assigned once. totalPayablestV and totalPaymentCollectiontV are both TextViews, so
   * only the slot each one receives tells them apart.
   */
  @NonNull
  public final TextView billReceivableMoneyTv;

  @NonNull
  public final TextView billReceivableTv;

  @NonNull
  public final ConstraintLayout billingInformationCl;

  @NonNull
  public final TextView billingStatusTv;

  @NonNull
  public final TextView billingTimeTv;

  @NonNull
  public final ConstraintLayout exportCl;

  @NonNull
  public final RecyclerView feeRv;

  @NonNull
  public final ConstraintLayout pdfCl;

  @NonNull
  public final TextView settlementAccountTv;

  @NonNull
  public final TextView settlementTimeTv;

  @NonNull
  public final TextView totalPayablestV;

  @NonNull
  public final TextView totalPaymentCollectiontV;

  /**
   * Parameters follow the order the fields are declared, and every subclass must pass its views in
   * this order. Several are TextViews of the same type, so type checking cannot catch a swap.
   */
  protected ActivitySettlementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView billReceivableMoneyTv
      , TextView billReceivableTv
      , ConstraintLayout billingInformationCl
      , TextView billingStatusTv
      , TextView billingTimeTv
      , ConstraintLayout exportCl
      , RecyclerView feeRv
      , ConstraintLayout pdfCl
      , TextView settlementAccountTv
      , TextView settlementTimeTv
      , TextView totalPayablestV
      , TextView totalPaymentCollectiontV) {
    // The root and the observable field count reach the base class before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.billReceivableMoneyTv = billReceivableMoneyTv;
    this.billReceivableTv = billReceivableTv;
    this.billingInformationCl = billingInformationCl;
    this.billingStatusTv = billingStatusTv;
    this.billingTimeTv = billingTimeTv;
    this.exportCl = exportCl;
    this.feeRv = feeRv;
    this.pdfCl = pdfCl;
    this.settlementAccountTv = settlementAccountTv;
    this.settlementTimeTv = settlementTimeTv;
    this.totalPayablestV = totalPayablestV;
    this.totalPaymentCollectiontV = totalPaymentCollectiontV;
  }

  @NonNull
  public static ActivitySettlementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is also added to root; with false, root is only used for
    // layout parameters.
    return (ActivitySettlementDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settlement_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the root element that need one are not
    // resolved.
    return (ActivitySettlementDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settlement_details, null, false, component);
  }

  public static ActivitySettlementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id lets the library return the
    // implementation that matches it.
    return (ActivitySettlementDetailsBinding)bind(component, view, R.layout.activity_settlement_details);
  }
}
