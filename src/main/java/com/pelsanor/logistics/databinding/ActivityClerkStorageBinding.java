/*
 * Gives typed access to four views of the activity_clerk_storage layout, a RecyclerView, two
 * TextViews and a LinearLayout, and carries no model variable. Callers get an instance through the
 * static inflate or bind factories, which pass the layout id to ViewDataBinding and cast the
 * result. A concrete subclass fills the fields through the protected constructor.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public abstract class ActivityClerkStorageBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView mListRv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout seleteLl;

  /**
   * The views come in already found in the inflated tree; the subclass passes 0 for
   * _localFieldCount since nothing here is observed.
   */
  protected ActivityClerkStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmTv, RecyclerView mListRv, TextView nameTv,
      LinearLayout seleteLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.mListRv = mListRv;
    this.nameTv = nameTv;
    this.seleteLl = seleteLl;
  }

  @NonNull
  public static ActivityClerkStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClerkStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityClerkStorageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clerk_storage, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityClerkStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClerkStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityClerkStorageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clerk_storage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityClerkStorageBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of creating one; view must be the root of
    // activity_clerk_storage.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClerkStorageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityClerkStorageBinding)bind(bindingComponent, view, R.layout.activity_clerk_storage);
  }
}
