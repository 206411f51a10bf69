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
 * activity_item_information has no views with ids; only DataBinderMapperImpl and the other-version
 * ItemInformationActivity (not built) name it.
 */
public abstract class ActivityItemInformationBinding extends ViewDataBinding {


    protected ActivityItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityItemInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityItemInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_information, null, false, bindingComponent);
    }

    public static ActivityItemInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityItemInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityItemInformationBinding)bind(bindingComponent, view, R.layout.activity_item_information);
    }
}
