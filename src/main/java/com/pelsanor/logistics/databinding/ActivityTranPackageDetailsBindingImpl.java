/*
 * Concrete binding for the package details layout: it finds the layout's views in one pass with
 * mapBindings, hands them to the abstract parent, and keeps one dirty flag for the binding cycle.
 * invalidateAll sets the flag and calls requestRebind, which schedules executeBindings;
 * executeBindings clears the flag, and hasPendingBindings reports whether it is still set. No view
 * is updated in that cycle, and no variable or observable is kept.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public class ActivityTranPackageDetailsBindingImpl extends ActivityTranPackageDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is kept for the
        // root, so the ids use 1 through 19, and the size passed to mapBindings must be one more
        // than the highest slot, here 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsl, 1);
        sViewsWithIds.put(R.id.topLl, 2);
        sViewsWithIds.put(R.id.statusTv, 3);
        sViewsWithIds.put(R.id.describeTv, 4);
        sViewsWithIds.put(R.id.trackingNumberTv, 5);
        sViewsWithIds.put(R.id.transportWayTv, 6);
        sViewsWithIds.put(R.id.createTimeTv, 7);
        sViewsWithIds.put(R.id.remarkTv, 8);
        sViewsWithIds.put(R.id.transferWarehouseTimeTv, 9);
        sViewsWithIds.put(R.id.weightTv, 10);
        sViewsWithIds.put(R.id.volumeTv, 11);
        sViewsWithIds.put(R.id.chargeWeightTv, 12);
        sViewsWithIds.put(R.id.imgTv, 13);
        sViewsWithIds.put(R.id.imgRv, 14);
        sViewsWithIds.put(R.id.bottomGreyView, 15);
        sViewsWithIds.put(R.id.bottomBtnRl, 16);
        sViewsWithIds.put(R.id.deleteTv, 17);
        sViewsWithIds.put(R.id.editTv, 18);
        sViewsWithIds.put(R.id.logisticsInquiryTv, 19);
    }

    public ActivityTranPackageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns the 20-slot array that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTranPackageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the parent's alphabetical order, so the
        // position differs from the slot number: bottomBtnRl is passed first but sits in slot 16,
        // and main is slot 0, the root. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[16]
            , (View) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (Button) bindings[17]
            , (TextView) bindings[4]
            , (Button) bindings[18]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[13]
            , (Button) bindings[19]
            , (LinearLayout) bindings[0]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // The root's tag is cleared and then setRootTag stores this binding on the root, so
        // DataBindingUtil.getBinding on that view returns this instance.
        this.main.setTag(null);
        setRootTag(root);
        // Schedules the first binding cycle; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between a thread that invalidates and the main thread
        // that runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the id and value are ignored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
