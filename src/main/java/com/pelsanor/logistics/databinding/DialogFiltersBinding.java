/*
 * Holds typed references to sixteen views of the filters dialog, among them two RecyclerViews,
 * several row LinearLayouts and the root LinearLayout exposed as viewGroup. Static inflate and
 * bind overloads target dialog_filters. Those without a component argument supply
 * DataBindingUtil's default component to deprecated twins, which call ViewDataBinding's
 * inflateInternal or bind and cast the result to this type. The constructor takes the views in
 * alphabetical field order and stores each once in a final field.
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

/**
 * Subclasses must pass views whose types match these fields; the constructor casts nothing itself.
 */
public abstract class DialogFiltersBinding extends ViewDataBinding {

    //region Fields
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final LinearLayout receiverCityLl;

    @NonNull
    public final TextView receiverCityTv;

    @NonNull
    public final TextView resetTv;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final ImageView shipperCityArrowIv;

    @NonNull
    public final LinearLayout shipperCityLl;

    @NonNull
    public final TextView shipperCityTv;

    @NonNull
    public final View statusLine;

    @NonNull
    public final RecyclerView statusRv;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final RecyclerView timeRv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout tranLl;

    @NonNull
    public final TextView tranWarehouseTv;

    /**
     * Holds the layout root; the concrete class fills it from slot 0 instead of keeping a private
     * root field.
     */
    @NonNull
    public final LinearLayout viewGroup;


    //endregion

    protected DialogFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIv
        , LinearLayout receiverCityLl
        , TextView receiverCityTv
        , TextView resetTv
        , TextView resultTv
        , ImageView shipperCityArrowIv
        , LinearLayout shipperCityLl
        , TextView shipperCityTv
        , View statusLine
        , RecyclerView statusRv
        , TextView statusTv
        , RecyclerView timeRv
        , TextView titleTv
        , LinearLayout tranLl
        , TextView tranWarehouseTv
        , LinearLayout viewGroup
    ) {
        // The concrete class passes 0 observed fields, so the base tracks no observable values.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.receiverCityLl = receiverCityLl;
        this.receiverCityTv = receiverCityTv;
        this.resetTv = resetTv;
        this.resultTv = resultTv;
        this.shipperCityArrowIv = shipperCityArrowIv;
        this.shipperCityLl = shipperCityLl;
        this.shipperCityTv = shipperCityTv;
        this.statusLine = statusLine;
        this.statusRv = statusRv;
        this.statusTv = statusTv;
        this.timeRv = timeRv;
        this.titleTv = titleTv;
        this.tranLl = tranLl;
        this.tranWarehouseTv = tranWarehouseTv;
        this.viewGroup = viewGroup;

    }
    //region Binding Inflate Methods
    @NonNull
    public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged; root may be null.
        return (DialogFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_filters, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a tree that is not attached to any parent.
        return (DialogFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_filters, null, false, component);
    }
    /**
     * Binds an existing view inflated from dialog_filters instead of inflating one.
     */
    public static DialogFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static DialogFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        // Annotated @Nullable, so callers may get null back.
        return (DialogFiltersBinding)bind(component, view, R.layout.dialog_filters);
    }
    //endregion

}
