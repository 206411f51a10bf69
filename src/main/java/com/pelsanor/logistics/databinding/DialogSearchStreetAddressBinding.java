/*
 * Gives typed access to the street address search dialog: a cancel text, search and clear icons,
 * the search EditText and a RecyclerView. Instances come from dialog_search_street_address. They
 * are either freshly inflated through inflateInternal or made by wrapping an existing view through
 * bind, and the overloads without a component use the default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

@SuppressWarnings("unchecked")
public abstract class DialogSearchStreetAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final RecyclerView searchAddressRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  /**
   * The base constructor runs first; the five views are then kept as final fields, so they cannot
   * be swapped after construction.
   */
  protected DialogSearchStreetAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, ImageView clearIv, RecyclerView searchAddressRv,
      EditText searchEt, ImageView searchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.clearIv = clearIv;
    this.searchAddressRv = searchAddressRv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
  }

  /**
   * Uses the default component; when root is null there is no parent to attach to.
   */
  @NonNull
  public static DialogSearchStreetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchStreetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchStreetAddressBinding>inflateInternal(inflater, R.layout.dialog_search_street_address, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller adds the root view to a container.
   */
  @NonNull
  public static DialogSearchStreetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchStreetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchStreetAddressBinding>inflateInternal(inflater, R.layout.dialog_search_street_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogSearchStreetAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchStreetAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is cast to this type before it is returned.
    return (DialogSearchStreetAddressBinding)bind(component, view, R.layout.dialog_search_street_address);
  }
}
