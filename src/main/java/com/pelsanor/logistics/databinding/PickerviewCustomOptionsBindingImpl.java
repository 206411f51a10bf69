/*
 * Fills PickerviewCustomOptionsBinding from a view tree whose root is a LinearLayout. mapBindings
 * walks the tree into a 12-slot array using the id table, and the constructor casts each slot to
 * its field and schedules a first pass. There are no variables or expressions, so setVariable,
 * onFieldChange and executeBindings do nothing beyond handling the dirty flag.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binds pickerview_custom_options; no expressions, so a pass only clears the flags.
 */
public class PickerviewCustomOptionsBindingImpl extends PickerviewCustomOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids keep their underscores here, as in tv_add and searchCity_rv_Ll, while the matching
        // fields drop them.
        sViewsWithIds.put(R.id.closeIv, 1);
        sViewsWithIds.put(R.id.tv_add, 2);
        sViewsWithIds.put(R.id.hotCity_et, 3);
        sViewsWithIds.put(R.id.clearEtIv, 4);
        sViewsWithIds.put(R.id.cityRv, 5);
        sViewsWithIds.put(R.id.searchCity_rv_Ll, 6);
        sViewsWithIds.put(R.id.searchCity_rv, 7);
        sViewsWithIds.put(R.id.optionspicker_Ll, 8);
        sViewsWithIds.put(R.id.optionspicker, 9);
        sViewsWithIds.put(R.id.options1, 10);
        sViewsWithIds.put(R.id.options2, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PickerviewCustomOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven listed views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PickerviewCustomOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: cityRv comes from slot 5, closeIv from slot
        // 1, and tvAdd, passed last, from slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[10]
            , (com.contrarywind.view.WheelView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root was found by, before setRootTag stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and asks for a pass; the constructor also ends with this
                // call.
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
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, under the same lock that hasPendingBindings takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
