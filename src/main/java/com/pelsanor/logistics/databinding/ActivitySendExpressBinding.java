/*
 * Declares the typed view fields and bindable variables for the activity_send_express layout, plus
 * factory methods that inflate or bind that layout through ViewDataBinding. The constructor fills
 * each non-null view field once from the views a subclass passes in. The five bindable variables
 * live in protected fields that plain getters return. Their setters are abstract, so a concrete
 * subclass decides how a new value reaches the views. The inflate and bind overloads without a
 * component argument delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.order.OrderDeliveryBean;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.bean.order.OrderTimeBean;

/**
 * The class is abstract and the constructor protected, so instances come only from the static
 * inflate and bind methods through a subclass.
 */
public abstract class ActivitySendExpressBinding extends ViewDataBinding {
  /**
   * The view fields are named after ids in the layout. Each is assigned from the constructor
   * argument of the same name and never reassigned afterwards.
   */
  @NonNull
  public final LinearLayout additionalLl;

  @NonNull
  public final TextView additionalTv;

  @NonNull
  public final ConstraintLayout collectionOfMoneyCl;

  @NonNull
  public final ImageView collectionOfMoneyIv;

  @NonNull
  public final TextView collectionOfMoneyTv;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final ConstraintLayout deliveryMethodsCl;

  @NonNull
  public final ImageView deliveryMethodsIv;

  @NonNull
  public final TextView deliveryMethodsTv;

  @NonNull
  public final TextView deliveryMethodsTvTo;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView estimatedCostTv;

  @NonNull
  public final ConstraintLayout expectedDeliveryTimeCl;

  @NonNull
  public final ImageView expectedDeliveryTimeIv;

  @NonNull
  public final ConstraintLayout insuredCl;

  @NonNull
  public final ImageView insuredIv;

  @NonNull
  public final TextView insuredTv;

  @NonNull
  public final TextView insuredTv1;

  @NonNull
  public final ConstraintLayout itemInformationCl;

  @NonNull
  public final TextView itemInformationTv;

  @NonNull
  public final ConstraintLayout paymentMethodCl;

  @NonNull
  public final ImageView paymentMethodIv;

  @NonNull
  public final TextView placeAnOrderTv;

  @NonNull
  public final ImageView receiveAddressBookIv;

  @NonNull
  public final TextView receiveAddressBooktv;

  @NonNull
  public final TextView receiveAddressTv;

  @NonNull
  public final ConstraintLayout receiveCl;

  @NonNull
  public final ConstraintLayout receiveInfoCl;

  /**
   * Typed as a plain View because the constructor receives it as View, so callers must cast to
   * reach any subtype methods.
   */
  @NonNull
  public final View receiveLineV;

  @NonNull
  public final TextView receiveNameTv;

  @NonNull
  public final TextView receiveTv;

  @NonNull
  public final ConstraintLayout recipientCl;

  @NonNull
  public final TextView requiredTv;

  @NonNull
  public final ImageView sendAddressBookIv;

  @NonNull
  public final TextView sendAddressBooktv;

  @NonNull
  public final TextView sendAddressTv;

  @NonNull
  public final ConstraintLayout sendCl;

  @NonNull
  public final ConstraintLayout sendInfoCl;

  @NonNull
  public final View sendLineV;

  @NonNull
  public final TextView sendNameTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final ConstraintLayout senderCl;

  @NonNull
  public final ImageView settingUpdatesIv;

  @NonNull
  public final TextView versionTv;

  /**
   * These back the bindable variables. They are protected so subclass setters can assign them, and
   * each may be null, as the getters' annotations allow.
   */
  @Bindable
  protected OrderDeliveryBean mSOrderDeliveryBean;

  @Bindable
  protected OrderPaymentBean mSOrderPaymentBean;

  @Bindable
  protected OrderTimeBean mSOrderTimeBean;

  /**
   * Money and collection are held as plain strings rather than beans, and null is allowed for
   * both.
   */
  @Bindable
  protected String mMMoney;

  @Bindable
  protected String mMCollection;

