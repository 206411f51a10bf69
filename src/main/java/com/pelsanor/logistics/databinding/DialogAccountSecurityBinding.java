/*
 * Holds the two views with ids in dialog_account_security, changePsd and linear, as final fields
 * that the constructor sets once. It also offers static inflate and bind factories that return the
 * binding for that layout. Factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. The views
 * themselves come from the subclass, which pulls them out of its mapped slot array.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in dialog_account_security.
 */
public abstract class DialogAccountSecurityBinding extends ViewDataBinding {

    @NonNull
    public final TextView changePsd;
    @NonNull
    public final LinearLayout linear;

    /**
     * The subclass passes slot 2 as changePsd and slot 1 as linear, so the argument order here and
     * the slot order there are kept in step by hand. Swapping the arguments makes a cast fail or
     * binds the wrong view.
     */
    protected DialogAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView changePsd
        , LinearLayout linear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePsd = changePsd;
        this.linear = linear;
    }

    @NonNull
    public static DialogAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogAccountSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_account_security, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the view is returned without a parent, for the
        // caller to attach.
        return (DialogAccountSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_account_security, null, false, bindingComponent);
    }

    public static DialogAccountSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAccountSecurityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogAccountSecurityBinding)bind(bindingComponent, view, R.layout.dialog_account_security);
    }
}
