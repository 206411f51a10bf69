/*
 * Holds the seven views with ids in dialog_notice_ad, along with inflate and bind helpers that
 * return this type. A subclass constructor passes the views in, one per final field, and each
 * inflate overload without a component adds DataBindingUtil's default one before
 * ViewDataBinding.inflateInternal builds the binding for R.layout.dialog_notice_ad. closeIv,
 * contentLl, contentTv, img, imgRl, seeDetailsTv and titleTv are each set once in the constructor
 * and never reassigned.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsanor.logistics.R;

/**
 * Views with ids in dialog_notice_ad: the image mode (imgRl) or the text mode (contentLl).
 */
public abstract class DialogNoticeAdBinding extends ViewDataBinding {

    /**
     * Close icon view; the class attaches no listener to it.
     */
    @NonNull
    public final ImageView closeIv;
    /**
     * Container for the text mode; the class never changes its visibility.
     */
    @NonNull
    public final LinearLayout contentLl;
    @NonNull
    public final TextView contentTv;
    /**
     * Rounded image view from the roundedimageview library; no image is loaded here.
     */
    @NonNull
    public final RoundedImageView img;
    /**
     * Container for the image mode.
     */
    @NonNull
    public final RelativeLayout imgRl;
    @NonNull
    public final TextView seeDetailsTv;
    @NonNull
    public final TextView titleTv;

    /**
     * Parameters come in the same order as the field declarations, so a subclass has to pass its
     * casts in that order.
     */
    protected DialogNoticeAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIv
        , LinearLayout contentLl
        , TextView contentTv
        , RoundedImageView img
        , RelativeLayout imgRl
        , TextView seeDetailsTv
        , TextView titleTv
    ) {
        // Forwards the observable field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.contentLl = contentLl;
        this.contentTv = contentTv;
        this.img = img;
        this.imgRl = imgRl;
        this.seeDetailsTv = seeDetailsTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogNoticeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and uses the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNoticeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_notice_ad and casts the binding made for it to this type.
        return (DialogNoticeAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice_ad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNoticeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNoticeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach return a detached root.
        return (DialogNoticeAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice_ad, null, false, bindingComponent);
    }

    public static DialogNoticeAdBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNoticeAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fetches or creates the binding for the given view and casts it.
        return (DialogNoticeAdBinding)bind(bindingComponent, view, R.layout.dialog_notice_ad);
    }
}
