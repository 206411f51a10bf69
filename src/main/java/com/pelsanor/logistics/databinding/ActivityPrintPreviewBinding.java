package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * activity_print_preview has no views with ids; only DataBinderMapperImpl and the other-version
 * PrintPreviewActivity (not built) name it.
 */
public abstract class ActivityPrintPreviewBinding extends ViewDataBinding {


    protected ActivityPrintPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPrintPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPrintPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_preview, null, false, bindingComponent);
    }

    public static ActivityPrintPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrintPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPrintPreviewBinding)bind(bindingComponent, view, R.layout.activity_print_preview);
    }
}
