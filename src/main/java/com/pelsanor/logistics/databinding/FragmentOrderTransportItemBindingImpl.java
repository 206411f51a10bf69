/*
 * Concrete binding for fragment_order_transport_item. One mapBindings pass over the tree fills a
 * three-slot array, root first and then the ids in the static table. The found views go to the
 * parent constructor, and the root LinearLayout is kept here. The dirty flag only tracks whether a
 * rebind was requested, because the layout binds no data.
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

public class FragmentOrderTransportItemBindingImpl extends FragmentOrderTransportItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The refresh layout takes slot 1 and the list takes slot 2; slot 0 stays for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.orderItemSRL, 1);
    sViewsWithIds.put(R.id.orderItemRv, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentOrderTransportItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 equals one root slot plus two id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentOrderTransportItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent wants orderItemRv first, which is bindings[2], and then orderItemSRL from
    // bindings[1], so the indices run in reverse of the parameter order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag the layout placed on the root, then attaches this binding to the root and
    // schedules the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 under the lock is the whole invalidation state, followed by a request for
        // a rebind.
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
    // No variables are declared, so the argument is ignored and true comes back.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so there is never a reason to rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag; nothing is bound to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
