/*
 * Gives typed access to the address code row layout: a text view, an image view and the
 * LinearLayout held in item. Callers get an instance only through the static inflate or bind
 * methods, and every overload resolves to the same layout resource. A concrete subclass finds the
 * views and passes them to the protected constructor, so each final field is set once and never
 * reassigned.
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

public abstract class ItemAddressCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressCodeTv;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final LinearLayout item;

  /**
   * Takes views the subclass has already located; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected ItemAddressCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressCodeTv, ImageView chooseIv, LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCodeTv = addressCodeTv;
    this.chooseIv = chooseIv;
    this.item = item;
  }

  /**
   * With a parent and attachToParent false, the parent supplies layout params for the root without
   * adding it, the usual choice for list rows.
   */
  @NonNull
  public static ItemAddressCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressCodeLayoutBinding>inflateInternal(inflater, R.layout.item_address_code_layout, parent, attachToParent, component);
  }

  /**
   * Passes no parent, so the root's layout attributes are not resolved against any container.
   */
  @NonNull
  public static ItemAddressCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressCodeLayoutBinding>inflateInternal(inflater, R.layout.item_address_code_layout, null, false, component);
  }

  /**
   * The view must be the root of this layout; the base bind result is cast to this type.
   */
  public static ItemAddressCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressCodeLayoutBinding)bind(component, view, R.layout.item_address_code_layout);
  }
}
