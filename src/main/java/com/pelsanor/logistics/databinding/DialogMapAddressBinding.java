/*
 * Gives typed entry points to the dialog_map_address layout. Each inflate and bind overload either
 * supplies DataBindingUtil's default component or takes the one given, then goes through
 * ViewDataBinding to get the binding made for this layout and casts it to this type. The class
 * exposes no view fields, so callers reach the views through getRoot().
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
 * dialog_map_address has no views with ids.
 */
public abstract class DialogMapAddressBinding extends ViewDataBinding {


    /**
     * Forwards the count of observable local fields to ViewDataBinding; the implementation passes
     * 0.
     */
    protected DialogMapAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogMapAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both overloads share
        // one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMapAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.dialog_map_address under root; when attachToRoot is
        // false, root only supplies the layout params.
        return (DialogMapAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_map_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMapAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the returned root stays detached and gets no layout params
        // from a parent.
        return (DialogMapAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_map_address, null, false, bindingComponent);
    }

    public static DialogMapAddressBinding bind(@NonNull View view) {
        // Uses the default component, like the matching inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMapAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (DialogMapAddressBinding)bind(bindingComponent, view, R.layout.dialog_map_address);
    }
}