  /**
   * Arguments are matched purely by position. Swapping two of the same type, such as two
   * TextViews, would compile and bind the wrong views. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  protected ActivitySendExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalLl, TextView additionalTv, ConstraintLayout collectionOfMoneyCl,
      ImageView collectionOfMoneyIv, TextView collectionOfMoneyTv, TextView collectionTv,
      ConstraintLayout deliveryMethodsCl, ImageView deliveryMethodsIv, TextView deliveryMethodsTv,
      TextView deliveryMethodsTvTo, TextView detailTv, TextView estimatedCostTv,
      ConstraintLayout expectedDeliveryTimeCl, ImageView expectedDeliveryTimeIv,
      ConstraintLayout insuredCl, ImageView insuredIv, TextView insuredTv, TextView insuredTv1,
      ConstraintLayout itemInformationCl, TextView itemInformationTv, ConstraintLayout paymentMethodCl,
      ImageView paymentMethodIv, TextView placeAnOrderTv, ImageView receiveAddressBookIv,
      TextView receiveAddressBooktv, TextView receiveAddressTv, ConstraintLayout receiveCl,
      ConstraintLayout receiveInfoCl, View receiveLineV, TextView receiveNameTv, TextView receiveTv,
      ConstraintLayout recipientCl, TextView requiredTv, ImageView sendAddressBookIv,
      TextView sendAddressBooktv, TextView sendAddressTv, ConstraintLayout sendCl,
      ConstraintLayout sendInfoCl, View sendLineV, TextView sendNameTv, TextView sendTv,
      ConstraintLayout senderCl, ImageView settingUpdatesIv, TextView versionTv) {
    // The super constructor must run first, so the view fields are assigned only after
    // ViewDataBinding has its component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLl = additionalLl;
    this.additionalTv = additionalTv;
    this.collectionOfMoneyCl = collectionOfMoneyCl;
    this.collectionOfMoneyIv = collectionOfMoneyIv;
    this.collectionOfMoneyTv = collectionOfMoneyTv;
    this.collectionTv = collectionTv;
    this.deliveryMethodsCl = deliveryMethodsCl;
    this.deliveryMethodsIv = deliveryMethodsIv;
    this.deliveryMethodsTv = deliveryMethodsTv;
    this.deliveryMethodsTvTo = deliveryMethodsTvTo;
    this.detailTv = detailTv;
    this.estimatedCostTv = estimatedCostTv;
    this.expectedDeliveryTimeCl = expectedDeliveryTimeCl;
    this.expectedDeliveryTimeIv = expectedDeliveryTimeIv;
    this.insuredCl = insuredCl;
    this.insuredIv = insuredIv;
    this.insuredTv = insuredTv;
    this.insuredTv1 = insuredTv1;
    this.itemInformationCl = itemInformationCl;
    this.itemInformationTv = itemInformationTv;
    this.paymentMethodCl = paymentMethodCl;
    this.paymentMethodIv = paymentMethodIv;
    this.placeAnOrderTv = placeAnOrderTv;
    this.receiveAddressBookIv = receiveAddressBookIv;
    this.receiveAddressBooktv = receiveAddressBooktv;
    this.receiveAddressTv = receiveAddressTv;
    this.receiveCl = receiveCl;
    this.receiveInfoCl = receiveInfoCl;
    this.receiveLineV = receiveLineV;
    this.receiveNameTv = receiveNameTv;
    this.receiveTv = receiveTv;
    this.recipientCl = recipientCl;
    this.requiredTv = requiredTv;
    this.sendAddressBookIv = sendAddressBookIv;
    this.sendAddressBooktv = sendAddressBooktv;
    this.sendAddressTv = sendAddressTv;
    this.sendCl = sendCl;
    this.sendInfoCl = sendInfoCl;
    this.sendLineV = sendLineV;
    this.sendNameTv = sendNameTv;
    this.sendTv = sendTv;
    this.senderCl = senderCl;
    this.settingUpdatesIv = settingUpdatesIv;
    this.versionTv = versionTv;
  }

  /**
   * The subclass supplies storage and any rebind for this value. This class only provides the
   * matching getter below.
   */
  public abstract void setSOrderDeliveryBean(@Nullable OrderDeliveryBean sOrderDeliveryBean);

  @Nullable
  public OrderDeliveryBean getSOrderDeliveryBean() {
    return mSOrderDeliveryBean;
  }

  public abstract void setSOrderPaymentBean(@Nullable OrderPaymentBean sOrderPaymentBean);

  @Nullable
  public OrderPaymentBean getSOrderPaymentBean() {
    return mSOrderPaymentBean;
  }

  public abstract void setSOrderTimeBean(@Nullable OrderTimeBean sOrderTimeBean);

  @Nullable
  public OrderTimeBean getSOrderTimeBean() {
    return mSOrderTimeBean;
  }

  /**
   * Like the other abstract setters, the value may be null, so implementations must tolerate an
   * empty amount.
   */
  public abstract void setMMoney(@Nullable String mMoney);

  @Nullable
  public String getMMoney() {
    return mMMoney;
  }

  public abstract void setMCollection(@Nullable String mCollection);

  @Nullable
  public String getMCollection() {
    return mMCollection;
  }

  /**
   * Uses the default component, so the binding picks up whatever DataBindingUtil has set as the
   * app-wide component, which may be null.
   */
  @NonNull
  public static ActivitySendExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_send_express into root, attaching only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivitySendExpressBinding>inflateInternal(inflater, R.layout.activity_send_express, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied and the
   * caller must attach the root view itself.
   */
  @NonNull
  public static ActivitySendExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the parentless overload above behave as described.
    return ViewDataBinding.<ActivitySendExpressBinding>inflateInternal(inflater, R.layout.activity_send_express, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component. The view is expected
   * to come from activity_send_express.
   */
  public static ActivitySendExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the returned binding to
    // this type.
    return (ActivitySendExpressBinding)bind(component, view, R.layout.activity_send_express);
  }
}
