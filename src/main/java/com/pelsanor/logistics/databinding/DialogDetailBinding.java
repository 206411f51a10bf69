/*
 * Gives typed access to the views of dialog_detail: an amount list, a divider, two row containers
 * and two texts for collected money. Static factories inflate the layout or bind to an already
 * inflated view. All of them use the same layout id with ViewDataBinding and cast the result, and
 * the six fields are fixed once the constructor has run.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

/**
 * Views with ids in dialog_detail, the freight breakdown of DetailDialog.
 */
public abstract class DialogDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView amountRV;

    @NonNull
    public final LinearLayout collectionOfMoneyLl;

    @NonNull
    public final TextView collectionOfMoneyTv;

    @NonNull
    public final TextView collectionTv;

    @NonNull
    public final LinearLayout moneyLl;

    /**
     * A plain View, so only the generic View methods are available on it.
     */
    @NonNull
    public final View splitLineV;

    /**
     * Parameters follow field order, which the subclass matches by reading its slots out of
     * sequence.
     */
    protected DialogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView amountRV
        , LinearLayout collectionOfMoneyLl
        , TextView collectionOfMoneyTv
        , TextView collectionTv
        , LinearLayout moneyLl
        , View splitLineV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountRV = amountRV;
        this.collectionOfMoneyLl = collectionOfMoneyLl;
        this.collectionOfMoneyTv = collectionOfMoneyTv;
        this.collectionTv = collectionTv;
        this.moneyLl = moneyLl;
        this.splitLineV = splitLineV;
    }

    @NonNull
    public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates a detached tree: no parent, not attached.
        return (DialogDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_detail, null, false, bindingComponent);
    }

    /**
     * Requires a view inflated from dialog_detail.
     */
    public static DialogDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogDetailBinding)bind(bindingComponent, view, R.layout.dialog_detail);
    }
}
