/*
 * Gives typed access to the six views of the activity_printer_home layout and to the
 * PrinterHomeViewModel bound to it. It also provides static methods that inflate that layout or
 * bind to a view inflated from it. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads, which hand R.layout.activity_printer_home to
 * ViewDataBinding. The view fields are final and set once in the constructor. The model is left to
 * a subclass's setMModel, so getMModel returns null until one runs.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.home.view.PrinterHomeViewModel;

public abstract class ActivityPrinterHomeBinding extends ViewDataBinding {

    public final android.widget.TextView confirmTv;

    public final android.widget.ImageView flashIv;

    public final android.widget.EditText inputEt;

    public final androidx.recyclerview.widget.RecyclerView mListRv;

    public final android.widget.RelativeLayout scanRl;

    /**
     * ZXing-based scanning view from the bingoogolapple qrcode library.
     */
    public final cn.bingoogolapple.qrcode.zxing.ZXingView zxing;

    @Bindable
    protected PrinterHomeViewModel mMModel;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields and is passed straight
     * through.
     */
    protected ActivityPrinterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirmTv, android.widget.ImageView flashIv
        , android.widget.EditText inputEt
        , androidx.recyclerview.widget.RecyclerView mListRv
        , android.widget.RelativeLayout scanRl, cn.bingoogolapple.qrcode.zxing.ZXingView zxing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.flashIv = flashIv;
        this.inputEt = inputEt;
        this.mListRv = mListRv;
        this.scanRl = scanRl;
        this.zxing = zxing;
    }
    public abstract void setMModel(@Nullable PrinterHomeViewModel mModel);
    @Nullable
    public PrinterHomeViewModel getMModel() {
        return mMModel;
    }

    /**
     * Inflates without a parent, leaving the caller to attach getRoot().
     */
    @NonNull
    public static ActivityPrinterHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrinterHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrinterHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPrinterHomeBinding>inflateInternal(inflater, R.layout.activity_printer_home, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityPrinterHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPrinterHomeBinding>inflateInternal(inflater, R.layout.activity_printer_home, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from activity_printer_home, since the lookup is keyed by that layout
     * id.
     */
    @NonNull
    public static ActivityPrinterHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrinterHomeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityPrinterHomeBinding)bind(bindingComponent, view, R.layout.activity_printer_home);
    }
}
