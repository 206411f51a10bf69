/*
 * Declares the typed handle for activity_pdf_preview, exposing pdfView and saveCl as final fields
 * that the subclass constructor fills once. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones that take it.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.TopAlignedPdfView;

/**
 * Typed access to the views with ids in activity_pdf_preview.
 */
public abstract class ActivityPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TopAlignedPdfView pdfView;

  @NonNull
  public final ConstraintLayout saveCl;

  protected ActivityPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TopAlignedPdfView pdfView
      , ConstraintLayout saveCl) {
    // _localFieldCount tells the superclass how many observable slots to reserve; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.saveCl = saveCl;
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPdfPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityPdfPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_preview, null, false, component);
  }

  /**
   * Does not inflate anything; the layout id lets the library pick the binding class for the given
   * view.
   */
  public static ActivityPdfPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfPreviewBinding)bind(component, view, R.layout.activity_pdf_preview);
  }
}
