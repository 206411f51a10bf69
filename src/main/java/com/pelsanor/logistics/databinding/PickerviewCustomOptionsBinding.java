/*
 * Holds typed references to the views with ids in pickerview_custom_options and provides the
 * static ways to get one: inflate a new tree, optionally into a parent, or bind a tree that is
 * already inflated. Every route ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.pickerview_custom_options. The concrete subclass for that layout,
 * PickerviewCustomOptionsBindingImpl, hands the views it finds to the protected constructor.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.pelsanor.logistics.R;

/**
 * Views with ids in pickerview_custom_options, the city and region picker.
 */
public abstract class PickerviewCustomOptionsBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor. Names follow the view ids with underscores
     * dropped, so the id hotCity_et gives the field hotCityEt.
     */
    @NonNull
    public final RecyclerView cityRv;
    @NonNull
    public final ImageView clearEtIv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final EditText hotCityEt;
    /**
     * The two wheels are separate views; nothing in the binding links their selections.
     */
    @NonNull
    public final WheelView options1;
    @NonNull
    public final WheelView options2;
    @NonNull
    public final LinearLayout optionspicker;
    @NonNull
    public final LinearLayout optionspickerLl;
    @NonNull
    public final RecyclerView searchCityRv;
    @NonNull
    public final LinearLayout searchCityRvLl;
    @NonNull
    public final TextView tvAdd;

    /**
     * _localFieldCount tells the base class how many observed fields to track; the subclass passes
     * 0.
     */
    protected PickerviewCustomOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView cityRv
        , ImageView clearEtIv
        , ImageView closeIv
        , EditText hotCityEt
        , WheelView options1
        , WheelView options2
        , LinearLayout optionspicker
        , LinearLayout optionspickerLl
        , RecyclerView searchCityRv
        , LinearLayout searchCityRvLl
        , TextView tvAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityRv = cityRv;
        this.clearEtIv = clearEtIv;
        this.closeIv = closeIv;
        this.hotCityEt = hotCityEt;
        this.options1 = options1;
        this.options2 = options2;
        this.optionspicker = optionspicker;
        this.optionspickerLl = optionspickerLl;
        this.searchCityRv = searchCityRv;
        this.searchCityRvLl = searchCityRvLl;
        this.tvAdd = tvAdd;
    }

    /**
     * With attachToRoot true, the new tree is added to root; otherwise root, when not null, only
     * supplies layout parameters.
     */
    @NonNull
    public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PickerviewCustomOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pickerview_custom_options, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the new root is not attached and gets no layout parameters
        // from a container.
        return (PickerviewCustomOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pickerview_custom_options, null, false, bindingComponent);
    }

    /**
     * For a view tree inflated from pickerview_custom_options without data binding.
     */
    public static PickerviewCustomOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PickerviewCustomOptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PickerviewCustomOptionsBinding)bind(bindingComponent, view, R.layout.pickerview_custom_options);
    }
}
