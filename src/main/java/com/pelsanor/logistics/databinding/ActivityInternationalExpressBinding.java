/*
 * Holds the eight id'd views of activity_international_express, assigned once by a subclass
 * through the protected constructor, along with static factories that produce such a binding.
 * Inflating goes through ViewDataBinding.inflateInternal with the layout id, either into a given
 * parent or with a null parent and no attach. The overloads without a component argument use
 * DataBindingUtil's default component. The bind overloads attach a binding to a view tree that
 * already holds this layout.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_international_express: the scrolling header with the guide links,
 * the tab strip and its pager.
 */
public abstract class ActivityInternationalExpressBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView cityPriceTv;
    @NonNull
    public final ViewPager expressVp;
    @NonNull
    public final TextView getNewAddressTv;
    /**
     * The tab strip is a SlidingTabLayout from the FlycoTabLayout library, not a framework or
     * Material tab view.
     */
    @NonNull
    public final SlidingTabLayout orderCtl;
    @NonNull
    public final RelativeLayout secRl;
    @NonNull
    public final LinearLayout topViewLl;
    @NonNull
    public final TextView useGuideTv;

    protected ActivityInternationalExpressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , TextView cityPriceTv
        , ViewPager expressVp
        , TextView getNewAddressTv
        , SlidingTabLayout orderCtl
        , RelativeLayout secRl
        , LinearLayout topViewLl
        , TextView useGuideTv
    ) {
        // Super runs first with the component, the root and the observed-field count; the eight
        // final fields are then set and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cityPriceTv = cityPriceTv;
        this.expressVp = expressVp;
        this.getNewAddressTv = getNewAddressTv;
        this.orderCtl = orderCtl;
        this.secRl = secRl;
        this.topViewLl = topViewLl;
        this.useGuideTv = useGuideTv;
    }

    @NonNull
    public static ActivityInternationalExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInternationalExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInternationalExpressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_international_express, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInternationalExpressBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInternationalExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityInternationalExpressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_international_express, null, false, bindingComponent);
    }

    public static ActivityInternationalExpressBinding bind(@NonNull View view) {
        // Nothing is inflated; view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInternationalExpressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to this binding type.
        return (ActivityInternationalExpressBinding)bind(bindingComponent, view, R.layout.activity_international_express);
    }
}
