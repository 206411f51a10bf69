/*
 * Binds the delivery methods dialog, which contains an included bottom layout with its own
 * binding. sIncludes tells mapBindings that the root at index 0 includes include_dialog_bottom,
 * whose binding lands in slot 1, while five id-mapped views take slots 2 to 6. One observed slot
 * belongs to that child, and its whole-object changes set flag 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on includeBottom, so
 * parent and child are refreshed and queried together.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public class DialogDeliveryMethodsBindingImpl extends DialogDeliveryMethodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the bindings array. setIncludes(0, ...) places the include inside the
        // view at index 0 and its binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_dialog_bottom"},
            new int[] {1},
            new int[] {R.layout.include_dialog_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toDoorTv, 2);
        sViewsWithIds.put(R.id.toStationTv, 3);
        sViewsWithIds.put(R.id.stationHintTv, 4);
        sViewsWithIds.put(R.id.listRv, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogDeliveryMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 counts the root, the included binding and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDeliveryMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[6]
            , (IncludeDialogBottomBinding) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Links includeBottom to this binding as its container before any pass runs.
        setContainedBinding(this.includeBottom);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies above the single field bit 0x1, so it marks the whole binding stale
                // without recording a child change.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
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
        // Checked outside the lock: pending work in the child makes the parent report pending too.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered slot, the included binding; other ids fall through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBottom(((IncludeDialogBottomBinding) object), fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole child changed: bit 0x1 is set and true asks for a rebind. Any
     * other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeIncludeBottom(IncludeDialogBottomBinding IncludeBottom, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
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
        // Runs the child's pending bindings as part of this pass, after the parent's flags are
        // cleared.
        executeBindingsOn(includeBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeBottom
    flag mapping end*/
}
