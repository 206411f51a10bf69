/*
 * Gives typed access to the four id-carrying views of activity_receipt_detail: three TextViews and
 * a FrameLayout. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated root
 * through ViewDataBinding.bind; all are keyed by R.layout.activity_receipt_detail. Overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent().
 * ActivityReceiptDetailBindingImpl calls the constructor with views taken from its mapBindings
 * array.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_receipt_detail.
 */
public abstract class ActivityReceiptDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView collectTv;
    @NonNull
    public final FrameLayout receiptFl;
    @NonNull
    public final TextView signTv;
    @NonNull
    public final TextView signTv2;

    /**
     * The parameters follow the field names in alphabetical order, so callers must pass receiptFl
     * second even though its slot in the subclass table is 4.
     */
    protected ActivityReceiptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView collectTv
        , FrameLayout receiptFl
        , TextView signTv
        , TextView signTv2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectTv = collectTv;
        this.receiptFl = receiptFl;
        this.signTv = signTv;
        this.signTv2 = signTv2;
    }

    @NonNull
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityReceiptDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root has no parent yet.
        return (ActivityReceiptDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_detail, null, false, bindingComponent);
    }

    public static ActivityReceiptDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReceiptDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityReceiptDetailBinding)bind(bindingComponent, view, R.layout.activity_receipt_detail);
    }
}
