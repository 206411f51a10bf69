/*
 * Holds typed references to the views with ids in pickerview_reservation_time_options. These are
 * cancel and confirm text views, three text views for date, morning or afternoon, and time, two
 * wheels, and the optionspicker layout. Instances come from the static inflate and bind methods,
 * which pass R.layout.pickerview_reservation_time_options to ViewDataBinding and cast the result.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.pelsanor.logistics.R;

/**
 * Views with ids in pickerview_reservation_time_options, the custom pickup time picker.
 */
public abstract class PickerviewReservationTimeOptionsBinding extends ViewDataBinding {

    /**
     * All fields are assigned once in the constructor. Its parameter order sorts by field name,
     * not by slot number.
     */
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView morningAfternoonTv;
    @NonNull
    public final WheelView options1;
    @NonNull
    public final WheelView options2;
    @NonNull
    public final LinearLayout optionspicker;
    @NonNull
    public final TextView timeTv;

    /**
     * The subclass supplies the views already cast to these types, so a view of another class in
     * the layout would fail at that cast, not here.
     */
    protected PickerviewReservationTimeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , TextView confirmTv
        , TextView dateTv
        , TextView morningAfternoonTv
        , WheelView options1
        , WheelView options2
        , LinearLayout optionspicker
        , TextView timeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.dateTv = dateTv;
        this.morningAfternoonTv = morningAfternoonTv;
        this.options1 = options1;
        this.options2 = options2;
        this.optionspicker = optionspicker;
        this.timeTv = timeTv;
    }

    @NonNull
    public static PickerviewReservationTimeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false uses root, if given, only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PickerviewReservationTimeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PickerviewReservationTimeOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pickerview_reservation_time_options, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PickerviewReservationTimeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PickerviewReservationTimeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the tree is returned detached.
        return (PickerviewReservationTimeOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pickerview_reservation_time_options, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from this layout.
     */
    public static PickerviewReservationTimeOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PickerviewReservationTimeOptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PickerviewReservationTimeOptionsBinding)bind(bindingComponent, view, R.layout.pickerview_reservation_time_options);
    }
}
