/*
 * Exposes the sixteen views of activity_setting that carry ids as final, non-null fields, and
 * offers static ways to get them. The inflate overloads build a new view tree from
 * R.layout.activity_setting through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view tree that is already inflated. Both paths end in a concrete subclass whose constructor
 * fills every field once. The layout declares no variables, so callers work with these views
 * directly rather than through binding expressions.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_setting: profile header, the setting rows and logout.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Each field is set once by the constructor and then keeps the same view for the lifetime of
     * the binding.
     */
    @NonNull
    public final LinearLayout addressListLl;
    @NonNull
    public final TextView agreementTv;
    @NonNull
    public final RelativeLayout changeHeaderRl;
    @NonNull
    public final LinearLayout checkVersionLl;
    @NonNull
    public final TextView editTv;
    @NonNull
    public final TextView emailTv;
    @NonNull
    public final ImageView headerIv;
    @NonNull
    public final LinearLayout languageChangeLl;
    @NonNull
    public final TextView logoutTv;
    @NonNull
    public final LinearLayout modifyPasswordLl;
    @NonNull
    public final LinearLayout modifyPhoneNumberLl;
    @NonNull
    public final ImageView notifyIv;
    @NonNull
    public final LinearLayout notifyLl;
    @NonNull
    public final TextView termTv;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final TextView versionTv;

    /**
     * The views arrive in the order the fields are declared, and a subclass must keep that order.
     * Neighbouring parameters of the same type, such as modifyPasswordLl and modifyPhoneNumberLl,
     * would be swapped silently if passed the wrong way round.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addressListLl
        , TextView agreementTv
        , RelativeLayout changeHeaderRl
        , LinearLayout checkVersionLl
        , TextView editTv
        , TextView emailTv
        , ImageView headerIv
        , LinearLayout languageChangeLl
        , TextView logoutTv
        , LinearLayout modifyPasswordLl
        , LinearLayout modifyPhoneNumberLl
        , ImageView notifyIv
        , LinearLayout notifyLl
        , TextView termTv
        , TextView userNameTv
        , TextView versionTv
    ) {
        // The base class takes the root and the number of observable fields before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressListLl = addressListLl;
        this.agreementTv = agreementTv;
        this.changeHeaderRl = changeHeaderRl;
        this.checkVersionLl = checkVersionLl;
        this.editTv = editTv;
        this.emailTv = emailTv;
        this.headerIv = headerIv;
        this.languageChangeLl = languageChangeLl;
        this.logoutTv = logoutTv;
        this.modifyPasswordLl = modifyPasswordLl;
        this.modifyPhoneNumberLl = modifyPhoneNumberLl;
        this.notifyIv = notifyIv;
        this.notifyLl = notifyLl;
        this.termTv = termTv;
        this.userNameTv = userNameTv;
        this.versionTv = versionTv;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component registered with DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters for the new root;
        // with true, the tree is also added to the parent.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root attributes that need the parent's LayoutParams are
        // not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_setting instead of inflating it again; the
        // layout id tells the library which implementation to build.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
