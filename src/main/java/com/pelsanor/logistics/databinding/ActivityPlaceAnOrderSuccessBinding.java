/*
 * Exposes five views of the activity_place_an_order_success layout (a RelativeLayout, an ImageView
 * and three TextViews). It also provides static methods that inflate that layout or bind to a view
 * already inflated from it. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads, which pass R.layout.activity_place_an_order_success to
 * ViewDataBinding. No variable is declared, so there is no model to set. The fields are final and
 * filled once by the constructor.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public abstract class ActivityPlaceAnOrderSuccessBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout actionBar;

    public final android.widget.ImageView actionBarBack;

    public final android.widget.TextView anotherOrderTv;

    public final android.widget.TextView printPreviewTv;

    public final android.widget.TextView printTv;

    /**
     * The parameter order differs from the layout's slot order;
     * ActivityPlaceAnOrderSuccessBindingImpl does the mapping.
     */
    protected ActivityPlaceAnOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout actionBar, android.widget.ImageView actionBarBack
        , android.widget.TextView anotherOrderTv, android.widget.TextView printPreviewTv
        , android.widget.TextView printTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionBarBack = actionBarBack;
        this.anotherOrderTv = anotherOrderTv;
        this.printPreviewTv = printPreviewTv;
        this.printTv = printTv;
    }

    /**
     * Inflates without a parent and attaches nothing, so the caller places getRoot().
     */
    @NonNull
    public static ActivityPlaceAnOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies the layout params and, when attachToRoot is true, receives the inflated view.
     */
    @NonNull
    public static ActivityPlaceAnOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPlaceAnOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPlaceAnOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_place_an_order_success, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityPlaceAnOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPlaceAnOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_place_an_order_success, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from this layout, since the lookup is keyed by its layout id.
     */
    @NonNull
    public static ActivityPlaceAnOrderSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPlaceAnOrderSuccessBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityPlaceAnOrderSuccessBinding)bind(bindingComponent, view, R.layout.activity_place_an_order_success);
    }
}
