/*
 * Holds typed references to the five views of the copy-and-share dialog layout and offers static
 * ways to get them. Callers can either inflate dialog_copy_and_share or attach to a view already
 * inflated from it. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component, and those twins call ViewDataBinding's inflateInternal
 * or bind and cast the result to this type. The fields are set once, by a subclass constructor,
 * and stay fixed for the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public abstract class DialogCopyAndShareBinding extends ViewDataBinding {

    //region Fields
    @NonNull
    public final RecyclerView channelRv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final LinearLayout contentLl;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView titleTv;


    //endregion

    protected DialogCopyAndShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView channelRv
        , ImageView closeIv
        , LinearLayout contentLl
        , View lineView
        , TextView titleTv
    ) {
        // The local field count tells the base how many observable slots a subclass tracks; the
        // concrete class here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.channelRv = channelRv;
        this.closeIv = closeIv;
        this.contentLl = contentLl;
        this.lineView = lineView;
        this.titleTv = titleTv;

    }
    //region Binding Inflate Methods
    @NonNull
    public static DialogCopyAndShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCopyAndShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged, so with attachToRoot true the new
        // tree is added under root.
        return (DialogCopyAndShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_copy_and_share, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCopyAndShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCopyAndShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller gets a detached tree and must add it
        // somewhere.
        return (DialogCopyAndShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_copy_and_share, null, false, component);
    }
    public static DialogCopyAndShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static DialogCopyAndShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike the inflate forms this is @Nullable, so the result may be null.
        return (DialogCopyAndShareBinding)bind(component, view, R.layout.dialog_copy_and_share);
    }
    //endregion

}
