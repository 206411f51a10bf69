/*
 * Maps the country dialog's six child views and its RelativeLayout root into
 * DialogSelectPhoneCountryBinding and keeps the dirty state. mapBindings fills a seven-slot array.
 * Slot 0, the root, goes to the superclass as selectCountryCl, so this class keeps no root field
 * of its own. invalidateAll then requests a rebind, and executeBindings only clears the flag.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class DialogSelectPhoneCountryBindingImpl extends DialogSelectPhoneCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * selectCountryTv goes to slot 1, closeIv to 2, lineView to 3, selectCountryRv to 4, headerTv
     * to 5 and selectCountrySidebar to 6; slot 0 is the root, giving the size 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectCountryTv, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.lineView, 3);
        sViewsWithIds.put(R.id.selectCountryRv, 4);
        sViewsWithIds.put(R.id.headerTv, 5);
        sViewsWithIds.put(R.id.selectCountrySidebar, 6);
    }

    public DialogSelectPhoneCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectPhoneCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headerTv comes from slot 5 and the root from slot 0, so changing the id map means
        // changing these indices too.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelsanor.logistics.view.SideBar) bindings[6]
            , (TextView) bindings[1]
            );
        // Reads the field the superclass has just set, so it must follow the super call; it clears
        // the root view's tag.
        this.selectCountryCl.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings returns true until the first executeBindings.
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

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flag; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
