/*
 * Gives typed access to the views of the activity_car_delivery layout and holds the
 * CarDeliveryViewModel that the layout's expressions read. Callers get an instance through the
 * static inflate or bind factories, which pass the layout id to ViewDataBinding and cast the
 * result to this type. A concrete subclass supplies every view through the protected constructor
 * and implements setMModel. The model must be set through that setter for the views to follow it.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.operate.view.CarDeliveryViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityCarDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout PreMoenyLl;

  @NonNull
  public final LinearLayout arrivalStationAirportLl;

  @NonNull
  public final TextView arrivalStationAirportTv;

  @NonNull
  public final FrameLayout bottomFl;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout departureStationAirportLl;

  @NonNull
  public final TextView departureStationAirportTv;

  @NonNull
  public final LinearLayout estimatedArrivalTimeLl;

  @NonNull
  public final TextView estimatedArrivalTimeTv;

  @NonNull
  public final ImageView flashIv;

  @NonNull
  public final ConstraintLayout imageCl;

  @NonNull
  public final ConstraintLayout imageSelectCl;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final ImageView itemPictureDeleteIv;

  @NonNull
  public final RoundedImageView itemPictureIv;

  @NonNull
  public final RecyclerView mListRv;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final ImageView pleaseUploadIv;

  @NonNull
  public final TextView pleaseUploadTv;

  @NonNull
  public final RelativeLayout scanRl;

  @NonNull
  public final EditText ticketFeeEt;

  @NonNull
  public final LinearLayout ticketFeeLl;

  @NonNull
  public final LinearLayout ticketVoucherLl;

  @NonNull
  public final LinearLayout trainFlightLl;

  @NonNull
  public final EditText trainFlightTv;

  @NonNull
  public final ZXingView zxing;

  @Bindable
  protected CarDeliveryViewModel mMModel;

  /**
   * _localFieldCount sizes the table of observed values kept by ViewDataBinding; the subclass
   * passes 4, one slot for each LiveData it watches. The views arrive already found in the
   * inflated tree, so the argument order must match how the subclass reads them from its bindings
   * array.
   */
  protected ActivityCarDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout PreMoenyLl, LinearLayout arrivalStationAirportLl,
      TextView arrivalStationAirportTv, FrameLayout bottomFl, TextView confirmTv,
      LinearLayout departureStationAirportLl, TextView departureStationAirportTv,
      LinearLayout estimatedArrivalTimeLl, TextView estimatedArrivalTimeTv, ImageView flashIv,
      ConstraintLayout imageCl, ConstraintLayout imageSelectCl, EditText inputEt,
      ImageView itemPictureDeleteIv, RoundedImageView itemPictureIv, RecyclerView mListRv,
      LinearLayout orderLl, ImageView pleaseUploadIv, TextView pleaseUploadTv,
      RelativeLayout scanRl, EditText ticketFeeEt, LinearLayout ticketFeeLl,
      LinearLayout ticketVoucherLl, LinearLayout trainFlightLl, EditText trainFlightTv,
      ZXingView zxing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PreMoenyLl = PreMoenyLl;
    this.arrivalStationAirportLl = arrivalStationAirportLl;
    this.arrivalStationAirportTv = arrivalStationAirportTv;
    this.bottomFl = bottomFl;
    this.confirmTv = confirmTv;
    this.departureStationAirportLl = departureStationAirportLl;
    this.departureStationAirportTv = departureStationAirportTv;
    this.estimatedArrivalTimeLl = estimatedArrivalTimeLl;
    this.estimatedArrivalTimeTv = estimatedArrivalTimeTv;
    this.flashIv = flashIv;
    this.imageCl = imageCl;
    this.imageSelectCl = imageSelectCl;
    this.inputEt = inputEt;
    this.itemPictureDeleteIv = itemPictureDeleteIv;
    this.itemPictureIv = itemPictureIv;
    this.mListRv = mListRv;
    this.orderLl = orderLl;
    this.pleaseUploadIv = pleaseUploadIv;
    this.pleaseUploadTv = pleaseUploadTv;
    this.scanRl = scanRl;
    this.ticketFeeEt = ticketFeeEt;
    this.ticketFeeLl = ticketFeeLl;
    this.ticketVoucherLl = ticketVoucherLl;
    this.trainFlightLl = trainFlightLl;
    this.trainFlightTv = trainFlightTv;
    this.zxing = zxing;
  }

  /**
   * Left to the subclass because setting the model must also mark bindings dirty and schedule a
   * rebind; writing mMModel directly would leave the views showing old values.
   */
  public abstract void setMModel(@Nullable CarDeliveryViewModel model);

  @Nullable
  public CarDeliveryViewModel getMModel() {
    // Null until a model is set, and again after setMModel(null).
    return mMModel;
  }

  @NonNull
  public static ActivityCarDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil and inflates with no parent, so
    // the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding object made for it, which is
    // then cast to this type.
    return (ActivityCarDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_delivery, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCarDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself, following LayoutInflater's usual rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCarDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_delivery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCarDeliveryBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating one; view must be the root of
    // activity_car_delivery.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDeliveryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets ViewDataBinding pick the binding class for that layout before the
    // cast.
    return (ActivityCarDeliveryBinding)bind(bindingComponent, view, R.layout.activity_car_delivery);
  }
}
