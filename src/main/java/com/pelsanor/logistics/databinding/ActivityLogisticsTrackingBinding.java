/*
 * Holds typed references to the twelve id-bearing views of activity_logistics_tracking. It also
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in the data binding library's inflateInternal or bind with this layout id and
 * casts the result. The object returned is therefore whichever concrete subclass the library picks
 * for that id. This class only stores the views and hands its three leading constructor arguments
 * to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_logistics_tracking, the tracking screen of LogisticsTrackingActivity.
 */
public abstract class ActivityLogisticsTrackingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cityCl;

    @NonNull
    public final TextView courierNameTv;

    @NonNull
    public final LinearLayout emptyViewLl;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final ConstraintLayout nameCl;

    @NonNull
    public final ImageView phoneIv;

    @NonNull
    public final TextView sendCityTv;

    @NonNull
    public final RecyclerView statusRv;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView toCityTv;

    @NonNull
    public final TextView waybillNumberTv;

    /**
     * Views arrive in alphabetical field order, from cityCl to waybillNumberTv, not in layout
     * order. Seven of them are TextViews, so a subclass that swapped two arguments would still
     * compile and bind the wrong view.
     */
    protected ActivityLogisticsTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cityCl
        , TextView courierNameTv
        , LinearLayout emptyViewLl
        , TextView messageTv
        , ConstraintLayout nameCl
        , ImageView phoneIv
        , TextView sendCityTv
        , RecyclerView statusRv
        , TextView statusTv
        , TextView timeTv
        , TextView toCityTv
        , TextView waybillNumberTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityCl = cityCl;
        this.courierNameTv = courierNameTv;
        this.emptyViewLl = emptyViewLl;
        this.messageTv = messageTv;
        this.nameCl = nameCl;
        this.phoneIv = phoneIv;
        this.sendCityTv = sendCityTv;
        this.statusRv = statusRv;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
        this.toCityTv = toCityTv;
        this.waybillNumberTv = waybillNumberTv;
    }

    @NonNull
    public static ActivityLogisticsTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it. The cast assumes the library resolves this layout id to a subclass of
        // this type.
        return (ActivityLogisticsTrackingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_logistics_tracking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLogisticsTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout_ attributes have no container to
        // resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLogisticsTrackingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_logistics_tracking, null, false, bindingComponent);
    }

    public static ActivityLogisticsTrackingBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_logistics_tracking instead of inflating a
        // new one. The cast holds only if the view came from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLogisticsTrackingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLogisticsTrackingBinding)bind(bindingComponent, view, R.layout.activity_logistics_tracking);
    }
}
