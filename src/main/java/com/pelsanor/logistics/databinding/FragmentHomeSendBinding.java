/*
 * Abstract typed handle for fragment_home_send that holds a final public reference to each of its
 * 14 views with ids. A concrete subclass passes the views to the protected constructor in
 * alphabetical parameter order, and they are stored as given. The static inflate overloads build
 * the tree from R.layout.fragment_home_send, and the bind overloads wrap a tree that already
 * exists. All of them go through ViewDataBinding and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.AutoHeightViewPager;

/**
 * Views with ids in fragment_home_send (all three language variants have the same views): the
 * send banners, the function-button pager, the statistics grid and the sent / received tabs
 * with their list container. The layout declares no variables.
 */
public abstract class FragmentHomeSendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView batchShippingAssetIv;
    /**
     * Typed as AutoHeightViewPager, so the layout element with this id must be that class or a
     * subclass, or the cast in the concrete binding fails.
     */
    @NonNull
    public final AutoHeightViewPager buttonVp;
    @NonNull
    public final RelativeLayout dataRl;
    /**
     * The binding sets no adapter or layout manager on this list; callers must supply both before
     * any rows appear.
     */
    @NonNull
    public final RecyclerView dataRv;
    /**
     * A container with no children added by this binding; whatever it hosts is placed there by the
     * caller.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView sendExpressAssetIv;
    /**
     * Typed only as View, like tabTwoLine, so any view class fits without a narrower cast.
     */
    @NonNull
    public final View tabOneLine;
    @NonNull
    public final LinearLayout tabOneLl;
    @NonNull
    public final TextView tabOneTv;
    @NonNull
    public final View tabTwoLine;
    @NonNull
    public final LinearLayout tabTwoLl;
    @NonNull
    public final TextView tabTwoTv;
    @NonNull
    public final ImageView userSendAssetIv;
    @NonNull
    public final LinearLayout vipSendLl;

    /**
     * Parameters run alphabetically from batchShippingAssetIv to vipSendLl, the same order as the
     * fields. The superclass constructor runs first with the root and the observable-field count,
     * and each view is then stored unchanged.
     */
    protected FragmentHomeSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView batchShippingAssetIv
        , AutoHeightViewPager buttonVp
        , RelativeLayout dataRl
        , RecyclerView dataRv
        , FrameLayout frameLayout
        , ImageView sendExpressAssetIv
        , View tabOneLine
        , LinearLayout tabOneLl
        , TextView tabOneTv
        , View tabTwoLine
        , LinearLayout tabTwoLl
        , TextView tabTwoTv
        , ImageView userSendAssetIv
        , LinearLayout vipSendLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batchShippingAssetIv = batchShippingAssetIv;
        this.buttonVp = buttonVp;
        this.dataRl = dataRl;
        this.dataRv = dataRv;
        this.frameLayout = frameLayout;
        this.sendExpressAssetIv = sendExpressAssetIv;
        this.tabOneLine = tabOneLine;
        this.tabOneLl = tabOneLl;
        this.tabOneTv = tabOneTv;
        this.tabTwoLine = tabTwoLine;
        this.tabTwoLl = tabTwoLl;
        this.tabTwoTv = tabTwoTv;
        this.userSendAssetIv = userSendAssetIv;
        this.vipSendLl = vipSendLl;
    }

    @NonNull
    public static FragmentHomeSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies the default component in place of the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root when attachToRoot is true; otherwise root only supplies layout
        // params, and the returned tree stays detached.
        return ViewDataBinding.<FragmentHomeSendBinding>inflateInternal(inflater, R.layout.fragment_home_send, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so LayoutInflater ignores the root
        // element's layout params and the result is unattached.
        return ViewDataBinding.<FragmentHomeSendBinding>inflateInternal(inflater, R.layout.fragment_home_send, null, false, component);
    }

    public static FragmentHomeSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeSendBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_home_send. The layout id lets the library pick the
        // matching concrete binding, and the cast narrows the result to this type.
        return (FragmentHomeSendBinding)bind(component, view, R.layout.fragment_home_send);
    }
}
