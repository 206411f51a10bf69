/*
 * Declares the parts of activity_item_info that code can reach: the confirm TextView and three
 * nested bindings, one per included layout, each with its own fields. It also carries the bindable
 * item-info view model. The subclass fills in the abstract setter and pushes the value down to the
 * nested bindings, while the getter just returns the stored field. The factories use the generic
 * form of inflateInternal, so no explicit cast is needed on inflate.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.send.view.ItemInfoViewModel;

/**
 * Views of activity_item_info: the three included blocks (item type, weight and volume, photos
 * and remarks) and the confirm button.
 */
public abstract class ActivityItemInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView determineTv;
    @NonNull
    public final IncludeImageRemarkBinding includeImageRemark;
    @NonNull
    public final IncludeItemTypeBinding includeItemType;
    @NonNull
    public final IncludeWeightVolumeBinding includeWeightVolume;

    /**
     * Null until a setter runs; the getter returns it as is.
     */
    @Bindable
    protected ItemInfoViewModel mSItemInformationViewModel;

    protected ActivityItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView determineTv
        , IncludeImageRemarkBinding includeImageRemark
        , IncludeItemTypeBinding includeItemType
        , IncludeWeightVolumeBinding includeWeightVolume
    ) {
        // Super gets the observed-field count from the subclass, which passes 3, before the fields
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.determineTv = determineTv;
        this.includeImageRemark = includeImageRemark;
        this.includeItemType = includeItemType;
        this.includeWeightVolume = includeWeightVolume;
    }

    /**
     * The implementation stores the value, raises a dirty bit and requests a rebind, so the views
     * update on the next pass.
     */
    public abstract void setSItemInformationViewModel(@Nullable ItemInfoViewModel sItemInformationViewModel);

    @Nullable
    public ItemInfoViewModel getSItemInformationViewModel() {
        return mSItemInformationViewModel;
    }

    @NonNull
    public static ActivityItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type, so, unlike bind, no cast is written.
        return ViewDataBinding.<ActivityItemInfoBinding>inflateInternal(inflater, R.layout.activity_item_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityItemInfoBinding>inflateInternal(inflater, R.layout.activity_item_info, null, false, component);
    }

    public static ActivityItemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout, because the lookup is keyed on its layout id.
        return (ActivityItemInfoBinding)bind(component, view, R.layout.activity_item_info);
    }
}
