/*
 * Holds typed references to the views of the include_send_address_book layout and offers static
 * factories that either inflate that layout or wrap a view that already exists. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout's resource id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The abstract
 * constructor receives the located views from a subclass and stores them in final fields, so each
 * field is set once and never changes. The layout carries no bindable variables, so callers work
 * with the view fields directly.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.UnderlinedTextView;

/**
 * Abstract, so instances come from inflate or bind below rather than from new.
 */
public abstract class IncludeSendAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLineLl;

  @NonNull
  public final RelativeLayout addressRl;

  @NonNull
  public final RelativeLayout receiveAddressBookRl;

  @NonNull
  public final UnderlinedTextView receiveAddressBookTv;

  @NonNull
  public final ImageView receiveAddressIv;

  @NonNull
  public final LinearLayout receiveAddressLl;

  @NonNull
  public final TextView receiveDetailsAddressTv;

  @NonNull
  public final TextView receiveIconTv;

  @NonNull
  public final TextView receiveNameTv;

  /**
   * The send* fields mirror the receive* fields one for one in view type; for example,
   * sendAddressBookRl and receiveAddressBookRl are both RelativeLayout.
   */
  @NonNull
  public final RelativeLayout sendAddressBookRl;

  @NonNull
  public final UnderlinedTextView sendAddressBookTv;

  @NonNull
  public final ImageView sendAddressIv;

  @NonNull
  public final LinearLayout sendAddressLl;

  @NonNull
  public final TextView sendDetailsAddressTv;

  @NonNull
  public final TextView sendIconTv;

  @NonNull
  public final TextView sendNameTv;

  @NonNull
  public final ImageView swapIv;

  /**
   * Views are matched by position, in alphabetical field order. Neighbouring parameters of the
   * same type, such as sendIconTv and sendNameTv, would still compile if swapped, and the wrong
   * views would be attached.
   */
  protected IncludeSendAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLineLl, RelativeLayout addressRl, RelativeLayout receiveAddressBookRl,
      UnderlinedTextView receiveAddressBookTv, ImageView receiveAddressIv,
      LinearLayout receiveAddressLl, TextView receiveDetailsAddressTv, TextView receiveIconTv,
      TextView receiveNameTv, RelativeLayout sendAddressBookRl, UnderlinedTextView sendAddressBookTv,
      ImageView sendAddressIv, LinearLayout sendAddressLl, TextView sendDetailsAddressTv,
      TextView sendIconTv, TextView sendNameTv, ImageView swapIv) {
    // _localFieldCount sizes the base class's slots for observed fields; the Impl subclass passes
    // 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLineLl = addressLineLl;
    this.addressRl = addressRl;
    this.receiveAddressBookRl = receiveAddressBookRl;
    this.receiveAddressBookTv = receiveAddressBookTv;
    this.receiveAddressIv = receiveAddressIv;
    this.receiveAddressLl = receiveAddressLl;
    this.receiveDetailsAddressTv = receiveDetailsAddressTv;
    this.receiveIconTv = receiveIconTv;
    this.receiveNameTv = receiveNameTv;
    this.sendAddressBookRl = sendAddressBookRl;
    this.sendAddressBookTv = sendAddressBookTv;
    this.sendAddressIv = sendAddressIv;
    this.sendAddressLl = sendAddressLl;
    this.sendDetailsAddressTv = sendDetailsAddressTv;
    this.sendIconTv = sendIconTv;
    this.sendNameTv = sendNameTv;
    this.swapIv = swapIv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated view; with true,
   * the view is also added to root.
   */
  @NonNull
  public static IncludeSendAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSendAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an untyped Object, and inflateInternal inflates
    // R.layout.include_send_address_book with it.
    return ViewDataBinding.<IncludeSendAddressBookBinding>inflateInternal(inflater, R.layout.include_send_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSendAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root is not attached to any view group and gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSendAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSendAddressBookBinding>inflateInternal(inflater, R.layout.include_send_address_book, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example one brought in with an include tag,
   * instead of inflating a new copy.
   */
  public static IncludeSendAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSendAddressBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, using the same layout id that the inflate
    // methods use.
    return (IncludeSendAddressBookBinding)bind(component, view, R.layout.include_send_address_book);
  }
}
