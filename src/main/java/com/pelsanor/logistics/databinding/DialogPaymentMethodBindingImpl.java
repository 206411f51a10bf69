/*
 * Builds DialogPaymentMethodBinding from the inflated dialog_payment_method tree and keeps the
 * included bottom-bar binding moving with it. mapBindings fills eight slots: 0 is the root
 * LinearLayout, 1 is the include's binding, and 2 to 7 are the views with ids. Invalidation, the
 * pending check, the lifecycle owner and each bind pass are all forwarded to includeBottom. A full
 * change reported for local field 0 sets bit 0x1 and asks for a rebind. No expression reads the
 * flags, so a pass clears them and then runs the include.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.BR;
import com.pelsanor.logistics.R;

/**
 * Binds dialog_payment_method; no expressions of its own, so a pass clears the flags and runs the
 * included include_dialog_bottom binding.
 */
@SuppressWarnings("unchecked")
public class DialogPaymentMethodBindingImpl extends DialogPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. The include sits under the root (index 0) and is bound into slot 1
        // with include_dialog_bottom.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_dialog_bottom"},
            new int[] {1},
            new int[] {R.layout.include_dialog_bottom});
        // Slot numbers here must match the indices the private constructor reads; for example,
        // titleTv at 2 is read as bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.select_money_channel_close_iv, 3);
        sViewsWithIds.put(R.id.sendPayTv, 4);
        sViewsWithIds.put(R.id.receivePayTv, 5);
        sViewsWithIds.put(R.id.accountTv, 6);
        sViewsWithIds.put(R.id.contentTv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed here must equal the IncludedLayouts size and cover the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. The first argument, accountTv, comes from
        // slot 6, and the include comes third from slot 1. The 1 is the single local field,
        // includeBottom.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.pelsanor.logistics.databinding.IncludeDialogBottomBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Links includeBottom to this binding as its container before invalidateAll touches it.
        setContainedBinding(this.includeBottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was found by, leaving getTag on it free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the catch-all bit 0x2, dropping 0x1 and the all-ones start value. It then
     * invalidates the include, so a single rebind refreshes both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either this binding or the include still has work. For example, flags at 0
     * but the include still pending gives true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Both bindings get the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, includeBottom, is handled; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBottom((com.pelsanor.logistics.databinding.IncludeDialogBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all report from the include sets bit 0x1 and returns true, so the base class schedules
     * a rebind. A report for any other field id returns false.
     */
    private boolean onChangeIncludeBottom(com.pelsanor.logistics.databinding.IncludeDialogBottomBinding IncludeBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The include's pending bindings run after this binding's flags are cleared, on the same
     * thread, inside one pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
