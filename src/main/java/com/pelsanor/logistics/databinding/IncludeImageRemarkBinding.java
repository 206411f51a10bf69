/*
 * Exposes the eleven views with ids in include_image_remark as final fields and holds one bindable
 * variable, the ItemInfoViewModel in mSItemInformationViewModel. Callers set it with
 * setSItemInformationViewModel, which IncludeImageRemarkBindingImpl implements to store it and
 * schedule a rebind, and read it back with the getter. The static inflate and bind overloads all
 * resolve R.layout.include_image_remark through ViewDataBinding; the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.send.view.ItemInfoViewModel;

/**
 * Views with ids in include_image_remark: item photos, packing and remark tags, the remark
 * text with its counter, and the default-remark switch; the remark text is bound to the item view model.
 */
public abstract class IncludeImageRemarkBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addImageLl;
    @NonNull
    public final ImageView defRemarkIv;
    @NonNull
    public final LinearLayout defRemarkLl;
    @NonNull
    public final TextView image2Tv;
    @NonNull
    public final TextView image3Tv;
    @NonNull
    public final RecyclerView itemPictureRv;
    @NonNull
    public final TextView numTv;
    @NonNull
    public final LinearLayout packageRemarkContainer;
    @NonNull
    public final RecyclerView packageRemarkRv;
    @NonNull
    public final RecyclerView remarkRv;
    /**
     * This is the only field with a binding expression: IncludeImageRemarkBindingImpl copies
     * mRemarksData into it and writes the user's edits back.
     */
    @NonNull
    public final EditText remarksEt;

    @Bindable
    protected ItemInfoViewModel mSItemInformationViewModel;

    /**
     * IncludeImageRemarkBindingImpl passes 1 as _localFieldCount, reserving one observed field for
     * the mRemarksData LiveData.
     */
    protected IncludeImageRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addImageLl
        , ImageView defRemarkIv
        , LinearLayout defRemarkLl
        , TextView image2Tv
        , TextView image3Tv
        , RecyclerView itemPictureRv
        , TextView numTv
        , LinearLayout packageRemarkContainer
        , RecyclerView packageRemarkRv
        , RecyclerView remarkRv
        , EditText remarksEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageLl = addImageLl;
        this.defRemarkIv = defRemarkIv;
        this.defRemarkLl = defRemarkLl;
        this.image2Tv = image2Tv;
        this.image3Tv = image3Tv;
        this.itemPictureRv = itemPictureRv;
        this.numTv = numTv;
        this.packageRemarkContainer = packageRemarkContainer;
        this.packageRemarkRv = packageRemarkRv;
        this.remarkRv = remarkRv;
        this.remarksEt = remarksEt;
    }

    /**
     * Abstract so the subclass can mark its dirty bit and request a rebind; passing null is
     * accepted, and on the next pass remarksEt is left empty.
     */
    public abstract void setSItemInformationViewModel(@Nullable ItemInfoViewModel SItemInformationViewModel);

    @Nullable
    public ItemInfoViewModel getSItemInformationViewModel() {
        // Returns whatever was last set, or null before the first set; it does not trigger a
        // rebind.
        return mSItemInformationViewModel;
    }

    @NonNull
    public static IncludeImageRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Expands to the four-argument form with the default component, which is null unless one
        // was registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeImageRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument hides the cast, which still runs on return; if the layout maps to
        // another binding class, it throws ClassCastException.
        return ViewDataBinding.<IncludeImageRemarkBinding>inflateInternal(inflater, R.layout.include_image_remark, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeImageRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeImageRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against a container, so the
        // caller must attach getRoot() itself.
        return ViewDataBinding.<IncludeImageRemarkBinding>inflateInternal(inflater, R.layout.include_image_remark, null, false, component);
    }

    public static IncludeImageRemarkBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated, for example from an include, instead of
        // creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeImageRemarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding find the binding class for this view.
        return (IncludeImageRemarkBinding)bind(component, view, R.layout.include_image_remark);
    }
}
