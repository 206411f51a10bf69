/*
 * Declares the views and the view-model slot for the question-order layout. This includes two
 * lists, two text inputs, name and number labels, a scan area with scanner and flash icon, and a
 * container named seleteLl. Static inflate and bind methods turn the layout resource
 * activity_question_order into a binding of this type. The default-component overloads delegate to
 * the deprecated ones that take an explicit component. Concrete subclasses supply setMModel and
 * the work of pushing model values to these views.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.operate.view.QuestionOrderViewModel;

public abstract class ActivityQuestionOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView flashIv;

  /**
   * Wraps the input area; the fields after it are views a subclass hands over from the inflated
   * layout.
   */
  @NonNull
  public final ConstraintLayout inputCl;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RecyclerView mListRv;

  /**
   * A second list held beside mListRv; each is a separate view passed in by the subclass.
   */
  @NonNull
  public final RecyclerView mListRvQo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final RelativeLayout scanRl;

  @NonNull
  public final LinearLayout seleteLl;

  @NonNull
  public final ZXingView zxing;

  /**
   * Holds the bound model. Subclasses write it in setMModel and getMModel reads it back.
   */
  @Bindable
  protected QuestionOrderViewModel mMModel;

  /**
   * Every view argument is stored as-is in a final field. The count goes to the base class to size
   * the observable slots.
   */
  protected ActivityQuestionOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmTv, ImageView flashIv, ConstraintLayout inputCl,
      EditText inputEt, RecyclerView mListRv, RecyclerView mListRvQo, TextView nameTv,
      TextView numTv, EditText remarksEt, RelativeLayout scanRl, LinearLayout seleteLl,
      ZXingView zxing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.flashIv = flashIv;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.mListRv = mListRv;
    this.mListRvQo = mListRvQo;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.remarksEt = remarksEt;
    this.scanRl = scanRl;
    this.seleteLl = seleteLl;
    this.zxing = zxing;
  }

  /**
   * Subclasses store the model and queue a rebind; a null model is accepted.
   */
  public abstract void setMModel(@Nullable QuestionOrderViewModel mModel);

  @Nullable
  public QuestionOrderViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityQuestionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionOrderBinding>inflateInternal(inflater, R.layout.activity_question_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root is left unattached for the
    // caller to place.
    return ViewDataBinding.<ActivityQuestionOrderBinding>inflateInternal(inflater, R.layout.activity_question_order, null, false, component);
  }

  public static ActivityQuestionOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_question_order, whose layout
    // id selects this binding class.
    return (ActivityQuestionOrderBinding)bind(component, view, R.layout.activity_question_order);
  }
}
