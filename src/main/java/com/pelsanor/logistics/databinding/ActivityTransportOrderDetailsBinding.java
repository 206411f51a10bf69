/*
 * Exposes typed references to 35 views of the activity_transport_order_details layout, grouped
 * into rows of labels and values, two image lists, an expand control and address rows. Static
 * factories inflate the layout or wrap a view already inflated from it. The inflate overloads end
 * in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both keyed by
 * this layout's resource id, so the data binding library decides which concrete subclass to build.
 * No field holds the layout's top view; callers reach it through getRoot().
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

/**
 * Abstract; the factories return whichever subclass the library pairs with this layout, and the
 * fields stay fixed once the constructor has run.
 */
public abstract class ActivityTransportOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressCodeLl;

  @NonNull
  public final TextView addressCodeTv;

  @NonNull
  public final LinearLayout addresseeLl;

  @NonNull
  public final TextView addresseeTv;

  @NonNull
  public final TextView advanceOrderLeftTV;

  @NonNull
  public final RelativeLayout advanceOrderRL;

  @NonNull
  public final TextView advanceOrderTV;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout detailedAddressLl;

  @NonNull
  public final TextView detailedAddressTv;

  /**
   * Typed as ImageView, so only image and View methods apply to it.
   */
  @NonNull
  public final ImageView expandIconTv;

  @NonNull
  public final RelativeLayout expandRl;

  @NonNull
  public final TextView expandTv;

  /**
   * linePreview and lineReceiveAddress are typed as plain View, so only View methods are available
   * on them.
   */
  @NonNull
  public final View linePreview;

  @NonNull
  public final View lineReceiveAddress;

  @NonNull
  public final TextView operationPersonLeftTv;

  @NonNull
  public final RelativeLayout operationPersonRl;

  @NonNull
  public final TextView operationPersonTv;

  @NonNull
  public final RelativeLayout operationTimeRl;

  @NonNull
  public final TextView operationTimeTv;

  @NonNull
  public final RelativeLayout partOneRL;

  @NonNull
  public final RelativeLayout partTwoRL;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView previewOrderTV;

  @NonNull
  public final TextView receiveAddressTV;

  /**
   * storagePhotoRv and supplementaryRV are RecyclerViews, which show nothing until the caller
   * gives them a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView storagePhotoRv;

  @NonNull
  public final TextView storagePhotoTV;

  @NonNull
  public final TextView supplementaryLeftTV;

  @NonNull
  public final RecyclerView supplementaryRV;

  @NonNull
  public final RelativeLayout supplementaryRl;

  @NonNull
  public final TextView thirdLeftTV;

  @NonNull
  public final TextView thirdNumTV;

  @NonNull
  public final LinearLayout thirdRL;

  @NonNull
  public final TextView timeTv;

  /**
   * Takes the 35 located views and stores each once. The parameter order is alphabetical by field
   * name, ignoring case, and a subclass must pass views in exactly this order; a view swapped with
   * another of the same type would compile and still be wrong.
   */
  protected ActivityTransportOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressCodeLl, TextView addressCodeTv,
      LinearLayout addresseeLl, TextView addresseeTv, TextView advanceOrderLeftTV,
      RelativeLayout advanceOrderRL, TextView advanceOrderTV, TextView copyTv,
      LinearLayout detailedAddressLl, TextView detailedAddressTv, ImageView expandIconTv,
      RelativeLayout expandRl, TextView expandTv, View linePreview, View lineReceiveAddress,
      TextView operationPersonLeftTv, RelativeLayout operationPersonRl, TextView operationPersonTv,
      RelativeLayout operationTimeRl, TextView operationTimeTv, RelativeLayout partOneRL,
      RelativeLayout partTwoRL, LinearLayout phoneLl, TextView phoneTv, TextView previewOrderTV,
      TextView receiveAddressTV, RecyclerView storagePhotoRv, TextView storagePhotoTV,
      TextView supplementaryLeftTV, RecyclerView supplementaryRV,
      RelativeLayout supplementaryRl, TextView thirdLeftTV, TextView thirdNumTV,
      LinearLayout thirdRL, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCodeLl = addressCodeLl;
    this.addressCodeTv = addressCodeTv;
    this.addresseeLl = addresseeLl;
    this.addresseeTv = addresseeTv;
    this.advanceOrderLeftTV = advanceOrderLeftTV;
    this.advanceOrderRL = advanceOrderRL;
    this.advanceOrderTV = advanceOrderTV;
    this.copyTv = copyTv;
    this.detailedAddressLl = detailedAddressLl;
    this.detailedAddressTv = detailedAddressTv;
    this.expandIconTv = expandIconTv;
    this.expandRl = expandRl;
    this.expandTv = expandTv;
    this.linePreview = linePreview;
    this.lineReceiveAddress = lineReceiveAddress;
    this.operationPersonLeftTv = operationPersonLeftTv;
    this.operationPersonRl = operationPersonRl;
    this.operationPersonTv = operationPersonTv;
    this.operationTimeRl = operationTimeRl;
    this.operationTimeTv = operationTimeTv;
    this.partOneRL = partOneRL;
    this.partTwoRL = partTwoRL;
    this.phoneLl = phoneLl;
    this.phoneTv = phoneTv;
    this.previewOrderTV = previewOrderTV;
    this.receiveAddressTV = receiveAddressTV;
    this.storagePhotoRv = storagePhotoRv;
    this.storagePhotoTV = storagePhotoTV;
    this.supplementaryLeftTV = supplementaryLeftTV;
    this.supplementaryRV = supplementaryRV;
    this.supplementaryRl = supplementaryRl;
    this.thirdLeftTV = thirdLeftTV;
    this.thirdNumTV = thirdNumTV;
    this.thirdRL = thirdRL;
    this.timeTv = timeTv;
  }

  /**
   * attachToRoot true adds the layout to root. Otherwise a non-null root only supplies layout
   * params for the top view.
   */
  @NonNull
  public static ActivityTransportOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through; the other overloads use
   * DataBindingUtil.getDefaultComponent(), which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityTransportOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransportOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_transport_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityTransportOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransportOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransportOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_transport_order_details, null, false, component);
  }

  /**
   * The view must come from this layout, because the layout id passed below selects the binding
   * class.
   */
  public static ActivityTransportOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding, which is cast to this type.
    return (ActivityTransportOrderDetailsBinding)bind(component, view, R.layout.activity_transport_order_details);
  }
}
