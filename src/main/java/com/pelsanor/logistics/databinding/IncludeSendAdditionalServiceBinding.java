/*
 * Exposes the six views with ids in include_send_additional_service as final fields: the
 * insured-amount row with its title and amount, the insurance list, and the policy text. None is
 * bound to data. Each inflate and bind overload resolves R.layout.include_send_additional_service
 * through ViewDataBinding, and the shorter overloads supply DataBindingUtil.getDefaultComponent().
 * IncludeSendAdditionalServiceBindingImpl fills the fields through the protected constructor.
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
 * Views with ids in include_send_additional_service: the insured-amount row, the list of
 * insurance choices and the insurance-policy link.
 */
public abstract class IncludeSendAdditionalServiceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout customInsuranceMoneyLl;
    @NonNull
    public final TextView insuranceMoneyTv;
    @NonNull
    public final TextView insurancePolicyTv;
    @NonNull
    public final TextView insuranceTitleTv;
    @NonNull
    public final LinearLayout insuredLl;
    @NonNull
    public final RecyclerView insuredRv;

    /**
     * The parameters are in alphabetical order of field name; the subclass casts its slots in that
     * order and passes 0 for _localFieldCount, since nothing is observed.
     */
    protected IncludeSendAdditionalServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout customInsuranceMoneyLl
        , TextView insuranceMoneyTv
        , TextView insurancePolicyTv
        , TextView insuranceTitleTv
        , LinearLayout insuredLl
        , RecyclerView insuredRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customInsuranceMoneyLl = customInsuranceMoneyLl;
        this.insuranceMoneyTv = insuranceMoneyTv;
        this.insurancePolicyTv = insurancePolicyTv;
        this.insuranceTitleTv = insuranceTitleTv;
        this.insuredLl = insuredLl;
        this.insuredRv = insuredRv;
    }

    @NonNull
    public static IncludeSendAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSendAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the view to that root; with false, the root
        // only supplies layout params.
        return ViewDataBinding.<IncludeSendAdditionalServiceBinding>inflateInternal(inflater, R.layout.include_send_additional_service, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeSendAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSendAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add getRoot() to a container.
        return ViewDataBinding.<IncludeSendAdditionalServiceBinding>inflateInternal(inflater, R.layout.include_send_additional_service, null, false, component);
    }

    public static IncludeSendAdditionalServiceBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated, for example from an include, instead of
        // inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeSendAdditionalServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only while this layout id maps to this binding class.
        return (IncludeSendAdditionalServiceBinding)bind(component, view, R.layout.include_send_additional_service);
    }
}
