/*
 * Abstract binding for activity_user_question_order: it holds the nine id'd views as final fields
 * and a bindable UserQuestionOrderViewModel that the concrete implementation sets and reads while
 * binding. The static factories inflate or attach the layout through ViewDataBinding and cast the
 * result to this type. Each overload without a component argument forwards to the deprecated one
 * with DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.order.view.UserQuestionOrderViewModel;

/**
 * Typed access to the views with ids in activity_user_question_order.
 */
public abstract class ActivityUserQuestionOrderBinding extends ViewDataBinding {
  /**
   * The fields are filled once, in the constructor, from the views the implementation mapped.
   */
  @NonNull
  public final LinearLayout addImageLl;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView image2Tv;

  @NonNull
  public final TextView image3Tv;

  @NonNull
  public final RecyclerView itemPictureRv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout questionListLl;

  @NonNull
  public final RecyclerView questionRv;

  /**
   * The implementation binds this field's text to the model's remarks LiveData in both directions.
   */
  @NonNull
  public final EditText remarksEt;

  @Bindable
  protected UserQuestionOrderViewModel mMModel;

  /**
   * Only the generated implementation calls this. It passes the views in the order listed, and the
   * count of LiveData fields it observes.
   */
  protected ActivityUserQuestionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout addImageLl
      , TextView confirmTv
      , TextView image2Tv
      , TextView image3Tv
      , RecyclerView itemPictureRv
      , TextView numTv
      , LinearLayout questionListLl
      , RecyclerView questionRv
      , EditText remarksEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageLl = addImageLl;
    this.confirmTv = confirmTv;
    this.image2Tv = image2Tv;
    this.image3Tv = image3Tv;
    this.itemPictureRv = itemPictureRv;
    this.numTv = numTv;
    this.questionListLl = questionListLl;
    this.questionRv = questionRv;
    this.remarksEt = remarksEt;
  }

  /**
   * Abstract so the implementation can store the model, set its dirty bit and request a rebind in
   * one call.
   */
  public abstract void setMModel(@Nullable UserQuestionOrderViewModel MModel);

  /**
   * May return null until a model has been set.
   */
  @Nullable
  public UserQuestionOrderViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityUserQuestionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserQuestionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast by layout id, so the layout must map to a subclass of this type.
    return (ActivityUserQuestionOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_question_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserQuestionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserQuestionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return (ActivityUserQuestionOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_question_order, null, false, component);
  }

  public static ActivityUserQuestionOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserQuestionOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, already inflated.
    return (ActivityUserQuestionOrderBinding)bind(component, view, R.layout.activity_user_question_order);
  }
}
