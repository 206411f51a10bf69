/*
 * Holds typed references to the 31 views of layout_receipt_electronic, plus static ways to get
 * them. Most views are TextViews. The layout also holds ImageViews, a RelativeLayout, a
 * LinearLayout, two plain View lines and one RecyclerView, each typed as declared here, so callers
 * need no casts. The inflate overloads create a fresh tree from the layout, and the bind overloads
 * wrap a tree that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take a component.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public abstract class LayoutReceiptElectronicBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeOrderLeftTv;

  @NonNull
  public final TextView changeOrderRightTv;

  /**
   * Typed as RelativeLayout, so callers can reach layout-specific methods without casting.
   */
  @NonNull
  public final RelativeLayout changeRl;

  @NonNull
  public final TextView changeWhereTv;

  @NonNull
  public final TextView clientNameTv;

  @NonNull
  public final TextView codKsTv;

  /**
   * Plain View, typed only as View, so only base View methods apply without a cast. The same holds
   * for codTotalLine.
   */
  @NonNull
  public final View codLine;

  @NonNull
  public final View codTotalLine;

  @NonNull
  public final TextView codTotalTv;

  @NonNull
  public final TextView collectionChannelTv;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final TextView freightTotalTv;

  /**
   * ImageView, like qrCodeIv and signNameIv. The image content is set by callers, not by this
   * binding.
   */
  @NonNull
  public final ImageView logoIv;

  /**
   * Typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView printTimeTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView recBranchTv;

  @NonNull
  public final TextView recNameAndPhoneTv;

  @NonNull
  public final TextView recNoTv;

  /**
   * The only RecyclerView here. This binding sets no adapter or layout manager, so a caller must
   * set both before items can show.
   */
  @NonNull
  public final RecyclerView recRv;

  @NonNull
  public final TextView recStaffTv;

  @NonNull
  public final TextView recTimeTv;

  @NonNull
  public final TextView recTitle;

  @NonNull
  public final ImageView signNameIv;

  @NonNull
  public final TextView thankHintTv;

  @NonNull
  public final TextView totalCountTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView updateTimeTv;

  @NonNull
  public final TextView viewMoreHintTv;

  @NonNull
  public final TextView waybillLabelTv;

  @NonNull
  public final TextView waybillNoTv;

  @NonNull
  public final TextView wepoztAppTv;

  /**
   * Stores each view in a final field, so the references never change after construction. A
   * subclass must pass all 31 views in exactly this alphabetical parameter order.
   */
  protected LayoutReceiptElectronicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeOrderLeftTv, TextView changeOrderRightTv,
      RelativeLayout changeRl, TextView changeWhereTv, TextView clientNameTv, TextView codKsTv,
      View codLine, View codTotalLine, TextView codTotalTv, TextView collectionChannelTv,
      TextView downloadTv, TextView freightTotalTv, ImageView logoIv, LinearLayout parentLl,
      TextView printTimeTv, ImageView qrCodeIv, TextView recBranchTv, TextView recNameAndPhoneTv,
      TextView recNoTv, RecyclerView recRv, TextView recStaffTv, TextView recTimeTv,
      TextView recTitle, ImageView signNameIv, TextView thankHintTv, TextView totalCountTv,
      TextView totalPriceTv, TextView updateTimeTv, TextView viewMoreHintTv,
      TextView waybillLabelTv, TextView waybillNoTv, TextView wepoztAppTv) {
    // Passes the local field count through for the parent class to size its listener tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeOrderLeftTv = changeOrderLeftTv;
    this.changeOrderRightTv = changeOrderRightTv;
    this.changeRl = changeRl;
    this.changeWhereTv = changeWhereTv;
    this.clientNameTv = clientNameTv;
    this.codKsTv = codKsTv;
    this.codLine = codLine;
    this.codTotalLine = codTotalLine;
    this.codTotalTv = codTotalTv;
    this.collectionChannelTv = collectionChannelTv;
    this.downloadTv = downloadTv;
    this.freightTotalTv = freightTotalTv;
    this.logoIv = logoIv;
    this.parentLl = parentLl;
    this.printTimeTv = printTimeTv;
    this.qrCodeIv = qrCodeIv;
    this.recBranchTv = recBranchTv;
    this.recNameAndPhoneTv = recNameAndPhoneTv;
    this.recNoTv = recNoTv;
    this.recRv = recRv;
    this.recStaffTv = recStaffTv;
    this.recTimeTv = recTimeTv;
    this.recTitle = recTitle;
    this.signNameIv = signNameIv;
    this.thankHintTv = thankHintTv;
    this.totalCountTv = totalCountTv;
    this.totalPriceTv = totalPriceTv;
    this.updateTimeTv = updateTimeTv;
    this.viewMoreHintTv = viewMoreHintTv;
    this.waybillLabelTv = waybillLabelTv;
    this.waybillNoTv = waybillNoTv;
    this.wepoztAppTv = wepoztAppTv;
  }

  @NonNull
  public static LayoutReceiptElectronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, which may be null, and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReceiptElectronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_receipt_electronic and adds it to root only when attachToRoot is true. Root
    // may be null.
    return ViewDataBinding.<LayoutReceiptElectronicBinding>inflateInternal(inflater, R.layout.layout_receipt_electronic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReceiptElectronicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReceiptElectronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root must be added by the caller.
    return ViewDataBinding.<LayoutReceiptElectronicBinding>inflateInternal(inflater, R.layout.layout_receipt_electronic, null, false, component);
  }

  public static LayoutReceiptElectronicBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReceiptElectronicBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view. The cast assumes the view came from
    // layout_receipt_electronic.
    return (LayoutReceiptElectronicBinding)bind(component, view, R.layout.layout_receipt_electronic);
  }
}
