/*
 * Exposes the six id-bearing views of activity_language as final fields: three ImageViews and
 * three LinearLayouts, paired by the en, my and zh prefixes. No variables are declared, so nothing
 * here observes data. The inflate methods build a new tree from the layout, bind wraps an existing
 * one, and each casts the result to this type.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_language: one row and tick per language.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView enIv;
    @NonNull
    public final LinearLayout enLl;
    @NonNull
    public final ImageView myIv;
    @NonNull
    public final LinearLayout myLl;
    @NonNull
    public final ImageView zhIv;
    @NonNull
    public final LinearLayout zhLl;

    /**
     * Each view arrives already located by the subclass, and the fields stay fixed after this
     * point.
     */
    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView enIv
        , LinearLayout enLl
        , ImageView myIv
        , LinearLayout myLl
        , ImageView zhIv
        , LinearLayout zhLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enIv = enIv;
        this.enLl = enLl;
        this.myIv = myIv;
        this.myLl = myLl;
        this.zhIv = zhIv;
        this.zhLl = zhLl;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters for the new tree.
        return (ActivityLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the new root is returned unattached and without parent layout
        // parameters.
        return (ActivityLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_language, null, false, bindingComponent);
    }

    public static ActivityLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of a tree inflated from activity_language.
        return (ActivityLanguageBinding)bind(bindingComponent, view, R.layout.activity_language);
    }
}
