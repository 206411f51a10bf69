/*
 * Exposes the two id-bearing views of activity_notice, a SlidingTabLayout and a ViewPager. It also
 * provides static factories that inflate that layout or wrap a view already inflated from it. Each
 * factory ends in the library's inflateInternal or bind with the activity_notice id and casts the
 * result. The returned object is the concrete subclass the library picks for that layout.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_notice: the tab strip and its pager.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout noticeTl;
    @NonNull
    public final ViewPager noticeVp;

    /**
     * Subclasses pass the tab strip, then the pager. The two differ in type, so swapping them
     * would not compile.
     */
    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout noticeTl
        , ViewPager noticeVp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeTl = noticeTl;
        this.noticeVp = noticeVp;
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return (ActivityNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, passing a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, null, false, bindingComponent);
    }

    public static ActivityNoticeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_notice. The cast assumes the library maps
        // that layout to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNoticeBinding)bind(bindingComponent, view, R.layout.activity_notice);
    }
}
