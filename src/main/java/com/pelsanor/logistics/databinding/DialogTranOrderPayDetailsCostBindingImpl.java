/*
 * Concrete binding for dialog_tran_order_pay_details_cost: the public constructor walks the
 * inflated tree once with mapBindings, collecting the root and the 35 id'd views into a 36-slot
 * array, and the private constructor casts each slot to the view the parent expects. The layout
 * binds no variables or expressions, so the dirty-flag cycle is the only behaviour: invalidateAll
 * sets flag 0x1 and requests a rebind, executeBindings clears the flags, and hasPendingBindings
 * reports whether any flag is still set. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binds dialog_tran_order_pay_details_cost; no expressions, so a pass only clears the flags.
 */
public class DialogTranOrderPayDetailsCostBindingImpl extends DialogTranOrderPayDetailsCostBinding {

    /**
     * The layout includes no other layouts, so this stays null and is passed to mapBindings as
     * such.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIv, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.packCountTv, 3);
        sViewsWithIds.put(R.id.itemWeightTv, 4);
        sViewsWithIds.put(R.id.volumeLl, 5);
        sViewsWithIds.put(R.id.itemVolumeTv, 6);
        sViewsWithIds.put(R.id.weightHintTv, 7);
        sViewsWithIds.put(R.id.baseClickLl, 8);
        sViewsWithIds.put(R.id.baseAllFeeTv, 9);
        sViewsWithIds.put(R.id.baseIv, 10);
        sViewsWithIds.put(R.id.baseExpandLl, 11);
        sViewsWithIds.put(R.id.feeTypeTv, 12);
        sViewsWithIds.put(R.id.sizeTv, 13);
        sViewsWithIds.put(R.id.sizeValueTv, 14);
        sViewsWithIds.put(R.id.chargeWeightTitleTv, 15);
        sViewsWithIds.put(R.id.weightTv, 16);
        sViewsWithIds.put(R.id.firstKgTv, 17);
        // Worked example: addKgTv gets slot 18, and since addKgTv comes first in the parent's
        // name-sorted argument list, the private constructor passes bindings[18] as its first
        // view.
        sViewsWithIds.put(R.id.addKgTv, 18);
        sViewsWithIds.put(R.id.overWeightLl, 19);
        sViewsWithIds.put(R.id.overWeightFeeTv, 20);
        sViewsWithIds.put(R.id.insuranceFeeTv, 21);
        sViewsWithIds.put(R.id.addValueServiceClickTv, 22);
        sViewsWithIds.put(R.id.addServiceFeeTv, 23);
        sViewsWithIds.put(R.id.addServiceIv, 24);
        sViewsWithIds.put(R.id.addPriceRv, 25);
        sViewsWithIds.put(R.id.discountCLickLl, 26);
        sViewsWithIds.put(R.id.discountTv, 27);
        sViewsWithIds.put(R.id.discountIv, 28);
        sViewsWithIds.put(R.id.discountItemLl, 29);
        sViewsWithIds.put(R.id.discountNameTv, 30);
        sViewsWithIds.put(R.id.discountFeeTv, 31);
        sViewsWithIds.put(R.id.payMethodTv, 32);
        sViewsWithIds.put(R.id.imgTv, 33);
        sViewsWithIds.put(R.id.imgRv, 34);
        sViewsWithIds.put(R.id.totalPriceTv, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTranOrderPayDetailsCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count, the root plus the 35 ids in sViewsWithIds; adding an id to the map
        // needs a matching increase here or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings; each cast must match the class of the view in that
     * slot or construction throws ClassCastException.
     */
    private DialogTranOrderPayDetailsCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (com.pelsanor.logistics.view.MaxHeightNestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root LinearLayout, which has no entry in the id map, so it is held in this
        // private field rather than a public one; its tag is then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so later lookups on that view find it.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so invalidating sets just that bit; requestRebind then
                // schedules a pass that ends in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass consists only of clearing the flags under
            // the lock, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
