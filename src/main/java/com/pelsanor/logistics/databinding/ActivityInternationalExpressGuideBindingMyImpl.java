/*
 * Binds a layout that carries no data expressions. Construction scans the view tree into eight
 * slots, forwards slots 1 to 7 to the superclass, keeps the root LinearLayout from slot 0, and
 * requests one rebind; the single dirty bit 0x1 is then set by invalidateAll and cleared by
 * executeBindings.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelsanor.logistics.R;

public class ActivityInternationalExpressGuideBindingMyImpl extends ActivityInternationalExpressGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each listed view id a slot from 1 to 7 in the mapped array; slot 0 is reserved for
     * the root, giving 8 slots in total.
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

    public ActivityInternationalExpressGuideBindingMyImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree once and the private constructor unpacks its result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityInternationalExpressGuideBindingMyImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields leaves onFieldChange with nothing to react to.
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
        // The root's binding tag is cleared after the view is stored in rootLayout.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, where the library looks for it when that view is
        // bound later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 marks a pass as pending until executeBindings runs.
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
            // Nothing is bound, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
