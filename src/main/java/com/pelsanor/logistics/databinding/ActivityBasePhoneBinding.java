/*
 * Holds nine views of activity_base_phone as final non-null fields, so screen code reaches each
 * without view lookups, alongside the BasePhoneViewdel variable. That variable is filled only
 * through setSBasePhoneViewdel, left to the subclass, and the getter hands back whatever was last
 * set. The static inflate and bind methods all end in ViewDataBinding with this layout id.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.login.view.BasePhoneViewdel;

/**
 * Views with ids in activity_base_phone; the phone and area-code fields are bound two-way to the
 * BasePhoneViewdel.
 */
public abstract class ActivityBasePhoneBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deletePhoneIv;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final ImageView loginLogo;
    @NonNull
    public final EditText loginPhoneEt;
    @NonNull
    public final RelativeLayout phoneCodeRl;
    @NonNull
    public final TextView phoneCodeTv;
    @NonNull
    public final LinearLayout phoneLl;
    @NonNull
    public final Button phoneNextStepTv;
    @NonNull
    public final TextView titleTv;

    @Bindable
    protected BasePhoneViewdel mSBasePhoneViewdel;

    /**
     * Arguments are assigned by position; swapping two of the same type, such as titleTv and
     * hintTv, would compile but wire the wrong views.
     */
    protected ActivityBasePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deletePhoneIv
        , TextView hintTv
        , ImageView loginLogo
        , EditText loginPhoneEt
        , RelativeLayout phoneCodeRl
        , TextView phoneCodeTv
        , LinearLayout phoneLl
        , Button phoneNextStepTv
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deletePhoneIv = deletePhoneIv;
        this.hintTv = hintTv;
        this.loginLogo = loginLogo;
        this.loginPhoneEt = loginPhoneEt;
        this.phoneCodeRl = phoneCodeRl;
        this.phoneCodeTv = phoneCodeTv;
        this.phoneLl = phoneLl;
        this.phoneNextStepTv = phoneNextStepTv;
        this.titleTv = titleTv;
    }

    /**
     * Left to the concrete subclass; the annotation allows null.
     */
    public abstract void setSBasePhoneViewdel(@Nullable BasePhoneViewdel sBasePhoneViewdel);

    /**
     * Returns the last model set, or null if none has been.
     */
    @Nullable
    public BasePhoneViewdel getSBasePhoneViewdel() {
        return mSBasePhoneViewdel;
    }

    /**
     * root gives layout parameters and is the parent only when attachToRoot is true; uses the
     * default binding component.
     */
    @NonNull
    public static ActivityBasePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the ViewDataBinding from inflateInternal to this type for this layout.
     */
    @NonNull
    @Deprecated
    public static ActivityBasePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBasePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBasePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent: the inflated views are detached and get no parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityBasePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBasePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_phone, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated root of this layout instead of inflating anew.
     */
    public static ActivityBasePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBasePhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBasePhoneBinding)bind(bindingComponent, view, R.layout.activity_base_phone);
    }
}
