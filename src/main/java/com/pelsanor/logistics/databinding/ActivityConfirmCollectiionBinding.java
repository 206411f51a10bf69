/*
 * Gives typed access to the four id-bearing views of the activity_confirm_collectiion layout: one
 * RecyclerView and three TextViews. Instances are built either by inflating that layout or by
 * attaching to a view hierarchy that is already inflated. The layout declares no bindable
 * variable, so the class carries only view references and factories. Overloads without a component
 * argument use DataBindingUtil's default component. Inflation goes through
 * ViewDataBinding.inflateInternal and attachment through ViewDataBinding.bind, both keyed by the
 * same layout id.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public abstract class ActivityConfirmCollectiionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectionRv;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The view fields are final and are set only here. _localFieldCount is the number of observable
   * slots the base class reserves, as passed by the subclass.
   */
  protected ActivityConfirmCollectiionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView collectionRv, TextView collectionTv, TextView numTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionRv = collectionRv;
    this.collectionTv = collectionTv;
    this.numTv = numTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityConfirmCollectiionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root; root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmCollectiionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmCollectiionBinding>inflateInternal(inflater, R.layout.activity_confirm_collectiion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmCollectiionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmCollectiionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityConfirmCollectiionBinding>inflateInternal(inflater, R.layout.activity_confirm_collectiion, null, false, component);
  }

  public static ActivityConfirmCollectiionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConfirmCollectiionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around a hierarchy that already came from this layout, instead of
    // inflating a new one.
    return (ActivityConfirmCollectiionBinding)bind(component, view, R.layout.activity_confirm_collectiion);
  }
}
