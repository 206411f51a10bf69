/*
 * Binds a list item layout to twenty typed view references and carries no data variables. The
 * public constructor lets mapBindings walk the inflated tree and fill a 21-slot array. Slot 0 is
 * the root LinearLayout, and slots 1 to 20 come from the id table in the static block. The private
 * constructor hands those slots to the parent class in its parameter order. One dirty flag is
 * shared by invalidateAll, hasPendingBindings and executeBindings, which only raise or clear it
 * because there is nothing to evaluate.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ItemOrderTranToReceivedFragBindingImpl extends ItemOrderTranToReceivedFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.copyIv goes to
        // slot 4, which the private constructor later casts to ImageView. Slot 0 is not listed
        // because it holds the root, read below as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressCodeTv, 1);
        sViewsWithIds.put(R.id.waybillNoLl, 2);
        sViewsWithIds.put(R.id.waybillTv, 3);
        sViewsWithIds.put(R.id.copyIv, 4);
        sViewsWithIds.put(R.id.receiveIconTv, 5);
        sViewsWithIds.put(R.id.receiveNameTv, 6);
        sViewsWithIds.put(R.id.receivePhoneTv, 7);
        sViewsWithIds.put(R.id.receiveDetailsAddressTv, 8);
        sViewsWithIds.put(R.id.orderStatusDesTv, 9);
        sViewsWithIds.put(R.id.timeTv, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.payLl, 12);
        sViewsWithIds.put(R.id.accountTv, 13);
        sViewsWithIds.put(R.id.tipsIv, 14);
        sViewsWithIds.put(R.id.payTv, 15);
        sViewsWithIds.put(R.id.lookAllLl, 16);
        sViewsWithIds.put(R.id.packageCountTv, 17);
        sViewsWithIds.put(R.id.lookTrackingDetailsRl, 18);
        sViewsWithIds.put(R.id.trackingNumberTv, 19);
        sViewsWithIds.put(R.id.remarkTv, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderTranToReceivedFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 is the highest slot plus one (20 + 1), so every id in the table has room
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemOrderTranToReceivedFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. The views follow the parent
        // constructor's parameter order, not slot order, so accountTv comes from slot 13 and
        // addressCodeTv from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets, and it is enough to report pending
                // work.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and always reports success, but stores nothing because this
        // binding keeps no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there is no bound value to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
