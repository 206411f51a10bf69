/*
 * Concrete binding for fragment_order_tran_warehouse. The public constructor walks the inflated
 * tree once with mapBindings, using the id table from the static block, then hands the views it
 * found to the parent constructor in the order that constructor's parameters need. The layout has
 * no variables or observables, so the dirty flag only records whether a rebind was requested.
 * invalidateAll sets the flag to 1 and schedules a rebind, and executeBindings only clears it to
 * 0, which makes hasPendingBindings false again.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class FragmentOrderTranWarehouseBindingImpl extends FragmentOrderTranWarehouseBinding {

  /**
   * No layouts are included, so mapBindings has no include slots to fill.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these ids use
    // slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.orderItemSRL, 1);
    sViewsWithIds.put(R.id.iconIv, 2);
    sViewsWithIds.put(R.id.topHintTv, 3);
    sViewsWithIds.put(R.id.orderTranRv, 4);
    sViewsWithIds.put(R.id.bottomViewLl, 5);
    sViewsWithIds.put(R.id.submitPackRl, 6);
    sViewsWithIds.put(R.id.submitPackTv, 7);
    sViewsWithIds.put(R.id.submitCountTv, 8);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentOrderTranWarehouseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 is the array size, one root slot plus eight id slots, so index 8 (submitCountTv)
    // is the highest slot read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentOrderTranWarehouseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks its slot from the id table, not from parameter position. For example,
    // bottomViewLl is the first view parameter but reads bindings[5], because R.id.bottomViewLl
    // was mapped to 5. Changing a slot in the static block means changing the matching index here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the root carried from the layout, then setRootTag stores this binding on the
    // root so a later lookup for that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag because nothing in this layout is bound; the lock keeps it
        // consistent with executeBindings.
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
    // The layout declares no variables, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so no observed change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to the views, so a binding pass only resets the flag and
    // hasPendingBindings then reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
