/*
 * Holds the eleven views of the activity_cancel_question layout as public final fields, among them
 * a RecyclerView, an EditText, two Buttons and several LinearLayouts. Static inflate and bind
 * methods return a binding for that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_cancel_question.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public abstract class ActivityCancelQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Button confirmTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button notNowTv;

  @NonNull
  public final LinearLayout otherReasonContentLl;

  @NonNull
  public final LinearLayout othersLl;

  @NonNull
  public final TextView reasonCountTv;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  /**
   * Views are stored in parameter order, so a subclass must pass them in this order. In
   * ActivityCancelQuestionBindingImpl, main is the layout root.
   */
  protected ActivityCancelQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, LinearLayout bottomLl, Button confirmTv,
      LinearLayout main, Button notNowTv, LinearLayout otherReasonContentLl,
      LinearLayout othersLl, TextView reasonCountTv, EditText reasonEt, RecyclerView rv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.bottomLl = bottomLl;
    this.confirmTv = confirmTv;
    this.main = main;
    this.notNowTv = notNowTv;
    this.otherReasonContentLl = otherReasonContentLl;
    this.othersLl = othersLl;
    this.reasonCountTv = reasonCountTv;
    this.reasonEt = reasonEt;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityCancelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cancel_question, root, attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCancelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_cancel_question under root, attaching it only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<ActivityCancelQuestionBinding>inflateInternal(inflater, R.layout.activity_cancel_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cancel_question, null, false) instead
   */
  @Deprecated
  @NonNull
  public static ActivityCancelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a view tree that is not attached anywhere.
    return ViewDataBinding.<ActivityCancelQuestionBinding>inflateInternal(inflater, R.layout.activity_cancel_question, null, false, component);
  }

  public static ActivityCancelQuestionBinding bind(@NonNull View view) {
    // Same route as inflate, passing the default component on to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view) instead.
   */
  @Deprecated
  public static ActivityCancelQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_cancel_question layout.
    return (ActivityCancelQuestionBinding)bind(component, view, R.layout.activity_cancel_question);
  }
}
