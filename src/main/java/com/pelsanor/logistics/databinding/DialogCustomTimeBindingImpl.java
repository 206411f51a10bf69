/*
 * Maps the custom time dialog layout into the fields of its parent. The static table assigns
 * titleTv, closeIv, calendarList, resetTv and saveTv to slots 1 to 5, and mapBindings fills a
 * six-entry array. The private constructor casts each slot into the matching parent parameter and
 * keeps the LinearLayout root from slot 0. Bindings carry no data, so the dirty flag only marks a
 * pending pass, set by invalidateAll and cleared by executeBindings.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.view.calendar.MyCalendarListView;

public class DialogCustomTimeBindingImpl extends DialogCustomTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.calendarList, 3);
        sViewsWithIds.put(R.id.resetTv, 4);
        sViewsWithIds.put(R.id.saveTv, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogCustomTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 counts the root at index 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCustomTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is calendarList, closeIv, resetTv, saveTv, titleTv, hence the slot
        // sequence 3, 2, 4, 5, 1.
        super(bindingComponent, root, 0
            , (MyCalendarListView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value means a pass is pending.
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
        // Accepts any variableId as set without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
