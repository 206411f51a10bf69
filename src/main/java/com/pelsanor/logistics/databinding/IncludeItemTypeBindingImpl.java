/*
 * Builds the concrete binding for include_item_type by locating the root and ten views with ids in
 * one mapBindings walk and passing them to the superclass. The layout declares no variables and
 * binds no expressions. invalidateAll sets the single flag and schedules a pass, and
 * executeBindings only clears it; setVariable and onFieldChange store and observe nothing.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binds include_item_type; it has no expressions, so a pass only clears the dirty flags.
 */
public class IncludeItemTypeBindingImpl extends IncludeItemTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table, 1 to 10; slot 0 is the root, so mapBindings needs
        // 11 slots.
        sViewsWithIds.put(R.id.chooseTypeLl, 1);
        sViewsWithIds.put(R.id.chooseTypeTv, 2);
        sViewsWithIds.put(R.id.clearTypeIv, 3);
        sViewsWithIds.put(R.id.commonTypeTv, 4);
        sViewsWithIds.put(R.id.articleRv, 5);
        sViewsWithIds.put(R.id.prohibitedItemsTv, 6);
        sViewsWithIds.put(R.id.packageServiceLl, 7);
        sViewsWithIds.put(R.id.moreLl, 8);
        sViewsWithIds.put(R.id.morePackTv, 9);
        sViewsWithIds.put(R.id.packageRv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeItemTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root plus the ten views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeItemTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are reordered to match the superclass parameters: for example, articleRv is
        // slot 5 but comes first, and prohibitedItemsTv is slot 6 but comes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag once mapBindings has read it leaves the view's plain tag empty;
        // setRootTag then attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, so plain assignment is enough.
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
            // Returns true for every id and keeps nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flag, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
