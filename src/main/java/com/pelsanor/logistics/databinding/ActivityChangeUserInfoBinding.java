/*
 * Holds typed references to the twelve views of the change-user-info screen and the static
 * factories that inflate that layout or attach to an existing view. Each factory without a
 * component fills in the default binding component, and every inflate path ends in inflateInternal
 * with R.layout.activity_change_user_info. The constructor, called only by subclasses, stores each
 * view in a final field, so the references stay fixed for the binding's life. Fields include app
 * view classes and a RoundedImageView from the makeramen library.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.UnderlinedTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityChangeUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView birthdayIv;
    @NonNull
    public final RelativeLayout birthdayRl;
    @NonNull
    public final TextView birthdayTv;
    /**
     * The field's class must match the class of the view in the layout, or the cast in the
     * subclass fails while the binding is built.
     */
    @NonNull
    public final UnderlinedTextView cancelAccountTv;
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final ImageView genderIv;
    @NonNull
    public final RelativeLayout genderRl;
    @NonNull
    public final TextView genderTv;
    @NonNull
    public final EditText nicknameEt;
    @NonNull
    public final Button saveTv;
    /**
     * userAvatarRiv is the RoundedImageView, while userAvatarTv holds a RelativeLayout.
     */
    @NonNull
    public final RoundedImageView userAvatarRiv;
    @NonNull
    public final RelativeLayout userAvatarTv;

    /**
     * Twelve views in alphabetical order of field name; the three RelativeLayouts and the two
     * EditTexts share types, so mixing them up in a subclass call still compiles.
     */
    protected ActivityChangeUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView birthdayIv
        , RelativeLayout birthdayRl
        , TextView birthdayTv
        , UnderlinedTextView cancelAccountTv
        , EditText emailEt
        , ImageView genderIv
        , RelativeLayout genderRl
        , TextView genderTv
        , EditText nicknameEt
        , Button saveTv
        , RoundedImageView userAvatarRiv
        , RelativeLayout userAvatarTv
    ) {
        // _localFieldCount passes to ViewDataBinding unchanged; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayIv = birthdayIv;
        this.birthdayRl = birthdayRl;
        this.birthdayTv = birthdayTv;
        this.cancelAccountTv = cancelAccountTv;
        this.emailEt = emailEt;
        this.genderIv = genderIv;
        this.genderRl = genderRl;
        this.genderTv = genderTv;
        this.nicknameEt = nicknameEt;
        this.saveTv = saveTv;
        this.userAvatarRiv = userAvatarRiv;
        this.userAvatarTv = userAvatarTv;
    }

    @NonNull
    public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The path every inflate with a parent ends in; only the component may be null here.
        return ViewDataBinding.<ActivityChangeUserInfoBinding>inflateInternal(inflater, R.layout.activity_change_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflating with no parent, with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag give a view with no parent.
        return ViewDataBinding.<ActivityChangeUserInfoBinding>inflateInternal(inflater, R.layout.activity_change_user_info, null, false, component);
    }
    public static ActivityChangeUserInfoBinding bind(@NonNull View view) {
        // For views already inflated, such as a content view set elsewhere.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view against activity_change_user_info and casts it to this
        // type.
        return (ActivityChangeUserInfoBinding)bind(component, view, R.layout.activity_change_user_info);
    }
}
