/*
 * Gives typed access to the views of the activity_pack layout and to the PackViewModel bound to
 * it. It also provides static entry points that either inflate that layout or attach to a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_pack. View fields are final and
 * filled once by the constructor. The model field is filled by the subclass's setMModel, so
 * getMModel returns null until that runs.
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
import com.pelsanor.logistics.ui.operate.view.PackViewModel;

public abstract class ActivityPackBinding extends ViewDataBinding {

    public final android.widget.LinearLayout blankLl;

    public final android.widget.LinearLayout blankLl2;

    public final android.widget.TextView confirmTv;

    public final android.widget.ImageView flashIv1;

    public final android.widget.ImageView flashIv2;

    /**
     * inputEt1 and inputEt2 are the two text fields whose text ActivityPackBindingImpl keeps in
     * step with the model's LiveData values.
     */
    public final android.widget.EditText inputEt1;

    public final android.widget.EditText inputEt2;

    public final android.widget.LinearLayout largePackageNumberLl;

    public final androidx.recyclerview.widget.RecyclerView mListRv;

    public final android.widget.TextView nameTv;

    public final android.widget.ImageView scan1;

    public final android.widget.ImageView scan2;

    public final android.widget.RelativeLayout scanRl1;

    public final android.widget.RelativeLayout scanRl2;

    public final android.widget.LinearLayout seleteLl;

    /**
     * zxing1 and zxing2 are ZXing-based scanning views from the bingoogolapple qrcode library.
     */
    public final cn.bingoogolapple.qrcode.zxing.ZXingView zxing1;

    public final cn.bingoogolapple.qrcode.zxing.ZXingView zxing2;

    @Bindable
    protected PackViewModel mMModel;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields (2 in
     * ActivityPackBindingImpl, one per LiveData it watches) and is passed straight through.
     */
    protected ActivityPackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout blankLl, android.widget.LinearLayout blankLl2
        , android.widget.TextView confirmTv, android.widget.ImageView flashIv1
        , android.widget.ImageView flashIv2, android.widget.EditText inputEt1
        , android.widget.EditText inputEt2, android.widget.LinearLayout largePackageNumberLl
        , androidx.recyclerview.widget.RecyclerView mListRv, android.widget.TextView nameTv
        , android.widget.ImageView scan1, android.widget.ImageView scan2
        , android.widget.RelativeLayout scanRl1, android.widget.RelativeLayout scanRl2
        , android.widget.LinearLayout seleteLl, cn.bingoogolapple.qrcode.zxing.ZXingView zxing1
        , cn.bingoogolapple.qrcode.zxing.ZXingView zxing2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blankLl = blankLl;
        this.blankLl2 = blankLl2;
        this.confirmTv = confirmTv;
        this.flashIv1 = flashIv1;
        this.flashIv2 = flashIv2;
        this.inputEt1 = inputEt1;
        this.inputEt2 = inputEt2;
        this.largePackageNumberLl = largePackageNumberLl;
        this.mListRv = mListRv;
        this.nameTv = nameTv;
        this.scan1 = scan1;
        this.scan2 = scan2;
        this.scanRl1 = scanRl1;
        this.scanRl2 = scanRl2;
        this.seleteLl = seleteLl;
        this.zxing1 = zxing1;
        this.zxing2 = zxing2;
    }
    public abstract void setMModel(@Nullable PackViewModel mModel);
    @Nullable
    public PackViewModel getMModel() {
        return mMModel;
    }

    /**
     * Inflates detached from any parent, so the caller must place getRoot() in the view tree
     * itself.
     */
    @NonNull
    public static ActivityPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated layout is added to root; root also supplies the
     * layout params.
     */
    @NonNull
    public static ActivityPackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPackBinding>inflateInternal(inflater, R.layout.activity_pack, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityPackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPackBinding>inflateInternal(inflater, R.layout.activity_pack, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from activity_pack, since the lookup is keyed by
     * R.layout.activity_pack.
     */
    @NonNull
    public static ActivityPackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPackBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityPackBinding)bind(bindingComponent, view, R.layout.activity_pack);
    }
}
