/*
 * Binds the activity_add_new_tracking layout to code. Each view with an id is exposed as a public
 * final field, and the class holds one AddNewTrackingViewModel variable. Static inflate and bind
 * factories hand back an instance through ViewDataBinding. The class is abstract, so a concrete
 * subclass must supply setMViewModel, which stores the model and triggers rebinding.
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
import com.pelsanor.logistics.ui.orderTrans.view.AddNewTrackingViewModel;
import com.pelsanor.logistics.view.UnderlinedTextView;

/**
 * Every view field is assigned once in the constructor, so it refers to the view of one inflated
 * layout for the life of the binding.
 */
public abstract class ActivityAddNewTrackingBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalTv;

  @NonNull
  public final TextView addressCodeTv;

  @NonNull
  public final LinearLayout airAndLandHintLl;

  @NonNull
  public final LinearLayout airAndLandLl;

  @NonNull
  public final TextView airAndLandTv;

  @NonNull
  public final TextView airDesTv;

  @NonNull
  public final LinearLayout airInBgLl;

  @NonNull
  public final ImageView airIv;

  @NonNull
  public final LinearLayout airLl;

  @NonNull
  public final RelativeLayout airOutBgRl;

  @NonNull
  public final TextView airTv;

  @NonNull
  public final TextView costDescTV;

  @NonNull
  public final LinearLayout customInsuranceMoneyLl;

  @NonNull
  public final LinearLayout deliveryTextLl;

  @NonNull
  public final LinearLayout editHintLl;

  @NonNull
  public final TextView editHintTv;

  @NonNull
  public final ImageView flashIv;

  @NonNull
  public final TextView insuranceMoneyTv;

  @NonNull
  public final UnderlinedTextView insurancePolicyTv;

  @NonNull
  public final TextView insuranceTitleTv;

  @NonNull
  public final RecyclerView insuredRv;

  @NonNull
  public final TextView landDesTv;

  @NonNull
  public final LinearLayout landOutBgLl;

  @NonNull
  public final TextView landTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText notesEt;

  @NonNull
  public final Button saveTv;

  @NonNull
  public final TextView trackingCompanyTv;

  @NonNull
  public final EditText trackingNumberEt;

  @NonNull
  public final TextView transferWarehouseTv;

  /**
   * Null until setMViewModel is called. getMViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected AddNewTrackingViewModel mMViewModel;

  /**
   * The views are positional. Many parameters share a type, so a swapped argument still compiles
   * and wires the wrong view to a field. The caller's order must match this list exactly.
   */
  protected ActivityAddNewTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalTv, TextView addressCodeTv, LinearLayout airAndLandHintLl,
      LinearLayout airAndLandLl, TextView airAndLandTv, TextView airDesTv,
      LinearLayout airInBgLl, ImageView airIv, LinearLayout airLl, RelativeLayout airOutBgRl,
      TextView airTv, TextView costDescTV, LinearLayout customInsuranceMoneyLl,
      LinearLayout deliveryTextLl, LinearLayout editHintLl, TextView editHintTv, ImageView flashIv,
      TextView insuranceMoneyTv, UnderlinedTextView insurancePolicyTv, TextView insuranceTitleTv,
      RecyclerView insuredRv, TextView landDesTv, LinearLayout landOutBgLl, TextView landTv,
      LinearLayout main, EditText notesEt, Button saveTv, TextView trackingCompanyTv,
      EditText trackingNumberEt, TextView transferWarehouseTv) {
    // The binding component, root view and count of observed local fields go to ViewDataBinding,
    // which manages rebinding for them.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalTv = additionalTv;
    this.addressCodeTv = addressCodeTv;
    this.airAndLandHintLl = airAndLandHintLl;
    this.airAndLandLl = airAndLandLl;
    this.airAndLandTv = airAndLandTv;
    this.airDesTv = airDesTv;
    this.airInBgLl = airInBgLl;
    this.airIv = airIv;
    this.airLl = airLl;
    this.airOutBgRl = airOutBgRl;
    this.airTv = airTv;
    this.costDescTV = costDescTV;
    this.customInsuranceMoneyLl = customInsuranceMoneyLl;
    this.deliveryTextLl = deliveryTextLl;
    this.editHintLl = editHintLl;
    this.editHintTv = editHintTv;
    this.flashIv = flashIv;
    this.insuranceMoneyTv = insuranceMoneyTv;
    this.insurancePolicyTv = insurancePolicyTv;
    this.insuranceTitleTv = insuranceTitleTv;
    this.insuredRv = insuredRv;
    this.landDesTv = landDesTv;
    this.landOutBgLl = landOutBgLl;
    this.landTv = landTv;
    this.main = main;
    this.notesEt = notesEt;
    this.saveTv = saveTv;
    this.trackingCompanyTv = trackingCompanyTv;
    this.trackingNumberEt = trackingNumberEt;
    this.transferWarehouseTv = transferWarehouseTv;
  }

  /**
   * Implemented by the concrete binding. Setting a model here, or null, is what updates the bound
   * views.
   */
  public abstract void setMViewModel(@Nullable AddNewTrackingViewModel mViewModel);

  @Nullable
  public AddNewTrackingViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityAddNewTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers need only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_new_tracking and returns the matching
    // binding. Passing a different layout id would fail the type cast.
    return ViewDataBinding.<ActivityAddNewTrackingBinding>inflateInternal(inflater, R.layout.activity_add_new_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against a container.
    // Use the three-argument form when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the caller must add binding.getRoot() to the
    // hierarchy itself, e.g. via setContentView.
    return ViewDataBinding.<ActivityAddNewTrackingBinding>inflateInternal(inflater, R.layout.activity_add_new_tracking, null, false, component);
  }

  public static ActivityAddNewTrackingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. It reuses the default component, as inflate
    // does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_add_new_tracking, and the layout id is passed
    // so ViewDataBinding can pick the binding for it.
    return (ActivityAddNewTrackingBinding)bind(component, view, R.layout.activity_add_new_tracking);
  }
}
