/*
 * Gives typed, non-null handles to the RecyclerView and SmartRefreshLayout of
 * fragment_address_book_tran, and provides the static entry points that create a binding for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads end in the base bind lookup. Callers therefore get this abstract type back
 * and never pick the concrete subclass themselves. Overloads without a component argument fill it
 * in with DataBindingUtil's default component.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelsanor.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed access to the views with ids in fragment_address_book_tran.
 */
public abstract class FragmentAddressBookTranBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Subclasses pass in the views they located; assigning them once here is what lets the fields
   * stay final.
   */
  protected FragmentAddressBookTranBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rv
      , SmartRefreshLayout srl) {
    // The third argument is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentAddressBookTranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookTranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, which is why the cast holds; with
    // attachToRoot true the inflated view is added to root.
    return (FragmentAddressBookTranBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_book_tran, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookTranBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookTranBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached, so the caller must add binding.getRoot() to
    // a container itself.
    return (FragmentAddressBookTranBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_book_tran, null, false, component);
  }

  public static FragmentAddressBookTranBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_address_book_tran, such as a fragment's existing
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookTranBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding type to build for the view.
    return (FragmentAddressBookTranBinding)bind(component, view, R.layout.fragment_address_book_tran);
  }
}
