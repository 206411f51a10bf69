/*
 * Binds dialog_order_service_rating. mapBindings walks the root into a twelve-slot array, eleven
 * slots are cast to their widget types for the superclass, and the root LinearLayout is kept in
 * slot 0. The constructor must map, tag the root and invalidate, in that order. After that, one
 * dirty bit passes between invalidateAll and executeBindings under the instance lock, and no view
 * is ever written.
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
 * dialog_order_service_rating: no expressions, so a bind pass only clears the dirty flags.
 */
public class DialogOrderServiceRatingBindingImpl extends DialogOrderServiceRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id to slot: titleTv gets 1 and commitTv gets 11, in the order listed, with 0 kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.logisticsRatingTv, 3);
        sViewsWithIds.put(R.id.logisticsRv, 4);
        sViewsWithIds.put(R.id.courierRatingTv, 5);
        sViewsWithIds.put(R.id.courierRv, 6);
        sViewsWithIds.put(R.id.reviewEt, 7);
        sViewsWithIds.put(R.id.reviewCount, 8);
        sViewsWithIds.put(R.id.anonymousReviewLl, 9);
        sViewsWithIds.put(R.id.isAnonymousIv, 10);
        sViewsWithIds.put(R.id.commitTv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogOrderServiceRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers the root plus eleven ids, with the highest index being 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogOrderServiceRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order: slot 9
        // (anonymousReviewLl) is passed first as a LinearLayout, and slot 1 (titleTv) last as a
        // TextView. A cast that does not match the widget at a slot would fail here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root after it has been mapped.
        this.mboundView0.setTag(null);
        // Links this binding to the root for later bind() lookups.
        setRootTag(root);
        // Narrows the all-ones initial mask to bit 0 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the lock that invalidateAll and executeBindings also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so any id returns true without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so the pass only resets the mask.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
