/*
 * Connects the filters dialog layout to the sixteen fields of its parent. The static table gives
 * fifteen view ids slots 1 to 15, and mapBindings fills a sixteen-entry array. The private
 * constructor casts every slot, including the root at slot 0, into a parent parameter. Since the
 * root becomes the public viewGroup field, there is no private root field. No variables or
 * observed fields exist, so the single dirty bit only marks a pending pass between invalidateAll
 * and executeBindings.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public class DialogFiltersBindingImpl extends DialogFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.statusTv, 3);
        sViewsWithIds.put(R.id.statusRv, 4);
        sViewsWithIds.put(R.id.statusLine, 5);
        sViewsWithIds.put(R.id.tranLl, 6);
        sViewsWithIds.put(R.id.tranWarehouseTv, 7);
        sViewsWithIds.put(R.id.shipperCityArrowIv, 8);
        sViewsWithIds.put(R.id.shipperCityLl, 9);
        sViewsWithIds.put(R.id.shipperCityTv, 10);
        sViewsWithIds.put(R.id.receiverCityLl, 11);
        sViewsWithIds.put(R.id.receiverCityTv, 12);
        sViewsWithIds.put(R.id.timeRv, 13);
        sViewsWithIds.put(R.id.resetTv, 14);
        sViewsWithIds.put(R.id.resultTv, 15);
    }

    public DialogFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at index 0 plus fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so closeIv at slot 2 comes first and
        // the root at slot 0 comes last, as viewGroup.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[0]
            );
        // The root's tag is cleared through viewGroup, which holds the same view as slot 0, before
        // setRootTag stores this binding.
        this.viewGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value means a pass is pending.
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
        // Returns true for any variableId; nothing is stored.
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
            // Clearing the flag completes the pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
