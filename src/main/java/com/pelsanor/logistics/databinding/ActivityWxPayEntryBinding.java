/*
 * Gives typed entry points for the activity_wx_pay_entry layout: each inflate overload inflates it
 * and returns its binding, and each bind overload wraps a view tree that is already inflated. The
 * overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Both paths end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and their base-typed result is cast to this class.
 * No view fields are declared, so subclasses pass only the component, the root and the local field
 * count.
 */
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
 * activity_wx_pay_entry has no views with ids; only DataBinderMapperImpl names it.
 */
public abstract class ActivityWxPayEntryBinding extends ViewDataBinding {


    protected ActivityWxPayEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWxPayEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_pay_entry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the view unattached, and LayoutInflater
        // then ignores the root element's layout_ attributes.
        return (ActivityWxPayEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_pay_entry, null, false, bindingComponent);
    }

    public static ActivityWxPayEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWxPayEntryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityWxPayEntryBinding)bind(bindingComponent, view, R.layout.activity_wx_pay_entry);
    }
}
