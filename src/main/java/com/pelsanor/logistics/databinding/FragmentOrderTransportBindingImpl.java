/*
 * Concrete binding for fragment_order_transport. The constructor gathers the views in one
 * mapBindings pass using the static id table, passes topRv and viewPager to the parent, and keeps
 * the root LinearLayout privately. With no variables or observables, the dirty flag only marks a
 * pending rebind: invalidateAll sets it and schedules one, and executeBindings clears it.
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

public class FragmentOrderTransportBindingImpl extends FragmentOrderTransportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so topRv takes 1 and viewPager takes 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topRv, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentOrderTransportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 3 is the root slot plus the two id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentOrderTransportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices come from the table above: bindings[1] is topRv and bindings[2] is viewPager.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout's tag from the root, then stores this binding on the root, and finally
    // marks it dirty so the first binding pass runs.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no expressions depend on variables.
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
    // Nothing is kept, since the layout defines no variables; the call always reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (local field count 0), so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag so hasPendingBindings returns false; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
