/*
 * Declares the view fields and the view model variable for an address-book layout, and supplies
 * static inflate and bind factories that return a concrete binding for
 * R.layout.activity_address_book. The inflate overloads without a component pass the default
 * DataBindingComponent. The bind path attaches to a view that is already inflated. Setting the
 * variable is left to the subclass.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.setting.view.AddressBookViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addAddressCl;

  @NonNull
  public final Button addAddressTv;

  @NonNull
  public final EditText addressBookEt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView addressBookRv;

  @NonNull
  public final SmartRefreshLayout addressBookSrl;

  @NonNull
  public final ImageView deleteInputIv;

  @NonNull
  public final EmptyAddressBookBinding emptyView;

  @NonNull
  public final LinearLayout searchLl;

  /**
   * Holds the variable last passed to setSAddressBookViewModel, and may be null. Subclasses write
   * it, and getSAddressBookViewModel returns it.
   */
  @Bindable
  protected AddressBookViewModel mSAddressBookViewModel;

  /**
   * The view arguments are positional and assigned straight to the final fields. The
   * _localFieldCount value is handed on to the base class to size its observer slots.
   */
  protected ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addAddressCl, Button addAddressTv, EditText addressBookEt,
      androidx.recyclerview.widget.RecyclerView addressBookRv, SmartRefreshLayout addressBookSrl,
      ImageView deleteInputIv, EmptyAddressBookBinding emptyView, LinearLayout searchLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressCl = addAddressCl;
    this.addAddressTv = addAddressTv;
    this.addressBookEt = addressBookEt;
    this.addressBookRv = addressBookRv;
    this.addressBookSrl = addressBookSrl;
    this.deleteInputIv = deleteInputIv;
    this.emptyView = emptyView;
    this.searchLl = searchLl;
  }

  public abstract void setSAddressBookViewModel(@Nullable AddressBookViewModel sAddressBookViewModel);

  @Nullable
  public AddressBookViewModel getSAddressBookViewModel() {
    return mSAddressBookViewModel;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new views are added to
   * root.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which is the same as passing a null root and false.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated. The cast requires that view to come from
   * R.layout.activity_address_book.
   */
  public static ActivityAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressBookBinding)bind(component, view, R.layout.activity_address_book);
  }
}
