/*
 * Exposes four views of dialog_version_force_update as final fields, among them the LinearLayout
 * linear, which the subclass fills from the root slot, and offers static inflate and bind
 * factories that cast the result of ViewDataBinding.inflateInternal or bind to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it explicitly.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.MaxHeightNestedScrollView;

/**
 * Views with ids in dialog_version_force_update.
 */
public abstract class DialogVersionForceUpdateBinding extends ViewDataBinding {

    @NonNull
    public final TextView hintTv;
    /**
     * In the concrete subclass this holds the layout's root view, bindings[0], not a child view.
     */
    @NonNull
    public final LinearLayout linear;
    /**
     * Must be a MaxHeightNestedScrollView in the layout, or the subclass's cast throws
     * ClassCastException.
     */
    @NonNull
    public final MaxHeightNestedScrollView scrollView;
    @NonNull
    public final TextView updateTv;

    /**
     * The order is hintTv, linear, scrollView, updateTv; hintTv and updateTv are both TextViews,
     * so swapping them would compile and run but point each field at the other view.
     */
    protected DialogVersionForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hintTv
        , LinearLayout linear
        , MaxHeightNestedScrollView scrollView
        , TextView updateTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintTv = hintTv;
        this.linear = linear;
        this.scrollView = scrollView;
        this.updateTv = updateTv;
    }

    @NonNull
    public static DialogVersionForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVersionForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogVersionForceUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_version_force_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogVersionForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVersionForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (DialogVersionForceUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_version_force_update, null, false, bindingComponent);
    }

    public static DialogVersionForceUpdateBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVersionForceUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogVersionForceUpdateBinding)bind(bindingComponent, view, R.layout.dialog_version_force_update);
    }
}
