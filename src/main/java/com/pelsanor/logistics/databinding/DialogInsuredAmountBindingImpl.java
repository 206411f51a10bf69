/*
 * Concrete binding for dialog_insured_amount that also owns the binding of its included bottom
 * bar. The constructor maps six slots and passes the typed views up. It then registers
 * includeBottom with setContainedBinding so that its changes reach onFieldChange as local field 0,
 * and schedules a first pass. Bit 0x1 marks a change reported by the included binding and bit 0x2
 * marks a full invalidation. executeBindings clears both bits and then runs the included binding;
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to it.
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
 * Binds dialog_insured_amount; no expressions of its own, so a pass clears the flags and runs the
 * included include_dialog_bottom binding.
 */
@SuppressWarnings("unchecked")
public class DialogInsuredAmountBindingImpl extends DialogInsuredAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots. setIncludes(0, ...) says the include sits under slot 0,
        // the root LinearLayout, and that its binding goes into slot 1 with layout
        // include_dialog_bottom.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_dialog_bottom"},
            new int[] {1},
            new int[] {R.layout.include_dialog_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topTv, 2);
        sViewsWithIds.put(R.id.moneyEt, 3);
        sViewsWithIds.put(R.id.insuredMoneyTv, 4);
        sViewsWithIds.put(R.id.contentTv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogInsuredAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInsuredAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.pelsanor.logistics.databinding.IncludeDialogBottomBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the included binding to this one, so that its reported changes arrive here as
        // local field 0.
        setContainedBinding(this.includeBottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind both layouts, not just this
        // one.
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included layout is dirty, for example when this
        // binding's flags are 0 but the child still has bits set.
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes under the same lifecycle owner as this one.
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBottom((com.pelsanor.logistics.databinding.IncludeDialogBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBottom(com.pelsanor.logistics.databinding.IncludeDialogBottomBinding IncludeBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: the flags are 0 and the child reports BR._all, so the flags become
                    // 0x1 and returning true lets the base class request a rebind. Any other field
                    // id returns false and leaves the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a change the child reports during its own pass sets
        // a fresh bit instead of being wiped.
        executeBindingsOn(includeBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
