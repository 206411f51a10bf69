/*
 * Holds the three id'd views of empty_address_book, an ImageView, a TextView and the LinearLayout
 * emptyLl, as final fields, and provides static inflate and bind factories that return this type.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with R.layout.empty_address_book
 * and casts the result; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it explicitly.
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

import com.pelsanor.logistics.R;

/**
 * Views with ids in empty_address_book, the empty state of the address lists.
 */
public abstract class EmptyAddressBookBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addNewAddressIv;
    @NonNull
    public final TextView addNewAddressTv;
    @NonNull
    public final LinearLayout emptyLl;

    /**
     * A subclass must pass addNewAddressIv, addNewAddressTv and emptyLl in that order; all three
     * types differ, so a mix-up fails at compile time or in the subclass's casts rather than
     * swapping views silently.
     */
    protected EmptyAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addNewAddressIv
        , TextView addNewAddressTv
        , LinearLayout emptyLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewAddressIv = addNewAddressIv;
        this.addNewAddressTv = addNewAddressTv;
        this.emptyLl = emptyLl;
    }

    @NonNull
    public static EmptyAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmptyAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EmptyAddressBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_address_book, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmptyAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmptyAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller decides where the view
        // goes.
        return (EmptyAddressBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_address_book, null, false, bindingComponent);
    }

    public static EmptyAddressBookBinding bind(@NonNull View view) {
        // Wraps an already inflated empty_address_book view instead of inflating a new one, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyAddressBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EmptyAddressBookBinding)bind(bindingComponent, view, R.layout.empty_address_book);
    }
}
