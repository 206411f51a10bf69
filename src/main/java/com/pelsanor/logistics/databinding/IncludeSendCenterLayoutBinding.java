/*
 * Exposes typed, final references to the views of the include_send_center_layout layout, together
 * with a bindable SendExpressDeliveryViewModel slot. Static inflate and bind factories create
 * instances, each reaching ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * A subclass locates the views and passes them to the protected constructor. setSendViewModel is
 * left abstract, so that subclass decides how a new model is stored and the layout refreshed,
 * while getSendViewModel only reads the stored field.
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

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;
import com.pelsanor.logistics.view.UnderlinedTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so instances come from inflate or bind rather than from new, and a subclass must
 * supply the variable setter.
 */
public abstract class IncludeSendCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout applyCodRl;

  /**
   * UnderlinedTextView is a view class from this app's own view package, also used in the
   * address-book binding.
   */
  @NonNull
  public final UnderlinedTextView applyOpenTv;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so any code using this field
   * needs that library available.
   */
  @NonNull
  public final RoundedImageView bankLogoIv;

  @NonNull
  public final LinearLayout cardInfoLl;

  @NonNull
  public final TextView cardNumberTv;

  /**
   * One of only two EditText fields, the other being stationRemarkEt, so these are the fields
   * whose typed input can be read through getText().
   */
  @NonNull
  public final EditText cashAmountEt;

  @NonNull
  public final LinearLayout cashDataLl;

  /**
   * Declared as plain View, like codLineView, codTopLine, collectLineView and preTimeLineView.
   * Only View methods such as setVisibility are available on these without a cast.
   */
  @NonNull
  public final View cashLineView;

  @NonNull
  public final TextView cashServiceChargeTv;

  @NonNull
  public final TextView cashTitleTv;

  @NonNull
  public final View codLineView;

  @NonNull
  public final TextView codServiceTv;

  @NonNull
  public final View codTopLine;

  @NonNull
  public final ImageView codWebIv;

  @NonNull
  public final TextView collTimeTitleTv;

  @NonNull
  public final View collectLineView;

  @NonNull
  public final LinearLayout collectTimeLl;

  @NonNull
  public final TextView collectTimeTv;

  @NonNull
  public final ImageView courierIv;

  @NonNull
  public final LinearLayout deliveryMethodLl;

  @NonNull
  public final TextView deliveryMethodTv;

  @NonNull
  public final LinearLayout deliveryStationLl;

  @NonNull
  public final ImageView flashDeliveryIv;

  @NonNull
  public final LinearLayout flashDeliveryLl;

  @NonNull
  public final TextView flashDeliveryMoneyTv;

  @NonNull
  public final LinearLayout flashDeliveryTextLl;

  @NonNull
  public final TextView flashDeliveryTimeTv;

  @NonNull
  public final LinearLayout flashInBgLl;

  @NonNull
  public final LinearLayout flashInnerLl;

  @NonNull
  public final RelativeLayout flashOutBgRl;

  @NonNull
  public final TextView flashTv;

  @NonNull
  public final TextView goodsClassTv;

  @NonNull
  public final LinearLayout goodsInfoLl;

  @NonNull
  public final TextView goodsWeightTv;

  @NonNull
  public final ImageView lightningIv;

  @NonNull
  public final LinearLayout payMethodLl;

  @NonNull
  public final TextView payMethodTv;

  @NonNull
  public final LinearLayout preTimeItemLl;

  @NonNull
  public final View preTimeLineView;

  @NonNull
  public final TextView quickStandardMoneyTv;

  @NonNull
  public final TextView quickStandardTimeTv;

  @NonNull
  public final TextView quickStandardTv;

  @NonNull
  public final LinearLayout standardInBgLl;

  @NonNull
  public final LinearLayout standardOutBgLl;

  @NonNull
  public final EditText stationRemarkEt;

  @NonNull
  public final TextView stationTv;

  @Bindable
  protected SendExpressDeliveryViewModel mSendViewModel;

  /**
   * Views arrive by position, in alphabetical field order. Several neighbours share a type, such
   * as quickStandardMoneyTv, quickStandardTimeTv and quickStandardTv, which are all TextView. A
   * reordering would therefore compile and silently attach the wrong views.
   */
  protected IncludeSendCenterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout applyCodRl, UnderlinedTextView applyOpenTv,
      RoundedImageView bankLogoIv, LinearLayout cardInfoLl, TextView cardNumberTv,
      EditText cashAmountEt, LinearLayout cashDataLl, View cashLineView, TextView cashServiceChargeTv,
      TextView cashTitleTv, View codLineView, TextView codServiceTv, View codTopLine,
      ImageView codWebIv, TextView collTimeTitleTv, View collectLineView,
      LinearLayout collectTimeLl, TextView collectTimeTv, ImageView courierIv,
      LinearLayout deliveryMethodLl, TextView deliveryMethodTv, LinearLayout deliveryStationLl,
      ImageView flashDeliveryIv, LinearLayout flashDeliveryLl, TextView flashDeliveryMoneyTv,
      LinearLayout flashDeliveryTextLl, TextView flashDeliveryTimeTv, LinearLayout flashInBgLl,
      LinearLayout flashInnerLl, RelativeLayout flashOutBgRl, TextView flashTv,
      TextView goodsClassTv, LinearLayout goodsInfoLl, TextView goodsWeightTv,
      ImageView lightningIv, LinearLayout payMethodLl, TextView payMethodTv,
      LinearLayout preTimeItemLl, View preTimeLineView, TextView quickStandardMoneyTv,
      TextView quickStandardTimeTv, TextView quickStandardTv, LinearLayout standardInBgLl,
      LinearLayout standardOutBgLl, EditText stationRemarkEt, TextView stationTv) {
    // _localFieldCount is handed to the base class, which uses it to size its slots for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCodRl = applyCodRl;
    this.applyOpenTv = applyOpenTv;
    this.bankLogoIv = bankLogoIv;
    this.cardInfoLl = cardInfoLl;
    this.cardNumberTv = cardNumberTv;
    this.cashAmountEt = cashAmountEt;
    this.cashDataLl = cashDataLl;
    this.cashLineView = cashLineView;
    this.cashServiceChargeTv = cashServiceChargeTv;
    this.cashTitleTv = cashTitleTv;
    this.codLineView = codLineView;
    this.codServiceTv = codServiceTv;
    this.codTopLine = codTopLine;
    this.codWebIv = codWebIv;
    this.collTimeTitleTv = collTimeTitleTv;
    this.collectLineView = collectLineView;
    this.collectTimeLl = collectTimeLl;
    this.collectTimeTv = collectTimeTv;
    this.courierIv = courierIv;
    this.deliveryMethodLl = deliveryMethodLl;
    this.deliveryMethodTv = deliveryMethodTv;
    this.deliveryStationLl = deliveryStationLl;
    this.flashDeliveryIv = flashDeliveryIv;
    this.flashDeliveryLl = flashDeliveryLl;
    this.flashDeliveryMoneyTv = flashDeliveryMoneyTv;
    this.flashDeliveryTextLl = flashDeliveryTextLl;
    this.flashDeliveryTimeTv = flashDeliveryTimeTv;
    this.flashInBgLl = flashInBgLl;
    this.flashInnerLl = flashInnerLl;
    this.flashOutBgRl = flashOutBgRl;
    this.flashTv = flashTv;
    this.goodsClassTv = goodsClassTv;
    this.goodsInfoLl = goodsInfoLl;
    this.goodsWeightTv = goodsWeightTv;
    this.lightningIv = lightningIv;
    this.payMethodLl = payMethodLl;
    this.payMethodTv = payMethodTv;
    this.preTimeItemLl = preTimeItemLl;
    this.preTimeLineView = preTimeLineView;
    this.quickStandardMoneyTv = quickStandardMoneyTv;
    this.quickStandardTimeTv = quickStandardTimeTv;
    this.quickStandardTv = quickStandardTv;
    this.standardInBgLl = standardInBgLl;
    this.standardOutBgLl = standardOutBgLl;
    this.stationRemarkEt = stationRemarkEt;
    this.stationTv = stationTv;
  }

  public abstract void setSendViewModel(@Nullable SendExpressDeliveryViewModel sendViewModel);

  @Nullable
  public SendExpressDeliveryViewModel getSendViewModel() {
    // Returns the field directly, so the result is null before any model has been stored.
    return mSendViewModel;
  }

  @NonNull
  public static IncludeSendCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated root
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSendCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an untyped Object, and inflateInternal inflates
    // R.layout.include_send_center_layout with it.
    return ViewDataBinding.<IncludeSendCenterLayoutBinding>inflateInternal(inflater, R.layout.include_send_center_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSendCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root is detached and has no parent layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSendCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSendCenterLayoutBinding>inflateInternal(inflater, R.layout.include_send_center_layout, null, false, component);
  }

  /**
   * For a view tree already in place, such as one brought in with an include tag; no new views are
   * inflated.
   */
  public static IncludeSendCenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSendCenterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding through the base bind with this layout id and casts the result to this
    // type.
    return (IncludeSendCenterLayoutBinding)bind(component, view, R.layout.include_send_center_layout);
  }
}
