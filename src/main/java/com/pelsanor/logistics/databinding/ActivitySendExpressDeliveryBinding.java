/*
 * Declares the abstract binding for the send-express-delivery layout. It exposes 30 public final
 * fields, set once in the constructor. Most are views; three are bindings of included layouts,
 * whose own views are reached through those bindings. It holds a bindable
 * SendExpressDeliveryViewModel that a subclass must set. The static inflate and bind methods
 * create or attach an instance for R.layout.activity_send_express_delivery, and the overloads
 * without a component use DataBindingUtil's default.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;

public abstract class ActivitySendExpressDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalTv;

  @NonNull
  public final ImageView batchTopCloseIv;

  @NonNull
  public final LinearLayout batchTopLl;

  @NonNull
  public final TextView batchTopTv;

  @NonNull
  public final LinearLayout bottomBatchLl;

  /**
   * Typed as plain View because only generic View behaviour, such as visibility, is available
   * through this field.
   */
  @NonNull
  public final View bottomGreyView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView estimatedCostTv;

  @NonNull
  public final ImageView feeDetailIv;

  /**
   * The three include fields are child bindings, not views; read an included view through them,
   * for example includeCenter's own fields.
   */
  @NonNull
  public final IncludeSendAdditionalServiceBinding includeAdditionalService;

  @NonNull
  public final IncludeSendAddressBookBinding includeAddressBook;

  @NonNull
  public final IncludeSendCenterLayoutBinding includeCenter;

  @NonNull
  public final LinearLayout noticeLl;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final LinearLayout pickChooseLl;

  @NonNull
  public final TextView pickCollectHintTv;

  @NonNull
  public final ImageView pickCollectIv;

  @NonNull
  public final TextView pickCollectTv;

  @NonNull
  public final View pickUpLineView;

  @NonNull
  public final LinearLayout pickUpNowLl;

  @NonNull
  public final TextView preOrderHintTv;

  @NonNull
  public final ImageView preOrderIv;

  @NonNull
  public final View preOrderLineView;

  @NonNull
  public final TextView preOrderTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final LinearLayout scheduleLl;

  @NonNull
  public final TextView seeDetailsTv;

  @NonNull
  public final TextView submitOrderTv;

  /**
   * Null until the subclass setter runs; getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected SendExpressDeliveryViewModel mViewModel;

  /**
   * The subclass passes already cast views in this exact parameter order; swapping two arguments
   * of the same type, such as two TextViews, would compile but bind the wrong views.
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ActivitySendExpressDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalTv, ImageView batchTopCloseIv,
      LinearLayout batchTopLl, TextView batchTopTv, LinearLayout bottomBatchLl, View bottomGreyView,
      View bottomLineView, LinearLayout bottomLl, TextView detailTv, TextView estimatedCostTv,
      ImageView feeDetailIv, IncludeSendAdditionalServiceBinding includeAdditionalService,
      IncludeSendAddressBookBinding includeAddressBook,
      IncludeSendCenterLayoutBinding includeCenter, LinearLayout noticeLl, TextView noticeTv,
      LinearLayout pickChooseLl, TextView pickCollectHintTv, ImageView pickCollectIv,
      TextView pickCollectTv, View pickUpLineView, LinearLayout pickUpNowLl,
      TextView preOrderHintTv, ImageView preOrderIv, View preOrderLineView, TextView preOrderTv,
      TextView saveTv, LinearLayout scheduleLl, TextView seeDetailsTv, TextView submitOrderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalTv = additionalTv;
    this.batchTopCloseIv = batchTopCloseIv;
    this.batchTopLl = batchTopLl;
    this.batchTopTv = batchTopTv;
    this.bottomBatchLl = bottomBatchLl;
    this.bottomGreyView = bottomGreyView;
    this.bottomLineView = bottomLineView;
    this.bottomLl = bottomLl;
    this.detailTv = detailTv;
    this.estimatedCostTv = estimatedCostTv;
    this.feeDetailIv = feeDetailIv;
    this.includeAdditionalService = includeAdditionalService;
    this.includeAddressBook = includeAddressBook;
    this.includeCenter = includeCenter;
    this.noticeLl = noticeLl;
    this.noticeTv = noticeTv;
    this.pickChooseLl = pickChooseLl;
    this.pickCollectHintTv = pickCollectHintTv;
    this.pickCollectIv = pickCollectIv;
    this.pickCollectTv = pickCollectTv;
    this.pickUpLineView = pickUpLineView;
    this.pickUpNowLl = pickUpNowLl;
    this.preOrderHintTv = preOrderHintTv;
    this.preOrderIv = preOrderIv;
    this.preOrderLineView = preOrderLineView;
    this.preOrderTv = preOrderTv;
    this.saveTv = saveTv;
    this.scheduleLl = scheduleLl;
    this.seeDetailsTv = seeDetailsTv;
    this.submitOrderTv = submitOrderTv;
  }

  /**
   * Subclasses decide how a new model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable SendExpressDeliveryViewModel viewModel);

  @Nullable
  public SendExpressDeliveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySendExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySendExpressDeliveryBinding>inflateInternal(inflater, R.layout.activity_send_express_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters that need a parent are not
    // applied.
    return ViewDataBinding.<ActivitySendExpressDeliveryBinding>inflateInternal(inflater, R.layout.activity_send_express_delivery, null, false, component);
  }

  public static ActivitySendExpressDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendExpressDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_send_express_delivery.
    return (ActivitySendExpressDeliveryBinding)bind(component, view, R.layout.activity_send_express_delivery);
  }
}
