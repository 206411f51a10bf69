/*
 * Fills the abstract order tracking binding from an inflated view tree and keeps its one nested
 * binding, for the receipt section, in step with it. During construction, mapBindings walks the
 * tree into a 48-slot array using two static tables. sViewsWithIds maps each view id to its slot,
 * and sIncludes places the receipt binding in slot 2 inside the RelativeLayout in slot 1. No
 * variables are stored, so the only state is mDirtyFlags, guarded by synchronizing on this.
 * invalidateAll and a whole-binding change from the receipt set the flags, and executeBindings
 * clears them. Each full invalidation and each binding pass is also forwarded to the receipt
 * binding.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelsanor.logistics.BR;
import com.pelsanor.logistics.R;

public class ActivityOrderTrackBindingImpl extends ActivityOrderTrackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 48 is the number of slots mapBindings fills, indices 0 through 47. Slot 0 is the root,
        // slots 1 and 2 are the include parent and the included binding, and slots 3 through 47
        // come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // Declares one include of layout_receipt_electronic inside view slot 1, with its binding
        // stored in slot 2. The three parallel arrays must have the same length.
        sIncludes.setIncludes(1, 
            new String[] {"layout_receipt_electronic"},
            new int[] {2},
            new int[] {R.layout.layout_receipt_electronic});
        // Keyed by view resource id, with the slot index as value. mapBindings uses it to put each
        // identified view into its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.topRl, 4);
        sViewsWithIds.put(R.id.addMapViewLl, 5);
        sViewsWithIds.put(R.id.containerMapLl, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.orderStatusTv, 8);
        sViewsWithIds.put(R.id.containerBtnLl, 9);
        sViewsWithIds.put(R.id.cancelOrderLl, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.editOrderLl, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.orderAgainLl, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.printLl, 16);
        sViewsWithIds.put(R.id.evaluateRl, 17);
        sViewsWithIds.put(R.id.closeIv, 18);
        sViewsWithIds.put(R.id.waybillNoTv, 19);
        sViewsWithIds.put(R.id.copyIv, 20);
        sViewsWithIds.put(R.id.receiptTv, 21);
        sViewsWithIds.put(R.id.receiveIconTv, 22);
        sViewsWithIds.put(R.id.receiveNameTv, 23);
        sViewsWithIds.put(R.id.receivePhoneTv, 24);
        sViewsWithIds.put(R.id.receiveDetailsAddressTv, 25);
        sViewsWithIds.put(R.id.rvLl, 26);
        sViewsWithIds.put(R.id.rv, 27);
        sViewsWithIds.put(R.id.moreDetailsLl, 28);
        sViewsWithIds.put(R.id.lineV, 29);
        sViewsWithIds.put(R.id.ovalV, 30);
        sViewsWithIds.put(R.id.moreDetailsTv, 31);
        sViewsWithIds.put(R.id.moreDetailsIv, 32);
        sViewsWithIds.put(R.id.sendIconTv, 33);
        sViewsWithIds.put(R.id.sendNameTv, 34);
        sViewsWithIds.put(R.id.sendPhoneTv, 35);
        sViewsWithIds.put(R.id.sendDetailsAddressTv, 36);
        sViewsWithIds.put(R.id.toLine, 37);
        sViewsWithIds.put(R.id.codLl, 38);
        sViewsWithIds.put(R.id.codTv, 39);
        sViewsWithIds.put(R.id.editCodIv, 40);
        sViewsWithIds.put(R.id.receiverFreeLl, 41);
        sViewsWithIds.put(R.id.receiverFreeTv, 42);
        sViewsWithIds.put(R.id.receiverArrowIv, 43);
        sViewsWithIds.put(R.id.totalFreeLl, 44);
        sViewsWithIds.put(R.id.totalFreeTv, 45);
        sViewsWithIds.put(R.id.arrowIv, 46);
        sViewsWithIds.put(R.id.payLl, 47);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * mapBindings returns an Object[48] in which slot 2 holds the receipt binding rather than a
     * View. The private constructor then casts each slot to the type its field expects.
     */
    public ActivityOrderTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityOrderTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange
        // and flag 0x1L. Slot 0 goes to main, the tree's root, since no id in sViewsWithIds maps
        // to 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.pelsanor.logistics.databinding.LayoutReceiptElectronicBinding) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (com.pelsanor.logistics.view.VerticalDashedLineView) bindings[29]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mapbox.maps.MapView) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[16]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[37]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            );
        // Marks the receipt binding as contained in this one, so its rebind requests go through
        // this binding instead of being scheduled separately.
        setContainedBinding(this.includeReceipt);
        // Bound views carry tags so that mapBindings can find them. Clearing the tag once mapping
        // is done leaves it free for other use.
        this.main.setTag(null);
        // The include's parent has no public field. It is kept only here, cast from slot 1.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil.getBinding or bind on the
        // same root returns this instance instead of mapping the tree again.
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll touches includeReceipt and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), the catch-all flag, while flag 0 is left for changes
                // reported by includeReceipt. Any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the receipt binding too, so a full refresh also covers the receipt section.
        includeReceipt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the receipt binding counts as pending here, even when this binding's own
        // flags are 0.
        if (includeReceipt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the receipt binding observes with the owner this binding
        // uses.
        includeReceipt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeReceipt. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReceipt((com.pelsanor.logistics.databinding.LayoutReceiptElectronicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReceipt(com.pelsanor.logistics.databinding.LayoutReceiptElectronicBinding IncludeReceipt, int fieldId) {
        // Only BR._all, meaning the whole receipt binding changed, sets flag 0 (0x1L) and returns
        // true. A change to any single property returns false and marks nothing dirty here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the pass. A change that arrives during the pass
        // sets a fresh flag rather than being wiped by a later reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Evaluates nothing itself. The pass only runs the receipt binding's pending work, so both
        // view sets stay current together.
        executeBindingsOn(includeReceipt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeReceipt
        flag 1 (0x2L): null
    flag mapping end*/
}
