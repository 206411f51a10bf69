/*
 * Declares the abstract binding for the waybill search layout. It exposes eleven views as public
 * final fields that are filled once in the constructor. It also holds the bindable search view
 * model, which only a subclass can set. The static inflate and bind methods create or attach an
 * instance for R.layout.activity_search_waybill, and the overloads without a component pass the
 * default from DataBindingUtil.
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
import com.pelsanor.logistics.ui.home.view.SearchWaybillViewModel;

public abstract class ActivitySearchWaybillBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearHistoryTv;

  @NonNull
  public final TextView closeSuggestionTv;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final RecyclerView mListRv;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchResultTv;

  @NonNull
  public final LinearLayout searchSuggestionLl;

  @NonNull
  public final TextView suggestionHintTv;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Stays null until the subclass setter runs, so readers through getMSearchWaybillViewModel must
   * handle null.
   */
  @Bindable
  protected SearchWaybillViewModel mMSearchWaybillViewModel;

  /**
   * The subclass passes views it has already looked up and cast from the bindings array, so the
   * argument order must match its call exactly. _localFieldCount is the number of observable slots
   * the subclass registers.
   */
  protected ActivitySearchWaybillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearHistoryTv, TextView closeSuggestionTv, LinearLayout historyLl,
      RecyclerView historyRv, RecyclerView mListRv, ImageView scanIv, EditText searchEt,
      TextView searchResultTv, LinearLayout searchSuggestionLl, TextView suggestionHintTv,
      LinearLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearHistoryTv = clearHistoryTv;
    this.closeSuggestionTv = closeSuggestionTv;
    this.historyLl = historyLl;
    this.historyRv = historyRv;
    this.mListRv = mListRv;
    this.scanIv = scanIv;
    this.searchEt = searchEt;
    this.searchResultTv = searchResultTv;
    this.searchSuggestionLl = searchSuggestionLl;
    this.suggestionHintTv = suggestionHintTv;
    this.topLl = topLl;
  }

  /**
   * In ActivitySearchWaybillBindingImpl this stores the model, marks it dirty and schedules a
   * rebind; it does not write the views at once.
   */
  public abstract void setMSearchWaybillViewModel(@Nullable SearchWaybillViewModel mSearchWaybillViewModel);

  @Nullable
  public SearchWaybillViewModel getMSearchWaybillViewModel() {
    return mMSearchWaybillViewModel;
  }

  @NonNull
  public static ActivitySearchWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySearchWaybillBinding>inflateInternal(inflater, R.layout.activity_search_waybill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters that depend on a parent are not applied and the
    // view is not attached.
    return ViewDataBinding.<ActivitySearchWaybillBinding>inflateInternal(inflater, R.layout.activity_search_waybill, null, false, component);
  }

  public static ActivitySearchWaybillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchWaybillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_search_waybill; bind checks the layout
    // id it is given against that view.
    return (ActivitySearchWaybillBinding)bind(component, view, R.layout.activity_search_waybill);
  }
}
