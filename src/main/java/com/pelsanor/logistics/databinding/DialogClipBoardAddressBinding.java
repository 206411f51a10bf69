/*
 * Gives typed access to the views of dialog_clip_board_address: four texts for name, phone, area
 * and street address, a close icon, and two action texts. Static factories inflate the layout or
 * attach to an existing view from it, each ending in ViewDataBinding with the same layout id. The
 * fields are fixed once the constructor has run.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in dialog_clip_board_address: the parsed name, phone, area and address, and
 * the buttons that use it as sender or recipient.
 */
public abstract class DialogClipBoardAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView cityRegionTv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView detailAddressTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final TextView recipientInfoTv;
    @NonNull
    public final TextView sendInfoTv;

    /**
     * Parameters follow alphabetical field order, not the order of the views in the layout, so the
     * subclass reorders its slots to match.
     */
    protected DialogClipBoardAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cityRegionTv
        , ImageView closeIv
        , TextView detailAddressTv
        , TextView nameTv
        , TextView phoneTv
        , TextView recipientInfoTv
        , TextView sendInfoTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityRegionTv = cityRegionTv;
        this.closeIv = closeIv;
        this.detailAddressTv = detailAddressTv;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
        this.recipientInfoTv = recipientInfoTv;
        this.sendInfoTv = sendInfoTv;
    }

    @NonNull
    public static DialogClipBoardAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogClipBoardAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogClipBoardAddressBinding>inflateInternal(inflater, R.layout.dialog_clip_board_address, root, attachToRoot, component);
    }

    @NonNull
    public static DialogClipBoardAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogClipBoardAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached tree: no parent, not attached.
        return ViewDataBinding.<DialogClipBoardAddressBinding>inflateInternal(inflater, R.layout.dialog_clip_board_address, null, false, component);
    }

    /**
     * The view must have been inflated from dialog_clip_board_address; the result is cast to this
     * type.
     */
    public static DialogClipBoardAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogClipBoardAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogClipBoardAddressBinding)bind(component, view, R.layout.dialog_clip_board_address);
    }
}
