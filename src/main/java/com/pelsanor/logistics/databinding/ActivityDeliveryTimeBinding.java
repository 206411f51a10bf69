/*
 * Declares the typed view handles and the model slot for the delivery-time layout, and offers
 * static factories that inflate it or attach to an existing view, using the Android data binding
 * library. The concrete subclass extracts the twelve views from the inflated hierarchy and
 * implements setMModel, which stores a DeliveryTimeViewModel in mMModel. All factories resolve to
 * R.layout.activity_delivery_time. The overloads that take a component are deprecated, and the
 * others pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.operate.view.DeliveryTimeViewModel;

public abstract class ActivityDeliveryTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView flashIv;

  @NonNull
  public final ConstraintLayout inputCl;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RecyclerView mListRv;

  @NonNull
  public final RecyclerView mListRvQo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final RelativeLayout scanRl;

  @NonNull
  public final LinearLayout seleteLl;

  @NonNull
  public final ZXingView zxing;

  /**
   * Null until setMModel runs; the subclass's binding pass and both of its text listeners read it,
   * so change it only through setMModel.
   */
  @Bindable
  protected DeliveryTimeViewModel mMModel;

  /**
   * The views arrive in the order the subclass casts them out of its binding array;
   * _localFieldCount is that subclass's number of LiveData slots.
   */
  protected ActivityDeliveryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, ImageView flashIv, ConstraintLayout inputCl, EditText inputEt,
      RecyclerView mListRv, RecyclerView mListRvQo, TextView nameTv, TextView numTv,
      EditText remarksEt, RelativeLayout scanRl, LinearLayout seleteLl, ZXingView zxing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.flashIv = flashIv;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.mListRv = mListRv;
    this.mListRvQo = mListRvQo;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.remarksEt = remarksEt;
    this.scanRl = scanRl;
    this.seleteLl = seleteLl;
    this.zxing = zxing;
  }

  public abstract void setMModel(@Nullable DeliveryTimeViewModel mModel);

  @Nullable
  public DeliveryTimeViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping callers off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryTimeBinding>inflateInternal(inflater, R.layout.activity_delivery_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root view that the caller must
    // place in a hierarchy.
    return ViewDataBinding.<ActivityDeliveryTimeBinding>inflateInternal(inflater, R.layout.activity_delivery_time, null, false, component);
  }

  @NonNull
  public static ActivityDeliveryTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from activity_delivery_time; the cast assumes the
    // view comes from that layout.
    return (ActivityDeliveryTimeBinding)bind(component, view, R.layout.activity_delivery_time);
  }
}
