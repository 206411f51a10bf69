/*
 * Exposes the two views with ids in dialog_order_share_channel, cancelTv and channelRv, along with
 * inflate and bind helpers. A subclass constructor passes both views to this constructor, which
 * stores them in final fields. Each overload without a component adds DataBindingUtil's default
 * one, then ViewDataBinding builds the binding for R.layout.dialog_order_share_channel and it is
 * cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

/**
 * Views with ids in dialog_order_share_channel.
 */
public abstract class DialogOrderShareChannelBinding extends ViewDataBinding {

    /**
     * Cancel text view; no click handling is set here.
     */
    @NonNull
    public final TextView cancelTv;
    /**
     * List of share channels; the class supplies no adapter or items for it.
     */
    @NonNull
    public final RecyclerView channelRv;

    /**
     * Views are passed in field order, cancelTv first.
     */
    protected DialogOrderShareChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , RecyclerView channelRv
    ) {
        // Forwards the local field count; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.channelRv = channelRv;
    }

    @NonNull
    public static DialogOrderShareChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and reuses the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOrderShareChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root and casts the resulting binding.
        return (DialogOrderShareChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_share_channel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogOrderShareChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOrderShareChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach return a detached view tree.
        return (DialogOrderShareChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_share_channel, null, false, bindingComponent);
    }

    public static DialogOrderShareChannelBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOrderShareChannelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout.
        return (DialogOrderShareChannelBinding)bind(bindingComponent, view, R.layout.dialog_order_share_channel);
    }
}
