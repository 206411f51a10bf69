/*
 * Holds typed references to every view of the order details layout, plus the OrderDetailsBean they
 * display, on top of the data binding library's ViewDataBinding. Callers get an instance from the
 * static inflate methods, which build views from R.layout.activity_order_details, or from bind,
 * which attaches to views already created; both routes end in ViewDataBinding helpers that return
 * a concrete subclass, since this class is abstract. The constructor only stores the view
 * references handed to it. The bean goes in through the abstract setBean and comes back out
 * through getBean. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component before delegating.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Being abstract, it is never created directly; the instance returned by inflate or bind supplies
 * setBean, and the public final fields let callers reach each view without a findViewById lookup.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor, so it refers to the same
   * view for the binding's whole life; the NonNull mark is a promise made by the constructor's
   * caller, because the constructor does no null checks of its own.
   */
  @NonNull
  public final View TitleV;

  @NonNull
  public final TextView WaybillNumberEt;

  @NonNull
  public final TextView WaybillNumberTv;

  @NonNull
  public final TextView afterDeductionEt;

  @NonNull
  public final TextView afterDeductionTv;

  /**
   * One of two RecyclerView fields, with tripartiteWaybillRv; this class sets no adapter or layout
   * manager on either, so whatever fills their rows happens outside this class.
   */
  @NonNull
  public final RecyclerView amountRV;

  @NonNull
  public final TextView arrivalStationAirportEt;

  @NonNull
  public final TextView arrivalStationAirportTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView boxIv;

  @NonNull
  public final TextView boxTv;

  @NonNull
  public final TextView cancelOrderTv;

  @NonNull
  public final TextView changeOrderTv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView collectionMoneyEt;

  @NonNull
  public final TextView collectionMoneyTv;

  @NonNull
  public final TextView collectionOfMoneyEt;

  @NonNull
  public final TextView collectionOfMoneyTv;

  @NonNull
  public final TextView confirmReceiptTv;

  @NonNull
  public final TextView confirmSortingTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView deleteOrderTv;

  @NonNull
  public final ConstraintLayout deliveryInformationCl;

  @NonNull
  public final TextView deliveryInformationTv;

  @NonNull
  public final View deliveryInformationV;

  @NonNull
  public final TextView deliveryMethodsEt;

  @NonNull
  public final TextView deliveryMethodsTv;

  @NonNull
  public final ConstraintLayout demandCl;

  @NonNull
  public final TextView demandRemarksEt;

  @NonNull
  public final TextView demandRemarksTv;

  @NonNull
  public final TextView estimatedArrivalTimeEt;

  @NonNull
  public final TextView estimatedArrivalTimeTv;

  @NonNull
  public final TextView expandIconTv;

  @NonNull
  public final RelativeLayout expandRl;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final TextView expectedTimeEt;

  @NonNull
  public final TextView expectedTimeTv;

  @NonNull
  public final LinearLayout imageLl;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library rather than the platform,
   * so the import above makes this class depend on that library being on the classpath.
   */
  @NonNull
  public final RoundedImageView infoReceiptRiv1;

  @NonNull
  public final RoundedImageView infoRiv1;

  @NonNull
  public final RoundedImageView infoRiv2;

  @NonNull
  public final RoundedImageView infoRiv3;

  @NonNull
  public final ConstraintLayout informationCl;

  @NonNull
  public final TextView informationTv;

  @NonNull
  public final View informationV;

  @NonNull
  public final TextView insuredAmountEt;

  @NonNull
  public final TextView insuredAmountTv;

  @NonNull
  public final TextView insuredEt;

  @NonNull
  public final TextView insuredTv;

  @NonNull
  public final TextView logisticsTrackingTv;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final View orderAmountV;

  @NonNull
  public final TextView orderDetailsTv;

  @NonNull
  public final TextView orderStatusEt;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final View orderStatusV;

  @NonNull
  public final TextView orderTimeEt;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView ordersTv;

  @NonNull
  public final TextView otherDemandsTv;

  @NonNull
  public final View otherDemandsV;

  @NonNull
  public final TextView outOfStockTv;

  @NonNull
  public final TextView paymentMethodEt;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final TextView printOrderTv;

  @NonNull
  public final TextView printTv;

  @NonNull
  public final TextView receiveAddressTv;

  @NonNull
  public final ConstraintLayout receiveCl;

  @NonNull
  public final TextView receiveNameTv;

  @NonNull
  public final ImageView receivePhoneIv;

  @NonNull
  public final TextView receiveTv;

  @NonNull
  public final TextView rejectionReturnTv;

  @NonNull
  public final TextView releaseOrderTv;

  @NonNull
  public final TextView remarksEt;

  @NonNull
  public final TextView remarksTv;

  @NonNull
  public final TextView sendAddressTv;

  @NonNull
  public final ConstraintLayout sendAndReceiveCl;

  @NonNull
  public final TextView sendAndReceiveTv;

  @NonNull
  public final View sendAndReceiveV;

  @NonNull
  public final ConstraintLayout sendCl;

  @NonNull
  public final TextView sendNameTv;

  @NonNull
  public final ImageView sendPhoneIv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final View sendV;

  @NonNull
  public final TextView stationAirportEt;

  @NonNull
  public final TextView stationAirportTv;

  @NonNull
  public final TextView ticketFeeEt;

  @NonNull
  public final TextView ticketFeeTv;

  @NonNull
  public final View totalFreightV;

  @NonNull
  public final TextView trainFlightEt;

  @NonNull
  public final TextView trainFlightTv;

  @NonNull
  public final LinearLayout tripartiteWaybillLl;

  @NonNull
  public final RecyclerView tripartiteWaybillRv;

  /**
   * Five numbered TextView fields; this class offers no array or list over them, so code that
   * walks them must name each one in turn.
   */
  @NonNull
  public final TextView typeTv1;

  @NonNull
  public final TextView typeTv2;

  @NonNull
  public final TextView typeTv3;

  @NonNull
  public final TextView typeTv4;

  @NonNull
  public final TextView typeTv5;

  @NonNull
  public final TextView typesEt;

  @NonNull
  public final TextView typesTv;

  @NonNull
  public final TextView volumeEt;

  @NonNull
  public final TextView volumeTv;

  @NonNull
  public final TextView warehousingOrderTv;

  @NonNull
  public final TextView weightEt;

  @NonNull
  public final TextView weightTv;

  /**
   * Backing store for the bean property that getBean reads; nothing in this class assigns it, so
   * it stays null until setBean in the concrete subclass writes it. The Bindable mark lets data
   * binding treat bean as an observable property.
   */
  @Bindable
  protected OrderDetailsBean mBean;

  /**
   * The view parameters arrive in a fixed order and are stored under the same names. Most of them
   * share the type TextView, so a caller that swapped two of them would still compile but would
   * wire the wrong views to the wrong fields.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View TitleV, TextView WaybillNumberEt, TextView WaybillNumberTv, TextView afterDeductionEt,
      TextView afterDeductionTv, RecyclerView amountRV, TextView arrivalStationAirportEt,
      TextView arrivalStationAirportTv, LinearLayout bottomLl, ImageView boxIv, TextView boxTv,
      TextView cancelOrderTv, TextView changeOrderTv, TextView collectTv,
      TextView collectionMoneyEt, TextView collectionMoneyTv, TextView collectionOfMoneyEt,
      TextView collectionOfMoneyTv, TextView confirmReceiptTv, TextView confirmSortingTv,
      TextView copyTv, TextView deleteOrderTv, ConstraintLayout deliveryInformationCl,
      TextView deliveryInformationTv, View deliveryInformationV, TextView deliveryMethodsEt,
      TextView deliveryMethodsTv, ConstraintLayout demandCl, TextView demandRemarksEt,
      TextView demandRemarksTv, TextView estimatedArrivalTimeEt, TextView estimatedArrivalTimeTv,
      TextView expandIconTv, RelativeLayout expandRl, TextView expandTv, TextView expectedTimeEt,
      TextView expectedTimeTv, LinearLayout imageLl, RoundedImageView infoReceiptRiv1,
      RoundedImageView infoRiv1, RoundedImageView infoRiv2, RoundedImageView infoRiv3,
      ConstraintLayout informationCl, TextView informationTv, View informationV,
      TextView insuredAmountEt, TextView insuredAmountTv, TextView insuredEt, TextView insuredTv,
      TextView logisticsTrackingTv, TextView orderAmountTv, View orderAmountV,
      TextView orderDetailsTv, TextView orderStatusEt, TextView orderStatusTv, View orderStatusV,
      TextView orderTimeEt, TextView orderTimeTv, TextView ordersTv, TextView otherDemandsTv,
      View otherDemandsV, TextView outOfStockTv, TextView paymentMethodEt,
      TextView paymentMethodTv, TextView printOrderTv, TextView printTv,
      TextView receiveAddressTv, ConstraintLayout receiveCl, TextView receiveNameTv,
      ImageView receivePhoneIv, TextView receiveTv, TextView rejectionReturnTv,
      TextView releaseOrderTv, TextView remarksEt, TextView remarksTv, TextView sendAddressTv,
      ConstraintLayout sendAndReceiveCl, TextView sendAndReceiveTv, View sendAndReceiveV,
      ConstraintLayout sendCl, TextView sendNameTv, ImageView sendPhoneIv, TextView sendTv,
      View sendV, TextView stationAirportEt, TextView stationAirportTv, TextView ticketFeeEt,
      TextView ticketFeeTv, View totalFreightV, TextView trainFlightEt, TextView trainFlightTv,
      LinearLayout tripartiteWaybillLl, RecyclerView tripartiteWaybillRv, TextView typeTv1,
      TextView typeTv2, TextView typeTv3, TextView typeTv4, TextView typeTv5, TextView typesEt,
      TextView typesTv, TextView volumeEt, TextView volumeTv, TextView warehousingOrderTv,
      TextView weightEt, TextView weightTv) {
    // Java requires the superclass call first, and it must run before any field use: the base
    // class records the binding component, the root view and how many local observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    // Field and parameter names match one to one, so adding a view to the layout means adding a
    // field, a constructor parameter and an assignment together.
    this.TitleV = TitleV;
    this.WaybillNumberEt = WaybillNumberEt;
    this.WaybillNumberTv = WaybillNumberTv;
    this.afterDeductionEt = afterDeductionEt;
    this.afterDeductionTv = afterDeductionTv;
    this.amountRV = amountRV;
    this.arrivalStationAirportEt = arrivalStationAirportEt;
    this.arrivalStationAirportTv = arrivalStationAirportTv;
    this.bottomLl = bottomLl;
    this.boxIv = boxIv;
    this.boxTv = boxTv;
    this.cancelOrderTv = cancelOrderTv;
    this.changeOrderTv = changeOrderTv;
    this.collectTv = collectTv;
    this.collectionMoneyEt = collectionMoneyEt;
    this.collectionMoneyTv = collectionMoneyTv;
    this.collectionOfMoneyEt = collectionOfMoneyEt;
    this.collectionOfMoneyTv = collectionOfMoneyTv;
    this.confirmReceiptTv = confirmReceiptTv;
    this.confirmSortingTv = confirmSortingTv;
    this.copyTv = copyTv;
    this.deleteOrderTv = deleteOrderTv;
    this.deliveryInformationCl = deliveryInformationCl;
    this.deliveryInformationTv = deliveryInformationTv;
    this.deliveryInformationV = deliveryInformationV;
    this.deliveryMethodsEt = deliveryMethodsEt;
    this.deliveryMethodsTv = deliveryMethodsTv;
    this.demandCl = demandCl;
    this.demandRemarksEt = demandRemarksEt;
    this.demandRemarksTv = demandRemarksTv;
    this.estimatedArrivalTimeEt = estimatedArrivalTimeEt;
    this.estimatedArrivalTimeTv = estimatedArrivalTimeTv;
    this.expandIconTv = expandIconTv;
    this.expandRl = expandRl;
    this.expandTv = expandTv;
    this.expectedTimeEt = expectedTimeEt;
    this.expectedTimeTv = expectedTimeTv;
    this.imageLl = imageLl;
    this.infoReceiptRiv1 = infoReceiptRiv1;
    this.infoRiv1 = infoRiv1;
    this.infoRiv2 = infoRiv2;
    this.infoRiv3 = infoRiv3;
    this.informationCl = informationCl;
    this.informationTv = informationTv;
    this.informationV = informationV;
    this.insuredAmountEt = insuredAmountEt;
    this.insuredAmountTv = insuredAmountTv;
    this.insuredEt = insuredEt;
    this.insuredTv = insuredTv;
    this.logisticsTrackingTv = logisticsTrackingTv;
    this.orderAmountTv = orderAmountTv;
    this.orderAmountV = orderAmountV;
    this.orderDetailsTv = orderDetailsTv;
    this.orderStatusEt = orderStatusEt;
    this.orderStatusTv = orderStatusTv;
    this.orderStatusV = orderStatusV;
    this.orderTimeEt = orderTimeEt;
    this.orderTimeTv = orderTimeTv;
    this.ordersTv = ordersTv;
    this.otherDemandsTv = otherDemandsTv;
    this.otherDemandsV = otherDemandsV;
    this.outOfStockTv = outOfStockTv;
    this.paymentMethodEt = paymentMethodEt;
    this.paymentMethodTv = paymentMethodTv;
    this.printOrderTv = printOrderTv;
    this.printTv = printTv;
    this.receiveAddressTv = receiveAddressTv;
    this.receiveCl = receiveCl;
    this.receiveNameTv = receiveNameTv;
    this.receivePhoneIv = receivePhoneIv;
    this.receiveTv = receiveTv;
    this.rejectionReturnTv = rejectionReturnTv;
    this.releaseOrderTv = releaseOrderTv;
    this.remarksEt = remarksEt;
    this.remarksTv = remarksTv;
    this.sendAddressTv = sendAddressTv;
    this.sendAndReceiveCl = sendAndReceiveCl;
    this.sendAndReceiveTv = sendAndReceiveTv;
    this.sendAndReceiveV = sendAndReceiveV;
    this.sendCl = sendCl;
    this.sendNameTv = sendNameTv;
    this.sendPhoneIv = sendPhoneIv;
    this.sendTv = sendTv;
    this.sendV = sendV;
    this.stationAirportEt = stationAirportEt;
    this.stationAirportTv = stationAirportTv;
    this.ticketFeeEt = ticketFeeEt;
    this.ticketFeeTv = ticketFeeTv;
    this.totalFreightV = totalFreightV;
    this.trainFlightEt = trainFlightEt;
    this.trainFlightTv = trainFlightTv;
    this.tripartiteWaybillLl = tripartiteWaybillLl;
    this.tripartiteWaybillRv = tripartiteWaybillRv;
    this.typeTv1 = typeTv1;
    this.typeTv2 = typeTv2;
    this.typeTv3 = typeTv3;
    this.typeTv4 = typeTv4;
    this.typeTv5 = typeTv5;
    this.typesEt = typesEt;
    this.typesTv = typesTv;
    this.volumeEt = volumeEt;
    this.volumeTv = volumeTv;
    this.warehousingOrderTv = warehousingOrderTv;
    this.weightEt = weightEt;
    this.weightTv = weightTv;
  }

  /**
   * Left abstract so the concrete binding decides how a new bean reaches the views; the Nullable
   * mark allows passing null, for example to clear a previous bean.
   */
  public abstract void setBean(@Nullable OrderDetailsBean bean);

  /**
   * Returns the bean last stored in mBean, or null if none was ever set.
   */
  @Nullable
  public OrderDetailsBean getBean() {
    return mBean;
  }

  /**
   * Inflates the layout under an optional parent; with attachToRoot true and a non-null root,
   * LayoutInflater also adds the new view to root.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, then uses the deprecated
    // overload below as the one place that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the same layout id,
   * R.layout.activity_order_details, is used by every inflate and bind route in this class.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps the result in the matching binding type, which
    // the explicit type argument fixes as ActivityOrderDetailsBinding.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  /**
   * Variant with no parent view, for when the caller attaches the root view itself, for example
   * through an activity's setContentView.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component; the result is the same as
    // calling the full form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, LayoutInflater has no parent to build layout
    // parameters from, so the root view's own layout attributes are not applied until it is added
    // to a parent.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  /**
   * For views that already exist, such as a layout set on an activity by id; the view passed in
   * must be the root of an inflated activity_order_details layout.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component.
   */
  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can build the matching binding for this view; the
    // cast narrows its general return type to this class.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
