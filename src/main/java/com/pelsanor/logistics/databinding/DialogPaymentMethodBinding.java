/*
 * Declares typed fields for the seven id-bearing parts of dialog_payment_method (six views plus
 * the included bottom-bar binding) and the static ways to create or attach a binding for that
 * layout. Every inflate and bind variant funnels into a call that names
 * R.layout.dialog_payment_method and casts the result. Variants without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor stores what
 * DialogPaymentMethodBindingImpl has cast out of its slot array, taking the fields in alphabetical
 * order.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in dialog_payment_method: the three payment options, the hint and the bottom
 * buttons.
 */
public abstract class DialogPaymentMethodBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountTv;
    @NonNull
    public final TextView contentTv;
    /**
     * The included bottom bar is reached through its own binding, not a view, so its views sit one
     * level down.
     */
    @NonNull
    public final IncludeDialogBottomBinding includeBottom;
    @NonNull
    public final TextView receivePayTv;
    /**
     * The field name is the camel-cased form of the select_money_channel_close_iv id, which the
     * Impl maps to slot 3.
     */
    @NonNull
    public final ImageView selectMoneyChannelCloseIv;
    @NonNull
    public final TextView sendPayTv;
    @NonNull
    public final TextView titleTv;

    /**
     * Parameters run in field order, not slot order. For instance, accountTv is the first
     * parameter but arrives from slot 6 of the Impl's array.
     */
    protected DialogPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountTv
        , TextView contentTv
        , IncludeDialogBottomBinding includeBottom
        , TextView receivePayTv
        , ImageView selectMoneyChannelCloseIv
        , TextView sendPayTv
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTv = accountTv;
        this.contentTv = contentTv;
        this.includeBottom = includeBottom;
        this.receivePayTv = receivePayTv;
        this.selectMoneyChannelCloseIv = selectMoneyChannelCloseIv;
        this.sendPayTv = sendPayTv;
        this.titleTv = titleTv;
    }

    /**
     * attachToRoot true adds the new view to root; false only borrows root's layout parameters.
     */
    @NonNull
    public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_method, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent at all: the view is returned detached and without parent layout parameters.
     */
    @NonNull
    public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_method, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from dialog_payment_method; uses the default component.
     */
    public static DialogPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPaymentMethodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogPaymentMethodBinding)bind(bindingComponent, view, R.layout.dialog_payment_method);
    }
}
