/*
 * Concrete binding for the activity_main layout. It locates the forty views of the layout once,
 * hands them to ActivityMainBinding and does nothing more, because it declares no variables and
 * observes no data. The dirty-flag cycle still runs: invalidateAll raises the single flag,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by id. The numbers are the array slots that the
        // constructor reads, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainFl, 1);
        sViewsWithIds.put(R.id.bottomLl, 2);
        sViewsWithIds.put(R.id.mainHomeLl, 3);
        sViewsWithIds.put(R.id.mainHomeIv, 4);
        sViewsWithIds.put(R.id.mainHomeTv, 5);
        sViewsWithIds.put(R.id.mainWalletLl, 6);
        sViewsWithIds.put(R.id.mainWalletIv, 7);
        sViewsWithIds.put(R.id.mainWalletTv, 8);
        sViewsWithIds.put(R.id.mainOrderLl, 9);
        sViewsWithIds.put(R.id.mainOrderIv, 10);
        sViewsWithIds.put(R.id.mainOrderTv, 11);
        sViewsWithIds.put(R.id.mainBranchLl, 12);
        sViewsWithIds.put(R.id.mainBranchIv, 13);
        sViewsWithIds.put(R.id.mainBranchTv, 14);
        sViewsWithIds.put(R.id.allGuideLl, 15);
        sViewsWithIds.put(R.id.guideOneRl, 16);
        sViewsWithIds.put(R.id.guideOneCenterLl, 17);
        sViewsWithIds.put(R.id.skipOneTv, 18);
        sViewsWithIds.put(R.id.nextOneTv, 19);
        sViewsWithIds.put(R.id.guideTwoRl, 20);
        sViewsWithIds.put(R.id.guideTwoCenterLl, 21);
        sViewsWithIds.put(R.id.guideTwoTitleTv, 22);
        sViewsWithIds.put(R.id.guideTwoContentTv, 23);
        sViewsWithIds.put(R.id.skipTwoTv, 24);
        sViewsWithIds.put(R.id.nextTwoTv, 25);
        sViewsWithIds.put(R.id.guideThreeRl, 26);
        sViewsWithIds.put(R.id.guideThreeCenterRl, 27);
        sViewsWithIds.put(R.id.skipThreeTv, 28);
        sViewsWithIds.put(R.id.nextThreeTv, 29);
        sViewsWithIds.put(R.id.guideThreeVipRl, 30);
        sViewsWithIds.put(R.id.guideThreeVipCenterRl, 31);
        sViewsWithIds.put(R.id.skipThreeVipTv, 32);
        sViewsWithIds.put(R.id.nextThreeVipTv, 33);
        sViewsWithIds.put(R.id.guideFourRl, 34);
        sViewsWithIds.put(R.id.guideFourCenterRl, 35);
        sViewsWithIds.put(R.id.iSeeTv, 36);
        sViewsWithIds.put(R.id.guideFourVipRl, 37);
        sViewsWithIds.put(R.id.guideFourVipCenterRl, 38);
        sViewsWithIds.put(R.id.iSeeVipTv, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty slots: the root at 0 and the 39 ids at 1 to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never receives a known slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            );
        // The root is taken from slot 0 as a RelativeLayout, and its tag is cleared after
        // mapBindings has found it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind; the resulting executeBindings only clears that
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x1 replaces the all-ones start value of mDirtyFlags. Either
                // value makes hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no slots are observed. Every change reports false, so no
        // rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses means hasPendingBindings stops
            // reporting work once this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
