/*
 * Declares the typed view handles and the model slot for the delivery layout, and offers static
 * factories that inflate that layout or attach to a view already inflated from it, using the
 * Android data binding library. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_delivery. The concrete subclass supplies the views and implements setMModel.
 * getMModel returns null until setMModel has stored a DeliveryViewModel.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.delivery.view.DeliveryViewModel;

public abstract class ActivityDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView flashIv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RecyclerView mListRv;

  @NonNull
  public final RelativeLayout scanRl;

  @NonNull
  public final ZXingView zxing;

  /**
   * Stored by the subclass's setMModel and read by its binding pass and its text listener, so
   * replace it only through setMModel, which also marks the binding dirty.
   */
  @Bindable
  protected DeliveryViewModel mMModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * are whatever that subclass pulled out of the inflated hierarchy.
   */
  protected ActivityDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, ImageView flashIv, EditText inputEt, RecyclerView mListRv,
      RelativeLayout scanRl, ZXingView zxing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.flashIv = flashIv;
    this.inputEt = inputEt;
    this.mListRv = mListRv;
    this.scanRl = scanRl;
    this.zxing = zxing;
  }

  public abstract void setMModel(@Nullable DeliveryViewModel mModel);

  @Nullable
  public DeliveryViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so this is the overload to call unless a
    // custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryBinding>inflateInternal(inflater, R.layout.activity_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached and must be added
    // to a hierarchy by the caller.
    return ViewDataBinding.<ActivityDeliveryBinding>inflateInternal(inflater, R.layout.activity_delivery, null, false, component);
  }

  @NonNull
  public static ActivityDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was inflated from activity_delivery; the cast assumes the
    // view really comes from that layout.
    return (ActivityDeliveryBinding)bind(component, view, R.layout.activity_delivery);
  }
}
