/*
 * Holds typed references to the six views of activity_printer that carry ids, and offers the
 * static entry points that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_printer, and both bind overloads go
 * through ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are filled once by the constructor, which
 * ActivityPrinterBindingImpl calls with views taken from its mapBindings array.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelsanor.logistics.R;

/**
 * Typed access to the views with ids in activity_printer.
 */
public abstract class ActivityPrinterBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned only in the constructor, so it keeps the view found at bind
   * time for the life of the binding.
   */
  @NonNull
  public final ImageView bluetoothIv;

  @NonNull
  public final TextView bluetoothTv;

  @NonNull
  public final RecyclerView myDeviceRv;

  @NonNull
  public final RecyclerView otherDeviceRv;

  @NonNull
  public final TextView printTv;

  @NonNull
  public final ConstraintLayout searchBluetoothCl;

  /**
   * _localFieldCount is the number of observable slots the base class reserves;
   * ActivityPrinterBindingImpl passes 0.
   */
  protected ActivityPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView bluetoothIv
      , TextView bluetoothTv
      , RecyclerView myDeviceRv
      , RecyclerView otherDeviceRv
      , TextView printTv
      , ConstraintLayout searchBluetoothCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothIv = bluetoothIv;
    this.bluetoothTv = bluetoothTv;
    this.myDeviceRv = myDeviceRv;
    this.otherDeviceRv = otherDeviceRv;
    this.printTv = printTv;
    this.searchBluetoothCl = searchBluetoothCl;
  }

  @NonNull
  public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPrinterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_printer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached, and its layout_ attributes are not turned
    // into LayoutParams until a caller adds it to a parent.
    return (ActivityPrinterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_printer, null, false, component);
  }

  public static ActivityPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrinterBinding)bind(component, view, R.layout.activity_printer);
  }
}
