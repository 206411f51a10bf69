/*
 * Concrete binding for the batch send layout. It has no variables and no observed data, so it only
 * maps the views of the inflated tree into the base class fields and keeps the dirty-flag
 * bookkeeping ViewDataBinding calls. mapBindings fills a 35-slot array: slot 0 with the root main
 * layout and slots 1 to 34 through sViewsWithIds. The private constructor then casts each slot to
 * its field's type. executeBindings has nothing to apply and only clears the flags.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsanor.logistics.R;

public class ActivityBatchSendBindingImpl extends ActivityBatchSendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot, and each slot must be below the 35 given to mapBindings. Each
        // slot must also match the cast the private constructor applies to it; for example, slot
        // 22 must hold a RecyclerView for rv and slot 2 an AppBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.innerCl, 3);
        sViewsWithIds.put(R.id.sendAddressLl, 4);
        sViewsWithIds.put(R.id.sendIconTv, 5);
        sViewsWithIds.put(R.id.sendNameTv, 6);
        sViewsWithIds.put(R.id.sendDetailsAddressTv, 7);
        sViewsWithIds.put(R.id.sendAddressBookRl, 8);
        sViewsWithIds.put(R.id.sendAddressIv, 9);
        sViewsWithIds.put(R.id.sendAddressBookTv, 10);
        sViewsWithIds.put(R.id.emptyReceiverView, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.packageInfoLl, 13);
        sViewsWithIds.put(R.id.infoConfirmIv, 14);
        sViewsWithIds.put(R.id.toIconTv, 15);
        sViewsWithIds.put(R.id.recipientInfoTv, 16);
        sViewsWithIds.put(R.id.clearAllTv, 17);
        sViewsWithIds.put(R.id.recipientContainerRl, 18);
        sViewsWithIds.put(R.id.batchAddressIdentifyLl, 19);
        sViewsWithIds.put(R.id.addRecipientLl, 20);
        sViewsWithIds.put(R.id.recipientCountTv, 21);
        sViewsWithIds.put(R.id.rv, 22);
        sViewsWithIds.put(R.id.line2, 23);
        sViewsWithIds.put(R.id.recipientContainerBottomRl, 24);
        sViewsWithIds.put(R.id.batchAddressIdentifyBottomLl, 25);
        sViewsWithIds.put(R.id.addRecipientBottomLl, 26);
        sViewsWithIds.put(R.id.suspendRl, 27);
        sViewsWithIds.put(R.id.packageIv, 28);
        sViewsWithIds.put(R.id.countSuspendTv, 29);
        sViewsWithIds.put(R.id.estimatedCostTv, 30);
        sViewsWithIds.put(R.id.bottomLineView, 31);
        sViewsWithIds.put(R.id.detailTv, 32);
        sViewsWithIds.put(R.id.feeDetailIv, 33);
        sViewsWithIds.put(R.id.submitOrderTv, 34);
    }
    // General
    private long mDirtyFlags = -1L;

    /**
     * Maps the root and every id in sViewsWithIds into the array, then hands it to the private
     * constructor.
     */
    public ActivityBatchSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityBatchSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slots are listed in the base constructor's parameter order, not in
        // slot order; slot 26 comes first because addRecipientBottomLl is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[15]
            );
        // Only the root's tag is cleared; the other views are located through their ids in
        // sViewsWithIds.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough; it keeps hasPendingBindings true until the next
                // executeBindings.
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
        // This layout declares no variables; the method stores nothing and returns true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered for observation, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is the whole pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
