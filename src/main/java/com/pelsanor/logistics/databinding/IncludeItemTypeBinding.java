/*
 * Exposes the ten views with ids in include_item_type as final fields: the item-type picker and
 * its clear icon, the common-type and article list, the prohibited-items text, and the
 * packing-service row with its list. None of these fields is bound to data. The static inflate and
 * bind overloads each resolve R.layout.include_item_type through ViewDataBinding, and the shorter
 * overloads pass DataBindingUtil.getDefaultComponent() as the component.
 * IncludeItemTypeBindingImpl fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

/**
 * Views with ids in include_item_type: the item-type choice, the common types, the
 * prohibited-items link and the packing-service list.
 */
public abstract class IncludeItemTypeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView articleRv;
    @NonNull
    public final LinearLayout chooseTypeLl;
    @NonNull
    public final TextView chooseTypeTv;
    @NonNull
    public final ImageView clearTypeIv;
    @NonNull
    public final TextView commonTypeTv;
    @NonNull
    public final LinearLayout moreLl;
    @NonNull
    public final TextView morePackTv;
    @NonNull
    public final RecyclerView packageRv;
    @NonNull
    public final LinearLayout packageServiceLl;
    @NonNull
    public final TextView prohibitedItemsTv;

    /**
     * The parameters are in alphabetical order of field name, not in slot order;
     * IncludeItemTypeBindingImpl reorders its slot array to match, and passes 0 for
     * _localFieldCount.
     */
    protected IncludeItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView articleRv
        , LinearLayout chooseTypeLl
        , TextView chooseTypeTv
        , ImageView clearTypeIv
        , TextView commonTypeTv
        , LinearLayout moreLl
        , TextView morePackTv
        , RecyclerView packageRv
        , LinearLayout packageServiceLl
        , TextView prohibitedItemsTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleRv = articleRv;
        this.chooseTypeLl = chooseTypeLl;
        this.chooseTypeTv = chooseTypeTv;
        this.clearTypeIv = clearTypeIv;
        this.commonTypeTv = commonTypeTv;
        this.moreLl = moreLl;
        this.morePackTv = morePackTv;
        this.packageRv = packageRv;
        this.packageServiceLl = packageServiceLl;
        this.prohibitedItemsTv = prohibitedItemsTv;
    }

    @NonNull
    public static IncludeItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root with attachToRoot false is allowed; if root is given and attachToRoot is
        // true, the inflated view is added to it.
        return ViewDataBinding.<IncludeItemTypeBinding>inflateInternal(inflater, R.layout.include_item_type, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches the view, and the root's layout params are not resolved against any
        // parent; the caller adds getRoot() to a container.
        return ViewDataBinding.<IncludeItemTypeBinding>inflateInternal(inflater, R.layout.include_item_type, null, false, component);
    }

    public static IncludeItemTypeBinding bind(@NonNull View view) {
        // For a view tree that already exists, such as one inflated through an include, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeItemTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only while the layout id maps to this binding class.
        return (IncludeItemTypeBinding)bind(component, view, R.layout.include_item_type);
    }
}
