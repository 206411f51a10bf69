/*
 * Holds the six id-bearing views of activity_address_book_tran as final fields and the
 * AddressBookTranViewModel bound to it. The static inflate and bind methods all resolve to
 * ViewDataBinding with that layout, the short forms passing the default binding component, and
 * return the concrete subclass, which supplies setViewModel and the expression updates.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.transport.view.AddressBookTranViewModel;

/**
 * Typed access to the views with ids in activity_address_book_tran.
 */
public abstract class ActivityAddressBookTranBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView deleteInputIv;

  @NonNull
  public final EditText keywordEt;

  @NonNull
  public final RecyclerView secStepRv;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected AddressBookTranViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * must come from the layout, as the fields are final and annotated non-null.
   */
  protected ActivityAddressBookTranBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addAddressTv
      , LinearLayout bottomLl
      , ImageView deleteInputIv
      , EditText keywordEt
      , RecyclerView secStepRv
      , ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressTv = addAddressTv;
    this.bottomLl = bottomLl;
    this.deleteInputIv = deleteInputIv;
    this.keywordEt = keywordEt;
    this.secStepRv = secStepRv;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind; null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable AddressBookTranViewModel ViewModel);

  /**
   * Returns the model last passed to setViewModel, or null before any call.
   */
  @Nullable
  public AddressBookTranViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressBookTranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of inflateInternal, so the layout's root must map to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressBookTranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddressBookTranBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book_tran, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBookTranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookTranBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAddressBookTranBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book_tran, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityAddressBookTranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBookTranBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressBookTranBinding)bind(component, view, R.layout.activity_address_book_tran);
  }
}
