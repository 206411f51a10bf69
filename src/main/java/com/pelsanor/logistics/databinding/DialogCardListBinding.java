/*
 * Exposes the card-list dialog's account list, its container, the add-or-edit row and the included
 * bottom bar as final fields. Static factories inflate or attach the layout. includeBottom is
 * itself a binding, so its views are reached through it rather than through fields here. Inflate
 * overloads go through inflateInternal with R.layout.dialog_card_list, and bind overloads pass
 * that same layout id.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

/**
 * Views with ids in dialog_card_list: the account list, the add/edit row and the bottom buttons.
 */
public abstract class DialogCardListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addOrEditAccountLl;
    /**
     * Nested binding of the included bottom layout; the subclass registers it as a child so its
     * changes reach this binding.
     */
    @NonNull
    public final IncludeDialogBottomBinding includeBottom;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final LinearLayout rvLl;

    /**
     * The fields are final and set only here, so each binding instance keeps the same view objects
     * for its lifetime.
     */
    protected DialogCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addOrEditAccountLl
        , IncludeDialogBottomBinding includeBottom
        , RecyclerView rv
        , LinearLayout rvLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addOrEditAccountLl = addOrEditAccountLl;
        this.includeBottom = includeBottom;
        this.rv = rv;
        this.rvLl = rvLl;
    }

    @NonNull
    public static DialogCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCardListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_card_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root is unattached and the caller adds
        // it to a container.
        return (DialogCardListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_card_list, null, false, bindingComponent);
    }

    public static DialogCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCardListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCardListBinding)bind(bindingComponent, view, R.layout.dialog_card_list);
    }
}
