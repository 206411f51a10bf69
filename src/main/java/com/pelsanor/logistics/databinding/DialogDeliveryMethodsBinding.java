/*
 * Holds typed references to the delivery methods dialog: four plain views, a RecyclerView and a
 * nested IncludeDialogBottomBinding for an included bottom layout. Static inflate and bind
 * overloads target dialog_delivery_methods. Those without a component argument pass
 * DataBindingUtil's default component to deprecated twins, which call ViewDataBinding's
 * inflateInternal or bind and cast the result. A subclass constructor fills every final field
 * once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public abstract class DialogDeliveryMethodsBinding extends ViewDataBinding {

    //region Fields
    @NonNull
    public final View emptyView;

    /**
     * A binding object rather than a view: the included layout's views are reached through it, and
     * its lifecycle and dirty state are handled by the concrete subclass.
     */
    @NonNull
    public final IncludeDialogBottomBinding includeBottom;

    @NonNull
    public final RecyclerView listRv;

    @NonNull
    public final TextView stationHintTv;

    @NonNull
    public final TextView toDoorTv;

    @NonNull
    public final TextView toStationTv;


    //endregion

    protected DialogDeliveryMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View emptyView
        , IncludeDialogBottomBinding includeBottom
        , RecyclerView listRv
        , TextView stationHintTv
        , TextView toDoorTv
        , TextView toStationTv
    ) {
        // The concrete class passes 1 here, reserving one observed slot for includeBottom.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.includeBottom = includeBottom;
        this.listRv = listRv;
        this.stationHintTv = stationHintTv;
        this.toDoorTv = toDoorTv;
        this.toStationTv = toStationTv;

    }
    //region Binding Inflate Methods
    @NonNull
    public static DialogDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged; the included bottom layout is inflated
        // along with the rest.
        return (DialogDeliveryMethodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delivery_methods, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return (DialogDeliveryMethodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delivery_methods, null, false, component);
    }
    public static DialogDeliveryMethodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static DialogDeliveryMethodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_delivery_methods; the result is @Nullable.
        return (DialogDeliveryMethodsBinding)bind(component, view, R.layout.dialog_delivery_methods);
    }
    //endregion

}
