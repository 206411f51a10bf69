/*
 * Holds typed references to the eight id'd views of activity_guide_user_type, assigned once by a
 * subclass through the protected constructor, and offers static factories for getting a binding.
 * The inflate overloads without a component argument fill in the default component, and the forms
 * without a parent pass a null parent with no attach. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads wrap a view that already
 * holds this layout instead of inflating a new one.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_guide_user_type.
 */
public abstract class ActivityGuideUserTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView businessHintTv;
    @NonNull
    public final RelativeLayout businesslRl;
    @NonNull
    public final TextView businesslTv;
    @NonNull
    public final TextView individualHintTv;
    @NonNull
    public final RelativeLayout individualRl;
    @NonNull
    public final TextView individualTv;
    @NonNull
    public final ImageView logoIv;
    @NonNull
    public final TextView titleTv;

    protected ActivityGuideUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView businessHintTv
        , RelativeLayout businesslRl
        , TextView businesslTv
        , TextView individualHintTv
        , RelativeLayout individualRl
        , TextView individualTv
        , ImageView logoIv
        , TextView titleTv
    ) {
        // The superclass receives the component, the root and the number of observed fields before
        // any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.businessHintTv = businessHintTv;
        this.businesslRl = businesslRl;
        this.businesslTv = businesslTv;
        this.individualHintTv = individualHintTv;
        this.individualRl = individualRl;
        this.individualTv = individualTv;
        this.logoIv = logoIv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static ActivityGuideUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to this binding type.
        return (ActivityGuideUserTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_user_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGuideUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityGuideUserTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_user_type, null, false, bindingComponent);
    }

    public static ActivityGuideUserTypeBinding bind(@NonNull View view) {
        // view must be the root of an activity_guide_user_type hierarchy, because the lookup is
        // keyed on that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideUserTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityGuideUserTypeBinding)bind(bindingComponent, view, R.layout.activity_guide_user_type);
    }
}
