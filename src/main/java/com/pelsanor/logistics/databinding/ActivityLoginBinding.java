/*
 * Declares the typed view references and the view-model slot for the login layout, along with the
 * static factories that create a binding for it. Each inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal with R.layout.activity_login and casts the result. bind follows
 * the same path for a view that is already inflated. A concrete subclass supplies the constructor
 * arguments and must implement setSLoginViewdel, which is declared abstract here.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.login.view.LoginViewdel;
import com.pelsanor.logistics.view.UnderlinedTextView;

/**
 * Views with ids in activity_login; the phone and password fields are bound two-way to the
 * LoginViewdel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned exactly once in the constructor, from the view
     * passed in.
     */
    @NonNull
    public final UnderlinedTextView agreementTv;
    @NonNull
    public final ImageView deletePasswordIv;
    @NonNull
    public final ImageView deletePhoneIv;
    @NonNull
    public final ImageView facebookIv;
    @NonNull
    public final UnderlinedTextView forgetPasswordTv;
    @NonNull
    public final ImageView googleIv;
    @NonNull
    public final ImageView loginLogo;
    @NonNull
    public final Button loginPasswordLogInTv;
    @NonNull
    public final EditText loginPhoneEt;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final ToggleButton passwordIv;
    @NonNull
    public final RelativeLayout phoneCodeRl;
    @NonNull
    public final TextView phoneCodeTv;
    @NonNull
    public final LinearLayout phoneLl;
    @NonNull
    public final Button registerTv;
    @NonNull
    public final ImageView termIv;
    @NonNull
    public final TextView termTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Button verifyCodeTv;
    @NonNull
    public final ImageView wechatIv;

    @Bindable
    protected LoginViewdel mSLoginViewdel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and counts the observable fields a
     * subclass watches. The views arrive in alphabetical order of their field names. Callers must
     * keep that order, because many parameters share a type, so a swapped argument would compile
     * without error.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UnderlinedTextView agreementTv
        , ImageView deletePasswordIv
        , ImageView deletePhoneIv
        , ImageView facebookIv
        , UnderlinedTextView forgetPasswordTv
        , ImageView googleIv
        , ImageView loginLogo
        , Button loginPasswordLogInTv
        , EditText loginPhoneEt
        , EditText passwordEt
        , ToggleButton passwordIv
        , RelativeLayout phoneCodeRl
        , TextView phoneCodeTv
        , LinearLayout phoneLl
        , Button registerTv
        , ImageView termIv
        , TextView termTv
        , TextView titleTv
        , Button verifyCodeTv
        , ImageView wechatIv
    ) {
        // Java requires the super call to come first, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementTv = agreementTv;
        this.deletePasswordIv = deletePasswordIv;
        this.deletePhoneIv = deletePhoneIv;
        this.facebookIv = facebookIv;
        this.forgetPasswordTv = forgetPasswordTv;
        this.googleIv = googleIv;
        this.loginLogo = loginLogo;
        this.loginPasswordLogInTv = loginPasswordLogInTv;
        this.loginPhoneEt = loginPhoneEt;
        this.passwordEt = passwordEt;
        this.passwordIv = passwordIv;
        this.phoneCodeRl = phoneCodeRl;
        this.phoneCodeTv = phoneCodeTv;
        this.phoneLl = phoneLl;
        this.registerTv = registerTv;
        this.termIv = termIv;
        this.termTv = termTv;
        this.titleTv = titleTv;
        this.verifyCodeTv = verifyCodeTv;
        this.wechatIv = wechatIv;
    }

    /**
     * Subclasses store the model and schedule a rebind here, so the views reflect the new model.
     */
    public abstract void setSLoginViewdel(@Nullable LoginViewdel sLoginViewdel);

    @Nullable
    public LoginViewdel getSLoginViewdel() {
        // Returns null if no model has been set yet.
        return mSLoginViewdel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, the parent is still used to build the
        // inflated view's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding, so the result is cast to this type.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the layout params from the root element of the XML
        // are not applied.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds a binding over a view hierarchy that was already inflated from activity_login.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
