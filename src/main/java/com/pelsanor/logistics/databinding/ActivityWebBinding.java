/*
 * Exposes the one WebView of activity_web, with factories that inflate that layout or bind a view
 * already inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated forms, which pass the layout
 * id to ViewDataBinding.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_web.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    /**
     * The only view with an id that this binding tracks; nothing in this class configures it or
     * loads a page into it.
     */
    @NonNull
    public final WebView webView;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // LayoutInflater attaches the tree to root only when attachToRoot is true, and root may be
        // null only when it is false.
        return (ActivityWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of activity_web, since that layout id selects the binding class.
        return (ActivityWebBinding)bind(bindingComponent, view, R.layout.activity_web);
    }
}
