/*
 * Holds typed references to the three id-bearing views of dialog_send_email (an ImageView, a
 * TextView and an EditText) and the static inflate and bind entry points for that layout. Each
 * variant reaches a call naming R.layout.dialog_send_email and casts the result.
 * DataBindingUtil.getDefaultComponent() is passed when no component is given. The constructor just
 * stores the views DialogSendEmailBindingImpl cast from its slots.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsanor.logistics.R;

/**
 * Typed access to the views with ids in dialog_send_email.
 */
public abstract class DialogSendEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colseIv;

  @NonNull
  public final TextView determineTv;

  /**
   * Text entered here is reachable only through this field; the Impl binds nothing to it.
   */
  @NonNull
  public final EditText inputEt;

  /**
   * _localFieldCount is 0 from the Impl, because nothing in this layout is observed.
   */
  protected DialogSendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView colseIv
      , TextView determineTv
      , EditText inputEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colseIv = colseIv;
    this.determineTv = determineTv;
    this.inputEt = inputEt;
  }

  /**
   * root with attachToRoot false gives the view root's layout parameters without adding it.
   */
  @NonNull
  public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSendEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_send_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSendEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_send_email, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_send_email view using the default component.
   */
  public static DialogSendEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendEmailBinding)bind(component, view, R.layout.dialog_send_email);
  }
}
