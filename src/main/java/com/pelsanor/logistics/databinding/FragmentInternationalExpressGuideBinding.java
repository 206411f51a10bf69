package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public abstract class FragmentInternationalExpressGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webLl;

  protected FragmentInternationalExpressGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout webLl) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is held as a final field, so it stays the same instance for the life of the
    // binding.
    this.webLl = webLl;
  }

  @NonNull
  public static FragmentInternationalExpressGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate: root supplies
    // layout params and, when attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternationalExpressGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternationalExpressGuideBinding>inflateInternal(inflater, R.layout.fragment_international_express_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternationalExpressGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternationalExpressGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentInternationalExpressGuideBinding>inflateInternal(inflater, R.layout.fragment_international_express_guide, null, false, component);
  }

  public static FragmentInternationalExpressGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternationalExpressGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding built for this layout id.
    // Passing a view from a different layout breaks that assumption.
    return (FragmentInternationalExpressGuideBinding)bind(component, view, R.layout.fragment_international_express_guide);
  }
}
