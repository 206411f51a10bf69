/*
 * Fills the package details binding from an inflated tree and carries no bound data. The public
 * constructor asks mapBindings for a 10-slot array. Slot 0 is the root LinearLayout, and slots 1
 * to 9 follow the id table. The private constructor passes these slots to the parent in its
 * parameter order, then marks the binding dirty. The dirty flag is only raised and cleared, since
 * no value is bound to any view.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ItemPackageDetailsBindingImpl extends ItemPackageDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sets the slot for each id. For example, R.id.threeStatusTv sits in slot 1 and becomes
        // the sixth view argument passed to the parent.
        sViewsWithIds.put(R.id.threeStatusTv, 1);
        sViewsWithIds.put(R.id.threeOrderNumberTv, 2);
        sViewsWithIds.put(R.id.companyTv, 3);
        sViewsWithIds.put(R.id.trackingNumberTv, 4);
        sViewsWithIds.put(R.id.weightTv, 5);
        sViewsWithIds.put(R.id.volumeTv, 6);
        sViewsWithIds.put(R.id.remarkTv, 7);
        sViewsWithIds.put(R.id.packageIv, 8);
        sViewsWithIds.put(R.id.lineView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPackageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots covers the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPackageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters: companyTv comes first from slot 3, and
        // weightTv comes last from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind call returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag, including the all-ones start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, because this binding keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
