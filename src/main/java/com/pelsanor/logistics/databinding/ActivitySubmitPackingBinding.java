/*
 * Exposes the seventeen parts of activity_submit_packing that carry ids as final, non-null fields.
 * Static inflate and bind methods go through ViewDataBinding and return a concrete subclass that
 * fills those fields. Sixteen of the fields are views. includeAdditionalService is instead a
 * binding for an included layout, so the views inside that include are reached through its own
 * fields rather than directly here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.IncludeSendAdditionalServiceBinding;

/**
 * Typed access to the views with ids in activity_submit_packing.
 */
public abstract class ActivitySubmitPackingBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no methods specific to a widget from it.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final LinearLayout estimatedCostLl;

  @NonNull
  public final TextView estimatedCostTv;

  @NonNull
  public final ImageView feeDetailIv;

  /**
   * A nested binding, not a View. Its root and views come from
   * IncludeSendAdditionalServiceBinding, and the constructor sets it just like the view fields.
   */
  @NonNull
  public final IncludeSendAdditionalServiceBinding includeAdditionalService;

  @NonNull
  public final LinearLayout packageCountLl;

  @NonNull
  public final TextView packageCountTv;

  @NonNull
  public final LinearLayout packingFeeLl;

  @NonNull
  public final TextView packingFeeTv;

  @NonNull
  public final LinearLayout payMethodLl;

  @NonNull
  public final TextView payMethodTv;

  @NonNull
  public final TextView sendDetailsAddressTv;

  @NonNull
  public final TextView sendIconTv;

  @NonNull
  public final TextView sendNameTv;

  @NonNull
  public final TextView shippingFeeDesTv;

  @NonNull
  public final TextView submitOrderTv;

  /**
   * Arguments follow the order the fields are declared. Pairs such as packageCountLl and
   * packageCountTv differ in type, but the many TextViews could be swapped unnoticed if a subclass
   * passed them out of order.
   */
  protected ActivitySubmitPackingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomLineView
      , TextView detailTv
      , LinearLayout estimatedCostLl
      , TextView estimatedCostTv
      , ImageView feeDetailIv
      , IncludeSendAdditionalServiceBinding includeAdditionalService
      , LinearLayout packageCountLl
      , TextView packageCountTv
      , LinearLayout packingFeeLl
      , TextView packingFeeTv
      , LinearLayout payMethodLl
      , TextView payMethodTv
      , TextView sendDetailsAddressTv
      , TextView sendIconTv
      , TextView sendNameTv
      , TextView shippingFeeDesTv
      , TextView submitOrderTv) {
    // The root and observable field count go to the base class first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.detailTv = detailTv;
    this.estimatedCostLl = estimatedCostLl;
    this.estimatedCostTv = estimatedCostTv;
    this.feeDetailIv = feeDetailIv;
    this.includeAdditionalService = includeAdditionalService;
    this.packageCountLl = packageCountLl;
    this.packageCountTv = packageCountTv;
    this.packingFeeLl = packingFeeLl;
    this.packingFeeTv = packingFeeTv;
    this.payMethodLl = payMethodLl;
    this.payMethodTv = payMethodTv;
    this.sendDetailsAddressTv = sendDetailsAddressTv;
    this.sendIconTv = sendIconTv;
    this.sendNameTv = sendNameTv;
    this.shippingFeeDesTv = shippingFeeDesTv;
    this.submitOrderTv = submitOrderTv;
  }

  @NonNull
  public static ActivitySubmitPackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitPackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is also
    // added to root.
    return (ActivitySubmitPackingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_packing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitPackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitPackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so root layout parameters that need one stay unresolved.
    return (ActivitySubmitPackingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_packing, null, false, component);
  }

  public static ActivitySubmitPackingBinding bind(@NonNull View view) {
    // Wraps an activity_submit_packing tree that is already inflated; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitPackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which implementation to return for this view.
    return (ActivitySubmitPackingBinding)bind(component, view, R.layout.activity_submit_packing);
  }
}
