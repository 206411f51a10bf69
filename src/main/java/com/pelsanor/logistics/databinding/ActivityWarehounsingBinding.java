/*
 * Declares the warehousing screen's view handles and its one bindable variable, a
 * WarehousingViewModel, plus factories that inflate activity_warehounsing or bind an existing view
 * of it. Callers get an instance from inflate or bind and then call setMModel. The subclass
 * implements setMModel: it stores the model in mMModel and schedules a rebind. getMModel returns
 * null until a model is set, or after a null one is set. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which hand the layout id to
 * ViewDataBinding.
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
import com.pelsanor.logistics.ui.operate.view.WarehousingViewModel;

/**
 * Base binding for activity_warehounsing: the shelf scanner (1) and the parcel scanner (2) with
 * their inputs, the scanned list and confirm. Holds the WarehousingViewModel variable mMModel.
 */
public abstract class ActivityWarehounsingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blankLl;
    @NonNull
    public final LinearLayout blankLl2;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final ImageView flashIv1;
    @NonNull
    public final ImageView flashIv2;
    /**
     * The two edit fields are the only views whose content is tied to the model. The subclass
     * keeps their text and two model values in step in both directions.
     */
    @NonNull
    public final EditText inputEt1;
    @NonNull
    public final EditText inputEt2;
    @NonNull
    public final RecyclerView mListRv;
    @NonNull
    public final ImageView scan1;
    @NonNull
    public final ImageView scan2;
    @NonNull
    public final RelativeLayout scanRl1;
    @NonNull
    public final RelativeLayout scanRl2;
    /**
     * Both scanners are only exposed here; nothing in this class starts or stops their camera
     * preview.
     */
    @NonNull
    public final ZXingView zxing1;
    @NonNull
    public final ZXingView zxing2;
    /**
     * Change this only through setMModel. Writing the field directly raises no dirty flag and
     * schedules no pass, so the edit fields would keep the old model's values.
     */
    @Bindable
    protected WarehousingViewModel mMModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed objects to track; the subclass
     * passes 2, one slot for each LiveData it watches.
     */
    protected ActivityWarehounsingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout blankLl
            , LinearLayout blankLl2
            , TextView confirmTv
            , ImageView flashIv1
            , ImageView flashIv2
            , EditText inputEt1
            , EditText inputEt2
            , RecyclerView mListRv
            , ImageView scan1
            , ImageView scan2
            , RelativeLayout scanRl1
            , RelativeLayout scanRl2
            , ZXingView zxing1
            , ZXingView zxing2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blankLl = blankLl;
        this.blankLl2 = blankLl2;
        this.confirmTv = confirmTv;
        this.flashIv1 = flashIv1;
        this.flashIv2 = flashIv2;
        this.inputEt1 = inputEt1;
        this.inputEt2 = inputEt2;
        this.mListRv = mListRv;
        this.scan1 = scan1;
        this.scan2 = scan2;
        this.scanRl1 = scanRl1;
        this.scanRl2 = scanRl2;
        this.zxing1 = zxing1;
        this.zxing2 = zxing2;
    }

    @NonNull
    public static ActivityWarehounsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWarehounsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic inflateInternal infers the return type, so no cast is needed. As with
        // LayoutInflater, root may be null only when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_warehounsing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWarehounsingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWarehounsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached and its layout params are not
        // resolved against a container.
        return ViewDataBinding.<ActivityWarehounsingBinding>inflateInternal(inflater, R.layout.activity_warehounsing, null, false, component);
    }

    public static ActivityWarehounsingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWarehounsingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_warehounsing, since the layout id passed here is what
        // picks the binding class.
        return (ActivityWarehounsingBinding) bind(component, view, R.layout.activity_warehounsing);
    }

    /**
     * An implementation must raise the model's dirty flag and request a pass. Otherwise both edit
     * fields go on showing the values of the previous model.
     */
    public abstract void setMModel(@Nullable WarehousingViewModel MModel);

    @Nullable
    public WarehousingViewModel getMModel() {
        return mMModel;
    }
}
