/*
 * Exposes typed references to the views of the dialog_choose_package layout, along with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, so callers
 * receive the concrete subclass that call builds. The fields are set once in the constructor and
 * do not change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

/**
 * Views of dialog_choose_package: the intro text, the package list and the shared bottom
 * confirm / cancel bar.
 */
public abstract class DialogChoosePackageBinding extends ViewDataBinding {

    @NonNull
    public final TextView buyPackageIntroTv;
    /**
     * This is a nested binding for the bottom bar, not a plain view; the bar's own views are
     * reached through it.
     */
    @NonNull
    public final IncludeDialogBottomBinding includeBottom;
    @NonNull
    public final RecyclerView packageRv;

    /**
     * Subclasses pass the views in this order after mapping them from the inflated tree.
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected DialogChoosePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buyPackageIntroTv
        , IncludeDialogBottomBinding includeBottom
        , RecyclerView packageRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyPackageIntroTv = buyPackageIntroTv;
        this.includeBottom = includeBottom;
        this.packageRv = packageRv;
    }

    @NonNull
    public static DialogChoosePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChoosePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChoosePackageBinding>inflateInternal(inflater, R.layout.dialog_choose_package, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChoosePackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChoosePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, and its layout params
        // are not resolved against any parent.
        return ViewDataBinding.<DialogChoosePackageBinding>inflateInternal(inflater, R.layout.dialog_choose_package, null, false, component);
    }

    /**
     * Expects a view whose tree came from dialog_choose_package; the default component is supplied
     * as in inflate.
     */
    public static DialogChoosePackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChoosePackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogChoosePackageBinding)bind(component, view, R.layout.dialog_choose_package);
    }
}
