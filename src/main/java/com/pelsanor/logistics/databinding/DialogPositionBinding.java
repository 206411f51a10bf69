/*
 * Typed holder for okTv, the single id-bearing view of the dialog_position layout. The static
 * inflate overloads inflate that layout, and the bind overloads wrap a view already inflated from
 * it. Both routes go through ViewDataBinding, which returns the concrete subclass typed as this
 * class. okTv is assigned once in the constructor.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public abstract class DialogPositionBinding extends ViewDataBinding {
  @NonNull
  public final TextView okTv;

  protected DialogPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okTv = okTv;
  }

  @NonNull
  public static DialogPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged to inflateInternal. The non-deprecated
   * overloads supply DataBindingUtil.getDefaultComponent() in its place.
   */
  @Deprecated
  @NonNull
  public static DialogPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPositionBinding>inflateInternal(inflater, R.layout.dialog_position, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is detached.
   */
  @Deprecated
  @NonNull
  public static DialogPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPositionBinding>inflateInternal(inflater, R.layout.dialog_position, null, false, component);
  }

  @NonNull
  public static DialogPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, which relies on the view having been
   * inflated from dialog_position.
   */
  @Deprecated
  @NonNull
  public static DialogPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPositionBinding)bind(component, view, R.layout.dialog_position);
  }

}
