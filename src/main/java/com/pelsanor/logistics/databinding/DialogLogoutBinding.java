/*
 * Exposes the two TextViews of dialog_logout that carry ids. It also provides static factories
 * that inflate that layout or bind a view already inflated from it. The factories that take no
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those pass
 * R.layout.dialog_logout to ViewDataBinding and cast the result to this type.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in dialog_logout.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView logoutTv;

    /**
     * The argument order is cancelTv then logoutTv; the subclass maps them from slots 2 and 1
     * respectively.
     */
    protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , TextView logoutTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.logoutTv = logoutTv;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters for the new tree and receives it as a child when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, null, false, bindingComponent);
    }

    public static DialogLogoutBinding bind(@NonNull View view) {
        // Reuses the views already in the tree; view should be the root of an inflated
        // dialog_logout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogLogoutBinding)bind(bindingComponent, view, R.layout.dialog_logout);
    }
}
