/*
 * Holds typed references to the views of the activity_loading layout plus the LoadingViewModel
 * bound to it, and supplies the static ways to get such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_loading, and the bind overloads resolve
 * an existing view through the same layout id; overloads without a component pass
 * DataBindingUtil's default one. Subclasses receive the views through the protected constructor
 * and must implement setMModel.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.operate.view.LoadingViewModel;

/**
 * Abstract so that a concrete subclass supplies setMModel and the binding logic; callers obtain
 * instances through inflate or bind rather than a constructor.
 */
public abstract class ActivityLoadingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blankLl;
    @NonNull
    public final LinearLayout blankLl2;
    @NonNull
    public final LinearLayout carDeliveryMachineLl;
    @NonNull
    public final LinearLayout carLl;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final LinearLayout crossCityLl;
    @NonNull
    public final LinearLayout destinationLl;
    @NonNull
    public final ImageView flashIv1;
    @NonNull
    public final ImageView flashIv2;
    @NonNull
    public final EditText inputEt1;
    @NonNull
    public final EditText inputEt2;
    @NonNull
    public final RecyclerView mListRv;
    @NonNull
    public final LinearLayout outletsLl;
    @NonNull
    public final TextView outletsNameTv;
    @NonNull
    public final LinearLayout sameCityLl;
    @NonNull
    public final ImageView scan1;
    @NonNull
    public final ImageView scan2;
    @NonNull
    public final RelativeLayout scanRl1;
    @NonNull
    public final RelativeLayout scanRl2;
    @NonNull
    public final TextView xingV;
    @NonNull
    public final ZXingView zxing1;
    @NonNull
    public final ZXingView zxing2;
    @Bindable
    protected LoadingViewModel mMModel;

    /**
     * Each view argument is stored as-is in its final field; _localFieldCount is forwarded so the
     * superclass can size its table of observed fields.
     */
    protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout blankLl
            , LinearLayout blankLl2
            , LinearLayout carDeliveryMachineLl
            , LinearLayout carLl
            , TextView confirmTv
            , LinearLayout crossCityLl
            , LinearLayout destinationLl
            , ImageView flashIv1
            , ImageView flashIv2
            , EditText inputEt1
            , EditText inputEt2
            , RecyclerView mListRv
            , LinearLayout outletsLl
            , TextView outletsNameTv
            , LinearLayout sameCityLl
            , ImageView scan1
            , ImageView scan2
            , RelativeLayout scanRl1
            , RelativeLayout scanRl2
            , TextView xingV
            , ZXingView zxing1
            , ZXingView zxing2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blankLl = blankLl;
        this.blankLl2 = blankLl2;
        this.carDeliveryMachineLl = carDeliveryMachineLl;
        this.carLl = carLl;
        this.confirmTv = confirmTv;
        this.crossCityLl = crossCityLl;
        this.destinationLl = destinationLl;
        this.flashIv1 = flashIv1;
        this.flashIv2 = flashIv2;
        this.inputEt1 = inputEt1;
        this.inputEt2 = inputEt2;
        this.mListRv = mListRv;
        this.outletsLl = outletsLl;
        this.outletsNameTv = outletsNameTv;
        this.sameCityLl = sameCityLl;
        this.scan1 = scan1;
        this.scan2 = scan2;
        this.scanRl1 = scanRl1;
        this.scanRl2 = scanRl2;
        this.xingV = xingV;
        this.zxing1 = zxing1;
        this.zxing2 = zxing2;
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the four-argument overload does
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_loading through the library, which builds the concrete
        // binding for the inflated root and returns it typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent; the two-argument overload does the work.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the binding's root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, null, false, component);
    }

    public static ActivityLoadingBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from R.layout.activity_loading; the
        // cast holds only when the view came from that layout.
        return (ActivityLoadingBinding) bind(component, view, R.layout.activity_loading);
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind so the views
     * reflect it.
     */
    public abstract void setMModel(@Nullable LoadingViewModel MModel);

    @Nullable
    public LoadingViewModel getMModel() {
        // Returns the field directly; null until a model is set.
        return mMModel;
    }
}
