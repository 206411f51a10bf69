/*
 * Holds typed references to the views of the activity_unpacking layout and one bindable
 * UnpackingViewModel, and offers static factories that inflate or bind that layout. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which hand R.layout.activity_unpacking to ViewDataBinding. The
 * concrete subclass passes every view through the protected constructor and implements setMModel,
 * and getMModel returns whatever that implementation last stored in mMModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.operate.view.UnpackingViewModel;

/**
 * Abstract so that the layout-specific work (dirty tracking and two-way text sync) lives in the
 * subclass, while callers only hold this type.
 */
public abstract class ActivityUnpackingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bigbagConfirmTv;

  @NonNull
  public final TextView bigbagDetailBtn1;

  @NonNull
  public final TextView bigbagDetailBtn2;

  @NonNull
  public final LinearLayout bigbagLl;

  @NonNull
  public final LinearLayout bigbagLlLl;

  @NonNull
  public final LinearLayout bigbagNewLl;

  @NonNull
  public final RecyclerView bigbagNewRv;

  @NonNull
  public final RecyclerView bigbagRv;

  @NonNull
  public final TextView bigbagTv;

  @NonNull
  public final View bigbagV;

  @NonNull
  public final LinearLayout blankLl;

  @NonNull
  public final LinearLayout blankLl2;

  @NonNull
  public final FrameLayout bottomFl;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView flashIv1;

  @NonNull
  public final ImageView flashIv2;

  @NonNull
  public final EditText inputEt1;

  @NonNull
  public final EditText inputEt2;

  @NonNull
  public final LinearLayout largePackageNumberLl;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final RecyclerView mListRv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView scan1;

  @NonNull
  public final ImageView scan2;

  @NonNull
  public final RelativeLayout scanRl1;

  @NonNull
  public final RelativeLayout scanRl2;

  @NonNull
  public final LinearLayout seleteLl;

  @NonNull
  public final TextView singleSplitTv;

  /**
   * Two scanner views; in the subclass the sets suffixed 1 (scanRl1, zxing1, flashIv1) and 2
   * (scanRl2, zxing2, flashIv2) take consecutive view slots, 3 to 5 and 22 to 24.
   */
  @NonNull
  public final ZXingView zxing1;

  @NonNull
  public final ZXingView zxing2;

  @Bindable
  protected UnpackingViewModel mMModel;

  /**
   * The subclass passes 2 for _localFieldCount, one for each observed LiveData string; each view
   * argument is stored unchanged in the final field of the same name.
   */
  protected ActivityUnpackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bigbagConfirmTv, TextView bigbagDetailBtn1, TextView bigbagDetailBtn2,
      LinearLayout bigbagLl, LinearLayout bigbagLlLl, LinearLayout bigbagNewLl,
      RecyclerView bigbagNewRv, RecyclerView bigbagRv, TextView bigbagTv, View bigbagV,
      LinearLayout blankLl, LinearLayout blankLl2, FrameLayout bottomFl, TextView confirmTv,
      ImageView flashIv1, ImageView flashIv2, EditText inputEt1, EditText inputEt2,
      LinearLayout largePackageNumberLl, LinearLayout listLl, RecyclerView mListRv, TextView nameTv,
      ImageView scan1, ImageView scan2, RelativeLayout scanRl1, RelativeLayout scanRl2,
      LinearLayout seleteLl, TextView singleSplitTv, ZXingView zxing1, ZXingView zxing2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigbagConfirmTv = bigbagConfirmTv;
    this.bigbagDetailBtn1 = bigbagDetailBtn1;
    this.bigbagDetailBtn2 = bigbagDetailBtn2;
    this.bigbagLl = bigbagLl;
    this.bigbagLlLl = bigbagLlLl;
    this.bigbagNewLl = bigbagNewLl;
    this.bigbagNewRv = bigbagNewRv;
    this.bigbagRv = bigbagRv;
    this.bigbagTv = bigbagTv;
    this.bigbagV = bigbagV;
    this.blankLl = blankLl;
    this.blankLl2 = blankLl2;
    this.bottomFl = bottomFl;
    this.confirmTv = confirmTv;
    this.flashIv1 = flashIv1;
    this.flashIv2 = flashIv2;
    this.inputEt1 = inputEt1;
    this.inputEt2 = inputEt2;
    this.largePackageNumberLl = largePackageNumberLl;
    this.listLl = listLl;
    this.mListRv = mListRv;
    this.nameTv = nameTv;
    this.scan1 = scan1;
    this.scan2 = scan2;
    this.scanRl1 = scanRl1;
    this.scanRl2 = scanRl2;
    this.seleteLl = seleteLl;
    this.singleSplitTv = singleSplitTv;
    this.zxing1 = zxing1;
    this.zxing2 = zxing2;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; passing null makes the
   * next rebind push null text into both inputs.
   */
  public abstract void setMModel(@Nullable UnpackingViewModel mModel);

  @Nullable
  public UnpackingViewModel getMModel() {
    return mMModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityUnpackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload that takes an explicit component; together with the two-argument
   * component overload, it is where inflation reaches ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityUnpackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnpackingBinding>inflateInternal(inflater, R.layout.activity_unpacking, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, through the two-argument overload, so the
   * result is attached to nothing.
   */
  @NonNull
  public static ActivityUnpackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnpackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnpackingBinding>inflateInternal(inflater, R.layout.activity_unpacking, null, false, component);
  }

  /**
   * Binds to a view that already holds the activity_unpacking hierarchy instead of inflating a new
   * one.
   */
  public static ActivityUnpackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view must come from
   * R.layout.activity_unpacking for the cast to hold.
   */
  @Deprecated
  public static ActivityUnpackingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnpackingBinding)bind(component, view, R.layout.activity_unpacking);
  }
}
