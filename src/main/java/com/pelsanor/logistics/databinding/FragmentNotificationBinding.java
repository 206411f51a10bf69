/*
 * Defines the binding type for fragment_notification with two view fields, noticeRv and noticeSrl,
 * which are set once in the constructor. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Both
 * paths cast the library result to this type, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views with ids in fragment_notification.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView noticeRv;
    @NonNull
    public final SmartRefreshLayout noticeSrl;

    /**
     * _localFieldCount is the number of observable fields the base class reserves for the
     * subclass.
     */
    protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView noticeRv
        , SmartRefreshLayout noticeSrl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeRv = noticeRv;
        this.noticeSrl = noticeSrl;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, null, false, bindingComponent);
    }

    /**
     * view must be the root of an already inflated fragment_notification layout.
     */
    public static FragmentNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNotificationBinding)bind(bindingComponent, view, R.layout.fragment_notification);
    }
}
