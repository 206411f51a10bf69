/*
 * Gives typed access to the views of dialog_contact_us_three: three row containers, one per
 * contact channel, and a cancel text. Static factories inflate the layout or attach to an already
 * inflated view. All of them go through ViewDataBinding with the same layout id and cast the
 * result, and the four fields are set once in the constructor.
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
 * Views with ids in dialog_contact_us_three: one row per contact channel and cancel.
 */
public abstract class DialogContactUsThreeBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final LinearLayout messengerLl;
    @NonNull
    public final LinearLayout viberLl;
    @NonNull
    public final LinearLayout wechatLl;

    /**
     * Parameters come in field order: the cancel text, then the three rows.
     */
    protected DialogContactUsThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , LinearLayout messengerLl
        , LinearLayout viberLl
        , LinearLayout wechatLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.messengerLl = messengerLl;
        this.viberLl = viberLl;
        this.wechatLl = wechatLl;
    }

    @NonNull
    public static DialogContactUsThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogContactUsThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogContactUsThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact_us_three, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogContactUsThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogContactUsThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns an unattached tree with no parent.
        return (DialogContactUsThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact_us_three, null, false, bindingComponent);
    }

    /**
     * Requires a view inflated from dialog_contact_us_three.
     */
    public static DialogContactUsThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogContactUsThreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogContactUsThreeBinding)bind(bindingComponent, view, R.layout.dialog_contact_us_three);
    }
}
