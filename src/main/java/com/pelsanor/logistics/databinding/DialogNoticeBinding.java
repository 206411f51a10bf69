/*
 * Declares typed handles to the five views of the dialog_notice layout and the static methods that
 * inflate or bind that layout. Each inflate overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, which calls inflateInternal with
 * R.layout.dialog_notice. The bind pair works the same way for a view that is already inflated. A
 * concrete subclass finds the views and hands them to the protected constructor.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public abstract class DialogNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView colseIv;
    @NonNull
    public final TextView determineTv;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final TextView titleTv;
    protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView colseIv, TextView determineTv, TextView hintTv, LinearLayout linear,
        TextView titleTv) {
        // _localFieldCount sizes the table of observed fields; DialogNoticeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.colseIv = colseIv;
        this.determineTv = determineTv;
        this.hintTv = hintTv;
        this.linear = linear;
        this.titleTv = titleTv;
    }
    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the inflated view is returned detached and takes no layout
        // parameters from a parent.
        return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
    }
    public static DialogNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a dialog_notice layout; the result is cast to
        // this type.
        return (DialogNoticeBinding)bind(component, view, R.layout.dialog_notice);
    }
}
