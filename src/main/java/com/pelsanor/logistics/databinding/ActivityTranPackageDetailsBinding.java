/*
 * Holds typed references to the views of the activity_tran_package_details layout and static
 * factories that inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, each with this layout's resource id, so the library builds the concrete
 * subclass matched to the layout. The shorter overloads only add DataBindingUtil's default
 * component. The fields are final and are filled once by the protected constructor, which the
 * subclass calls after it has located the views.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

/**
 * Abstract, so instances come only through the factories below, which return the subclass the data
 * binding library pairs with this layout.
 */
public abstract class ActivityTranPackageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBtnRl;

  @NonNull
  public final View bottomGreyView;

  @NonNull
  public final TextView chargeWeightTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final Button deleteTv;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final Button editTv;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final TextView imgTv;

  @NonNull
  public final Button logisticsInquiryTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView trackingNumberTv;

  @NonNull
  public final TextView transferWarehouseTimeTv;

  @NonNull
  public final TextView transportWayTv;

  @NonNull
  public final TextView volumeTv;

  @NonNull
  public final TextView weightTv;

  /**
   * Takes views already found in the inflated hierarchy and stores each in its field. Parameters
   * follow the field names in alphabetical order, not the order of views in the layout, so a
   * subclass must pass them position by position in this order.
   */
  protected ActivityTranPackageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBtnRl, View bottomGreyView, TextView chargeWeightTv,
      TextView createTimeTv, Button deleteTv, TextView describeTv, Button editTv,
      RecyclerView imgRv, TextView imgTv, Button logisticsInquiryTv, LinearLayout main,
      NestedScrollView nsl, TextView remarkTv, TextView statusTv, LinearLayout topLl,
      TextView trackingNumberTv, TextView transferWarehouseTimeTv, TextView transportWayTv,
      TextView volumeTv, TextView weightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnRl = bottomBtnRl;
    this.bottomGreyView = bottomGreyView;
    this.chargeWeightTv = chargeWeightTv;
    this.createTimeTv = createTimeTv;
    this.deleteTv = deleteTv;
    this.describeTv = describeTv;
    this.editTv = editTv;
    this.imgRv = imgRv;
    this.imgTv = imgTv;
    this.logisticsInquiryTv = logisticsInquiryTv;
    this.main = main;
    this.nsl = nsl;
    this.remarkTv = remarkTv;
    this.statusTv = statusTv;
    this.topLl = topLl;
    this.trackingNumberTv = trackingNumberTv;
    this.transferWarehouseTimeTv = transferWarehouseTimeTv;
    this.transportWayTv = transportWayTv;
    this.volumeTv = volumeTv;
    this.weightTv = weightTv;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. A non-null root also supplies
   * layout params for the layout's top view even when it is not attached.
   */
  @NonNull
  public static ActivityTranPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed through to inflateInternal; the non-deprecated overload passes
   * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
   */
  @Deprecated
  @NonNull
  public static ActivityTranPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTranPackageDetailsBinding>inflateInternal(inflater, R.layout.activity_tran_package_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityTranPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTranPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTranPackageDetailsBinding>inflateInternal(inflater, R.layout.activity_tran_package_details, null, false, component);
  }

  /**
   * The view must come from this layout, because the layout id passed below is what selects the
   * binding class.
   */
  public static ActivityTranPackageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranPackageDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is typed as ViewDataBinding, so it is cast to this type before being
    // returned.
    return (ActivityTranPackageDetailsBinding)bind(component, view, R.layout.activity_tran_package_details);
  }
}
