/*
 * Exposes the three id-carrying TextViews of activity_privacy_dialog as public final fields and
 * provides static inflate and bind helpers for that layout. The overloads without a component
 * delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those in turn call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_privacy_dialog
 * and cast the result. ActivityPrivacyDialogBindingImpl is the subclass that supplies the views to
 * the constructor.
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
 * Views with ids in activity_privacy_dialog.
 */
public abstract class ActivityPrivacyDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView disagreeTv;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final TextView privacyPolicyTv;

    /**
     * Stores the views the subclass found. The fields are final, so they cannot be swapped for
     * other views later.
     */
    protected ActivityPrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView disagreeTv
        , TextView okTv
        , TextView privacyPolicyTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disagreeTv = disagreeTv;
        this.okTv = okTv;
        this.privacyPolicyTv = privacyPolicyTv;
    }

    @NonNull
    public static ActivityPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the object built for this layout id is not an
        // ActivityPrivacyDialogBinding.
        return (ActivityPrivacyDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPrivacyDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_dialog, null, false, bindingComponent);
    }

    public static ActivityPrivacyDialogBinding bind(@NonNull View view) {
        // The view passed in should be the root of an inflated activity_privacy_dialog layout,
        // since the lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrivacyDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPrivacyDialogBinding)bind(bindingComponent, view, R.layout.activity_privacy_dialog);
    }
}
