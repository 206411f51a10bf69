/*
 * Holds typed references to the 40 views of the dialog_order_details_cost layout and offers static
 * methods that inflate that layout or attach to one already inflated. Each field is public and
 * final and is set once in the protected constructor, whose parameters arrive in the same
 * alphabetical order as the fields. A concrete subclass locates the views and calls that
 * constructor. The inflate and bind overloads without a component delegate to the deprecated ones
 * with DataBindingUtil's default component, so every path reaches inflateInternal or the inherited
 * bind with R.layout.dialog_order_details_cost.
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

/**
 * The class is abstract and holds no lookup logic of its own, so instances come only from the
 * static methods below or from a subclass constructor.
 */
public abstract class DialogOrderDetailsCostBinding extends ViewDataBinding {
    @NonNull
    public final TextView addKg;
    @NonNull
    public final TextView addKgTv;
    /**
     * This is one of two RecyclerView fields, the other being imgRv; this class sets nothing on
     * either.
     */
    @NonNull
    public final RecyclerView addPriceRv;
    @NonNull
    public final TextView addServiceFeeTv;
    @NonNull
    public final ImageView addServiceIv;
    /**
     * The type is LinearLayout even though the name ends in Tv; go by the type, not the name.
     */
    @NonNull
    public final LinearLayout addValueServiceClickTv;
    @NonNull
    public final TextView baseAllFeeTv;
    @NonNull
    public final LinearLayout baseClickLl;
    @NonNull
    public final LinearLayout baseExpandLl;
    @NonNull
    public final ImageView baseIv;
    @NonNull
    public final TextView chargeWeightTitleTv;
    /**
     * Typed as the app's UnderlinedTextView rather than TextView, so callers can use that class's
     * members without a cast.
     */
    @NonNull
    public final UnderlinedTextView chargingRulesTv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView countFormulaTv;
    @NonNull
    public final TextView deliveryMethodsTv;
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
    public final TextView feeTypeTv;
    @NonNull
    public final TextView firstKg;
    @NonNull
    public final TextView firstKgTv;
    @NonNull
    public final LinearLayout goodsVolumeLl;
    @NonNull
    public final RecyclerView imgRv;
    @NonNull
    public final TextView imgTv;
    @NonNull
    public final TextView itemTypeTv;
    @NonNull
    public final TextView itemVolumeTv;
    @NonNull
    public final TextView itemWeightTv;
    @NonNull
    public final TextView overWeightFeeTv;
    @NonNull
    public final LinearLayout overWeightLl;
    @NonNull
    public final TextView payMethodTv;
    /**
     * Typed as MaxHeightNestedScrollView; this is the only field here that uses that class.
     */
    @NonNull
    public final MaxHeightNestedScrollView scrollView;
    @NonNull
    public final TextView sizeTv;
    @NonNull
    public final TextView sizeValueTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView totalPriceTv;
    @NonNull
    public final LinearLayout volumeGuideLl;
    @NonNull
    public final TextView weightTv;
    /**
     * Arguments must match the field order exactly. Swapping two views of the same type, such as
     * two TextViews, would still compile but bind the wrong widget. The subclass passes 0 for
     * _localFieldCount.
     */
    protected DialogOrderDetailsCostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addKg, TextView addKgTv, RecyclerView addPriceRv, TextView addServiceFeeTv,
        ImageView addServiceIv, LinearLayout addValueServiceClickTv, TextView baseAllFeeTv,
        LinearLayout baseClickLl, LinearLayout baseExpandLl, ImageView baseIv,
        TextView chargeWeightTitleTv, UnderlinedTextView chargingRulesTv, ImageView closeIv,
        TextView countFormulaTv, TextView deliveryMethodsTv, LinearLayout discountCLickLl,
        TextView discountFeeTv, LinearLayout discountItemLl, ImageView discountIv,
        TextView discountNameTv, TextView discountTv, TextView feeTypeTv, TextView firstKg,
        TextView firstKgTv, LinearLayout goodsVolumeLl, RecyclerView imgRv, TextView imgTv,
        TextView itemTypeTv, TextView itemVolumeTv, TextView itemWeightTv,
        TextView overWeightFeeTv, LinearLayout overWeightLl, TextView payMethodTv,
        MaxHeightNestedScrollView scrollView, TextView sizeTv, TextView sizeValueTv,
        TextView titleTv, TextView totalPriceTv, LinearLayout volumeGuideLl, TextView weightTv) {
        // This call must come first, as Java requires. It registers _root and sizes the
        // observed-field table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.addKg = addKg;
        this.addKgTv = addKgTv;
        this.addPriceRv = addPriceRv;
        this.addServiceFeeTv = addServiceFeeTv;
        this.addServiceIv = addServiceIv;
        this.addValueServiceClickTv = addValueServiceClickTv;
        this.baseAllFeeTv = baseAllFeeTv;
        this.baseClickLl = baseClickLl;
        this.baseExpandLl = baseExpandLl;
        this.baseIv = baseIv;
        this.chargeWeightTitleTv = chargeWeightTitleTv;
        this.chargingRulesTv = chargingRulesTv;
        this.closeIv = closeIv;
        this.countFormulaTv = countFormulaTv;
        this.deliveryMethodsTv = deliveryMethodsTv;
        this.discountCLickLl = discountCLickLl;
        this.discountFeeTv = discountFeeTv;
        this.discountItemLl = discountItemLl;
        this.discountIv = discountIv;
        this.discountNameTv = discountNameTv;
        this.discountTv = discountTv;
        this.feeTypeTv = feeTypeTv;
        this.firstKg = firstKg;
        this.firstKgTv = firstKgTv;
        this.goodsVolumeLl = goodsVolumeLl;
        this.imgRv = imgRv;
        this.imgTv = imgTv;
        this.itemTypeTv = itemTypeTv;
        this.itemVolumeTv = itemVolumeTv;
        this.itemWeightTv = itemWeightTv;
        this.overWeightFeeTv = overWeightFeeTv;
        this.overWeightLl = overWeightLl;
        this.payMethodTv = payMethodTv;
        this.scrollView = scrollView;
        this.sizeTv = sizeTv;
        this.sizeValueTv = sizeValueTv;
        this.titleTv = titleTv;
        this.totalPriceTv = totalPriceTv;
        this.volumeGuideLl = volumeGuideLl;
        this.weightTv = weightTv;
    }
    /**
     * Uses DataBindingUtil's default component, which is null if none has been set.
     */
    @NonNull
    public static DialogOrderDetailsCostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // In this three-argument form, root supplies layout parameters and, when attachToRoot is
        // true, becomes the parent of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOrderDetailsCostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOrderDetailsCostBinding>inflateInternal(inflater, R.layout.dialog_order_details_cost, root, attachToRoot, component);
    }
    @NonNull
    public static DialogOrderDetailsCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOrderDetailsCostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This matches the three-argument form with a null root and false, so the view is returned
        // detached.
        return ViewDataBinding.<DialogOrderDetailsCostBinding>inflateInternal(inflater, R.layout.dialog_order_details_cost, null, false, component);
    }
    public static DialogOrderDetailsCostBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as one from a plain LayoutInflater
        // call, this returns its binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOrderDetailsCostBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the inherited static bind is cast to this abstract type; the object itself
        // is a concrete subclass such as DialogOrderDetailsCostBindingImpl.
        return (DialogOrderDetailsCostBinding)bind(component, view, R.layout.dialog_order_details_cost);
    }
}
