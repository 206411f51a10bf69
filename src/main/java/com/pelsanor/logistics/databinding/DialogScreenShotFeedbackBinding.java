/*
 * Exposes the single feedbackLl container of the screenshot feedback dialog and builds instances
 * for dialog_screen_shot_feedback. Each inflate overload reaches inflateInternal with that layout
 * id, and the shorter overloads supply the default component. The bind methods attach to a view
 * inflated elsewhere instead of inflating a new one.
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

import com.pelsanor.logistics.R;

@SuppressWarnings("unchecked")
public abstract class DialogScreenShotFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedbackLl;

  /**
   * Runs the base constructor before keeping the container the subclass found.
   */
  protected DialogScreenShotFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout feedbackLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackLl = feedbackLl;
  }

  /**
   * Forwards to the deprecated form with the default component; attachToRoot decides whether the
   * new view joins root.
   */
  @NonNull
  public static DialogScreenShotFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreenShotFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScreenShotFeedbackBinding>inflateInternal(inflater, R.layout.dialog_screen_shot_feedback, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root view has no parent until the caller adds
   * it.
   */
  @NonNull
  public static DialogScreenShotFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreenShotFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScreenShotFeedbackBinding>inflateInternal(inflater, R.layout.dialog_screen_shot_feedback, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view from dialog_screen_shot_feedback, using the default
   * component.
   */
  public static DialogScreenShotFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenShotFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type before it is returned.
    return (DialogScreenShotFeedbackBinding)bind(component, view, R.layout.dialog_screen_shot_feedback);
  }
}
