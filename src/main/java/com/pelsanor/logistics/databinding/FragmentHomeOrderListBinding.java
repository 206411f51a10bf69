/*
 * Abstract typed handle for fragment_home_order_list with three views that have ids: a
 * LinearLayout, a TextView and a RecyclerView. A concrete subclass passes those views to the
 * protected constructor in field order. The static inflate overloads inflate the layout and the
 * bind overloads wrap an existing tree, all through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

/**
 * Views with ids in fragment_home_order_list: the recent-order list and the all-packages link.
 */
public abstract class FragmentHomeOrderListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout allPackagesLl;
    @NonNull
    public final TextView allPackagesTv;
    /**
     * The binding attaches no adapter, so the list stays empty until a caller sets one.
     */
    @NonNull
    public final RecyclerView homeOrderListRv;

    /**
     * Parameters are in alphabetical order, matching the field order; the concrete subclass fills
     * them from slots 2, 3 and 1 in that order.
     */
    protected FragmentHomeOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout allPackagesLl
        , TextView allPackagesTv
        , RecyclerView homeOrderListRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allPackagesLl = allPackagesLl;
        this.allPackagesTv = allPackagesTv;
        this.homeOrderListRv = homeOrderListRv;
    }

    @NonNull
    public static FragmentHomeOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root when attachToRoot is true; otherwise root only supplies layout params
        // for the returned tree.
        return ViewDataBinding.<FragmentHomeOrderListBinding>inflateInternal(inflater, R.layout.fragment_home_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the root comes back detached.
        return ViewDataBinding.<FragmentHomeOrderListBinding>inflateInternal(inflater, R.layout.fragment_home_order_list, null, false, component);
    }

    public static FragmentHomeOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_home_order_list; the cast narrows the generic
        // ViewDataBinding result.
        return (FragmentHomeOrderListBinding)bind(component, view, R.layout.fragment_home_order_list);
    }
}
