/*
 * Exposes eleven typed views of the dialog_order_service_rating layout, among them two
 * RecyclerViews and an EditText, along with static methods to inflate that layout or bind to an
 * inflated copy. The protected constructor stores the views once in final fields, so a subclass
 * must find all of them before calling it. The inflate and bind overloads without a component
 * forward to the deprecated variants with DataBindingUtil's default component.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public abstract class DialogOrderServiceRatingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout anonymousReviewLl;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView commitTv;
    @NonNull
    public final TextView courierRatingTv;
    @NonNull
    public final RecyclerView courierRv;
    @NonNull
    public final ImageView isAnonymousIv;
    @NonNull
    public final TextView logisticsRatingTv;
    @NonNull
    public final RecyclerView logisticsRv;
    /**
     * The type is TextView, though the name has no Tv suffix.
     */
    @NonNull
    public final TextView reviewCount;
    /**
     * This is the only editable view here. This class does not copy its text anywhere, so callers
     * read it from this field.
     */
    @NonNull
    public final EditText reviewEt;
    @NonNull
    public final TextView titleTv;
    protected DialogOrderServiceRatingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout anonymousReviewLl, ImageView closeIv, TextView commitTv,
        TextView courierRatingTv, RecyclerView courierRv, ImageView isAnonymousIv,
        TextView logisticsRatingTv, RecyclerView logisticsRv, TextView reviewCount,
        EditText reviewEt, TextView titleTv) {
        // _localFieldCount is passed on unchanged to size the parent's observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.anonymousReviewLl = anonymousReviewLl;
        this.closeIv = closeIv;
        this.commitTv = commitTv;
        this.courierRatingTv = courierRatingTv;
        this.courierRv = courierRv;
        this.isAnonymousIv = isAnonymousIv;
        this.logisticsRatingTv = logisticsRatingTv;
        this.logisticsRv = logisticsRv;
        this.reviewCount = reviewCount;
        this.reviewEt = reviewEt;
        this.titleTv = titleTv;
    }
    @NonNull
    public static DialogOrderServiceRatingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through; when it is true, root becomes the view's parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOrderServiceRatingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOrderServiceRatingBinding>inflateInternal(inflater, R.layout.dialog_order_service_rating, root, attachToRoot, component);
    }
    @NonNull
    public static DialogOrderServiceRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOrderServiceRatingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the view is returned without a parent.
        return ViewDataBinding.<DialogOrderServiceRatingBinding>inflateInternal(inflater, R.layout.dialog_order_service_rating, null, false, component);
    }
    public static DialogOrderServiceRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOrderServiceRatingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the inherited bind result to this type; view should be the root of a
        // dialog_order_service_rating layout.
        return (DialogOrderServiceRatingBinding)bind(component, view, R.layout.dialog_order_service_rating);
    }
}
