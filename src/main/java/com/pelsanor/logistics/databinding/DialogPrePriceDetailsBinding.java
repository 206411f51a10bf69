/*
 * Gives typed, final references to the 39 id-bearing views of dialog_pre_price_details. These are
 * TextViews, LinearLayouts, ImageViews, one RecyclerView and two app views, UnderlinedTextView and
 * MaxHeightNestedScrollView. Callers get an instance from the inflate overloads, which inflate the
 * layout, or from the bind overloads, which wrap a view already inflated from it. Every overload
 * reaches ViewDataBinding, which returns the concrete subclass typed as this class. The fields are
 * assigned once by the constructor and are never reassigned, so callers read and change the views
 * through them directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.MaxHeightNestedScrollView;
import com.pelsanor.logistics.view.UnderlinedTextView;

public abstract class DialogPrePriceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addKg;

  @NonNull
  public final TextView addKgTv;

  /**
   * The only RecyclerView in this binding. This class sets no adapter or layout manager on it, so
   * the caller must supply both before it can show rows.
   */
  @NonNull
  public final RecyclerView addPriceRv;

  /**
   * Declared as a LinearLayout even though its name ends in Tv, so TextView methods are not
   * available on it.
   */
  @NonNull
  public final LinearLayout addServiceClickTv;

  @NonNull
  public final TextView addServiceFeeTv;

  @NonNull
  public final ImageView addServiceIv;

  @NonNull
  public final TextView baseAllFeeTv;

  @NonNull
  public final LinearLayout baseClickLl;

  @NonNull
  public final LinearLayout baseExpandLl;

  @NonNull
  public final ImageView baseIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView bottomTotalFeeTv;

  @NonNull
  public final TextView chargeWeightTitleTv;

  /**
   * An app-specific TextView subclass. The field type ties this class to that view, so changing
   * the view element in the layout means changing this type as well.
   */
  @NonNull
  public final UnderlinedTextView chargingRulesTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countFormulaTv;

  @NonNull
  public final TextView detailsCloseTv;

  /**
   * Spelled with a capital L in CLick; the field keeps that spelling to match
   * R.id.discountCLickLl.
   */
  @NonNull
  public final LinearLayout discountCLickLl;

  @NonNull
  public final TextView discountFeeTv;

  @NonNull
  public final LinearLayout discountItemLl;

  @NonNull
  public final ImageView discountIv;

  @NonNull
  public final TextView discountNameTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView estimatedFeeTv;

  @NonNull
  public final TextView feeTypeTv;

  @NonNull
  public final TextView firstKg;

  @NonNull
  public final TextView firstKgTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView overWeightFeeTv;

  @NonNull
  public final LinearLayout overWeightLl;

  /**
   * The app's MaxHeightNestedScrollView, the same type that dialog_phone uses for its scrollView
   * field.
   */
  @NonNull
  public final MaxHeightNestedScrollView scrollView;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView sizeValueTv;

  @NonNull
  public final TextView submitOrderTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final LinearLayout volumeGuideLl;

  @NonNull
  public final LinearLayout weightLl;

  @NonNull
  public final TextView weightTv;

  /**
   * Takes the 39 views in alphabetical field order, which is the same order the subclass call
   * supplies them. Many parameters share a type, so swapping two of them still compiles but wires
   * the wrong view to a field. A new view needs a parameter inserted at its sorted position both
   * here and in the subclass call.
   */
  protected DialogPrePriceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addKg, TextView addKgTv, RecyclerView addPriceRv,
      LinearLayout addServiceClickTv, TextView addServiceFeeTv, ImageView addServiceIv,
      TextView baseAllFeeTv, LinearLayout baseClickLl, LinearLayout baseExpandLl, ImageView baseIv,
      LinearLayout bottomLl, TextView bottomTotalFeeTv, TextView chargeWeightTitleTv,
      UnderlinedTextView chargingRulesTv, ImageView closeIv, TextView countFormulaTv,
      TextView detailsCloseTv, LinearLayout discountCLickLl, TextView discountFeeTv,
      LinearLayout discountItemLl, ImageView discountIv, TextView discountNameTv,
      TextView discountTv, TextView estimatedFeeTv, TextView feeTypeTv, TextView firstKg,
      TextView firstKgTv, TextView hintTv, TextView overWeightFeeTv, LinearLayout overWeightLl,
      MaxHeightNestedScrollView scrollView, TextView sizeTv, TextView sizeValueTv,
      TextView submitOrderTv, TextView titleTv, TextView totalPriceTv, LinearLayout volumeGuideLl,
      LinearLayout weightLl, TextView weightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addKg = addKg;
    this.addKgTv = addKgTv;
    this.addPriceRv = addPriceRv;
    this.addServiceClickTv = addServiceClickTv;
    this.addServiceFeeTv = addServiceFeeTv;
    this.addServiceIv = addServiceIv;
    this.baseAllFeeTv = baseAllFeeTv;
    this.baseClickLl = baseClickLl;
    this.baseExpandLl = baseExpandLl;
    this.baseIv = baseIv;
    this.bottomLl = bottomLl;
    this.bottomTotalFeeTv = bottomTotalFeeTv;
    this.chargeWeightTitleTv = chargeWeightTitleTv;
    this.chargingRulesTv = chargingRulesTv;
    this.closeIv = closeIv;
    this.countFormulaTv = countFormulaTv;
    this.detailsCloseTv = detailsCloseTv;
    this.discountCLickLl = discountCLickLl;
    this.discountFeeTv = discountFeeTv;
    this.discountItemLl = discountItemLl;
    this.discountIv = discountIv;
    this.discountNameTv = discountNameTv;
    this.discountTv = discountTv;
    this.estimatedFeeTv = estimatedFeeTv;
    this.feeTypeTv = feeTypeTv;
    this.firstKg = firstKg;
    this.firstKgTv = firstKgTv;
    this.hintTv = hintTv;
    this.overWeightFeeTv = overWeightFeeTv;
    this.overWeightLl = overWeightLl;
    this.scrollView = scrollView;
    this.sizeTv = sizeTv;
    this.sizeValueTv = sizeValueTv;
    this.submitOrderTv = submitOrderTv;
    this.titleTv = titleTv;
    this.totalPriceTv = totalPriceTv;
    this.volumeGuideLl = volumeGuideLl;
    this.weightLl = weightLl;
    this.weightTv = weightTv;
  }

  /**
   * Inflates dialog_pre_price_details with the default component. When attachToRoot is false, root
   * only provides layout parameters.
   */
  @NonNull
  public static DialogPrePriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal picks the concrete binding for this layout id and returns it typed as this
   * class. The component is passed through as given, null included.
   */
  @Deprecated
  @NonNull
  public static DialogPrePriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrePriceDetailsBinding>inflateInternal(inflater, R.layout.dialog_pre_price_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container.
   */
  @NonNull
  public static DialogPrePriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrePriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrePriceDetailsBinding>inflateInternal(inflater, R.layout.dialog_pre_price_details, null, false, component);
  }

  /**
   * Binds an already inflated dialog_pre_price_details view without inflating it again, using the
   * default component.
   */
  @NonNull
  public static DialogPrePriceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout id.
   */
  @Deprecated
  @NonNull
  public static DialogPrePriceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrePriceDetailsBinding)bind(component, view, R.layout.dialog_pre_price_details);
  }

}
