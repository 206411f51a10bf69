/*
 * Holds typed references to the views of the activity_collection_of_money layout, plus the
 * CollectionOfMoneyViewModel bound to that layout. Its static factories either inflate the layout
 * or attach to a view that is already inflated. Overloads without a component argument fetch
 * DataBindingUtil's default component. Inflation goes through ViewDataBinding.inflateInternal, and
 * attachment goes through ViewDataBinding.bind, both keyed by the same layout id. The concrete
 * subclass supplies setMModel and all update logic, so callers get a working instance only through
 * these factories.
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

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.home.view.CollectionOfMoneyViewModel;

public abstract class ActivityCollectionOfMoneyBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so it points at the same
   * widget for the life of the binding. The subclass picks each widget out of its mapped view
   * array by position.
   */
  @NonNull
  public final LinearLayout cardAccountNameRl;

  @NonNull
  public final TextView cardAccountNameText;

  @NonNull
  public final EditText cardAccountNameTv;

  @NonNull
  public final LinearLayout cardNumRl;

  @NonNull
  public final TextView cardNumText;

  @NonNull
  public final EditText cardNumTv;

  @NonNull
  public final LinearLayout cardPhoneRl;

  @NonNull
  public final TextView cardPhoneText;

  @NonNull
  public final EditText cardPhoneTv;

  @NonNull
  public final LinearLayout channelRl;

  @NonNull
  public final LinearLayout collectionOfMoneyRl;

  @NonNull
  public final TextView collectionOfMoneyText;

  @NonNull
  public final EditText collectionOfMoneyTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView mListRv;

  @NonNull
  public final ImageView payTypeNameIv;

  @NonNull
  public final TextView payTypeNameText;

  @NonNull
  public final TextView payTypeNameTv;

  /**
   * This field is protected rather than private so the subclass's setter and text listeners can
   * read it. getMModel returns whatever was last stored here, which is null until a model is set.
   */
  @Bindable
  protected CollectionOfMoneyViewModel mMModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The subclass
   * passes the number of LiveData fields it watches.
   */
  protected ActivityCollectionOfMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardAccountNameRl, TextView cardAccountNameText, EditText cardAccountNameTv,
      LinearLayout cardNumRl, TextView cardNumText, EditText cardNumTv, LinearLayout cardPhoneRl,
      TextView cardPhoneText, EditText cardPhoneTv, LinearLayout channelRl,
      LinearLayout collectionOfMoneyRl, TextView collectionOfMoneyText, EditText collectionOfMoneyTv,
      TextView confirmTv, RecyclerView mListRv, ImageView payTypeNameIv, TextView payTypeNameText,
      TextView payTypeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAccountNameRl = cardAccountNameRl;
    this.cardAccountNameText = cardAccountNameText;
    this.cardAccountNameTv = cardAccountNameTv;
    this.cardNumRl = cardNumRl;
    this.cardNumText = cardNumText;
    this.cardNumTv = cardNumTv;
    this.cardPhoneRl = cardPhoneRl;
    this.cardPhoneText = cardPhoneText;
    this.cardPhoneTv = cardPhoneTv;
    this.channelRl = channelRl;
    this.collectionOfMoneyRl = collectionOfMoneyRl;
    this.collectionOfMoneyText = collectionOfMoneyText;
    this.collectionOfMoneyTv = collectionOfMoneyTv;
    this.confirmTv = confirmTv;
    this.mListRv = mListRv;
    this.payTypeNameIv = payTypeNameIv;
    this.payTypeNameText = payTypeNameText;
    this.payTypeNameTv = payTypeNameTv;
  }

  /**
   * Abstract because storing a model must also mark bindings dirty and request a rebind, and only
   * the subclass knows its dirty bits.
   */
  public abstract void setMModel(@Nullable CollectionOfMoneyViewModel mModel);

  @Nullable
  public CollectionOfMoneyViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityCollectionOfMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root; root then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCollectionOfMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionOfMoneyBinding>inflateInternal(inflater, R.layout.activity_collection_of_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionOfMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCollectionOfMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view unattached and without layout
    // parameters from any container.
    return ViewDataBinding.<ActivityCollectionOfMoneyBinding>inflateInternal(inflater, R.layout.activity_collection_of_money, null, false, component);
  }

  public static ActivityCollectionOfMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCollectionOfMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around a view hierarchy that was already inflated from this layout,
    // instead of inflating a new one.
    return (ActivityCollectionOfMoneyBinding)bind(component, view, R.layout.activity_collection_of_money);
  }
}
