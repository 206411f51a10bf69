/*
 * Typed handle on the activity_vehicle_storage layout: one text input, a scanner view with its
 * container and flash icon, a list and a confirm text, plus the bindable VehicleStorageViewModel.
 * The static inflate and bind methods fill in the default binding component and hand
 * R.layout.activity_vehicle_storage to ViewDataBinding, which returns the concrete subclass that
 * passes in the views and implements setMModel.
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
import com.pelsanor.logistics.ui.operate.view.VehicleStorageViewModel;

public abstract class ActivityVehicleStorageBinding extends ViewDataBinding {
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

  @Bindable
  protected VehicleStorageViewModel mMModel;

  /**
   * The subclass passes 1 for _localFieldCount, for the single LiveData observed behind inputEt.
   */
  protected ActivityVehicleStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmTv, ImageView flashIv, EditText inputEt,
      RecyclerView mListRv, RelativeLayout scanRl, ZXingView zxing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.flashIv = flashIv;
    this.inputEt = inputEt;
    this.mListRv = mListRv;
    this.scanRl = scanRl;
    this.zxing = zxing;
  }

  /**
   * The subclass stores the model and schedules a rebind; null leaves inputEt with null text at
   * the next pass.
   */
  public abstract void setMModel(@Nullable VehicleStorageViewModel mModel);

  @Nullable
  public VehicleStorageViewModel getMModel() {
    return mMModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVehicleStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleStorageBinding>inflateInternal(inflater, R.layout.activity_vehicle_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityVehicleStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleStorageBinding>inflateInternal(inflater, R.layout.activity_vehicle_storage, null, false, component);
  }

  public static ActivityVehicleStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.activity_vehicle_storage for the cast to hold.
   */
  @Deprecated
  public static ActivityVehicleStorageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVehicleStorageBinding)bind(component, view, R.layout.activity_vehicle_storage);
  }
}
