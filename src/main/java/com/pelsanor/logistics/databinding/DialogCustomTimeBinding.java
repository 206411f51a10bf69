/*
 * Holds typed references to the five views of the custom time dialog, including a
 * MyCalendarListView, and exposes static inflate and bind entry points tied to dialog_custom_time.
 * The non-deprecated overloads pick DataBindingUtil's default component and delegate to deprecated
 * ones that call ViewDataBinding's inflateInternal or bind, casting the result to this type. A
 * subclass constructor supplies every field once; the fields are final and annotated non-null.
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
import com.pelsanor.logistics.view.calendar.MyCalendarListView;

public abstract class DialogCustomTimeBinding extends ViewDataBinding {

    //region Fields
    @NonNull
    public final MyCalendarListView calendarList;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView resetTv;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final TextView titleTv;


    //endregion

    protected DialogCustomTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyCalendarListView calendarList
        , ImageView closeIv
        , TextView resetTv
        , TextView saveTv
        , TextView titleTv
    ) {
        // The subclass passes 0 here, so no observable values are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarList = calendarList;
        this.closeIv = closeIv;
        this.resetTv = resetTv;
        this.saveTv = saveTv;
        this.titleTv = titleTv;

    }
    //region Binding Inflate Methods
    @NonNull
    public static DialogCustomTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut for the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCustomTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the new tree is added under it.
        return (DialogCustomTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_time, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCustomTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the tree is returned unattached.
        return (DialogCustomTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_time, null, false, component);
    }
    public static DialogCustomTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static DialogCustomTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Annotated @Nullable, while the plain bind overload carries no nullability annotation.
        return (DialogCustomTimeBinding)bind(component, view, R.layout.dialog_custom_time);
    }
    //endregion

}
