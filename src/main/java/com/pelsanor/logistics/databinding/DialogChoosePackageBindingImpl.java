/*
 * Wires the dialog_choose_package views into the binding and keeps the included bottom-bar binding
 * in step with it. The constructor maps the inflated tree into a slot array, hands the slots to
 * the parent constructor, adopts the included binding and schedules a first pass. A single long of
 * dirty bits, guarded by this object's lock, records what needs rebinding: bit 0x1 is set when the
 * bottom bar reports a change, and bit 0x2 by invalidateAll. Each pass clears the bits and then
 * runs the bottom bar's pending bindings, since this layout has no expressions of its own.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binds dialog_choose_package; it has no expressions, so a pass only clears the dirty flags.
 */
public class DialogChoosePackageBindingImpl extends DialogChoosePackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots in all: 0 is the root LinearLayout, 1 the include, and 2 and 3 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Inside the root at index 0, the include_dialog_bottom tag is bound into slot 1 as its
        // own binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_dialog_bottom"},
            new int[] {1},
            new int[] {com.pelsanor.logistics.R.layout.include_dialog_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buyPackageIntroTv, 2);
        sViewsWithIds.put(R.id.packageRv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogChoosePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 4-entry array from sIncludes and
        // sViewsWithIds; the private constructor reads those entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogChoosePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for the included binding. Slot 1
        // becomes includeBottom, and slots 2 and 3 become the intro text and the list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.pelsanor.logistics.databinding.IncludeDialogBottomBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the bottom bar as a child, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.includeBottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapping used on the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later bind calls on the same view find it.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well; otherwise its views would keep stale values after a
        // full refresh.
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bottom bar counts as pending here even when this binding's own flags
        // are zero.
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the bottom bar observes with the same lifecycle as this binding.
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered field, so any other id falls through to
                // false.
                return onChangeIncludeBottom((com.pelsanor.logistics.databinding.IncludeDialogBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBottom(com.pelsanor.logistics.databinding.IncludeDialogBottomBinding IncludeBottom, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true; a change reported for a single
        // field id returns false.
        if (fieldId == com.pelsanor.logistics.BR._all) {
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
        synchronized(this) {
            // Flags are read and reset under the lock, so a change that arrives during the pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the bottom bar's pending bindings as part of this pass.
        executeBindingsOn(includeBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
