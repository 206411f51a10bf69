/*
 * Holds the seven id'd views of activity_international_express_guide, assigned once through the
 * protected constructor, and static factories to inflate or bind that layout. Four of the fields
 * are typed as plain View, so callers reach only View methods on them without a cast. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id. The overloads
 * without a component argument supply the default component, and the shorter forms pass a null
 * parent with no attach.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_international_express_guide: the two tabs with their underlines and
 * the fragment frame.
 */
public abstract class ActivityInternationalExpressGuideBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout guideFl;
    @NonNull
    public final View lineLeft;
    @NonNull
    public final View lineRight;
    /**
     * Typed as View, so code that needs layout-specific methods must cast it.
     */
    @NonNull
    public final View supportCityPriceLl;
    @NonNull
    public final TextView supportCityPriceTv;
    @NonNull
    public final View transferProcessLl;
    @NonNull
    public final TextView transferProcessTv;

    protected ActivityInternationalExpressGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout guideFl
        , View lineLeft
        , View lineRight
        , View supportCityPriceLl
        , TextView supportCityPriceTv
        , View transferProcessLl
        , TextView transferProcessTv
    ) {
        // Super runs first with the component, the root and the observed-field count; the final
        // fields are then set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideFl = guideFl;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.supportCityPriceLl = supportCityPriceLl;
        this.supportCityPriceTv = supportCityPriceTv;
        this.transferProcessLl = transferProcessLl;
        this.transferProcessTv = transferProcessTv;
    }

    @NonNull
    public static ActivityInternationalExpressGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInternationalExpressGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInternationalExpressGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_international_express_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInternationalExpressGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInternationalExpressGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityInternationalExpressGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_international_express_guide, null, false, bindingComponent);
    }

    public static ActivityInternationalExpressGuideBinding bind(@NonNull View view) {
        // view must be the root of this layout, because the lookup is keyed on its layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInternationalExpressGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to this binding type.
        return (ActivityInternationalExpressGuideBinding)bind(bindingComponent, view, R.layout.activity_international_express_guide);
    }
}
