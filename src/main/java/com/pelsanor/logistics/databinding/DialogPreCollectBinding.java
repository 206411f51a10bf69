/*
 * Exposes the two id-bearing TextViews of dialog_pre_collect, contentTv and okTV, as final fields
 * set once by the constructor. Instances come from the inflate overloads, which inflate the
 * layout, or from the bind overloads, which attach to a view already built from it. The shorter
 * forms delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(). All of them
 * reach ViewDataBinding, which returns the concrete subclass.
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

public abstract class DialogPreCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  /**
   * Named okTV with a capital V, the same spelling as R.id.okTV, which supplies this view.
   */
  @NonNull
  public final TextView okTV;

  protected DialogPreCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, TextView okTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.okTV = okTV;
  }

  /**
   * Inflates dialog_pre_collect into root when attachToRoot is true. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogPreCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreCollectBinding>inflateInternal(inflater, R.layout.dialog_pre_collect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPreCollectBinding>inflateInternal(inflater, R.layout.dialog_pre_collect, null, false, component);
  }

  /**
   * Wraps an existing dialog_pre_collect view with the default component; nothing is inflated.
   */
  @NonNull
  public static DialogPreCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPreCollectBinding)bind(component, view, R.layout.dialog_pre_collect);
  }

}
