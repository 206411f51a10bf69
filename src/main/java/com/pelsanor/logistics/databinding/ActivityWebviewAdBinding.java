/*
 * Gives typed handles to the action bar and the web page container of activity_webview_ad, with
 * static factories that inflate that layout or wrap a view already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding.inflateInternal or bind, and cast the
 * result to this type.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_webview_ad: the action bar and the container of the web page.
 */
public abstract class ActivityWebviewAdBinding extends ViewDataBinding {

    /**
     * Held only as a RelativeLayout; the action bar's own children are not given fields here.
     */
    @NonNull
    public final RelativeLayout includeActionBar;
    /**
     * Exposed as a LinearLayout container; this class declares no WebView field of its own.
     */
    @NonNull
    public final LinearLayout webLl;

    protected ActivityWebviewAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout includeActionBar
        , LinearLayout webLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeActionBar = includeActionBar;
        this.webLl = webLl;
    }

    @NonNull
    public static ActivityWebviewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // LayoutInflater adds the inflated tree to root only when attachToRoot is true, and root
        // may be null only when it is false.
        return (ActivityWebviewAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview_ad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebviewAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is not attached and its layout params are not
        // resolved against a container.
        return (ActivityWebviewAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview_ad, null, false, bindingComponent);
    }

    public static ActivityWebviewAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebviewAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of activity_webview_ad, since this layout id selects the
        // binding class.
        return (ActivityWebviewAdBinding)bind(bindingComponent, view, R.layout.activity_webview_ad);
    }
}
