/*
 * Two-way binds the order-tracking screen's waybill EditText to the inputData LiveData of an
 * OrderTrackingViewModel. setSOrderTrackingViewModel, and changes to the observed LiveData, raise
 * dirty bits and request a rebind. executeBindings then re-registers the LiveData in observer slot
 * 0, writes its value into the EditText and, on a full invalidate, attaches a text watcher. That
 * watcher runs the inverse listener, which copies edited text back into inputData, closing the
 * loop. Dirty bits: 0x1 for a LiveData change, 0x2 for a replaced view model, 0x4 for a full
 * invalidate.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityOrderTrackingBindingImpl extends ActivityOrderTrackingBinding  {

  /**
   * No included layouts; set to null in the static block.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 2 to 7 are found by id. Slot 0 is the root and slot 1 the waybill EditText, both found
   * through their binding tags, for eight slots in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scanItI, 2);
    sViewsWithIds.put(R.id.deleteIv, 3);
    sViewsWithIds.put(R.id.inquireTv, 4);
    sViewsWithIds.put(R.id.mListRv, 5);
    sViewsWithIds.put(R.id.historyLl, 6);
    sViewsWithIds.put(R.id.historyRv, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener waybillNumberEtandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on each edit through the watcher attached in executeBindings. It reads the current text
    // and writes it into inputData only when both the view model and its LiveData are non-null;
    // otherwise the edit is not stored. The setValue brings the same text back through
    // onFieldChange and a rebind. The adapter's setText leaves the view alone when the text is
    // unchanged, which keeps this round trip from looping.
    @Override
    public void onChange() {
      // Inverse of mSOrderTrackingViewModel.inputData.getValue()
      //         is mSOrderTrackingViewModel.inputData.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(waybillNumberEt);
      // localize variables for thread safety
      // mSOrderTrackingViewModel
      com.pelsanor.logistics.ui.home.view.OrderTrackingViewModel mSOrderTrackingViewModel = ActivityOrderTrackingBindingImpl.this.mSOrderTrackingViewModel;
      // mSOrderTrackingViewModel.inputData
      androidx.lifecycle.MutableLiveData<java.lang.String> mSOrderTrackingViewModelInputData = null;
      // mSOrderTrackingViewModel != null
      boolean mSOrderTrackingViewModelJavaLangObjectNull = false;
      // mSOrderTrackingViewModel.inputData != null
      boolean mSOrderTrackingViewModelInputDataJavaLangObjectNull = false;

      mSOrderTrackingViewModelJavaLangObjectNull = (mSOrderTrackingViewModel) != (null);
      if (mSOrderTrackingViewModelJavaLangObjectNull) {

        mSOrderTrackingViewModelInputData = mSOrderTrackingViewModel.getInputData();

        mSOrderTrackingViewModelInputDataJavaLangObjectNull = (mSOrderTrackingViewModelInputData) != (null);
        if (mSOrderTrackingViewModelInputDataJavaLangObjectNull) {

          mSOrderTrackingViewModelInputData.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // State variables
  private  long mDirtyFlags = -1L;
  // Constructor
  @SuppressWarnings("unchecked")
  public ActivityOrderTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks root into an 8-element bindings array and forwards it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityOrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observer slot, used for the inputData LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.waybillNumberEt.setTag(null);
    setRootTag(root);
    // The 0x4 bit set here makes the first pass both write the text and attach the watcher.
    invalidateAll();
  }

  /**
   * This is the only place that sets 0x4, so it is the only path that attaches the text watcher
   * again.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Id 21 is the view model variable; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setSOrderTrackingViewModel((com.pelsanor.logistics.ui.home.view.OrderTrackingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The model is assigned before 0x2 is raised, so the next pass reads it. Passing null makes the
   * next pass drop the LiveData registration and write null text.
   */
  @Override
  public void setSOrderTrackingViewModel(@Nullable com.pelsanor.logistics.ui.home.view.OrderTrackingViewModel SOrderTrackingViewModel) {
    this.mSOrderTrackingViewModel = SOrderTrackingViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  /**
   * localFieldId 0 is the slot registered in executeBindings; no other slot exists.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSOrderTrackingViewModelInputData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the id the LiveData observer reports. It raises 0x1, and returning true lets the
   * base schedule a rebind; any other id is ignored.
   */
  private boolean onChangeSOrderTrackingViewModelInputData(androidx.lifecycle.MutableLiveData<java.lang.String> SOrderTrackingViewModelInputData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits raised during this pass lead to a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String sOrderTrackingViewModelInputDataGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> sOrderTrackingViewModelInputData = null;
    com.pelsanor.logistics.ui.home.view.OrderTrackingViewModel sOrderTrackingViewModel = mSOrderTrackingViewModel;

    // Any of the three bits triggers the full read. Registration happens before the value is read,
    // so a new model's LiveData is watched from this pass on.
    if ((dirtyFlags & 0x7L) != 0) {

        if (sOrderTrackingViewModel != null) {
          // read sOrderTrackingViewModel.inputData
          sOrderTrackingViewModelInputData = sOrderTrackingViewModel.getInputData();
        }
        // Swaps the observed LiveData in slot 0 for the current one; null removes the old
        // observation once the model is cleared.
        updateLiveDataRegistration(0, sOrderTrackingViewModelInputData);

        if (sOrderTrackingViewModelInputData != null) {
          // read sOrderTrackingViewModel.inputData.getValue()
          sOrderTrackingViewModelInputDataGetValue = sOrderTrackingViewModelInputData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waybillNumberEt, sOrderTrackingViewModelInputDataGetValue);
    }
    // The watcher is attached only on a full invalidation, so repeated rebinds don't stack
    // watchers. The three null callbacks leave the inverse listener as the only one notified.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.waybillNumberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, waybillNumberEtandroidTextAttrChanged);
    }
  }
}
