/*
 * Gives typed access to the views of dialog_collection_of_money: a confirm text, an amount edit
 * field and a close icon. Static factories inflate that layout or attach to a view already
 * inflated from it. Each passes the same layout id to ViewDataBinding and casts the result, and
 * the fields are fixed once the constructor returns.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in dialog_collection_of_money.
 */
public abstract class DialogCollectionOfMoneyBinding extends ViewDataBinding {

    @NonNull
    public final TextView determineTv;
    /**
     * An editable field whose text is not bound here, so callers read and write it directly.
     */
    @NonNull
    public final EditText moneyEt;
    @NonNull
    public final ImageView selectMoneyChannelColseIv;

    /**
     * Views arrive in field order: confirm text, edit field, then close icon.
     */
    protected DialogCollectionOfMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView determineTv
        , EditText moneyEt
        , ImageView selectMoneyChannelColseIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.determineTv = determineTv;
        this.moneyEt = moneyEt;
        this.selectMoneyChannelColseIv = selectMoneyChannelColseIv;
    }

    @NonNull
    public static DialogCollectionOfMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCollectionOfMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the tree joins root; with a null root,
        // nothing is attached.
        return (DialogCollectionOfMoneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_collection_of_money, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCollectionOfMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCollectionOfMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates a detached tree without a parent.
        return (DialogCollectionOfMoneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_collection_of_money, null, false, bindingComponent);
    }

    /**
     * Requires a view inflated from dialog_collection_of_money.
     */
    public static DialogCollectionOfMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCollectionOfMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCollectionOfMoneyBinding)bind(bindingComponent, view, R.layout.dialog_collection_of_money);
    }
}
