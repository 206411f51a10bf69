/*
 * Declares the abstract data binding for the activity_add_address_code layout. It holds final
 * references to ten views, keeps the bindable AddAddressCodeViewModel in a protected field, and
 * offers static inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * inherited bind lookup. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setAddressViewModel, which
 * writes the field and schedules a view refresh.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.home.view.AddAddressCodeViewModel;

public abstract class ActivityAddAddressCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final LinearLayout addressBookLl;

  @NonNull
  public final LinearLayout addressCodeHintLl;

  @NonNull
  public final EditText contactAddressEt;

  @NonNull
  public final TextView contactAreaCodeTv;

  @NonNull
  public final TextView contactCityTv;

  @NonNull
  public final TextView contactEmptyTv;

  @NonNull
  public final EditText contactNameEt;

  @NonNull
  public final LinearLayout contactPhoneCl;

  @NonNull
  public final EditText contactPhoneEt;

  /**
   * Read through getAddressViewModel; only subclasses write it, through setAddressViewModel.
   */
  @Bindable
  protected AddAddressCodeViewModel mAddressViewModel;

  /**
   * After the three base arguments, the views must arrive in exactly this parameter order. The
   * subclass passes them as casts from its bindings array in this order.
   */
  protected ActivityAddAddressCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddressTv, LinearLayout addressBookLl, LinearLayout addressCodeHintLl,
      EditText contactAddressEt, TextView contactAreaCodeTv, TextView contactCityTv,
      TextView contactEmptyTv, EditText contactNameEt, LinearLayout contactPhoneCl,
      EditText contactPhoneEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressTv = addAddressTv;
    this.addressBookLl = addressBookLl;
    this.addressCodeHintLl = addressCodeHintLl;
    this.contactAddressEt = contactAddressEt;
    this.contactAreaCodeTv = contactAreaCodeTv;
    this.contactCityTv = contactCityTv;
    this.contactEmptyTv = contactEmptyTv;
    this.contactNameEt = contactNameEt;
    this.contactPhoneCl = contactPhoneCl;
    this.contactPhoneEt = contactPhoneEt;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setAddressViewModel(@Nullable AddAddressCodeViewModel addressViewModel);

  @Nullable
  public AddAddressCodeViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAddAddressCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_address_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAddressCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressCodeBinding>inflateInternal(inflater, R.layout.activity_add_address_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityAddAddressCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_address_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAddressCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressCodeBinding>inflateInternal(inflater, R.layout.activity_add_address_code, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static ActivityAddAddressCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddAddressCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, because the inherited bind lookup is keyed on the layout
    // id.
    return (ActivityAddAddressCodeBinding)bind(component, view, R.layout.activity_add_address_code);
  }
}
