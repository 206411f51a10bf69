/*
 * Declares the four id-bearing views of dialog_log_off and the static factories that inflate or
 * bind that layout. Three concrete subclasses in this package extend it, one per layout variant.
 * Each subclass constructor must supply views of the declared types, so every variant of the
 * layout has to keep the same ids and compatible view classes. The factories only know the layout
 * id; the data binding library decides which subclass comes back when it maps the inflated layout.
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
import com.pelsanor.logistics.view.UnderlinedTextView;

/**
 * Views with ids in dialog_log_off: the agreement tick, its link, close and the log-off button.
 */
public abstract class DialogLogOffBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeTv;
    /**
     * Declared as UnderlinedTextView, so in every layout variant the view with this id must be
     * that class or a subclass of it for the subclasses' casts to pass.
     */
    @NonNull
    public final UnderlinedTextView logOffTermTv;
    @NonNull
    public final TextView logOffTv;
    @NonNull
    public final ImageView termIv;

    /**
     * Parameters follow field order, not layout order, so the subclasses reorder their mapped
     * slots to match.
     */
    protected DialogLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView closeTv
        , UnderlinedTextView logOffTermTv
        , TextView logOffTv
        , ImageView termIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeTv = closeTv;
        this.logOffTermTv = logOffTermTv;
        this.logOffTv = logOffTv;
        this.termIv = termIv;
    }

    @NonNull
    public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogLogOffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_log_off, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogLogOffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_log_off, null, false, bindingComponent);
    }

    public static DialogLogOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLogOffBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogLogOffBinding)bind(bindingComponent, view, R.layout.dialog_log_off);
    }
}
