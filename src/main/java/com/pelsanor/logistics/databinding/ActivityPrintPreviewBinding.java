/*
 * Declares the typed handle for activity_print_preview, with four final view fields: bg,
 * previewImage, printTv and saveImage. Only these are exposed, so a variant binding such as
 * ActivityPrintPreviewBindingEnImpl has to supply one view for each, in the constructor's
 * parameter order. The inflate overloads resolve through ViewDataBinding.inflateInternal with the
 * layout id, and bind wraps a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Views with ids in activity_print_preview, the label preview of PrintPreviewActivity.
 */
public abstract class ActivityPrintPreviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final TextView printTv;

    @NonNull
    public final TextView saveImage;

    /**
     * Subclasses may fill these out of slot order: EnImpl takes printTv from slot 4 and saveImage
     * from slot 3. The parameter order, not the slot order, fixes which view lands in which field.
     */
    protected ActivityPrintPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bg
        , ImageView previewImage
        , TextView printTv
        , TextView saveImage
    ) {
        // _localFieldCount reserves observer slots in the superclass; the EnImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.previewImage = previewImage;
        this.printTv = printTv;
        this.saveImage = saveImage;
    }

    @NonNull
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPrintPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller adds the returned root to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPrintPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_preview, null, false, bindingComponent);
    }

    public static ActivityPrintPreviewBinding bind(@NonNull View view) {
        // Wraps an inflated activity_print_preview tree without inflating it again, using the
        // layout id to pick the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrintPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPrintPreviewBinding)bind(bindingComponent, view, R.layout.activity_print_preview);
    }
}
