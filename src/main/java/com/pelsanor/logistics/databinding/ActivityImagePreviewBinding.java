/*
 * Exposes the single id'd view of activity_image_preview, a ViewPager2 set once by a subclass
 * constructor, plus static factories that inflate or bind that layout. The shorter inflate
 * overloads supply the default component, and the forms without a parent argument pass a null
 * parent with no attach. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_image_preview.
 */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 vpContent;

    protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 vpContent
    ) {
        // Super is called first with the component, the root and the observed-field count;
        // vpContent is assigned after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root gets no layout parameters from a
        // container.
        return (ActivityImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_preview, null, false, bindingComponent);
    }

    public static ActivityImagePreviewBinding bind(@NonNull View view) {
        // view must already be the root of an activity_image_preview hierarchy; nothing is
        // inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityImagePreviewBinding)bind(bindingComponent, view, R.layout.activity_image_preview);
    }
}
