/*
 * Holds typed references to the two action buttons of the dialog_clear_history layout, with static
 * factories that inflate that layout or attach to a view already inflated from it. All factories
 * resolve to the same layout id. The overloads without a component forward with DataBindingUtil's
 * default component.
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
 * Views with ids in dialog_clear_history: the cancel and delete buttons.
 */
public abstract class DialogClearHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView deleteTv;

    /**
     * Receives the two views in the order cancel, then delete, after the subclass has mapped them.
     */
    protected DialogClearHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , TextView deleteTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.deleteTv = deleteTv;
    }

    @NonNull
    public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the tree is added to root; with a null root,
        // nothing is attached.
        return ViewDataBinding.<DialogClearHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_history, root, attachToRoot, component);
    }

    @NonNull
    public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree, and no parent is used for its layout params.
        return ViewDataBinding.<DialogClearHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_history, null, false, component);
    }

    /**
     * The view should come from dialog_clear_history; the result is cast to this type.
     */
    public static DialogClearHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogClearHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogClearHistoryBinding)bind(component, view, R.layout.dialog_clear_history);
    }
}
