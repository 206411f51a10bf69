/*
 * Declares the views of dialog_insured_amount that carry ids: four plain views plus includeBottom,
 * the binding of the included include_dialog_bottom layout. It also provides static factories that
 * build an instance from a LayoutInflater or from an existing root view. The non-deprecated
 * factories pass the library's default component to their deprecated counterparts. Those hand the
 * layout id to ViewDataBinding and cast the result to this type.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in dialog_insured_amount: the amount input, its hints and the bottom buttons.
 */
public abstract class DialogInsuredAmountBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTv;
    /**
     * This is a nested binding rather than a view, so the bottom bar's views are reached through
     * its own fields, and its pending bindings run as part of this binding's pass.
     */
    @NonNull
    public final IncludeDialogBottomBinding includeBottom;
    @NonNull
    public final TextView insuredMoneyTv;
    @NonNull
    public final EditText moneyEt;
    @NonNull
    public final TextView topTv;

    /**
     * _localFieldCount tells the base class how many observed slots to reserve; the concrete
     * subclass passes 1 here, for the included binding.
     */
    protected DialogInsuredAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentTv
        , IncludeDialogBottomBinding includeBottom
        , TextView insuredMoneyTv
        , EditText moneyEt
        , TextView topTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.includeBottom = includeBottom;
        this.insuredMoneyTv = insuredMoneyTv;
        this.moneyEt = moneyEt;
        this.topTv = topTv;
    }

    @NonNull
    public static DialogInsuredAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInsuredAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogInsuredAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_insured_amount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogInsuredAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInsuredAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns an unattached tree whose root has no parent yet.
        return (DialogInsuredAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_insured_amount, null, false, bindingComponent);
    }

    public static DialogInsuredAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInsuredAmountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wrapping an existing view reuses its children instead of inflating new ones.
        return (DialogInsuredAmountBinding)bind(bindingComponent, view, R.layout.dialog_insured_amount);
    }
}
