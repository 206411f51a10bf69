/*
 * Concrete binding for fragment_print_list. The constructor resolves the views in one mapBindings
 * pass using the static id table, sends them to the parent in parameter order, and keeps the root
 * LinearLayout. No variables or observables exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class FragmentPrintListBindingImpl extends FragmentPrintListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots after the root's slot 0: printSRL gets 1 and listRv gets 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.printSRL, 1);
    sViewsWithIds.put(R.id.listRv, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentPrintListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array needs 3 entries, one for the root and two for the ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPrintListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // listRv, the first parameter, reads bindings[2], and printSRL reads bindings[1], as the table
    // maps them.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, then links this binding to the root view and schedules the
    // first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone signals a pending rebind, since nothing in the layout depends on variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing because the layout has no variables; every call returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change notification never leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag so no rebind is reported as pending; the views are left as they are.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
