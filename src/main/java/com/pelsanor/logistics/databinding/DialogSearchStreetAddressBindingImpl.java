/*
 * Maps the search dialog's five views and its LinearLayout root into
 * DialogSearchStreetAddressBinding and keeps a one-bit dirty state. mapBindings fills a six-slot
 * array, and the private constructor casts slots 1 to 5 to the field types. It then marks the
 * binding dirty and requests a rebind. executeBindings clears the flag without writing to any
 * view, as no variable is held.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class DialogSearchStreetAddressBindingImpl extends DialogSearchStreetAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * cancelTv goes to slot 1, searchIv to 2, searchEt to 3, clearIv to 4 and searchAddressRv to
     * 5; with the root in slot 0 the array size is 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancelTv, 1);
        sViewsWithIds.put(R.id.searchIv, 2);
        sViewsWithIds.put(R.id.searchEt, 3);
        sViewsWithIds.put(R.id.clearIv, 4);
        sViewsWithIds.put(R.id.searchAddressRv, 5);
    }
    @NonNull
    private final LinearLayout rootLl;

    public DialogSearchStreetAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSearchStreetAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: clearIv is slot 4 and
        // searchEt is slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            );
        // The root LinearLayout, kept privately since the superclass takes no argument for it.
        this.rootLl = (LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, replacing the all-ones starting value, then requests a rebind outside the
     * lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has run after the last invalidateAll.
     */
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
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
