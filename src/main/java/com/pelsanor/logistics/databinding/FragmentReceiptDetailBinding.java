/*
 * Holds typed references to the many views of the fragment_receipt_detail layout, among them text
 * fields, images, divider views, a RecyclerView and the containers around them. Static factories
 * either inflate that layout or wrap a view already inflated from it. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated forms. Every field is
 * final and assigned once in the constructor, so callers read or update the views through these
 * references and do not look them up by id.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FragmentReceiptDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomFl;

  @NonNull
  public final TextView changeOrderLeftTv;

  @NonNull
  public final TextView changeOrderRightTv;

  @NonNull
  public final RelativeLayout changeRl;

  @NonNull
  public final TextView changeWhereTv;

  @NonNull
  public final TextView clientNameTv;

  /**
   * Declared as a plain View, so code using it has only View methods, such as visibility, without
   * a cast.
   */
  @NonNull
  public final View codLine;

  /**
   * Also a plain View, so the same limit applies as for codLine.
   */
  @NonNull
  public final View codTotalLine;

  @NonNull
  public final TextView codTotalTv;

  @NonNull
  public final TextView codTv;

  @NonNull
  public final TextView collectionChannelTv;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView freightTotalTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logoIv;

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

  @NonNull
  public final RecyclerView recRv;

  @NonNull
  public final TextView recStaffTv;

  @NonNull
  public final TextView recTimeTv;

  @NonNull
  public final TextView recTitle;

  @NonNull
  public final TextView saveTv;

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
   * Fields and parameters share one alphabetical order by name, and a subclass must pass the views
   * in exactly that order. Most parameters are TextView, so a swap such as changeOrderLeftTv with
   * changeOrderRightTv compiles but makes each field refer to the other view. The same holds for
   * the ImageView group imageView, logoIv, qrCodeIv and signNameIv.
   */
  protected FragmentReceiptDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomFl, TextView changeOrderLeftTv,
      TextView changeOrderRightTv, RelativeLayout changeRl, TextView changeWhereTv,
      TextView clientNameTv, View codLine, View codTotalLine, TextView codTotalTv, TextView codTv,
      TextView collectionChannelTv, TextView downloadTv, TextView emptyTv, TextView freightTotalTv,
      ImageView imageView, ImageView logoIv, LinearLayout parentLl, TextView printTimeTv,
      ImageView qrCodeIv, TextView recBranchTv, TextView recNameAndPhoneTv, TextView recNoTv,
      RecyclerView recRv, TextView recStaffTv, TextView recTimeTv, TextView recTitle,
      TextView saveTv, ImageView signNameIv, TextView thankHintTv, TextView totalCountTv,
      TextView totalPriceTv, TextView updateTimeTv, TextView viewMoreHintTv,
      TextView waybillLabelTv, TextView waybillNoTv, TextView wepoztAppTv) {
    // The base class is set up with the root and the observed-field count before any of the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFl = bottomFl;
    this.changeOrderLeftTv = changeOrderLeftTv;
    this.changeOrderRightTv = changeOrderRightTv;
    this.changeRl = changeRl;
    this.changeWhereTv = changeWhereTv;
    this.clientNameTv = clientNameTv;
    this.codLine = codLine;
    this.codTotalLine = codTotalLine;
    this.codTotalTv = codTotalTv;
    this.codTv = codTv;
    this.collectionChannelTv = collectionChannelTv;
    this.downloadTv = downloadTv;
    this.emptyTv = emptyTv;
    this.freightTotalTv = freightTotalTv;
    this.imageView = imageView;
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
    this.saveTv = saveTv;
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
  public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater semantics apply: attachToRoot true adds the receipt layout to root, while
    // false with a non-null root only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_receipt_detail and returns the binding created for that
    // resource.
    return ViewDataBinding.<FragmentReceiptDetailBinding>inflateInternal(inflater, R.layout.fragment_receipt_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root has no container layout
    // parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentReceiptDetailBinding>inflateInternal(inflater, R.layout.fragment_receipt_detail, null, false, component);
  }

  public static FragmentReceiptDetailBinding bind(@NonNull View view) {
    // Reuses views that already exist; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding through the fragment_receipt_detail id, and the cast assumes
    // the view was inflated from that layout.
    return (FragmentReceiptDetailBinding)bind(component, view, R.layout.fragment_receipt_detail);
  }
}
