/*
 * Exposes the four text views of fragment_guide_three (title, content, hint and next) as final,
 * non-null fields. It also provides the static factories for that layout. All inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.fragment_guide_three, and bind uses the
 * base lookup with the same id, so callers receive this abstract type. Overloads without a
 * component argument pass DataBindingUtil's default component.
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
 * Views with ids in fragment_guide_three.
 */
public abstract class FragmentGuideThreeBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final TextView nextTv;
    @NonNull
    public final TextView titleTv;

    /**
     * The four views arrive in alphabetical order (content, hint, next, title), so a subclass must
     * supply them in that order.
     */
    protected FragmentGuideThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentTv
        , TextView hintTv
        , TextView nextTv
        , TextView titleTv
    ) {
        // The local field count is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.hintTv = hintTv;
        this.nextTv = nextTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the binding class, so the cast holds; with attachToRoot true the
        // view is added to root.
        return (FragmentGuideThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_three, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false leave the view detached for the caller to attach.
        return (FragmentGuideThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_three, null, false, bindingComponent);
    }

    public static FragmentGuideThreeBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_guide_three.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGuideThreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base lookup which binding type to build.
        return (FragmentGuideThreeBinding)bind(bindingComponent, view, R.layout.fragment_guide_three);
    }
}
