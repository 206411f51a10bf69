/*
 * Gives code a typed handle on the two TextViews at the foot of a dialog, cancelTv and confirmTv,
 * plus static factories that create or attach that handle. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.include_dialog_bottom, and each bind overload ends
 * in ViewDataBinding.bind with the same layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). IncludeDialogBottomBindingImpl supplies the view
 * references through the protected constructor.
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
 * Views with ids in include_dialog_bottom: the cancel and confirm buttons at the foot of a dialog.
 */
public abstract class IncludeDialogBottomBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView confirmTv;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * IncludeDialogBottomBindingImpl passes 0 because the layout binds nothing.
     */
    protected IncludeDialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , TextView confirmTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
    }

    @NonNull
    public static IncludeDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called
        // earlier, so the four-argument overload may receive null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.include_dialog_bottom maps to this binding class; if
        // it maps elsewhere, this line throws ClassCastException.
        return (IncludeDialogBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_dialog_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout params are not resolved
        // against any parent and nothing is attached; the caller adds getRoot() itself.
        return (IncludeDialogBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_dialog_bottom, null, false, bindingComponent);
    }

    /**
     * Attaches to a view tree that is already inflated, for example one brought in by an include,
     * instead of inflating a new one.
     */
    public static IncludeDialogBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeDialogBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeDialogBottomBinding)bind(bindingComponent, view, R.layout.include_dialog_bottom);
    }
}
