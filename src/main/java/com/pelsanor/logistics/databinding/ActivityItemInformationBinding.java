/*
 * Exposes the id-bearing views of the activity_item_information layout as final fields and holds
 * one ItemInformationViewModel variable, whose setter a subclass must supply to do the actual
 * wiring. The static inflate methods build a new view tree from that layout, and bind wraps a tree
 * that is already inflated. Each entry point passes the layout id to ViewDataBinding and casts the
 * result to this type.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.home.view.ItemInformationViewModel;

/**
 * Views with ids in activity_item_information, the item form of ItemInformationActivity.
 */
public abstract class ActivityItemInformationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addImageLl;

    @NonNull
    public final TextView addTv;

    @NonNull
    public final RecyclerView articleRv;

    @NonNull
    public final TextView determineTv;

    @NonNull
    public final EditText highInEt;

    @NonNull
    public final RecyclerView itemPictureRv;

    @NonNull
    public final EditText lengthInEt;

    @NonNull
    public final TextView lessTv;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView quantityTv;

    @NonNull
    public final EditText remarksEt;

    @NonNull
    public final TextView volumeTv;

    @NonNull
    public final EditText weightEt;

    @NonNull
    public final EditText widthInEt;

    /**
     * The getter returns whatever the subclass setter last stored here, and it stays null until a
     * model is set.
     */
    @Bindable
    protected ItemInformationViewModel mSItemInformationViewModel;

    /**
     * Each view arrives already located by the subclass, and the fields never change for the life
     * of the binding; _localFieldCount is the number of observable slots the subclass may
     * register.
     */
    protected ActivityItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addImageLl
        , TextView addTv
        , RecyclerView articleRv
        , TextView determineTv
        , EditText highInEt
        , RecyclerView itemPictureRv
        , EditText lengthInEt
        , TextView lessTv
        , TextView numTv
        , TextView quantityTv
        , EditText remarksEt
        , TextView volumeTv
        , EditText weightEt
        , EditText widthInEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageLl = addImageLl;
        this.addTv = addTv;
        this.articleRv = articleRv;
        this.determineTv = determineTv;
        this.highInEt = highInEt;
        this.itemPictureRv = itemPictureRv;
        this.lengthInEt = lengthInEt;
        this.lessTv = lessTv;
        this.numTv = numTv;
        this.quantityTv = quantityTv;
        this.remarksEt = remarksEt;
        this.volumeTv = volumeTv;
        this.weightEt = weightEt;
        this.widthInEt = widthInEt;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setSItemInformationViewModel(@Nullable ItemInformationViewModel sItemInformationViewModel);

    @Nullable
    public ItemInformationViewModel getSItemInformationViewModel() {
        return mSItemInformationViewModel;
    }

    @NonNull
    public static ActivityItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters; the cast works because
        // this layout id resolves to a subclass of this type.
        return (ActivityItemInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the new root is left unattached and gets no layout parameters from a
        // parent.
        return (ActivityItemInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_information, null, false, bindingComponent);
    }

    public static ActivityItemInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityItemInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of a tree inflated from activity_item_information.
        return (ActivityItemInformationBinding)bind(bindingComponent, view, R.layout.activity_item_information);
    }
}
