/*
 * Gives typed access to the phone country selection dialog: the headerTv and selectCountryTv text
 * views, a close icon, a plain lineView, a RecyclerView and a SideBar, all inside a
 * RelativeLayout. Instances come from dialog_select_phone_country. They are either inflated
 * through inflateInternal or wrapped around an existing view by bind, and the overloads without a
 * component supply the default component.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.SideBar;

@SuppressWarnings("unchecked")
public abstract class DialogSelectPhoneCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final View lineView;

  /**
   * Also the dialog's root view; the subclass passes its root slot here instead of keeping a
   * separate root field.
   */
  @NonNull
  public final RelativeLayout selectCountryCl;

  @NonNull
  public final RecyclerView selectCountryRv;

  /**
   * A custom view from this app's view package, typed directly so callers need no cast.
   */
  @NonNull
  public final SideBar selectCountrySidebar;

  @NonNull
  public final TextView selectCountryTv;

  /**
   * The base constructor runs first, then the seven views are kept as final fields.
   */
  protected DialogSelectPhoneCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, TextView headerTv, View lineView,
      RelativeLayout selectCountryCl, RecyclerView selectCountryRv, SideBar selectCountrySidebar,
      TextView selectCountryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.headerTv = headerTv;
    this.lineView = lineView;
    this.selectCountryCl = selectCountryCl;
    this.selectCountryRv = selectCountryRv;
    this.selectCountrySidebar = selectCountrySidebar;
    this.selectCountryTv = selectCountryTv;
  }

  /**
   * Forwards with the default component; attachToRoot only has an effect when root is non-null.
   */
  @NonNull
  public static DialogSelectPhoneCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPhoneCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPhoneCountryBinding>inflateInternal(inflater, R.layout.dialog_select_phone_country, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places the returned root.
   */
  @NonNull
  public static DialogSelectPhoneCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPhoneCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPhoneCountryBinding>inflateInternal(inflater, R.layout.dialog_select_phone_country, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static DialogSelectPhoneCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPhoneCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectPhoneCountryBinding)bind(component, view, R.layout.dialog_select_phone_country);
  }
}
