/*
 * Builds the change-user-info binding by mapping the inflated view tree into a thirteen-slot
 * array, using a static id-to-slot table that lists twelve views. The private constructor casts
 * the slots to the types the superclass expects and keeps the root LinearLayout for itself. All
 * later state is one dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it under the same lock, and executeBindings clears it. No view values are computed, since
 * the class declares no variables and tracks no observable fields.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsanor.logistics.R;

public class ActivityChangeUserInfoBindingImpl extends ActivityChangeUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping uses only the id table.
        sIncludes = null;
        // Twelve ids take slots 1 to 12 in the order the views are listed; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userAvatarTv, 1);
        sViewsWithIds.put(R.id.userAvatarRiv, 2);
        sViewsWithIds.put(R.id.nicknameEt, 3);
        sViewsWithIds.put(R.id.birthdayRl, 4);
        sViewsWithIds.put(R.id.birthdayTv, 5);
        sViewsWithIds.put(R.id.birthdayIv, 6);
        sViewsWithIds.put(R.id.genderRl, 7);
        sViewsWithIds.put(R.id.genderTv, 8);
        sViewsWithIds.put(R.id.genderIv, 9);
        sViewsWithIds.put(R.id.emailEt, 10);
        sViewsWithIds.put(R.id.saveTv, 11);
        sViewsWithIds.put(R.id.cancelAccountTv, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the twelve ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangeUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: cancelAccountTv, slot 12, goes in fourth as
        // an UnderlinedTextView, and userAvatarRiv, slot 2, goes in eleventh as a
        // RoundedImageView. A class mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root LinearLayout has no field in the superclass, so it is held here and its
        // inflated tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Registers the binding on root and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; it replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered with the 0 count given to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
