/*
 * Declares the views of the batch address recognition layout as public final fields, plus static
 * entry points that inflate or bind that layout into this type. Each entry point ends in
 * ViewDataBinding with layout id activity_batch_address_recognition. A subclass supplies every
 * view through the constructor, and each field is assigned exactly once there.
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

import com.pelsanor.logistics.R;

public abstract class ActivityBatchAddressRecognitionBinding extends ViewDataBinding {
    @NonNull
    public final EditText addressEt;
    @NonNull
    public final LinearLayout bottomLl;
    @NonNull
    public final TextView clearAllTv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final TextView recognitionTv;
    @NonNull
    public final LinearLayout tipsLl;
    /**
     * Views arrive in the same order as the fields are declared, and a subclass must pass them in
     * that order. _localFieldCount is the number of observed fields the subclass registers;
     * ActivityBatchAddressRecognitionBindingImpl passes 0.
     */
    protected ActivityBatchAddressRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText addressEt, LinearLayout bottomLl, TextView clearAllTv, ImageView closeIv
        , TextView countTv, LinearLayout main, TextView recognitionTv, LinearLayout tipsLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEt = addressEt;
        this.bottomLl = bottomLl;
        this.clearAllTv = clearAllTv;
        this.closeIv = closeIv;
        this.countTv = countTv;
        this.main = main;
        this.recognitionTv = recognitionTv;
        this.tipsLl = tipsLl;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
     * view is added to root as with LayoutInflater.
     */
    @NonNull
    public static ActivityBatchAddressRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBatchAddressRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBatchAddressRecognitionBinding>inflateInternal(inflater, R.layout.activity_batch_address_recognition, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static ActivityBatchAddressRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBatchAddressRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBatchAddressRecognitionBinding>inflateInternal(inflater, R.layout.activity_batch_address_recognition, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating it again, using the
     * default component.
     */
    @NonNull
    public static ActivityBatchAddressRecognitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBatchAddressRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_batch_address_recognition.
        return (ActivityBatchAddressRecognitionBinding)bind(component, view, R.layout.activity_batch_address_recognition);
    }
}
