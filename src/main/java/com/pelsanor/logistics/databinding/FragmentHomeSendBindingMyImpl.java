/*
 * Exposes the views of fragment_home_send through the typed fields of FragmentHomeSendBinding
 * without evaluating data expressions. mapBindings, called from the public constructor, fills a
 * 15-slot array. The private constructor casts those slots into the superclass, keeps the root,
 * and requests a first pass through invalidateAll. mDirtyFlags holds all state under the instance
 * lock: hasPendingBindings checks it for non-zero, and executeBindings zeroes it.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binds fragment_home_send; it has no expressions, so a pass only clears the dirty flags.
 */
public class FragmentHomeSendBindingMyImpl extends FragmentHomeSendBinding  {

    /**
     * The layout includes nothing, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id. The root LinearLayout uses slot 0 without an entry;
        // slot 14 is the highest, which sets the array size of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userSendAssetIv, 1);
        sViewsWithIds.put(R.id.vipSendLl, 2);
        sViewsWithIds.put(R.id.sendExpressAssetIv, 3);
        sViewsWithIds.put(R.id.batchShippingAssetIv, 4);
        sViewsWithIds.put(R.id.buttonVp, 5);
        sViewsWithIds.put(R.id.dataRl, 6);
        sViewsWithIds.put(R.id.dataRv, 7);
        sViewsWithIds.put(R.id.tabOneLl, 8);
        sViewsWithIds.put(R.id.tabOneTv, 9);
        sViewsWithIds.put(R.id.tabOneLine, 10);
        sViewsWithIds.put(R.id.tabTwoLl, 11);
        sViewsWithIds.put(R.id.tabTwoTv, 12);
        sViewsWithIds.put(R.id.tabTwoLine, 13);
        sViewsWithIds.put(R.id.frameLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeSendBindingMyImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[15] at the slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSendBindingMyImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional; each cast reads that id's slot, for example bindings[1] is
        // userSendAssetIv and bindings[2] is vipSendLl. A wrong index hands over the wrong view or
        // throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.pelsanor.logistics.view.AutoHeightViewPager) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root got from inflation; setRootTag then records this binding on
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags begins with all bits set, so hasPendingBindings is true even before this
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any non-zero value means a pass is due.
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
        // No variables are declared, so nothing is kept, and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed under the same lock invalidateAll uses, so hasPendingBindings stays false
            // until the next invalidate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
