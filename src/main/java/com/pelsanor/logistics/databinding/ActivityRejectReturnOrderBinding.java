/*
 * Declares the view fields and model variable for the reject-return order layout, plus static
 * factories that inflate or bind that layout and return it typed as this class. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Those call inflateInternal or bind with R.layout.activity_reject_return_order.
 * setMModel is left to a subclass, which also decides how the views react to the model.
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
import com.pelsanor.logistics.ui.operate.view.RejectReturnViewModel;

public abstract class ActivityRejectReturnOrderBinding extends ViewDataBinding {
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
   * Holds the model last passed to setMModel. getMModel returns it unchanged, and it is null until
   * one is set.
   */
  @Bindable
  protected RejectReturnViewModel mMModel;

  /**
   * Only stores views the caller has already located; _localFieldCount is the number of observable
   * fields the subclass will track.
   */
  protected ActivityRejectReturnOrderBinding(Object _bindingComponent, View _root,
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

  public abstract void setMModel(@Nullable RejectReturnViewModel mMModel);

  @Nullable
  public RejectReturnViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityRejectReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRejectReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes layout params from root but is not added to
    // it.
    return ViewDataBinding.<ActivityRejectReturnOrderBinding>inflateInternal(inflater, R.layout.activity_reject_return_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRejectReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRejectReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRejectReturnOrderBinding>inflateInternal(inflater, R.layout.activity_reject_return_order, null, false, component);
  }

  @NonNull
  public static ActivityRejectReturnOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRejectReturnOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_reject_return_order.
    return (ActivityRejectReturnOrderBinding)bind(component, view, R.layout.activity_reject_return_order);
  }
}
