/*
 * Exposes the title and content text views of fragment_guide_one as final, non-null fields. It
 * also offers the static factories that build a binding for that layout. Every inflate overload
 * routes to ViewDataBinding.inflateInternal with R.layout.fragment_guide_one, and bind routes to
 * the base lookup by the same id. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in fragment_guide_one.
 */
public abstract class FragmentGuideOneBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView titleTv;

    /**
     * Subclasses pass the views they found, in contentTv, titleTv order; they are stored once so
     * the fields stay final.
     */
    protected FragmentGuideOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentTv
        , TextView titleTv
    ) {
        // The local field count is how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the binding class, so the cast holds; attachToRoot true adds the
        // view to root.
        return (FragmentGuideOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_one, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false keep the view detached, so the caller attaches binding.getRoot()
        // itself.
        return (FragmentGuideOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_one, null, false, bindingComponent);
    }

    public static FragmentGuideOneBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_guide_one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGuideOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base lookup which binding type to create.
        return (FragmentGuideOneBinding)bind(bindingComponent, view, R.layout.fragment_guide_one);
    }
}
