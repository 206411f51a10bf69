/*
 * Declares the binding type for fragment_international_express, holding its SmartRefreshLayout and
 * RecyclerView. Static factories either inflate that layout or wrap an already inflated view. Each
 * factory casts what the data binding library's inflateInternal or bind returns, and those calls
 * choose the concrete subclass for the layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views with ids in fragment_international_express: the refresh layout and its list.
 */
public abstract class FragmentInternationalExpressBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout interExpressSRL;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass in the views they located; _localFieldCount tells the base class how many
     * observable fields it may track.
     */
    protected FragmentInternationalExpressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout interExpressSRL
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.interExpressSRL = interExpressSRL;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentInternationalExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInternationalExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInternationalExpressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_international_express, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInternationalExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInternationalExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInternationalExpressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_international_express, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated fragment_international_express layout.
     */
    public static FragmentInternationalExpressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInternationalExpressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInternationalExpressBinding)bind(bindingComponent, view, R.layout.fragment_international_express);
    }
}
