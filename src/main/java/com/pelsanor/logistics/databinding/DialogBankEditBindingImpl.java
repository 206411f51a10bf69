/*
 * Creates the dialog_bank_edit binding from an inflated tree in one pass. mapBindings walks the
 * views and drops the LinearLayout root into slot 0 and each id from the static table into its
 * numbered slot. The private constructor casts those twenty-four slots to their view types for the
 * superclass, clears the root's tag, stores itself on the root and schedules a bind pass. The
 * single dirty bit is the only state, guarded by the binding's monitor: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binds dialog_bank_edit; it has no expressions, so a pass only clears the dirty flags.
 */
public class DialogBankEditBindingImpl extends DialogBankEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers run from 1 to 23 with no gaps. The slot count the constructor passes, 24, must
        // be one more than the highest number, or mapBindings has no room for that slot.
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.bankNumLl, 2);
        sViewsWithIds.put(R.id.bankNumTv, 3);
        sViewsWithIds.put(R.id.bankNumIv, 4);
        sViewsWithIds.put(R.id.nrcLl, 5);
        sViewsWithIds.put(R.id.nrcOneLl, 6);
        sViewsWithIds.put(R.id.nrcOneTv, 7);
        sViewsWithIds.put(R.id.nrcOneIv, 8);
        sViewsWithIds.put(R.id.nrcTwoLl, 9);
        sViewsWithIds.put(R.id.nrcTwoTv, 10);
        sViewsWithIds.put(R.id.nrcTwoIv, 11);
        sViewsWithIds.put(R.id.nrcThreeLl, 12);
        sViewsWithIds.put(R.id.nrcThreeTv, 13);
        sViewsWithIds.put(R.id.nrcThreeIv, 14);
        sViewsWithIds.put(R.id.nrcLl2, 15);
        sViewsWithIds.put(R.id.nrcFourEt, 16);
        sViewsWithIds.put(R.id.nrcFourTv, 17);
        sViewsWithIds.put(R.id.submitLl, 18);
        sViewsWithIds.put(R.id.cancelTv, 19);
        sViewsWithIds.put(R.id.submitTv, 20);
        sViewsWithIds.put(R.id.createLl, 21);
        sViewsWithIds.put(R.id.cancelTv2, 22);
        sViewsWithIds.put(R.id.createTv, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBankEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogBankEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, while indices follow the table: the
        // first argument, bankNumIv, reads bindings[4], and the last, titleTv, reads bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slots are consumed before setRootTag links the root to this binding. invalidateAll
        // comes last, so the first pass is scheduled only after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so invalidating sets exactly that bit rather than or-ing it
                // into the old value.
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
        // No variable is kept; the call returns true for any id and value without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass: with nothing bound, hasPendingBindings
            // turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
