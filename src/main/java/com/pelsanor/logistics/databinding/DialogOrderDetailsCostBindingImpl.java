/*
 * Builds the dialog_order_details_cost binding. It maps 40 view ids to slots 1 through 40, lets
 * mapBindings fill a 41-slot array from the inflated tree, and hands the views to the parent
 * constructor in that constructor's own argument order. Slot 0 holds the root LinearLayout, which
 * keeps a private reference and has its tag cleared before this binding is stored on root. With no
 * variables and no observable fields, binding comes down to one dirty bit: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings tells whether it is
 * still set.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class DialogOrderDetailsCostBindingImpl extends DialogOrderDetailsCostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 40 with no gaps, which is why the array below has 41 entries.
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.itemTypeTv, 4);
        sViewsWithIds.put(R.id.itemWeightTv, 5);
        sViewsWithIds.put(R.id.goodsVolumeLl, 6);
        sViewsWithIds.put(R.id.itemVolumeTv, 7);
        sViewsWithIds.put(R.id.deliveryMethodsTv, 8);
        sViewsWithIds.put(R.id.payMethodTv, 9);
        sViewsWithIds.put(R.id.imgTv, 10);
        sViewsWithIds.put(R.id.imgRv, 11);
        sViewsWithIds.put(R.id.baseClickLl, 12);
        sViewsWithIds.put(R.id.baseAllFeeTv, 13);
        sViewsWithIds.put(R.id.baseIv, 14);
        sViewsWithIds.put(R.id.baseExpandLl, 15);
        sViewsWithIds.put(R.id.feeTypeTv, 16);
        sViewsWithIds.put(R.id.sizeTv, 17);
        sViewsWithIds.put(R.id.sizeValueTv, 18);
        sViewsWithIds.put(R.id.chargeWeightTitleTv, 19);
        sViewsWithIds.put(R.id.weightTv, 20);
        sViewsWithIds.put(R.id.volumeGuideLl, 21);
        sViewsWithIds.put(R.id.countFormulaTv, 22);
        sViewsWithIds.put(R.id.chargingRulesTv, 23);
        sViewsWithIds.put(R.id.firstKg, 24);
        sViewsWithIds.put(R.id.firstKgTv, 25);
        sViewsWithIds.put(R.id.addKg, 26);
        sViewsWithIds.put(R.id.addKgTv, 27);
        sViewsWithIds.put(R.id.overWeightLl, 28);
        sViewsWithIds.put(R.id.overWeightFeeTv, 29);
        sViewsWithIds.put(R.id.addValueServiceClickTv, 30);
        sViewsWithIds.put(R.id.addServiceFeeTv, 31);
        sViewsWithIds.put(R.id.addServiceIv, 32);
        sViewsWithIds.put(R.id.addPriceRv, 33);
        sViewsWithIds.put(R.id.discountCLickLl, 34);
        sViewsWithIds.put(R.id.discountTv, 35);
        sViewsWithIds.put(R.id.discountIv, 36);
        sViewsWithIds.put(R.id.discountItemLl, 37);
        sViewsWithIds.put(R.id.discountNameTv, 38);
        sViewsWithIds.put(R.id.discountFeeTv, 39);
        sViewsWithIds.put(R.id.totalPriceTv, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogOrderDetailsCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the 40 mapped ids plus slot 0 for the root; adding a view to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private DialogOrderDetailsCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order. addKg is first and
        // comes from slot 26 because R.id.addKg was put at 26 above, while titleTv comes from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (com.pelsanor.logistics.view.MaxHeightNestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the slot 0 view is cleared before setRootTag attaches this binding to root
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the dirty bit so the first scheduled pass has work marked. By now mDirtyFlags
        // already holds its all-ones starting value, since field initializers run before this
        // body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is replaced with bit 0, not ORed with it; bit 0 is the only bit this
                // class uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, requestRebind schedules executeBindings for a later frame
        // instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that guards the writes in invalidateAll and
            // executeBindings, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the id and value are ignored and true is returned for
        // any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no case to dispatch and no change
        // starts a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only clears the flag; the views receive no values from this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
