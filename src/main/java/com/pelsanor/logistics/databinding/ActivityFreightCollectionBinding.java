/*
 * Keeps nine views of activity_freight_collection, among them a RecyclerView, a ConstraintLayout
 * and several text views, as final non-null fields so screen code can fill and wire them without
 * lookups. No bindable variable is declared here, so all updates come from the screen code itself.
 * Every inflate and bind overload resolves to ViewDataBinding with this layout id, the short forms
 * supplying the default binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_freight_collection.
 */
public abstract class ActivityFreightCollectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addImageLl;
    @NonNull
    public final TextView collectionTv;
    @NonNull
    public final TextView completeTv;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final ImageView payInfoIv;
    @NonNull
    public final ConstraintLayout paymentMethodCl;
    @NonNull
    public final TextView photoSizeTv;
    @NonNull
    public final RecyclerView pictureRv;
    @NonNull
    public final TextView selectTv;

    /**
     * Parameters are assigned by position; the three TextViews in a row (collectionTv, completeTv,
     * moneyTv) share a type, so swapping them compiles but binds the wrong widgets.
     */
    protected ActivityFreightCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addImageLl,
            TextView collectionTv,
            TextView completeTv,
            TextView moneyTv,
            ImageView payInfoIv,
            ConstraintLayout paymentMethodCl,
            TextView photoSizeTv,
            RecyclerView pictureRv,
            TextView selectTv) {
        // The base constructor takes the component, root and count of observed local fields before
        // the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageLl = addImageLl;
        this.collectionTv = collectionTv;
        this.completeTv = completeTv;
        this.moneyTv = moneyTv;
        this.payInfoIv = payInfoIv;
        this.paymentMethodCl = paymentMethodCl;
        this.photoSizeTv = photoSizeTv;
        this.pictureRv = pictureRv;
        this.selectTv = selectTv;
    }

    /**
     * root lends layout parameters and becomes the parent only if attachToRoot is true.
     */
    @NonNull
    public static ActivityFreightCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component; the result of inflateInternal is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityFreightCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFreightCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_freight_collection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFreightCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so nothing is attached and no parent layout parameters apply.
     */
    @NonNull
    @Deprecated
    public static ActivityFreightCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFreightCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_freight_collection, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component, instead of
     * inflating again.
     */
    public static ActivityFreightCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFreightCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFreightCollectionBinding)bind(bindingComponent, view, R.layout.activity_freight_collection);
    }
}
