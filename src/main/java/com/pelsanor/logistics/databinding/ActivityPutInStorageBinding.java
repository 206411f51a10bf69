/*
 * Declares the views and the view-model slot for the put-in-storage screen layout. It also has
 * factory methods that inflate that layout, or bind an already inflated view, and return a ready
 * binding. Both paths resolve to the layout resource activity_put_in_storage. The subclass fills
 * in setMModel and the binding logic.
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
import com.pelsanor.logistics.ui.operate.view.PutInStorageViewModel;

public abstract class ActivityPutInStorageBinding extends ViewDataBinding {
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
  protected PutInStorageViewModel mMModel;

  /**
   * Subclasses pass each view already cast from the bindings array. _localFieldCount sizes the
   * observable slots the base class tracks.
   */
  protected ActivityPutInStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implementations store the model and schedule a rebind; null is allowed and clears the bound
   * values.
   */
  public abstract void setMModel(@Nullable PutInStorageViewModel mModel);

  /**
   * Returns whatever setMModel last stored, or null before any call.
   */
  @Nullable
  public PutInStorageViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityPutInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so the deprecated overload receives a possibly null
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPutInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPutInStorageBinding>inflateInternal(inflater, R.layout.activity_put_in_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPutInStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPutInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPutInStorageBinding>inflateInternal(inflater, R.layout.activity_put_in_storage, null, false, component);
  }

  public static ActivityPutInStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPutInStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_put_in_storage; the layout id is what
    // selects this binding type.
    return (ActivityPutInStorageBinding)bind(component, view, R.layout.activity_put_in_storage);
  }
}
