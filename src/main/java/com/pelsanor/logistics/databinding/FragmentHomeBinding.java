/*
 * Holds final, non-null references to the 23 views with ids in fragment_home and offers the static
 * factories that build a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home, using the generic form so no cast
 * is needed. The bind overload goes through the base lookup with the same id and casts the result.
 * Overloads without a component argument supply DataBindingUtil's default component. The
 * constructor is the only place the fields are set, so a subclass must pass every view in
 * alphabetical field order.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.CustomNestedScrollView;

/**
 * Views with ids in fragment_home: the pull-to-refresh scroll area with the header (search,
 * scan, notices, settings), the banner, the two tabs and the tab container, and the header
 * that fades in on scroll. The layout declares no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout actionBar;
    @NonNull
    public final LinearLayout appBarLl;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RelativeLayout bgRl;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SmartRefreshLayout interExpressSRL;
    /**
     * Typed only as View, so callers get the base View methods and nothing more.
     */
    @NonNull
    public final View interLine;
    @NonNull
    public final RelativeLayout interRl;
    @NonNull
    public final TextView interTv;
    /**
     * Typed as the app's own CustomNestedScrollView rather than a platform scroll view, so its
     * extra members are reachable through this field.
     */
    @NonNull
    public final CustomNestedScrollView nestedSV;
    @NonNull
    public final ImageView noticeIv;
    @NonNull
    public final ImageView noticeIv2;
    @NonNull
    public final ImageView redIv;
    @NonNull
    public final ImageView redIv2;
    @NonNull
    public final ImageView scanIv;
    @NonNull
    public final TextView searchTv;
    /**
     * Like interLine, typed only as View.
     */
    @NonNull
    public final View sendLine;
    @NonNull
    public final RelativeLayout sendRl;
    @NonNull
    public final TextView sendTv;
    @NonNull
    public final ImageView settingIv;
    @NonNull
    public final ImageView settingIv2;
    @NonNull
    public final LinearLayout tabBgLl;
    @NonNull
    public final LinearLayout topLl;

    /**
     * The 23 view parameters follow alphabetical field order, not their position in the layout. A
     * subclass that passes two views of the same type in swapped order would bind them to the
     * wrong fields without any error.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout actionBar
        , LinearLayout appBarLl
        , Banner banner
        , RelativeLayout bgRl
        , FrameLayout frameLayout
        , SmartRefreshLayout interExpressSRL
        , View interLine
        , RelativeLayout interRl
        , TextView interTv
        , CustomNestedScrollView nestedSV
        , ImageView noticeIv
        , ImageView noticeIv2
        , ImageView redIv
        , ImageView redIv2
        , ImageView scanIv
        , TextView searchTv
        , View sendLine
        , RelativeLayout sendRl
        , TextView sendTv
        , ImageView settingIv
        , ImageView settingIv2
        , LinearLayout tabBgLl
        , LinearLayout topLl
    ) {
        // The local field count is how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.appBarLl = appBarLl;
        this.banner = banner;
        this.bgRl = bgRl;
        this.frameLayout = frameLayout;
        this.interExpressSRL = interExpressSRL;
        this.interLine = interLine;
        this.interRl = interRl;
        this.interTv = interTv;
        this.nestedSV = nestedSV;
        this.noticeIv = noticeIv;
        this.noticeIv2 = noticeIv2;
        this.redIv = redIv;
        this.redIv2 = redIv2;
        this.scanIv = scanIv;
        this.searchTv = searchTv;
        this.sendLine = sendLine;
        this.sendRl = sendRl;
        this.sendTv = sendTv;
        this.settingIv = settingIv;
        this.settingIv2 = settingIv2;
        this.tabBgLl = tabBgLl;
        this.topLl = topLl;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return FragmentHomeBinding directly;
        // with attachToRoot true the inflated view is added to root.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false leave the view detached, so the caller must add binding.getRoot()
        // to a container.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_home, such as a fragment's existing root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which binding type to create; unlike inflate, this
        // path still casts the result.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
