/*
 * Holds the four id'd views of dialog_version, three TextViews and a MaxHeightNestedScrollView, as
 * final fields, and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_version and casts the result to
 * this type; the overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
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
import com.pelsanor.logistics.view.MaxHeightNestedScrollView;

/**
 * Views with ids in dialog_version.
 */
public abstract class DialogVersionBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTv;
    /**
     * Declared as the app's MaxHeightNestedScrollView, so the view with this id must be of that
     * class or the subclass's cast fails.
     */
    @NonNull
    public final MaxHeightNestedScrollView scrollView;
    @NonNull
    public final TextView updateTv;
    @NonNull
    public final TextView versionContentTv;

    /**
     * Arguments follow name order: cancelTv, scrollView, updateTv, versionContentTv; three of them
     * are TextViews, so the subclass must keep this order or calls on those fields would reach the
     * wrong view.
     */
    protected DialogVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , MaxHeightNestedScrollView scrollView
        , TextView updateTv
        , TextView versionContentTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.scrollView = scrollView;
        this.updateTv = updateTv;
        this.versionContentTv = versionContentTv;
    }

    @NonNull
    public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogVersionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_version, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogVersionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_version, null, false, bindingComponent);
    }

    public static DialogVersionBinding bind(@NonNull View view) {
        // Binds to an already inflated dialog_version view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVersionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogVersionBinding)bind(bindingComponent, view, R.layout.dialog_version);
    }
}
