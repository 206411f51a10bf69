/*
 * Gives typed access to the five id-bearing views of the verification code screen, plus static
 * factories that either inflate activity_verification_code or wrap a view already inflated from
 * it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls ViewDataBinding
 * with the layout id and casts the result to this type.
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
 * Views with ids in activity_verification_code.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {

    @NonNull
    public final TextView bottomHintTv;
    @NonNull
    public final TextView resendTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final VerificationCodeEditText verificationCodeVci;
    @NonNull
    public final TextView verifyPhoneTv;

    /**
     * Subclasses pass in the views they found in the layout and the count of observed fields. The
     * fields are final, so the set of views cannot change for the life of the binding.
     */
    protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bottomHintTv
        , TextView resendTv
        , TextView titleTv
        , VerificationCodeEditText verificationCodeVci
        , TextView verifyPhoneTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomHintTv = bottomHintTv;
        this.resendTv = resendTv;
        this.titleTv = titleTv;
        this.verificationCodeVci = verificationCodeVci;
        this.verifyPhoneTv = verifyPhoneTv;
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // LayoutInflater adds the inflated tree to root only when attachToRoot is true, and root
        // may be null only when attachToRoot is false.
        return (ActivityVerificationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view is not attached and its
        // layout params are not resolved against any container.
        return (ActivityVerificationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification_code, null, false, bindingComponent);
    }

    /**
     * The view should be the root of activity_verification_code, because the layout id passed on
     * from here is what selects the binding class.
     */
    public static ActivityVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityVerificationCodeBinding)bind(bindingComponent, view, R.layout.activity_verification_code);
    }
}
