/*
 * Abstract typed handle for fragment_home_button_vp that exposes its single view with an id, a
 * RecyclerView. Every static inflate and bind overload goes through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is given. A concrete subclass supplies
 * the RecyclerView through the protected constructor.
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

/**
 * The button grid of one home pager page.
 */
public abstract class FragmentHomeButtonVpBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    /**
     * The superclass constructor runs first with the root and the count of observable fields. rv
     * is then stored exactly as passed.
     */
    protected FragmentHomeButtonVpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static FragmentHomeButtonVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeButtonVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root when attachToRoot is true; otherwise root only supplies layout params
        // for the returned tree.
        return ViewDataBinding.<FragmentHomeButtonVpBinding>inflateInternal(inflater, R.layout.fragment_home_button_vp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeButtonVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeButtonVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and
        // LayoutInflater ignores the layout params on its root element.
        return ViewDataBinding.<FragmentHomeButtonVpBinding>inflateInternal(inflater, R.layout.fragment_home_button_vp, null, false, component);
    }

    public static FragmentHomeButtonVpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeButtonVpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build; the cast narrows the generic
        // ViewDataBinding result to this type.
        return (FragmentHomeButtonVpBinding)bind(component, view, R.layout.fragment_home_button_vp);
    }
}
