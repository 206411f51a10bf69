/*
 * Holds typed references to the nine views of the item_package_details layout and offers static
 * ways to obtain them. The inflate overloads build a new view tree, while bind wraps a tree that
 * already exists. Both end in ViewDataBinding helpers that return the concrete subclass. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take a component.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.UnderlinedTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemPackageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final RoundedImageView packageIv;

  @NonNull
  public final TextView remarkTv;

  /**
   * Typed as the app's UnderlinedTextView, so callers get that subclass without casting. The same
   * holds for trackingNumberTv.
   */
  @NonNull
  public final UnderlinedTextView threeOrderNumberTv;

  @NonNull
  public final TextView threeStatusTv;

  @NonNull
  public final UnderlinedTextView trackingNumberTv;

  @NonNull
  public final TextView volumeTv;

  @NonNull
  public final TextView weightTv;

  /**
   * Each view is stored once in a final field, so a binding never points at another view after
   * construction. Subclasses must pass the views in this parameter order.
   */
  protected ItemPackageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyTv, View lineView, RoundedImageView packageIv, TextView remarkTv,
      UnderlinedTextView threeOrderNumberTv, TextView threeStatusTv,
      UnderlinedTextView trackingNumberTv, TextView volumeTv, TextView weightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyTv = companyTv;
    this.lineView = lineView;
    this.packageIv = packageIv;
    this.remarkTv = remarkTv;
    this.threeOrderNumberTv = threeOrderNumberTv;
    this.threeStatusTv = threeStatusTv;
    this.trackingNumberTv = trackingNumberTv;
    this.volumeTv = volumeTv;
    this.weightTv = weightTv;
  }

  @NonNull
  public static ItemPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true. Root may be null, in
    // which case no parent layout params are applied.
    return ViewDataBinding.<ItemPackageDetailsBinding>inflateInternal(inflater, R.layout.item_package_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemPackageDetailsBinding>inflateInternal(inflater, R.layout.item_package_details, null, false, component);
  }

  public static ItemPackageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view. The cast assumes the view was inflated
    // from item_package_details.
    return (ItemPackageDetailsBinding)bind(component, view, R.layout.item_package_details);
  }
}
