/*
 * Holds typed references to the two id-bearing views of dialog_identity_check, a TextView and a
 * VerificationCodeEditText. It also offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_identity_check and casts the library's result to this
 * abstract type. The object returned is whatever concrete subclass the data binding library maps
 * to that layout.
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
import com.pelsanor.logistics.view.VerificationCodeEditText;

/**
 * Views with ids in dialog_identity_check: the hint and the code input.
 */
public abstract class DialogIdentityCheckBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTv;
    @NonNull
    public final VerificationCodeEditText verificationCodeVci;

    /**
     * Subclasses call this after locating the views. The references are final, so they stay fixed
     * for the life of the binding.
     */
    protected DialogIdentityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentTv
        , VerificationCodeEditText verificationCodeVci
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.verificationCodeVci = verificationCodeVci;
    }

    @NonNull
    public static DialogIdentityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated tree and, when attachToRoot is true,
        // also becomes its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogIdentityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogIdentityCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_identity_check, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogIdentityCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogIdentityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller has to attach the returned tree itself.
        return (DialogIdentityCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_identity_check, null, false, bindingComponent);
    }

    public static DialogIdentityCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIdentityCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of an inflated dialog_identity_check layout and reuses its
        // existing children instead of inflating new ones.
        return (DialogIdentityCheckBinding)bind(bindingComponent, view, R.layout.dialog_identity_check);
    }
}
