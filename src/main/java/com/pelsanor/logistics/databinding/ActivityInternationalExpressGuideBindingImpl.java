/*
 * Wraps a layout that binds no data. The constructor maps the view tree into eight slots, gives
 * slots 1 to 7 to the superclass and keeps slot 0, the root LinearLayout, and then schedules one
 * rebind; every later pass only resets the single dirty bit.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelsanor.logistics.R;

public class ActivityInternationalExpressGuideBindingImpl extends ActivityInternationalExpressGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each listed id is pinned to a slot from 1 to 7 of the mapped array; the root takes slot 0,
     * so mapBindings is asked for 8 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.transferProcessLl, 1);
        sViewsWithIds.put(R.id.transferProcessTv, 2);
        sViewsWithIds.put(R.id.lineLeft, 3);
        sViewsWithIds.put(R.id.supportCityPriceLl, 4);
        sViewsWithIds.put(R.id.supportCityPriceTv, 5);
        sViewsWithIds.put(R.id.lineRight, 6);
        sViewsWithIds.put(R.id.guideFl, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityInternationalExpressGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is scanned once here and the array goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityInternationalExpressGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that rootLayout holds the view.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the library can find it when the view is bound
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and stays set until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass just zeroes the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
