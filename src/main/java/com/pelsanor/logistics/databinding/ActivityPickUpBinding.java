/*
 * Exposes the two views of the activity_pick_up layout: a RecyclerView and a SmartRefreshLayout
 * from the scwang smart refresh library. It also provides static methods that inflate that layout
 * or bind to a view inflated from it. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads, which hand R.layout.activity_pick_up to
 * ViewDataBinding. The layout declares no variable, so there are no model accessors.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public abstract class ActivityPickUpBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView listRv;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout listSrl;

    /**
     * Fields are final and set once here; _localFieldCount is 0 in ActivityPickUpBindingImpl,
     * since nothing is observed.
     */
    protected ActivityPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listRv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout listSrl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRv = listRv;
        this.listSrl = listSrl;
    }

    /**
     * Inflates without a parent; the caller adds getRoot() to its view tree.
     */
    @NonNull
    public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPickUpBinding>inflateInternal(inflater, R.layout.activity_pick_up, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPickUpBinding>inflateInternal(inflater, R.layout.activity_pick_up, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from activity_pick_up, since the lookup uses that layout id.
     */
    @NonNull
    public static ActivityPickUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPickUpBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityPickUpBinding)bind(bindingComponent, view, R.layout.activity_pick_up);
    }
}
