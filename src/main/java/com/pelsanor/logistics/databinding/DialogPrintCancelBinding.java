/*
 * Exposes typed references to the two text views of the dialog_print_cancel layout, plus static
 * factories that create or attach a binding for it. Every inflate and bind overload funnels into
 * ViewDataBinding with R.layout.dialog_print_cancel, and the shorter overloads supply
 * DataBindingUtil's default component. DialogPrintCancelBindingImpl fills the fields through the
 * protected constructor.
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

public abstract class DialogPrintCancelBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView determineTv;

    /**
     * Subclasses must pass the views in parameter order, cancelTv then determineTv, since each is
     * assigned as given to a final field.
     */
    protected DialogPrintCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelTv, TextView determineTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.determineTv = determineTv;
    }

    @NonNull
    public static DialogPrintCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrintCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPrintCancelBinding>inflateInternal(inflater, R.layout.dialog_print_cancel, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrintCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrintCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<DialogPrintCancelBinding>inflateInternal(inflater, R.layout.dialog_print_cancel, null, false, component);
    }

    public static DialogPrintCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrintCancelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_print_cancel, and the cast relies on that
        // layout id resolving to this binding type.
        return (DialogPrintCancelBinding)bind(component, view, R.layout.dialog_print_cancel);
    }
}
