/*
 * Concrete binding for the transport order details layout. mapBindings collects the 35 named views
 * and the root into a 36-slot array in one pass. The constructor casts each slot to its type and
 * passes them to the parent, and keeps the root privately because the parent has no field for it.
 * A single dirty flag runs the binding cycle: invalidateAll sets it and schedules executeBindings,
 * which only clears it, because this layout has no variables or observed fields to write into
 * views.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public class ActivityTransportOrderDetailsBindingEnImpl extends ActivityTransportOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are added here, 1 to 35, leaving slot 0 for the
        // root. Adding a view means giving it the next slot, raising the size passed to
        // mapBindings, and inserting its cast at the matching position in the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partOneRL, 1);
        sViewsWithIds.put(R.id.previewOrderTV, 2);
        sViewsWithIds.put(R.id.linePreview, 3);
        sViewsWithIds.put(R.id.thirdRL, 4);
        sViewsWithIds.put(R.id.thirdLeftTV, 5);
        sViewsWithIds.put(R.id.thirdNumTV, 6);
        sViewsWithIds.put(R.id.copyTv, 7);
        sViewsWithIds.put(R.id.advanceOrderRL, 8);
        sViewsWithIds.put(R.id.advanceOrderLeftTV, 9);
        sViewsWithIds.put(R.id.advanceOrderTV, 10);
        sViewsWithIds.put(R.id.operationTimeRl, 11);
        sViewsWithIds.put(R.id.operationTimeTv, 12);
        sViewsWithIds.put(R.id.timeTv, 13);
        sViewsWithIds.put(R.id.operationPersonRl, 14);
        sViewsWithIds.put(R.id.operationPersonLeftTv, 15);
        sViewsWithIds.put(R.id.operationPersonTv, 16);
        sViewsWithIds.put(R.id.partTwoRL, 17);
        sViewsWithIds.put(R.id.storagePhotoTV, 18);
        sViewsWithIds.put(R.id.storagePhotoRv, 19);
        sViewsWithIds.put(R.id.supplementaryRl, 20);
        sViewsWithIds.put(R.id.supplementaryLeftTV, 21);
        sViewsWithIds.put(R.id.supplementaryRV, 22);
        sViewsWithIds.put(R.id.expandRl, 23);
        sViewsWithIds.put(R.id.expandTv, 24);
        sViewsWithIds.put(R.id.expandIconTv, 25);
        sViewsWithIds.put(R.id.receiveAddressTV, 26);
        sViewsWithIds.put(R.id.lineReceiveAddress, 27);
        sViewsWithIds.put(R.id.addressCodeLl, 28);
        sViewsWithIds.put(R.id.addressCodeTv, 29);
        sViewsWithIds.put(R.id.addresseeLl, 30);
        sViewsWithIds.put(R.id.addresseeTv, 31);
        sViewsWithIds.put(R.id.phoneLl, 32);
        sViewsWithIds.put(R.id.phoneTv, 33);
        sViewsWithIds.put(R.id.detailedAddressLl, 34);
        sViewsWithIds.put(R.id.detailedAddressTv, 35);
    }
    /**
     * Holds the root LinearLayout from slot 0; the parent declares no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTransportOrderDetailsBindingEnImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 36 is the highest slot, 35, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityTransportOrderDetailsBindingEnImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order: addressCodeLl is
        // passed first but read from slot 28, and timeTv is passed last from slot 13. The 0
        // declares that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[28]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[35]
            , (ImageView) bindings[25]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[24]
            , (View) bindings[3]
            , (View) bindings[27]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[17]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[2]
            , (TextView) bindings[26]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (RecyclerView) bindings[22]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root, where
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the binding pending and schedules the first cycle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between a thread that invalidates and the main thread
        // running executeBindings.
        synchronized(this) {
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
        // The id and value are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole binding pass; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
