/*
 * Fills FragmentReceiptDetailBinding from the inflated fragment_receipt_detail tree, a layout with
 * 36 views that have ids and no binding expressions. The static map gives each id a slot from 1 to
 * 36, and mapBindings places every view in a 37-slot array. The private constructor hands 36 of
 * them up in the superclass's parameter order and keeps slot 0 as the LinearLayout root. After
 * construction one pass is requested; executeBindings only zeroes mDirtyFlags, so the pass sets no
 * view content.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binds fragment_receipt_detail; no expressions, so a pass only clears the flags.
 */
public class FragmentReceiptDetailBindingImpl extends FragmentReceiptDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so nothing is bound through include tags.
        sIncludes = null;
        // Slot numbers run in the map's order, 1 to 36, and index the array passed to the private
        // constructor; changing one number means changing the matching bindings read below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLl, 1);
        sViewsWithIds.put(R.id.logoIv, 2);
        sViewsWithIds.put(R.id.recTitle, 3);
        sViewsWithIds.put(R.id.recTimeTv, 4);
        sViewsWithIds.put(R.id.recNoTv, 5);
        sViewsWithIds.put(R.id.waybillNoTv, 6);
        sViewsWithIds.put(R.id.recBranchTv, 7);
        sViewsWithIds.put(R.id.recStaffTv, 8);
        sViewsWithIds.put(R.id.clientNameTv, 9);
        sViewsWithIds.put(R.id.recNameAndPhoneTv, 10);
        sViewsWithIds.put(R.id.collectionChannelTv, 11);
        sViewsWithIds.put(R.id.changeRl, 12);
        sViewsWithIds.put(R.id.changeOrderLeftTv, 13);
        sViewsWithIds.put(R.id.changeWhereTv, 14);
        sViewsWithIds.put(R.id.changeOrderRightTv, 15);
        sViewsWithIds.put(R.id.waybillLabelTv, 16);
        sViewsWithIds.put(R.id.codTv, 17);
        sViewsWithIds.put(R.id.recRv, 18);
        sViewsWithIds.put(R.id.totalCountTv, 19);
        sViewsWithIds.put(R.id.freightTotalTv, 20);
        sViewsWithIds.put(R.id.codTotalTv, 21);
        sViewsWithIds.put(R.id.codLine, 22);
        sViewsWithIds.put(R.id.codTotalLine, 23);
        sViewsWithIds.put(R.id.totalPriceTv, 24);
        sViewsWithIds.put(R.id.signNameIv, 25);
        sViewsWithIds.put(R.id.qrCodeIv, 26);
        sViewsWithIds.put(R.id.printTimeTv, 27);
        sViewsWithIds.put(R.id.thankHintTv, 28);
        sViewsWithIds.put(R.id.viewMoreHintTv, 29);
        sViewsWithIds.put(R.id.wepoztAppTv, 30);
        sViewsWithIds.put(R.id.updateTimeTv, 31);
        sViewsWithIds.put(R.id.imageView, 32);
        sViewsWithIds.put(R.id.emptyTv, 33);
        sViewsWithIds.put(R.id.bottomFl, 34);
        sViewsWithIds.put(R.id.downloadTv, 35);
        sViewsWithIds.put(R.id.saveTv, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReceiptDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root slot plus the 36 mapped ones; a smaller size would overflow when the view
        // in slot 36, saveTv, is stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first reads
        // bindings[34], which the map gives to bottomFl and which is cast to FrameLayout; the
        // second reads bindings[13], changeOrderLeftTv. Each cast must match the view type in the
        // layout or the constructor throws ClassCastException. Slots 22 and 23, codLine and
        // codTotalLine, are taken as plain View, so any view type fits there.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is the root, and it must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, after every field is set, and replaces the all-ones initial flags with 0x1
        // before requesting the pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, since there are no expressions to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll, so the two writes to mDirtyFlags never
            // interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
