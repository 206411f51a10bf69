/*
 * Exposes the single confirm text view of dialog_cod_upgrade, along with static factories that
 * inflate that layout or bind a view already inflated from it. Results of inflateInternal and bind
 * are cast to this type, so the layout id must belong to this binding.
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
 * Views with ids in dialog_cod_upgrade.
 */
public abstract class DialogCodUpgradeBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmTv;

    /**
     * Takes the one view with an id after the subclass has mapped it.
     */
    protected DialogCodUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
    }

    @NonNull
    public static DialogCodUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCodUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCodUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cod_upgrade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCodUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCodUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a tree with no parent that is not attached.
        return (DialogCodUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cod_upgrade, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from dialog_cod_upgrade.
     */
    public static DialogCodUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCodUpgradeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCodUpgradeBinding)bind(bindingComponent, view, R.layout.dialog_cod_upgrade);
    }
}
