/*
 * Binds a layout with no variables or expressions. Construction collects its views into an
 * eight-slot array, passes seven of them to the superclass, keeps the root LinearLayout and
 * schedules one rebind; after that the dirty flags only move between the pending bit 0x1 and zero.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityInternationalExpressGuideBindingEnImpl extends ActivityInternationalExpressGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each listed view id a fixed slot, 1 to 7, in the array mapBindings fills; slot 0 is
     * the root, hence the size of 8 passed below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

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

    public ActivityInternationalExpressGuideBindingEnImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once; the private constructor then unpacks the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityInternationalExpressGuideBindingEnImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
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
        // The root's binding tag is cleared once the view is held in rootLayout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, where the binding library looks it up for an
        // already bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings runs.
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
            // With nothing bound, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
