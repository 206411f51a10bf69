/*
 * Concrete binding for fragment_home_international. The constructor uses mapBindings to fill a
 * 33-slot array (the NestedScrollView root plus 32 views with ids), hands 32 of them to the parent
 * constructor and keeps the root privately, and then requests the first bind pass. The layout has
 * no variables or observed fields, so executeBindings only zeroes mDirtyFlags. Both
 * hasPendingBindings and invalidateAll use the same lock on this object.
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
 * fragment_home_international: no expressions, so a bind pass only clears the dirty flags.
 */
public class FragmentHomeInternationalBindingImpl extends FragmentHomeInternationalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 32 are assigned in this order. With slot 0 reserved for the root, the array
        // length is 33.
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.firStepLl, 2);
        sViewsWithIds.put(R.id.ontStepTv, 3);
        sViewsWithIds.put(R.id.secStepLl, 4);
        sViewsWithIds.put(R.id.tranSecStep, 5);
        sViewsWithIds.put(R.id.secTwoAutoLl, 6);
        sViewsWithIds.put(R.id.stepSecAutoTv, 7);
        sViewsWithIds.put(R.id.seePopIv, 8);
        sViewsWithIds.put(R.id.stepSecHintAutoTv, 9);
        sViewsWithIds.put(R.id.modeTv, 10);
        sViewsWithIds.put(R.id.autoTv, 11);
        sViewsWithIds.put(R.id.manualTv, 12);
        sViewsWithIds.put(R.id.modeHintTv, 13);
        sViewsWithIds.put(R.id.secStepRv, 14);
        sViewsWithIds.put(R.id.tranAddressLl, 15);
        sViewsWithIds.put(R.id.nameTv, 16);
        sViewsWithIds.put(R.id.phoneTv, 17);
        sViewsWithIds.put(R.id.addressTv, 18);
        sViewsWithIds.put(R.id.copyTv, 19);
        sViewsWithIds.put(R.id.addressCodeTv, 20);
        sViewsWithIds.put(R.id.tagTv, 21);
        sViewsWithIds.put(R.id.namePhoneTv, 22);
        sViewsWithIds.put(R.id.addCodeAddressTv, 23);
        sViewsWithIds.put(R.id.editTv, 24);
        sViewsWithIds.put(R.id.addressManageTv, 25);
        sViewsWithIds.put(R.id.tranHomeRl, 26);
        sViewsWithIds.put(R.id.warehousingIv, 27);
        sViewsWithIds.put(R.id.tranCountTv, 28);
        sViewsWithIds.put(R.id.leftGuideLl, 29);
        sViewsWithIds.put(R.id.rightGuideLl, 30);
        sViewsWithIds.put(R.id.buttonVpLine, 31);
        sViewsWithIds.put(R.id.buttonVp, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeInternationalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a fresh Object[33], and each id found in the tree under root fills
        // its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeInternationalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, so the slot indexes jump
        // around. The first argument, addCodeAddressTv, is bindings[23] because
        // R.id.addCodeAddressTv was given slot 23 above; titleTv, further down, is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.pelsanor.logistics.view.AutoHeightViewPager) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[27]
            );
        // Slot 0 holds the root, a NestedScrollView; the parent class does not expose it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the scheduled pass finds the binding fully built. It sets
        // mDirtyFlags to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending. Before the first pass the value is 0x1 from
                // invalidateAll; afterwards it is 0.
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
        // No observable fields were registered (the constructor passed 0), so no change event ever
        // triggers a rebind.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
