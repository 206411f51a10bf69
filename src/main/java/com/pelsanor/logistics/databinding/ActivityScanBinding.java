/*
 * Holds the six id-carrying views of activity_scan, including a ZBarView from the bingoogolapple
 * qrcode library, and supplies static inflate and bind helpers for that layout. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.activity_scan and an explicit type
 * argument instead of a cast. The bind overloads go through ViewDataBinding.bind. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and all fields are final and set
 * only by the constructor.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_scan: the ZBar scanner, the hint text and the top bar with back,
 * album and flashlight buttons. The layout declares no variables.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;
    @NonNull
    public final RelativeLayout scanActionBar;
    @NonNull
    public final ImageView scanBack;
    @NonNull
    public final ImageView scanCenterIv;
    @NonNull
    public final ImageView scanRightIv;
    @NonNull
    public final ZBarView zxing;

    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , RelativeLayout scanActionBar
        , ImageView scanBack
        , ImageView scanCenterIv
        , ImageView scanRightIv
        , ZBarView zxing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.scanActionBar = scanActionBar;
        this.scanBack = scanBack;
        this.scanCenterIv = scanCenterIv;
        this.scanRightIv = scanRightIv;
        this.zxing = zxing;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return ActivityScanBinding. Because of
        // erasure, a checked cast still happens at this call, so a binding of the wrong type still
        // fails with ClassCastException.
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // container itself, for example with setContentView.
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
    }

    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike inflate, this path keeps an explicit cast, because bind returns a plain
        // ViewDataBinding.
        return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
    }
}
