/*
 * Concrete binding for the completed order row. It walks the inflated tree once, sorts the found
 * views into numbered slots and passes them to the parent constructor in the parent's parameter
 * order. No variables or observed fields exist, so the dirty flag only drives an empty rebind.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ItemOrderTranCompletedFragBindingImpl extends ItemOrderTranCompletedFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the views' order in the layout, starting at 1 because slot 0 always
        // holds the root; fifteen ids therefore need an array of 16.
        sViewsWithIds.put(R.id.addressCodeTv, 1);
        sViewsWithIds.put(R.id.waybillNoLl, 2);
        sViewsWithIds.put(R.id.waybillTv, 3);
        sViewsWithIds.put(R.id.copyIv, 4);
        sViewsWithIds.put(R.id.receiveIconTv, 5);
        sViewsWithIds.put(R.id.receiveNameTv, 6);
        sViewsWithIds.put(R.id.receivePhoneTv, 7);
        sViewsWithIds.put(R.id.receiveDetailsAddressTv, 8);
        sViewsWithIds.put(R.id.orderStatusDesTv, 9);
        sViewsWithIds.put(R.id.timeTv, 10);
        sViewsWithIds.put(R.id.lookAllLl, 11);
        sViewsWithIds.put(R.id.packageCountTv, 12);
        sViewsWithIds.put(R.id.lookTrackingDetailsRl, 13);
        sViewsWithIds.put(R.id.trackingNumberTv, 14);
        sViewsWithIds.put(R.id.remarkTv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderTranCompletedFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemOrderTranCompletedFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot put in sViewsWithIds above. For example copyIv is
        // the second argument but comes from slot 4, and lookAllLl, the third, from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no public field here, so it is kept privately from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; here it narrows to the single bit 1, still
                // non-zero, so a rebind stays pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is still set; after executeBindings clears them this returns
        // false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits under the same lock that invalidateAll takes, so the two never
        // interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
