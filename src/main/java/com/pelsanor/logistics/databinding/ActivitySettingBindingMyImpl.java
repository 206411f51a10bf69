/*
 * Binds the settings screen's layout, which has no variables and no observable fields. It only
 * locates views by id for the base class and keeps a single dirty flag. The public constructor
 * maps 14 slots and the private one hands those views to the superclass. executeBindings has
 * nothing to write, so it only clears the flag.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivitySettingBindingMyImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table. Slot 0, the root LinearLayout, is found by its binding tag, and each
        // slot listed here must match a cast in the private constructor.
        sViewsWithIds.put(R.id.setting_modify_cl, 1);
        sViewsWithIds.put(R.id.setting_printer_cl, 2);
        sViewsWithIds.put(R.id.setting_updates_cl, 3);
        sViewsWithIds.put(R.id.version_tv, 4);
        sViewsWithIds.put(R.id.setting_updates_iv, 5);
        sViewsWithIds.put(R.id.setting_ultimate_experience_cl, 6);
        sViewsWithIds.put(R.id.setting_ultimate_experience_iv, 7);
        sViewsWithIds.put(R.id.setting_sign_out_cl, 8);
        sViewsWithIds.put(R.id.app_name_tv, 9);
        sViewsWithIds.put(R.id.login_contact_us_ll, 10);
        sViewsWithIds.put(R.id.app_logo_iv, 11);
        sViewsWithIds.put(R.id.agreement_cl, 12);
        sViewsWithIds.put(R.id.agreement_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingMyImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingMyImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable field slots, so onFieldChange is never given anything to track.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings runs.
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
        // Nothing is stored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only clears the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
