/*
 * Binds activity_transport_order_details as a second implementation of the same abstract
 * ActivityTransportOrderDetailsBinding, with the same id table and the same slot-to-field mapping
 * as the other implementation. As a result, callers get an identical set of view fields whichever
 * implementation is created. mapBindings fills a 36-entry array, and the private constructor casts
 * the entries into the superclass fields. With no variables or observed fields, the dirty-flag
 * word is the only state: it is set on invalidation and cleared by an executeBindings pass that
 * changes no view.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * activity_transport_order_details (layout-my): no expressions, so a bind pass only clears the
 * dirty flags.
 */
public class ActivityTransportOrderDetailsBindingMyImpl extends ActivityTransportOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other layouts, so the include table stays null.
        sIncludes = null;
        // Indices run 1 to 35 in the order the views are registered. Changing an index here
        // without changing the matching cast in the constructor hands a different view to a field.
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransportOrderDetailsBindingMyImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 36 is the root's slot 0 plus 35 id'd slots; a smaller number would
        // leave the higher indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityTransportOrderDetailsBindingMyImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each argument is the view the table placed at that index, ordered
        // to match the superclass constructor. For example, bindings[19] and bindings[22] are the
        // two RecyclerViews, storagePhotoRv and supplementaryRV.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // The root LinearLayout has no id in the table, so it is held in this private field rather
        // than in the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is no longer needed once the view is mapped, so it is reset to null.
        this.mboundView0.setTag(null);
        // Ties this binding to the root, so a later bind on that view returns the existing object.
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit; the value is replaced, not combined with earlier bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts, since no bit carries a separate meaning here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset is the whole pass; no view is read or written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
