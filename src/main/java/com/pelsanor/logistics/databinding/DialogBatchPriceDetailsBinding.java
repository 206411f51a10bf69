/*
 * Gives typed fields for the seven views with ids in dialog_batch_price_details, among them the
 * RecyclerView rv, plus static factories that inflate or bind that layout and return the matching
 * binding. The constructor stores each view argument into the final field of the same name. The
 * subclass obtains those views by casting slots of its mapped array. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and call through to the deprecated ones.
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

/**
 * Views with ids in dialog_batch_price_details: the recipient count, the per-recipient price
 * list, the hint and the bottom bar with the total and submit button.
 */
public abstract class DialogBatchPriceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView detailTv;
    @NonNull
    public final TextView estimatedCostTv;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final TextView recipientCountTv;
    /**
     * This binding assigns no adapter; callers attach one to rv themselves.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView submitOrderTv;

    /**
     * Arguments come in field-name order, closeIv first. The subclass feeds closeIv from slot 2
     * and recipientCountTv from slot 1, so both lists must change together.
     */
    protected DialogBatchPriceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIv
        , TextView detailTv
        , TextView estimatedCostTv
        , TextView hintTv
        , TextView recipientCountTv
        , RecyclerView rv
        , TextView submitOrderTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.detailTv = detailTv;
        this.estimatedCostTv = estimatedCostTv;
        this.hintTv = hintTv;
        this.recipientCountTv = recipientCountTv;
        this.rv = rv;
        this.submitOrderTv = submitOrderTv;
    }

    @NonNull
    public static DialogBatchPriceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBatchPriceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument replaces a cast: the compiler casts the result to
        // DialogBatchPriceDetailsBinding here, so a binding of another class fails with
        // ClassCastException.
        return ViewDataBinding.<DialogBatchPriceDetailsBinding>inflateInternal(inflater, R.layout.dialog_batch_price_details, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBatchPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBatchPriceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached and ignores the root's
        // layout_ attributes.
        return ViewDataBinding.<DialogBatchPriceDetailsBinding>inflateInternal(inflater, R.layout.dialog_batch_price_details, null, false, component);
    }

    public static DialogBatchPriceDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBatchPriceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBatchPriceDetailsBinding)bind(component, view, R.layout.dialog_batch_price_details);
    }
}
