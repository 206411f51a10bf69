/*
 * Gives code direct, non-null references to the account row and the list of activity_bank_card.
 * Every inflate and bind overload reduces to ViewDataBinding with this layout id, passing the
 * default binding component when none is given; the returned object is the concrete subclass.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelsanor.logistics.R;

/**
 * Typed access to the views with ids in activity_bank_card.
 */
public abstract class ActivityBankCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addOrEditAccountLl;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores both views as given; the subclass reads them from fixed binding slots.
   */
  protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout addOrEditAccountLl
      , RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOrEditAccountLl = addOrEditAccountLl;
    this.rv = rv;
  }

  /**
   * root supplies layout parameters and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one; the result is cast to
   * this type.
   */
  public static ActivityBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankCardBinding)bind(component, view, R.layout.activity_bank_card);
  }
}
