/*
 * Gives typed access to the change-url dialog's three text views, held in final fields that the
 * constructor sets once. Static inflate overloads create the layout through inflateInternal with
 * R.layout.dialog_change_url. The bind overloads wrap an existing view using the same layout id.
 * Overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts.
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
 * Views with ids in dialog_change_url: one button per server.
 */
public abstract class DialogChangeUrlBinding extends ViewDataBinding {

    @NonNull
    public final TextView debugTv;
    @NonNull
    public final TextView preTv;
    @NonNull
    public final TextView releaseTv;

    /**
     * Views arrive already cast by the subclass, in debugTv, preTv, releaseTv order, matching the
     * order the fields are declared.
     */
    protected DialogChangeUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView debugTv
        , TextView preTv
        , TextView releaseTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugTv = debugTv;
        this.preTv = preTv;
        this.releaseTv = releaseTv;
    }

    @NonNull
    public static DialogChangeUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChangeUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogChangeUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_url, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogChangeUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChangeUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false, so the returned root is not attached to any
        // container.
        return (DialogChangeUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_url, null, false, bindingComponent);
    }

    public static DialogChangeUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChangeUrlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if view came from dialog_change_url.
        return (DialogChangeUrlBinding)bind(bindingComponent, view, R.layout.dialog_change_url);
    }
}
