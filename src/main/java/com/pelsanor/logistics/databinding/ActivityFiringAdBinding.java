/*
 * Declares the view fields and the inflate and bind entry points for the activity_firing_ad
 * layout, which has no variables. Each overload that has no component argument calls the
 * deprecated overload with DataBindingUtil's default component. That overload returns the result
 * cast to this type.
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

import com.pelsanor.logistics.R;

public abstract class ActivityFiringAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView nextTv;

    /**
     * _localFieldCount is the number of observed fields, passed on to ViewDataBinding. The views
     * must already have been found by the caller.
     */
    protected ActivityFiringAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , LinearLayout ll
        , TextView nextTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ll = ll;
        this.nextTv = nextTv;
    }

    @NonNull
    public static ActivityFiringAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiringAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root; root may be null.
        return (ActivityFiringAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_firing_ad, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivityFiringAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiringAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching it anywhere.
        return (ActivityFiringAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_firing_ad, null, false, bindingComponent);
    }




    /**
     * Binds an already inflated view. The view should come from activity_firing_ad, since the
     * result is cast to this type.
     */
    public static ActivityFiringAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFiringAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFiringAdBinding)bind(bindingComponent, view, R.layout.activity_firing_ad);
    }
}
