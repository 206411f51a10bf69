/*
 * Finds the sixteen id views of activity_setting in one walk of the tree, hands them to the base
 * class and keeps the root LinearLayout for itself. The layout has no variables or expressions, so
 * the dirty flag is the only state. The constructor sets the flag and schedules a pass, and
 * executeBindings clears it.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binds activity_setting; no expressions, so a pass only clears the flags.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns, and slot 0 holds the root, so ids
        // start at 1. For example, R.id.changeHeaderRl at slot 1 becomes bindings[1], the
        // RelativeLayout passed as changeHeaderRl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changeHeaderRl, 1);
        sViewsWithIds.put(R.id.headerIv, 2);
        sViewsWithIds.put(R.id.userNameTv, 3);
        sViewsWithIds.put(R.id.emailTv, 4);
        sViewsWithIds.put(R.id.editTv, 5);
        sViewsWithIds.put(R.id.languageChangeLl, 6);
        sViewsWithIds.put(R.id.modifyPhoneNumberLl, 7);
        sViewsWithIds.put(R.id.modifyPasswordLl, 8);
        sViewsWithIds.put(R.id.addressListLl, 9);
        sViewsWithIds.put(R.id.notifyLl, 10);
        sViewsWithIds.put(R.id.notifyIv, 11);
        sViewsWithIds.put(R.id.checkVersionLl, 12);
        sViewsWithIds.put(R.id.versionTv, 13);
        sViewsWithIds.put(R.id.agreementTv, 14);
        sViewsWithIds.put(R.id.termTv, 15);
        sViewsWithIds.put(R.id.logoutTv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is slot 0 plus sixteen id slots, and it must stay one above the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's field order, not slot order, so addressListLl gets
        // bindings[9]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so binding the same view again returns this instance.
        setRootTag(root);
        // Called last, once every field is assigned, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag in use; assigning it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        // Only schedules a pass; executeBindings runs later, not inside this call.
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses, so hasPendingBindings turns
            // false once the pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
