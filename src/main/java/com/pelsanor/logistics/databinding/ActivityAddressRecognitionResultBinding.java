/*
 * Exposes five views of activity_address_recognition_result as final fields for code to read and
 * fill directly. The inflate and bind factories all end in ViewDataBinding with this layout id;
 * the short forms supply the default binding component and the subclass performs the view lookup.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_address_recognition_result: the hint row, the count, the list of
 * recognised addresses and the confirm button. The layout declares no variables.
 */
public abstract class ActivityAddressRecognitionResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressCountTv;
    @NonNull
    public final LinearLayout closeLl;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final LinearLayout tipsLl;

    /**
     * Each view reference is stored as given; the subclass passes 0 local fields because nothing
     * in the layout is observed.
     */
    protected ActivityAddressRecognitionResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressCountTv
        , LinearLayout closeLl
        , TextView confirmTv
        , RecyclerView rv
        , LinearLayout tipsLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressCountTv = addressCountTv;
        this.closeLl = closeLl;
        this.confirmTv = confirmTv;
        this.rv = rv;
        this.tipsLl = tipsLl;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent.
     */
    @NonNull
    public static ActivityAddressRecognitionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressRecognitionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return this binding type without a cast,
        // unlike bind below.
        return ViewDataBinding.<ActivityAddressRecognitionResultBinding>inflateInternal(inflater, R.layout.activity_address_recognition_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddressRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressRecognitionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout parameters from one.
        return ViewDataBinding.<ActivityAddressRecognitionResultBinding>inflateInternal(inflater, R.layout.activity_address_recognition_result, null, false, component);
    }

    public static ActivityAddressRecognitionResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects the root view of this layout; the result is cast to this type.
     */
    @Deprecated
    public static ActivityAddressRecognitionResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddressRecognitionResultBinding)bind(component, view, R.layout.activity_address_recognition_result);
    }
}
