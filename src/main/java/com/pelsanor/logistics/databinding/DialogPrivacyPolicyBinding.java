/*
 * Binds the dialog_privacy_policy layout to three typed fields: the Buttons agreeTv and cancelTv,
 * and the TextView privacyTv. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.dialog_privacy_policy, and the component-free ones supply DataBindingUtil's default
 * component. DialogPrivacyPolicyBindingImpl calls the protected constructor with the views it maps
 * from the inflated tree.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {
    /**
     * Declared as Button despite the Tv suffix, so callers get Button methods on agreeTv and
     * cancelTv.
     */
    @NonNull
    public final Button agreeTv;

    @NonNull
    public final Button cancelTv;

    @NonNull
    public final TextView privacyTv;

    protected DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button agreeTv, Button cancelTv, TextView privacyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeTv = agreeTv;
        this.cancelTv = cancelTv;
        this.privacyTv = privacyTv;
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit-component overloads are marked deprecated; new callers use the forms that
        // fetch DataBindingUtil's default component.
        return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, null, false, component);
    }

    public static DialogPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view already inflated from dialog_privacy_policy, which the cast
        // assumes.
        return (DialogPrivacyPolicyBinding)bind(component, view, R.layout.dialog_privacy_policy);
    }
}
