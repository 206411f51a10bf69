/*
 * Exposes the views of the order tracking layout as typed, non-null public fields, and provides
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_order_track. When no component is passed, the
 * overloads use DataBindingUtil.getDefaultComponent(). The protected constructor receives each
 * view after a subclass has already located it in the inflated tree. The nested receipt section
 * arrives as its own LayoutReceiptElectronicBinding rather than as a plain view.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.UnderlinedTextView;
import com.pelsanor.logistics.view.VerticalDashedLineView;
import com.mapbox.maps.MapView;

public abstract class ActivityOrderTrackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addMapViewLl;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final LinearLayout cancelOrderLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout codLl;

  @NonNull
  public final TextView codTv;

  @NonNull
  public final LinearLayout containerBtnLl;

  @NonNull
  public final FrameLayout containerMapLl;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView editCodIv;

  @NonNull
  public final LinearLayout editOrderLl;

  @NonNull
  public final RelativeLayout evaluateRl;

  /**
   * This is the binding for the included receipt layout, not a View. The receipt's own views are
   * reached through this object, and this class has no fields for them.
   */
  @NonNull
  public final LayoutReceiptElectronicBinding includeReceipt;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final VerticalDashedLineView lineV;

  /**
   * This is the root LinearLayout of the layout. ActivityOrderTrackBindingImpl fills it from slot
   * 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView moreDetailsIv;

  @NonNull
  public final RelativeLayout moreDetailsLl;

  @NonNull
  public final UnderlinedTextView moreDetailsTv;

  @NonNull
  public final LinearLayout orderAgainLl;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final View ovalV;

  @NonNull
  public final LinearLayout payLl;

  @NonNull
  public final LinearLayout printLl;

  @NonNull
  public final UnderlinedTextView receiptTv;

  @NonNull
  public final TextView receiveDetailsAddressTv;

  @NonNull
  public final TextView receiveIconTv;

  @NonNull
  public final TextView receiveNameTv;

  @NonNull
  public final TextView receivePhoneTv;

  @NonNull
  public final ImageView receiverArrowIv;

  @NonNull
  public final LinearLayout receiverFreeLl;

  @NonNull
  public final TextView receiverFreeTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout rvLl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sendDetailsAddressTv;

  @NonNull
  public final TextView sendIconTv;

  @NonNull
  public final TextView sendNameTv;

  @NonNull
  public final TextView sendPhoneTv;

  @NonNull
  public final View toLine;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final LinearLayout totalFreeLl;

  @NonNull
  public final TextView totalFreeTv;

  @NonNull
  public final TextView waybillNoTv;

  /**
   * Stores each view handed in and performs no lookup of its own. Argument order must match the
   * parameter list exactly. Many parameters share a type (line1, line2 and line3 are all View), so
   * a swap would compile and silently put views in the wrong fields.
   */
  protected ActivityOrderTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addMapViewLl, ImageView arrowIv, LinearLayout cancelOrderLl, ImageView closeIv,
      LinearLayout codLl, TextView codTv, LinearLayout containerBtnLl, FrameLayout containerMapLl,
      ImageView copyIv, ImageView editCodIv, LinearLayout editOrderLl,
      RelativeLayout evaluateRl, LayoutReceiptElectronicBinding includeReceipt, View line1,
      View line2, View line3, VerticalDashedLineView lineV, LinearLayout main, MapView mapView,
      ImageView moreDetailsIv, RelativeLayout moreDetailsLl, UnderlinedTextView moreDetailsTv,
      LinearLayout orderAgainLl, TextView orderStatusTv, View ovalV, LinearLayout payLl,
      LinearLayout printLl, UnderlinedTextView receiptTv, TextView receiveDetailsAddressTv,
      TextView receiveIconTv, TextView receiveNameTv, TextView receivePhoneTv,
      ImageView receiverArrowIv, LinearLayout receiverFreeLl, TextView receiverFreeTv,
      RecyclerView rv, LinearLayout rvLl, NestedScrollView scrollView,
      TextView sendDetailsAddressTv, TextView sendIconTv, TextView sendNameTv,
      TextView sendPhoneTv, View toLine, RelativeLayout topRl, LinearLayout totalFreeLl,
      TextView totalFreeTv, TextView waybillNoTv) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    // ActivityOrderTrackBindingImpl passes 1, for includeReceipt.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMapViewLl = addMapViewLl;
    this.arrowIv = arrowIv;
    this.cancelOrderLl = cancelOrderLl;
    this.closeIv = closeIv;
    this.codLl = codLl;
    this.codTv = codTv;
    this.containerBtnLl = containerBtnLl;
    this.containerMapLl = containerMapLl;
    this.copyIv = copyIv;
    this.editCodIv = editCodIv;
    this.editOrderLl = editOrderLl;
    this.evaluateRl = evaluateRl;
    this.includeReceipt = includeReceipt;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineV = lineV;
    this.main = main;
    this.mapView = mapView;
    this.moreDetailsIv = moreDetailsIv;
    this.moreDetailsLl = moreDetailsLl;
    this.moreDetailsTv = moreDetailsTv;
    this.orderAgainLl = orderAgainLl;
    this.orderStatusTv = orderStatusTv;
    this.ovalV = ovalV;
    this.payLl = payLl;
    this.printLl = printLl;
    this.receiptTv = receiptTv;
    this.receiveDetailsAddressTv = receiveDetailsAddressTv;
    this.receiveIconTv = receiveIconTv;
    this.receiveNameTv = receiveNameTv;
    this.receivePhoneTv = receivePhoneTv;
    this.receiverArrowIv = receiverArrowIv;
    this.receiverFreeLl = receiverFreeLl;
    this.receiverFreeTv = receiverFreeTv;
    this.rv = rv;
    this.rvLl = rvLl;
    this.scrollView = scrollView;
    this.sendDetailsAddressTv = sendDetailsAddressTv;
    this.sendIconTv = sendIconTv;
    this.sendNameTv = sendNameTv;
    this.sendPhoneTv = sendPhoneTv;
    this.toLine = toLine;
    this.topRl = topRl;
    this.totalFreeLl = totalFreeLl;
    this.totalFreeTv = totalFreeTv;
    this.waybillNoTv = waybillNoTv;
  }

  /**
   * This is the preferred overload when a parent is known. It delegates with the default
   * component, which is null unless one was registered through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it. With true, the root is added to the parent.
    return ViewDataBinding.<ActivityOrderTrackBinding>inflateInternal(inflater, R.layout.activity_order_track, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element get no parent
   * LayoutParams.
   */
  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so the inflated tree stays detached until the caller adds
    // binding.getRoot() somewhere.
    return ViewDataBinding.<ActivityOrderTrackBinding>inflateInternal(inflater, R.layout.activity_order_track, null, false, component);
  }

  public static ActivityOrderTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityOrderTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding class for activity_order_track. The cast
    // relies on that choice.
    return (ActivityOrderTrackBinding)bind(component, view, R.layout.activity_order_track);
  }
}
