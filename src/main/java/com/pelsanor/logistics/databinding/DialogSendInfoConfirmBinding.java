/*
 * Declares typed fields for the six TextViews with ids in dialog_send_info_confirm and the static
 * ways to inflate or attach a binding for that layout. The inflate variants call inflateInternal
 * with an explicit type argument instead of a cast, while the deprecated bind variant still casts.
 * Variants without a component use DataBindingUtil.getDefaultComponent(). The constructor stores
 * the views DialogSendInfoConfirmBindingImpl cast from its slot array, in alphabetical field
 * order.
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
 * Views with ids in dialog_send_info_confirm: the weight and volume lines and the back /
 * confirm buttons.
 */
public abstract class DialogSendInfoConfirmBinding extends ViewDataBinding {

    /**
     * The Impl casts every slot from 1 to 6 to TextView. If the layout's view at one of these ids
     * stops being a TextView, that cast throws ClassCastException.
     */
    @NonNull
    public final TextView backTv;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final TextView numTv;
    @NonNull
    public final TextView volumeTitleTv;
    @NonNull
    public final TextView weightTitleTv;
    @NonNull
    public final TextView weightTv;

    /**
     * Parameters come in field order: the Impl passes backTv from slot 5 first and weightTv from
     * slot 2 last.
     */
    protected DialogSendInfoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backTv
        , TextView confirmTv
        , TextView numTv
        , TextView volumeTitleTv
        , TextView weightTitleTv
        , TextView weightTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTv = backTv;
        this.confirmTv = confirmTv;
        this.numTv = numTv;
        this.volumeTitleTv = volumeTitleTv;
        this.weightTitleTv = weightTitleTv;
        this.weightTv = weightTv;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the view is also added to
     * it.
     */
    @NonNull
    public static DialogSendInfoConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendInfoConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument lets inflateInternal return this type directly; the check still
        // happens as a cast at run time.
        return ViewDataBinding.<DialogSendInfoConfirmBinding>inflateInternal(inflater, R.layout.dialog_send_info_confirm, root, attachToRoot, component);
    }

    /**
     * Null parent, not attached: the view comes back with no parent.
     */
    @NonNull
    public static DialogSendInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendInfoConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSendInfoConfirmBinding>inflateInternal(inflater, R.layout.dialog_send_info_confirm, null, false, component);
    }

    /**
     * For a view already inflated from dialog_send_info_confirm, using the default component.
     */
    public static DialogSendInfoConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSendInfoConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSendInfoConfirmBinding)bind(component, view, R.layout.dialog_send_info_confirm);
    }
}
