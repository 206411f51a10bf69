/*
 * Exposes the 35 views that carry ids in dialog_tran_order_pay_details_cost as final typed fields,
 * and gives static inflate and bind factories that return a binding for that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_tran_order_pay_details_cost and casts the result to this type, so callers never
 * construct it themselves. The concrete subclass fills the fields once through the protected
 * constructor, after which they never change. The overloads without a component only add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly.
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

/**
 * Views with ids in dialog_tran_order_pay_details_cost: the fee breakdown of a transfer order.
 */
public abstract class DialogTranOrderPayDetailsCostBinding extends ViewDataBinding {

    @NonNull
    public final TextView addKgTv;
    @NonNull
    public final RecyclerView addPriceRv;
    @NonNull
    public final TextView addServiceFeeTv;
    @NonNull
    public final ImageView addServiceIv;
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
    @NonNull
    public final ImageView closeIv;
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
    public final TextView firstKgTv;
    @NonNull
    public final RecyclerView imgRv;
    @NonNull
    public final TextView imgTv;
    @NonNull
    public final TextView insuranceFeeTv;
    @NonNull
    public final TextView itemVolumeTv;
    @NonNull
    public final TextView itemWeightTv;
    @NonNull
    public final TextView overWeightFeeTv;
    @NonNull
    public final LinearLayout overWeightLl;
    @NonNull
    public final TextView packCountTv;
    @NonNull
    public final TextView payMethodTv;
    /**
     * Typed as the app's own MaxHeightNestedScrollView, so the view with this id in the layout
     * must be of that class or the subclass's cast throws ClassCastException.
     */
    @NonNull
    public final MaxHeightNestedScrollView scrollView;
    @NonNull
    public final TextView sizeTv;
    @NonNull
    public final TextView sizeValueTv;
    @NonNull
    public final TextView totalPriceTv;
    @NonNull
    public final LinearLayout volumeLl;
    @NonNull
    public final TextView weightHintTv;
    @NonNull
    public final TextView weightTv;

    /**
     * The view arguments follow the fields sorted by name, not their place in the layout, and the
     * subclass must pass them in exactly this order; neighbours of the same type, such as
     * discountNameTv and discountTv, would compile and run if swapped but point each field at the
     * other view.
     */
    protected DialogTranOrderPayDetailsCostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addKgTv
        , RecyclerView addPriceRv
        , TextView addServiceFeeTv
        , ImageView addServiceIv
        , LinearLayout addValueServiceClickTv
        , TextView baseAllFeeTv
        , LinearLayout baseClickLl
        , LinearLayout baseExpandLl
        , ImageView baseIv
        , TextView chargeWeightTitleTv
        , ImageView closeIv
        , LinearLayout discountCLickLl
        , TextView discountFeeTv
        , LinearLayout discountItemLl
        , ImageView discountIv
        , TextView discountNameTv
        , TextView discountTv
        , TextView feeTypeTv
        , TextView firstKgTv
        , RecyclerView imgRv
        , TextView imgTv
        , TextView insuranceFeeTv
        , TextView itemVolumeTv
        , TextView itemWeightTv
        , TextView overWeightFeeTv
        , LinearLayout overWeightLl
        , TextView packCountTv
        , TextView payMethodTv
        , MaxHeightNestedScrollView scrollView
        , TextView sizeTv
        , TextView sizeValueTv
        , TextView totalPriceTv
        , LinearLayout volumeLl
        , TextView weightHintTv
        , TextView weightTv
    ) {
        // The base constructor runs first with the component, the root view and the count of
        // observed local fields, which the subclass passes as 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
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
        this.closeIv = closeIv;
        this.discountCLickLl = discountCLickLl;
        this.discountFeeTv = discountFeeTv;
        this.discountItemLl = discountItemLl;
        this.discountIv = discountIv;
        this.discountNameTv = discountNameTv;
        this.discountTv = discountTv;
        this.feeTypeTv = feeTypeTv;
        this.firstKgTv = firstKgTv;
        this.imgRv = imgRv;
        this.imgTv = imgTv;
        this.insuranceFeeTv = insuranceFeeTv;
        this.itemVolumeTv = itemVolumeTv;
        this.itemWeightTv = itemWeightTv;
        this.overWeightFeeTv = overWeightFeeTv;
        this.overWeightLl = overWeightLl;
        this.packCountTv = packCountTv;
        this.payMethodTv = payMethodTv;
        this.scrollView = scrollView;
        this.sizeTv = sizeTv;
        this.sizeValueTv = sizeValueTv;
        this.totalPriceTv = totalPriceTv;
        this.volumeLl = volumeLl;
        this.weightHintTv = weightHintTv;
        this.weightTv = weightTv;
    }

    /**
     * Uses the default binding component; root supplies layout params and, when attachToRoot is
     * true, also becomes the parent, with the same meaning as in LayoutInflater.inflate.
     */
    @NonNull
    public static DialogTranOrderPayDetailsCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking the component explicitly; the cast relies on this layout id producing
     * this binding type.
     */
    @NonNull
    @Deprecated
    public static DialogTranOrderPayDetailsCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogTranOrderPayDetailsCostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tran_order_pay_details_cost, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root gets no layout params
     * from a parent until the caller adds it somewhere.
     */
    @NonNull
    public static DialogTranOrderPayDetailsCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTranOrderPayDetailsCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogTranOrderPayDetailsCostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tran_order_pay_details_cost, null, false, bindingComponent);
    }

    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one, using
     * the default component.
     */
    public static DialogTranOrderPayDetailsCostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTranOrderPayDetailsCostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind with the component first and the layout
        // id last, then casts to this type.
        return (DialogTranOrderPayDetailsCostBinding)bind(bindingComponent, view, R.layout.dialog_tran_order_pay_details_cost);
    }
}
