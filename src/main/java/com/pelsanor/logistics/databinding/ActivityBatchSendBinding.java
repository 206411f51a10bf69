/*
 * Declares the 35 views of the batch send layout as public final fields, plus static methods that
 * inflate or bind that layout into this type. A subclass maps the views from the inflated tree and
 * passes all of them to the constructor, which stores each one once. The overloads without a
 * component use DataBindingUtil's default component; the ones that take a component are
 * deprecated. Both kinds end in ViewDataBinding with layout id activity_batch_send.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.UnderlinedTextView;

/**
 * Abstract because the view mapping and the dirty-flag methods are supplied by
 * ActivityBatchSendBindingImpl.
 */
public abstract class ActivityBatchSendBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addRecipientBottomLl;
    @NonNull
    public final LinearLayout addRecipientLl;
    /**
     * Typed as AppBarLayout from the Material library, so the subclass's cast fails if that slot
     * holds any other view type.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout batchAddressIdentifyBottomLl;
    @NonNull
    public final LinearLayout batchAddressIdentifyLl;
    /**
     * Typed as plain View, as are emptyReceiverView, line and line2, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View bottomLineView;
    @NonNull
    public final CoordinatorLayout cl;
    @NonNull
    public final TextView clearAllTv;
    @NonNull
    public final TextView countSuspendTv;
    @NonNull
    public final TextView detailTv;
    @NonNull
    public final View emptyReceiverView;
    @NonNull
    public final TextView estimatedCostTv;
    @NonNull
    public final ImageView feeDetailIv;
    @NonNull
    public final ImageView infoConfirmIv;
    @NonNull
    public final CoordinatorLayout innerCl;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    /**
     * The layout's root. ActivityBatchSendBindingImpl takes it from slot 0 and clears its tag.
     */
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final LinearLayout packageInfoLl;
    @NonNull
    public final ImageView packageIv;
    @NonNull
    public final LinearLayout recipientContainerBottomRl;
    @NonNull
    public final LinearLayout recipientContainerRl;
    @NonNull
    public final TextView recipientCountTv;
    @NonNull
    public final TextView recipientInfoTv;
    /**
     * Holds the list view only; nothing in this binding sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RelativeLayout sendAddressBookRl;
    /**
     * UnderlinedTextView is a project view class. The subclass casts slot 10 to it, so a different
     * view type at that id fails at construction.
     */
    @NonNull
    public final UnderlinedTextView sendAddressBookTv;
    @NonNull
    public final ImageView sendAddressIv;
    @NonNull
    public final LinearLayout sendAddressLl;
    @NonNull
    public final TextView sendDetailsAddressTv;
    @NonNull
    public final TextView sendIconTv;
    @NonNull
    public final TextView sendNameTv;
    @NonNull
    public final TextView submitOrderTv;
    @NonNull
    public final RelativeLayout suspendRl;
    @NonNull
    public final TextView toIconTv;
    /**
     * Parameters follow the field order, which is alphabetical by name, and
     * ActivityBatchSendBindingImpl passes its slots in that same order. Adding a view means
     * updating the field list, this signature and the subclass's slot list together. Otherwise a
     * view lands in the wrong field or a cast fails.
     */
    protected ActivityBatchSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addRecipientBottomLl, LinearLayout addRecipientLl, AppBarLayout appBarLayout
        , LinearLayout batchAddressIdentifyBottomLl, LinearLayout batchAddressIdentifyLl
        , View bottomLineView, CoordinatorLayout cl, TextView clearAllTv, TextView countSuspendTv
        , TextView detailTv, View emptyReceiverView, TextView estimatedCostTv, ImageView feeDetailIv
        , ImageView infoConfirmIv, CoordinatorLayout innerCl, View line, View line2
        , LinearLayout main, LinearLayout packageInfoLl, ImageView packageIv, LinearLayout recipientContainerBottomRl
        , LinearLayout recipientContainerRl, TextView recipientCountTv, TextView recipientInfoTv
        , RecyclerView rv, RelativeLayout sendAddressBookRl, UnderlinedTextView sendAddressBookTv
        , ImageView sendAddressIv, LinearLayout sendAddressLl, TextView sendDetailsAddressTv
        , TextView sendIconTv, TextView sendNameTv, TextView submitOrderTv, RelativeLayout suspendRl
        , TextView toIconTv
    ) {
        // Passes the observed-field count to the base class; ActivityBatchSendBindingImpl passes 0
        // because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.addRecipientBottomLl = addRecipientBottomLl;
        this.addRecipientLl = addRecipientLl;
        this.appBarLayout = appBarLayout;
        this.batchAddressIdentifyBottomLl = batchAddressIdentifyBottomLl;
        this.batchAddressIdentifyLl = batchAddressIdentifyLl;
        this.bottomLineView = bottomLineView;
        this.cl = cl;
        this.clearAllTv = clearAllTv;
        this.countSuspendTv = countSuspendTv;
        this.detailTv = detailTv;
        this.emptyReceiverView = emptyReceiverView;
        this.estimatedCostTv = estimatedCostTv;
        this.feeDetailIv = feeDetailIv;
        this.infoConfirmIv = infoConfirmIv;
        this.innerCl = innerCl;
        this.line = line;
        this.line2 = line2;
        this.main = main;
        this.packageInfoLl = packageInfoLl;
        this.packageIv = packageIv;
        this.recipientContainerBottomRl = recipientContainerBottomRl;
        this.recipientContainerRl = recipientContainerRl;
        this.recipientCountTv = recipientCountTv;
        this.recipientInfoTv = recipientInfoTv;
        this.rv = rv;
        this.sendAddressBookRl = sendAddressBookRl;
        this.sendAddressBookTv = sendAddressBookTv;
        this.sendAddressIv = sendAddressIv;
        this.sendAddressLl = sendAddressLl;
        this.sendDetailsAddressTv = sendDetailsAddressTv;
        this.sendIconTv = sendIconTv;
        this.sendNameTv = sendNameTv;
        this.submitOrderTv = submitOrderTv;
        this.suspendRl = suspendRl;
        this.toIconTv = toIconTv;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated view is added to root as
     * with LayoutInflater.
     */
    @NonNull
    public static ActivityBatchSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBatchSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBatchSendBinding>inflateInternal(inflater, R.layout.activity_batch_send, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must place the returned root view
     * itself.
     */
    @NonNull
    public static ActivityBatchSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBatchSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBatchSendBinding>inflateInternal(inflater, R.layout.activity_batch_send, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating it again.
     */
    @NonNull
    public static ActivityBatchSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBatchSendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_batch_send.
        return (ActivityBatchSendBinding)bind(component, view, R.layout.activity_batch_send);
    }
}
