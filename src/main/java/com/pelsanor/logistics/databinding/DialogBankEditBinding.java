/*
 * Exposes the twenty-three views with ids in dialog_bank_edit as final public fields, and provides
 * static inflate and bind factories that produce a binding for that layout. Each field is assigned
 * once from the constructor argument of the same name, and the subclass supplies those arguments
 * by casting slots of its mapped array. The factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_bank_edit.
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

/**
 * Views with ids in dialog_bank_edit: the collection account row, the ID-card (NRC) rows and
 * the submit / create button rows. The layout declares no variables.
 */
public abstract class DialogBankEditBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bankNumIv;
    @NonNull
    public final LinearLayout bankNumLl;
    @NonNull
    public final TextView bankNumTv;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView cancelTv2;
    @NonNull
    public final LinearLayout createLl;
    @NonNull
    public final TextView createTv;
    /**
     * No binding expression reads or writes its text, so callers work with this EditText directly.
     */
    @NonNull
    public final EditText nrcFourEt;
    @NonNull
    public final TextView nrcFourTv;
    @NonNull
    public final LinearLayout nrcLl;
    @NonNull
    public final LinearLayout nrcLl2;
    @NonNull
    public final ImageView nrcOneIv;
    @NonNull
    public final LinearLayout nrcOneLl;
    @NonNull
    public final TextView nrcOneTv;
    @NonNull
    public final ImageView nrcThreeIv;
    @NonNull
    public final LinearLayout nrcThreeLl;
    @NonNull
    public final TextView nrcThreeTv;
    @NonNull
    public final ImageView nrcTwoIv;
    @NonNull
    public final LinearLayout nrcTwoLl;
    @NonNull
    public final TextView nrcTwoTv;
    @NonNull
    public final LinearLayout submitLl;
    @NonNull
    public final TextView submitTv;
    @NonNull
    public final TextView titleTv;

    /**
     * Twenty-three views come in field-name order, and the subclass maps each one to its slot:
     * bankNumIv is slot 4 and titleTv is slot 1. Reordering these parameters without updating
     * those casts mixes up the views or throws ClassCastException.
     */
    protected DialogBankEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bankNumIv
        , LinearLayout bankNumLl
        , TextView bankNumTv
        , TextView cancelTv
        , TextView cancelTv2
        , LinearLayout createLl
        , TextView createTv
        , EditText nrcFourEt
        , TextView nrcFourTv
        , LinearLayout nrcLl
        , LinearLayout nrcLl2
        , ImageView nrcOneIv
        , LinearLayout nrcOneLl
        , TextView nrcOneTv
        , ImageView nrcThreeIv
        , LinearLayout nrcThreeLl
        , TextView nrcThreeTv
        , ImageView nrcTwoIv
        , LinearLayout nrcTwoLl
        , TextView nrcTwoTv
        , LinearLayout submitLl
        , TextView submitTv
        , TextView titleTv
    ) {
        // _localFieldCount is the number of observables the binding may track; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bankNumIv = bankNumIv;
        this.bankNumLl = bankNumLl;
        this.bankNumTv = bankNumTv;
        this.cancelTv = cancelTv;
        this.cancelTv2 = cancelTv2;
        this.createLl = createLl;
        this.createTv = createTv;
        this.nrcFourEt = nrcFourEt;
        this.nrcFourTv = nrcFourTv;
        this.nrcLl = nrcLl;
        this.nrcLl2 = nrcLl2;
        this.nrcOneIv = nrcOneIv;
        this.nrcOneLl = nrcOneLl;
        this.nrcOneTv = nrcOneTv;
        this.nrcThreeIv = nrcThreeIv;
        this.nrcThreeLl = nrcThreeLl;
        this.nrcThreeTv = nrcThreeTv;
        this.nrcTwoIv = nrcTwoIv;
        this.nrcTwoLl = nrcTwoLl;
        this.nrcTwoTv = nrcTwoTv;
        this.submitLl = submitLl;
        this.submitTv = submitTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogBankEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBankEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets the generic result of inflateInternal stand without a
        // written cast. The compiler still casts the result to DialogBankEditBinding, so a binding
        // of another class fails here with ClassCastException, just as with the explicit casts
        // elsewhere.
        return ViewDataBinding.<DialogBankEditBinding>inflateInternal(inflater, R.layout.dialog_bank_edit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBankEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBankEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false, so the root's layout_ attributes are ignored and the
        // view is returned unattached.
        return ViewDataBinding.<DialogBankEditBinding>inflateInternal(inflater, R.layout.dialog_bank_edit, null, false, component);
    }

    public static DialogBankEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBankEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type.
        return (DialogBankEditBinding)bind(component, view, R.layout.dialog_bank_edit);
    }
}
