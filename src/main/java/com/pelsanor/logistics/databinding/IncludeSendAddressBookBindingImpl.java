/*
 * Concrete binding for the address-book layout. It maps view ids to slot numbers and lets
 * ViewDataBinding.mapBindings walk the inflated tree once to fill a 17-slot array. The slots are
 * then handed to the parent constructor in field order. The layout declares no variables or
 * expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears the flag. Construction tags the root with this binding, then calls
 * invalidateAll to schedule one rebind.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class IncludeSendAddressBookBindingImpl extends IncludeSendAddressBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the bindings array, and slot 0 is left out because it holds the
     * root. For example, R.id.swapIv maps to 9, so bindings[9] becomes the swapIv field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sendAddressLl, 1);
        sViewsWithIds.put(R.id.sendIconTv, 2);
        sViewsWithIds.put(R.id.sendNameTv, 3);
        sViewsWithIds.put(R.id.sendDetailsAddressTv, 4);
        sViewsWithIds.put(R.id.sendAddressBookRl, 5);
        sViewsWithIds.put(R.id.sendAddressIv, 6);
        sViewsWithIds.put(R.id.sendAddressBookTv, 7);
        sViewsWithIds.put(R.id.addressLineLl, 8);
        sViewsWithIds.put(R.id.swapIv, 9);
        sViewsWithIds.put(R.id.receiveAddressLl, 10);
        sViewsWithIds.put(R.id.receiveIconTv, 11);
        sViewsWithIds.put(R.id.receiveNameTv, 12);
        sViewsWithIds.put(R.id.receiveDetailsAddressTv, 13);
        sViewsWithIds.put(R.id.receiveAddressBookRl, 14);
        sViewsWithIds.put(R.id.receiveAddressIv, 15);
        sViewsWithIds.put(R.id.receiveAddressBookTv, 16);
    }

    public IncludeSendAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 is the 16 mapped ids plus the root slot, so it has to grow whenever an
        // id is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeSendAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the layout tag on the root view (slot 0, passed as addressRl) before setRootTag
        // stores this binding on it. A later bind on the same view then finds this instance.
        this.addressRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the all-ones start value with a single pending bit.
                // hasPendingBindings reports true until executeBindings resets the flags to 0.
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
        // No variables are stored, and the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 was passed as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
