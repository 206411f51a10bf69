/*
 * Holds typed references to eight views of the dialog_print_device layout: two LinearLayouts, a
 * ProgressBar, an ImageView and four TextViews. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.dialog_print_device, and the overloads without a component
 * parameter pass DataBindingUtil's default component. DialogPrintDeviceBindingImpl supplies the
 * views through the protected constructor, so each field is set once and never reassigned.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public abstract class DialogPrintDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView connectDeviceTv;

    @NonNull
    public final LinearLayout connectLl;

    @NonNull
    public final TextView currentWaybillNoTv;

    @NonNull
    public final TextView printCountTv;

    @NonNull
    public final LinearLayout printProgressLl;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Parameters arrive in alphabetical field order, not in the slot order the Impl uses, so a
     * subclass must match each view to its parameter by type and name.
     */
    protected DialogPrintDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelTv, ImageView closeIv, TextView connectDeviceTv,
            LinearLayout connectLl, TextView currentWaybillNoTv, TextView printCountTv,
            LinearLayout printProgressLl, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.closeIv = closeIv;
        this.connectDeviceTv = connectDeviceTv;
        this.connectLl = connectLl;
        this.currentWaybillNoTv = currentWaybillNoTv;
        this.printCountTv = printCountTv;
        this.printProgressLl = printProgressLl;
        this.progressBar = progressBar;
    }

    @NonNull
    public static DialogPrintDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrintDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Four-argument form: attachToRoot true adds the inflated view to root, while false only
        // uses root for layout parameters.
        return ViewDataBinding.<DialogPrintDeviceBinding>inflateInternal(inflater, R.layout.dialog_print_device, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrintDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrintDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like a null parent with attachToRoot false, so the returned root is not attached
        // anywhere.
        return ViewDataBinding.<DialogPrintDeviceBinding>inflateInternal(inflater, R.layout.dialog_print_device, null, false, component);
    }

    public static DialogPrintDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrintDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from dialog_print_device, and the cast narrows the base binding
        // returned for that layout id.
        return (DialogPrintDeviceBinding)bind(component, view, R.layout.dialog_print_device);
    }
}
