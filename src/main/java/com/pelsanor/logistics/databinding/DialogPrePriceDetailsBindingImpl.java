/*
 * Concrete binding for dialog_pre_price_details that looks up all of its views in one pass and
 * then binds no data. mapBindings walks the inflated tree once and fills a 40-slot array: slot 0
 * is the root LinearLayout, and slots 1 to 39 come from sViewsWithIds. The private constructor
 * casts each slot into the matching superclass parameter. A single dirty long, shared under the
 * instance lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class DialogPrePriceDetailsBindingImpl extends DialogPrePriceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are the indexes the constructor reads, and they run from 1 to 39
        // without gaps. An added view would take slot 40, and the array size passed to mapBindings
        // would then be 41.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.hintTv, 4);
        sViewsWithIds.put(R.id.baseClickLl, 5);
        sViewsWithIds.put(R.id.baseAllFeeTv, 6);
        sViewsWithIds.put(R.id.baseIv, 7);
        sViewsWithIds.put(R.id.baseExpandLl, 8);
        sViewsWithIds.put(R.id.feeTypeTv, 9);
        sViewsWithIds.put(R.id.weightLl, 10);
        sViewsWithIds.put(R.id.sizeTv, 11);
        sViewsWithIds.put(R.id.sizeValueTv, 12);
        sViewsWithIds.put(R.id.chargeWeightTitleTv, 13);
        sViewsWithIds.put(R.id.weightTv, 14);
        sViewsWithIds.put(R.id.volumeGuideLl, 15);
        sViewsWithIds.put(R.id.countFormulaTv, 16);
        sViewsWithIds.put(R.id.chargingRulesTv, 17);
        sViewsWithIds.put(R.id.firstKg, 18);
        sViewsWithIds.put(R.id.firstKgTv, 19);
        sViewsWithIds.put(R.id.addKg, 20);
        sViewsWithIds.put(R.id.addKgTv, 21);
        sViewsWithIds.put(R.id.overWeightLl, 22);
        sViewsWithIds.put(R.id.overWeightFeeTv, 23);
        sViewsWithIds.put(R.id.addServiceClickTv, 24);
        sViewsWithIds.put(R.id.addServiceFeeTv, 25);
        sViewsWithIds.put(R.id.addServiceIv, 26);
        sViewsWithIds.put(R.id.addPriceRv, 27);
        sViewsWithIds.put(R.id.discountCLickLl, 28);
        sViewsWithIds.put(R.id.discountTv, 29);
        sViewsWithIds.put(R.id.discountIv, 30);
        sViewsWithIds.put(R.id.discountItemLl, 31);
        sViewsWithIds.put(R.id.discountNameTv, 32);
        sViewsWithIds.put(R.id.discountFeeTv, 33);
        sViewsWithIds.put(R.id.totalPriceTv, 34);
        sViewsWithIds.put(R.id.bottomLl, 35);
        sViewsWithIds.put(R.id.estimatedFeeTv, 36);
        sViewsWithIds.put(R.id.bottomTotalFeeTv, 37);
        sViewsWithIds.put(R.id.detailsCloseTv, 38);
        sViewsWithIds.put(R.id.submitOrderTv, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPrePriceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 40 equals the root slot plus the 39 ids in sViewsWithIds. A slot index at or
        // past this size has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private DialogPrePriceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that sViewsWithIds gave to that view's id. For example,
        // addKg is the first parameter but sits at slot 20, because R.id.addKg was put at 20,
        // while titleTv, at slot 1, is passed near the end. Each cast type must match the layout's
        // view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.pelsanor.logistics.view.MaxHeightNestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root view's tag once the root has been placed in slot 0; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the flag and the rebind request happen only after all fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0, the only flag used.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, because only
        // invalidateAll and executeBindings write the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so every id is accepted and its value discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and this reports no change for
        // any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole update. The views keep whatever state callers have set on
        // them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
