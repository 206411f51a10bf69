/*
 * Offers the static inflate and bind routes for R.layout.sub_zxing; each passes the layout id to
 * ViewDataBinding and casts the result to this type. With no fields, callers reach the views only
 * through getRoot().
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * sub_zxing has no views with ids; only DataBinderMapperImpl names it.
 */
public abstract class SubZxingBinding extends ViewDataBinding {


    /**
     * Only forwards to ViewDataBinding; there are no views to store.
     */
    protected SubZxingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SubZxingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubZxingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SubZxingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sub_zxing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubZxingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubZxingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach.
        return (SubZxingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sub_zxing, null, false, bindingComponent);
    }

    /**
     * For a sub_zxing tree inflated without data binding.
     */
    public static SubZxingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubZxingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SubZxingBinding)bind(bindingComponent, view, R.layout.sub_zxing);
    }
}
