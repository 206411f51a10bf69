/*
 * Holds references to the three id-bearing views of dialog_mail_requirement, two TextViews and a
 * LinearLayout. It also provides static factories that inflate that layout or bind an existing
 * root view. All factories end in ViewDataBinding with R.layout.dialog_mail_requirement and cast
 * the result to this abstract type. The non-deprecated factories supply the library's default
 * component first.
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
 * Views with ids in dialog_mail_requirement: the page container and the two buttons.
 */
public abstract class DialogMailRequirementBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreeTv;
    @NonNull
    public final TextView disagreeTv;
    /**
     * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
     * subclass of it.
     */
    @NonNull
    public final LinearLayout webLl;

    /**
     * The fields are assigned once here and stay fixed for the binding's lifetime.
     */
    protected DialogMailRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreeTv
        , TextView disagreeTv
        , LinearLayout webLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeTv = agreeTv;
        this.disagreeTv = disagreeTv;
        this.webLl = webLl;
    }

    @NonNull
    public static DialogMailRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMailRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogMailRequirementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mail_requirement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMailRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMailRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must attach the returned tree, for example as a
        // dialog's content view.
        return (DialogMailRequirementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mail_requirement, null, false, bindingComponent);
    }

    public static DialogMailRequirementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMailRequirementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogMailRequirementBinding)bind(bindingComponent, view, R.layout.dialog_mail_requirement);
    }
}
