/*
 * Declares the four views with ids in dialog_pack_consume_fee as final fields, along with the
 * inflate and bind helpers that return this type. A subclass constructor supplies closeIv,
 * packFeeRv, scrollView and totalPriceTv in that order after mapping the layout. The inflate
 * overloads without a component add DataBindingUtil's default one, and both inflate paths end in
 * ViewDataBinding.inflateInternal for R.layout.dialog_pack_consume_fee.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.MaxHeightNestedScrollView;

/**
 * Views with ids in dialog_pack_consume_fee.
 */
public abstract class DialogPackConsumeFeeBinding extends ViewDataBinding {

    /**
     * Close icon view; no listener is attached here.
     */
    @NonNull
    public final ImageView closeIv;
    /**
     * List of pack fees; the class supplies no adapter or data for it.
     */
    @NonNull
    public final RecyclerView packFeeRv;
    /**
     * The app's MaxHeightNestedScrollView; this class only holds the reference.
     */
    @NonNull
    public final MaxHeightNestedScrollView scrollView;
    /**
     * Total price view; the class never sets its text.
     */
    @NonNull
    public final TextView totalPriceTv;

    /**
     * Parameters come in the same order as the field declarations, so a subclass has to pass its
     * casts in that order.
     */
    protected DialogPackConsumeFeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIv
        , RecyclerView packFeeRv
        , MaxHeightNestedScrollView scrollView
        , TextView totalPriceTv
    ) {
        // Forwards the observable field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.packFeeRv = packFeeRv;
        this.scrollView = scrollView;
        this.totalPriceTv = totalPriceTv;
    }

    @NonNull
    public static DialogPackConsumeFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and uses the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPackConsumeFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root and casts the binding made for it.
        return (DialogPackConsumeFeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pack_consume_fee, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPackConsumeFeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPackConsumeFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach leave the returned root detached.
        return (DialogPackConsumeFeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pack_consume_fee, null, false, bindingComponent);
    }

    public static DialogPackConsumeFeeBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPackConsumeFeeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets the binding for a view already inflated from this layout and casts it.
        return (DialogPackConsumeFeeBinding)bind(bindingComponent, view, R.layout.dialog_pack_consume_fee);
    }
}
