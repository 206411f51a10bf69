/*
 * Abstract binding for activity_ultimate_experience that exposes the layout's two TextViews as
 * final fields. The static inflate and bind factories go through ViewDataBinding, which builds the
 * concrete binding registered for this layout id, and then cast the result to this type. Each
 * overload without a component argument delegates to the deprecated one, passing DataBindingUtil's
 * default component.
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
 * Views with ids in activity_ultimate_experience.
 */
public abstract class ActivityUltimateExperienceBinding extends ViewDataBinding {

    @NonNull
    public final TextView btn1;
    @NonNull
    public final TextView btn2;

    /**
     * Called only by the generated implementation, which supplies the two views it found in the
     * layout.
     */
    protected ActivityUltimateExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btn1
        , TextView btn2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
    }

    @NonNull
    public static ActivityUltimateExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUltimateExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates by layout id and casts the result, so the cast depends on this layout id
        // mapping to a subclass of this type.
        return (ActivityUltimateExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ultimate_experience, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUltimateExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUltimateExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, inflated without parent
        // layout params.
        return (ActivityUltimateExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ultimate_experience, null, false, bindingComponent);
    }

    public static ActivityUltimateExperienceBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUltimateExperienceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated, which must be the root of this layout.
        return (ActivityUltimateExperienceBinding)bind(bindingComponent, view, R.layout.activity_ultimate_experience);
    }
}
