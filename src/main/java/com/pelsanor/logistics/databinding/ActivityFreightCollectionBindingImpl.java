/*
 * Connects the activity_freight_collection view tree to the fields of its abstract binding. A
 * static table gives each id'd view a slot. The public constructor has mapBindings fill a ten-slot
 * array from the root, and the private constructor casts those slots into the superclass fields,
 * then queues a first pass. There are no variables or observed fields, so the single dirty flag is
 * the only state: invalidateAll raises it, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binds activity_freight_collection; no expressions, so a pass only clears the flags.
 */
public class ActivityFreightCollectionBindingImpl extends ActivityFreightCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indexes cast in the private constructor. Slot 0 is kept
        // for the root LinearLayout, which has no entry here, so the ids run from 1 to 9.
        sViewsWithIds.put(R.id.moneyTv, 1);
        sViewsWithIds.put(R.id.collectionTv, 2);
        sViewsWithIds.put(R.id.payInfoIv, 3);
        sViewsWithIds.put(R.id.paymentMethodCl, 4);
        sViewsWithIds.put(R.id.selectTv, 5);
        sViewsWithIds.put(R.id.photoSizeTv, 6);
        sViewsWithIds.put(R.id.pictureRv, 7);
        sViewsWithIds.put(R.id.addImageLl, 8);
        sViewsWithIds.put(R.id.completeTv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFreightCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFreightCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises flag 0 and requests a rebind, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever claimed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
