/*
 * Holds typed references to the six views of the change-success screen and the static entry points
 * that inflate or attach that layout. Each inflate overload without a component falls back to the
 * default binding component, and every path ends in inflateInternal with
 * R.layout.activity_change_success. The bind overloads take a view that already exists and cast
 * the binding returned for it. The fields are final and set once, by a constructor that concrete
 * subclasses call with views already resolved from the tree.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public abstract class ActivityChangeSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adTop;
    @NonNull
    public final Button backTv;
    @NonNull
    public final Button continueChangeTv;
    @NonNull
    public final TextView errorCountTv;
    @NonNull
    public final Button lookOrderTv;
    @NonNull
    public final TextView titleTv;

    /**
     * Parameters come in alphabetical order of the field names, so a subclass must match this
     * order; backTv, continueChangeTv and lookOrderTv are all Buttons, so swapping two of them
     * still compiles. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityChangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView adTop
        , Button backTv
        , Button continueChangeTv
        , TextView errorCountTv
        , Button lookOrderTv
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adTop = adTop;
        this.backTv = backTv;
        this.continueChangeTv = continueChangeTv;
        this.errorCountTv = errorCountTv;
        this.lookOrderTv = lookOrderTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static ActivityChangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Kept for callers that pass their own component; the other overloads delegate here or to
        // the twin below.
        return ViewDataBinding.<ActivityChangeSuccessBinding>inflateInternal(inflater, R.layout.activity_change_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view has no parent and takes no layout
        // parameters from one.
        return ViewDataBinding.<ActivityChangeSuccessBinding>inflateInternal(inflater, R.layout.activity_change_success, null, false, component);
    }
    public static ActivityChangeSuccessBinding bind(@NonNull View view) {
        // Fills in the default component for a view that was inflated without this class.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of view against the activity_change_success layout
        // id, then casts it to this type.
        return (ActivityChangeSuccessBinding)bind(component, view, R.layout.activity_change_success);
    }
}
