/*
 * Declares the binding type for the include_weight_volume layout: final fields for its views, a
 * bindable ItemInfoViewModel slot, and static factories. The inflate and bind variants without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads inflate R.layout.include_weight_volume, or attach to an existing view, through
 * ViewDataBinding. A concrete subclass supplies the views to the constructor, implements the view
 * model setter and performs the actual binding.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelsanor.logistics.ui.send.view.ItemInfoViewModel;
import com.pelsanor.logistics.view.UnderlinedTextView;

@SuppressWarnings("unchecked")
public abstract class IncludeWeightVolumeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addTv;
    @NonNull
    public final LinearLayout chargeableLl;
    @NonNull
    public final TextView chargeableWeightTv;
    @NonNull
    public final UnderlinedTextView chargingRulesTv;
    @NonNull
    public final LinearLayout containerLl;
    @NonNull
    public final TextView countFormulaTv;
    @NonNull
    public final EditText highEt;
    @NonNull
    public final EditText lengthEt;
    @NonNull
    public final ImageView lessTv;
    @NonNull
    public final TextView overDesTv;
    @NonNull
    public final LinearLayout overLl;
    @NonNull
    public final ImageView packLWHIv;
    @NonNull
    public final RelativeLayout tipRl;
    @NonNull
    public final ImageView volumeIv;
    @NonNull
    public final EditText weightEt;
    @NonNull
    public final EditText widthEt;
    /**
     * Written by the subclass setter and read back by getSItemInformationViewModel. It may be
     * null, in which case IncludeWeightVolumeBindingImpl gives the bound EditTexts null text.
     */
    @Bindable
    protected ItemInfoViewModel mSItemInformationViewModel;

    /**
     * The subclass passes the views in this parameter order, together with the number of observed
     * local fields. Each view reference is fixed for the life of the binding.
     */
    protected IncludeWeightVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addTv
        , LinearLayout chargeableLl
        , TextView chargeableWeightTv
        , UnderlinedTextView chargingRulesTv
        , LinearLayout containerLl
        , TextView countFormulaTv
        , EditText highEt
        , EditText lengthEt
        , ImageView lessTv
        , TextView overDesTv
        , LinearLayout overLl
        , ImageView packLWHIv
        , RelativeLayout tipRl
        , ImageView volumeIv
        , EditText weightEt
        , EditText widthEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTv = addTv;
        this.chargeableLl = chargeableLl;
        this.chargeableWeightTv = chargeableWeightTv;
        this.chargingRulesTv = chargingRulesTv;
        this.containerLl = containerLl;
        this.countFormulaTv = countFormulaTv;
        this.highEt = highEt;
        this.lengthEt = lengthEt;
        this.lessTv = lessTv;
        this.overDesTv = overDesTv;
        this.overLl = overLl;
        this.packLWHIv = packLWHIv;
        this.tipRl = tipRl;
        this.volumeIv = volumeIv;
        this.weightEt = weightEt;
        this.widthEt = widthEt;
    }

    /**
     * IncludeWeightVolumeBindingImpl stores the model, sets flag 0x10 and schedules a rebind. It
     * accepts null.
     */
    public abstract void setSItemInformationViewModel(@Nullable com.pelsanor.logistics.ui.send.view.ItemInfoViewModel SItemInformationViewModel);

    @Nullable
    public com.pelsanor.logistics.ui.send.view.ItemInfoViewModel getSItemInformationViewModel() {
        return mSItemInformationViewModel;
    }

    @NonNull
    public static IncludeWeightVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeWeightVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to ViewDataBinding.inflateInternal with this layout's resource id. root and
        // attachToRoot keep their LayoutInflater meaning, and component may be null.
        return ViewDataBinding.<IncludeWeightVolumeBinding>inflateInternal(inflater, R.layout.include_weight_volume, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeWeightVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeWeightVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view hierarchy, which the
        // caller must add to a parent itself.
        return ViewDataBinding.<IncludeWeightVolumeBinding>inflateInternal(inflater, R.layout.include_weight_volume, null, false, component);
    }
    @NonNull
    public static IncludeWeightVolumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeWeightVolumeBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeWeightVolumeBinding)bind(component, view, R.layout.include_weight_volume);
    }
}
