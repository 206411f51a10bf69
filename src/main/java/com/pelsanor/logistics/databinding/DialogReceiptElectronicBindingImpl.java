/*
 * Connects the electronic receipt dialog's views to the fields of DialogReceiptElectronicBinding
 * and tracks whether a rebind is pending. The public constructor has mapBindings walk the inflated
 * tree into a 39-slot array. The private constructor casts each slot to its view type and hands
 * the views to the superclass, then invalidateAll marks the binding dirty and asks for a rebind.
 * No variables or observable fields are held, so executeBindings only clears the dirty flag and
 * leaves the views as inflated.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class DialogReceiptElectronicBindingImpl extends DialogReceiptElectronicBinding {

    /**
     * Set to null in the static block, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
     * fill slots 1 to 38.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices read in the private constructor: saveTv goes to slot
        // 6, which that constructor casts to Button.
        sViewsWithIds.put(R.id.realDialogLl, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.closeIv, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.bottomFl, 5);
        sViewsWithIds.put(R.id.saveTv, 6);
        sViewsWithIds.put(R.id.parentLl, 7);
        sViewsWithIds.put(R.id.logoIv, 8);
        sViewsWithIds.put(R.id.recTitle, 9);
        sViewsWithIds.put(R.id.recTimeTv, 10);
        sViewsWithIds.put(R.id.recNoTv, 11);
        sViewsWithIds.put(R.id.waybillLabelTv, 12);
        sViewsWithIds.put(R.id.recBranchTv, 13);
        sViewsWithIds.put(R.id.recStaffTv, 14);
        sViewsWithIds.put(R.id.clientNameTv, 15);
        sViewsWithIds.put(R.id.recNameAndPhoneTv, 16);
        sViewsWithIds.put(R.id.codLine, 17);
        sViewsWithIds.put(R.id.codTv, 18);
        sViewsWithIds.put(R.id.recRv, 19);
        sViewsWithIds.put(R.id.totalCountTv, 20);
        sViewsWithIds.put(R.id.freightTotalTv, 21);
        sViewsWithIds.put(R.id.codTotalLine, 22);
        sViewsWithIds.put(R.id.codTotalTv, 23);
        sViewsWithIds.put(R.id.viewMoreHintTv, 24);
        sViewsWithIds.put(R.id.changeRl, 25);
        sViewsWithIds.put(R.id.updateTimeTv, 26);
        sViewsWithIds.put(R.id.changeOrderLeftTv, 27);
        sViewsWithIds.put(R.id.changeOrderRightTv, 28);
        sViewsWithIds.put(R.id.waybillNoTv, 29);
        sViewsWithIds.put(R.id.changeWhereTv, 30);
        sViewsWithIds.put(R.id.totalPriceTv, 31);
        sViewsWithIds.put(R.id.collectionChannelTv, 32);
        sViewsWithIds.put(R.id.thankHintTv, 33);
        sViewsWithIds.put(R.id.wepoztAppTv, 34);
        sViewsWithIds.put(R.id.downloadTv, 35);
        sViewsWithIds.put(R.id.qrCodeIv, 36);
        sViewsWithIds.put(R.id.signNameIv, 37);
        sViewsWithIds.put(R.id.printTimeTv, 38);
    }
    /**
     * Root LinearLayout of the dialog, taken from slot 0 rather than from the id map.
     */
    @NonNull
    private final LinearLayout rootLl;

    public DialogReceiptElectronicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the 38 mapped ids plus one slot for the root, so every index read in the private
        // constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DialogReceiptElectronicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local-field count, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (RelativeLayout) bindings[25]
            , (TextView) bindings[30]
            , (TextView) bindings[15]
            , (ImageView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[21]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[38]
            , (ImageView) bindings[36]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (Button) bindings[6]
            , (ImageView) bindings[37]
            , (TextView) bindings[33]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[31]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[12]
            , (TextView) bindings[29]
            , (TextView) bindings[34]
            );
        this.rootLl = (LinearLayout) bindings[0];
        // Clears the root view's tag once the root has been mapped.
        this.rootLl.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with bit 0, the only flag this binding
     * uses, under the lock it shares with hasPendingBindings and executeBindings, then schedules
     * the rebind outside that lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set.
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
     * Accepts any variable id, stores nothing and returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags without touching any view, since no data is bound to this layout.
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
