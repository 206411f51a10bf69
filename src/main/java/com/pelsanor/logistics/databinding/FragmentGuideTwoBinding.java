/*
 * Exposes the title, content and hint text views of fragment_guide_two as final, non-null fields.
 * It also provides the static factories that create a binding for that layout. Each inflate
 * overload routes to ViewDataBinding.inflateInternal with R.layout.fragment_guide_two, and bind
 * routes to the base lookup with the same id. Overloads without a component argument pass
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
 * Views with ids in fragment_guide_two.
 */
public abstract class FragmentGuideTwoBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final TextView titleTv;

    /**
     * The views arrive in alphabetical order (content, hint, title) and are stored once so the
     * fields stay final.
     */
    protected FragmentGuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentTv
        , TextView hintTv
        , TextView titleTv
    ) {
        // The local field count is how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.hintTv = hintTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the binding class, so the cast holds; attachToRoot true adds the
        // view to root.
        return (FragmentGuideTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_two, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false keep the view detached, so the caller must attach it.
        return (FragmentGuideTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_two, null, false, bindingComponent);
    }

    public static FragmentGuideTwoBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_guide_two.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGuideTwoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base lookup which binding type to create.
        return (FragmentGuideTwoBinding)bind(bindingComponent, view, R.layout.fragment_guide_two);
    }
}
