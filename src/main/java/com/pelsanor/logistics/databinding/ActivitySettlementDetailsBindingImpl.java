/*
 * Binds the default activity_settlement_details layout. mapBindings walks the tree once, the
 * constructor casts each found view to its field type and passes it up, and the root LinearLayout
 * stays in mboundView0. A single dirty flag carries all the state: invalidateAll raises it and
 * schedules a pass, hasPendingBindings reports it, and executeBindings lowers it.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * activity_settlement_details: no expressions, so a bind pass only clears the dirty flags.
 */
public class ActivitySettlementDetailsBindingImpl extends ActivitySettlementDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its index in the bindings array; index 0 belongs to the root.
        sViewsWithIds.put(R.id.billingTimeTv, 1);
        sViewsWithIds.put(R.id.billingStatusTv, 2);
        sViewsWithIds.put(R.id.billingInformationCl, 3);
        sViewsWithIds.put(R.id.settlementAccountTv, 4);
        sViewsWithIds.put(R.id.settlementTimeTv, 5);
        sViewsWithIds.put(R.id.billReceivableTv, 6);
        sViewsWithIds.put(R.id.billReceivableMoneyTv, 7);
        sViewsWithIds.put(R.id.totalPaymentCollectiontV, 8);
        sViewsWithIds.put(R.id.totalPayablestV, 9);
        sViewsWithIds.put(R.id.feeRv, 10);
        sViewsWithIds.put(R.id.pdfCl, 11);
        sViewsWithIds.put(R.id.exportCl, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettlementDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has length 13: the root plus ids 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields. The casts follow field order,
        // so bindings[3] becomes billingInformationCl as a ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized because hasPendingBindings and executeBindings read and write the
                // same flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is accepted and ignored, since none are declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
