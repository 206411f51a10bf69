/*
 * Declares the view fields of the activity_guide layout, which are a ViewPager, its
 * ViewPagerIndicator, the language views, the skip text and a top bar, together with the inflate
 * and bind entry points. As in the other binding classes, the overloads without a component use
 * DataBindingUtil's default component and cast the result of inflateInternal or bind to this type.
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
import androidx.viewpager.widget.ViewPager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.ViewPagerIndicator;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    public final ImageView languageIv;
    @NonNull
    public final LinearLayout languageLl;
    @NonNull
    public final TextView skipTv;
    @NonNull
    public final LinearLayout topLl;
    @NonNull
    public final ViewPager vp;

    /**
     * The view arguments must follow the order given here. The subclass passes them by slot
     * number, for example vp from slot 5.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPagerIndicator indicator
        , ImageView languageIv
        , LinearLayout languageLl
        , TextView skipTv
        , LinearLayout topLl
        , ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.languageIv = languageIv;
        this.languageLl = languageLl;
        this.skipTv = skipTv;
        this.topLl = topLl;
        this.vp = vp;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. attachToRoot decides whether the inflated view is added to it.
        return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the guide layout with no parent.
        return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false, bindingComponent);
    }




    /**
     * Binds an already inflated view. The view should come from activity_guide, since the result
     * is cast to this type.
     */
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the layout id of the guide.
        return (ActivityGuideBinding)bind(bindingComponent, view, R.layout.activity_guide);
    }
}
