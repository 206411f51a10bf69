/*
 * Declares the view fields and the inflate and bind factories for the activity_add_tran_address
 * layout, along with a bindable AddTranAddressViewModel whose setter is left to subclasses. The
 * inflate overloads without a component pass DataBindingUtil's default component, and every
 * inflate path ends in inflateInternal with this layout id. The bind overloads cast the binding
 * that ViewDataBinding.bind returns for an existing view. The constructor only stores the views a
 * subclass passes in, so the argument order must follow its parameter list exactly.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.transport.view.AddTranAddressViewModel;

public abstract class ActivityAddTranAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autoIv;

  @NonNull
  public final RelativeLayout autoRl;

  @NonNull
  public final ImageView checkAutoIv;

  @NonNull
  public final ImageView checkHandIv;

  @NonNull
  public final TextView clearAllTv;

  @NonNull
  public final LinearLayout editHintLl;

  @NonNull
  public final TextView editHintTv;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView handIv;

  @NonNull
  public final RelativeLayout handRl;

  @NonNull
  public final LinearLayout hintLl;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout modeLl;

  @NonNull
  public final TextView movementDesTv;

  @NonNull
  public final TextView phoneCodeTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button saveTv;

  @NonNull
  public final EditText shippingAddressEt;

  @NonNull
  public final TextView shippingCityTv;

  @NonNull
  public final EditText shippingNameEt;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final LinearLayout toTranBookLl;

  /**
   * Holds the view model for this layout. It stays null until a subclass's setAddressViewModel
   * assigns it, and getAddressViewModel returns whatever is stored.
   */
  @Bindable
  protected AddTranAddressViewModel mAddressViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Each
   * view is stored exactly as given, with no null check.
   */
  protected ActivityAddTranAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView autoIv, RelativeLayout autoRl, ImageView checkAutoIv, ImageView checkHandIv,
      TextView clearAllTv, LinearLayout editHintLl, TextView editHintTv, View emptyView,
      ImageView handIv, RelativeLayout handRl, LinearLayout hintLl, View lineView,
      LinearLayout modeLl, TextView movementDesTv, TextView phoneCodeTv, EditText phoneEt,
      Button saveTv, EditText shippingAddressEt, TextView shippingCityTv, EditText shippingNameEt,
      LinearLayout tagLl, RecyclerView tagRv, LinearLayout toTranBookLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoIv = autoIv;
    this.autoRl = autoRl;
    this.checkAutoIv = checkAutoIv;
    this.checkHandIv = checkHandIv;
    this.clearAllTv = clearAllTv;
    this.editHintLl = editHintLl;
    this.editHintTv = editHintTv;
    this.emptyView = emptyView;
    this.handIv = handIv;
    this.handRl = handRl;
    this.hintLl = hintLl;
    this.lineView = lineView;
    this.modeLl = modeLl;
    this.movementDesTv = movementDesTv;
    this.phoneCodeTv = phoneCodeTv;
    this.phoneEt = phoneEt;
    this.saveTv = saveTv;
    this.shippingAddressEt = shippingAddressEt;
    this.shippingCityTv = shippingCityTv;
    this.shippingNameEt = shippingNameEt;
    this.tagLl = tagLl;
    this.tagRv = tagRv;
    this.toTranBookLl = toTranBookLl;
  }

  /**
   * Subclasses store the value in mAddressViewModel and schedule a rebind, so the views pick up
   * the new model.
   */
  public abstract void setAddressViewModel(@Nullable AddTranAddressViewModel addressViewModel);

  @Nullable
  public AddTranAddressViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  @NonNull
  public static ActivityAddTranAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTranAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<ActivityAddTranAddressBinding>inflateInternal(inflater, R.layout.activity_add_tran_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTranAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTranAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so layout params from a parent are not applied to the
    // root view.
    return ViewDataBinding.<ActivityAddTranAddressBinding>inflateInternal(inflater, R.layout.activity_add_tran_address, null, false, component);
  }

  public static ActivityAddTranAddressBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTranAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a tree inflated from activity_add_tran_address,
    // because the layout id selects which binding class is built.
    return (ActivityAddTranAddressBinding)bind(component, view, R.layout.activity_add_tran_address);
  }
}
