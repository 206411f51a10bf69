/*
 * Concrete binding for fragment_home. At construction it collects the root FrameLayout and 23
 * views with ids into one slot array, passes them to the parent constructor, and then schedules a
 * single bind pass. The layout has no variables and no observed fields, so that pass changes no
 * view; it only resets mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binds fragment_home; it has no expressions, so a pass only clears the dirty flags.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because fragment_home has no included layouts whose bindings must be built along with
     * this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 23 and mapBindings is asked for 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interExpressSRL, 1);
        sViewsWithIds.put(R.id.nestedSV, 2);
        sViewsWithIds.put(R.id.bgRl, 3);
        sViewsWithIds.put(R.id.actionBar, 4);
        sViewsWithIds.put(R.id.topLl, 5);
        sViewsWithIds.put(R.id.searchTv, 6);
        sViewsWithIds.put(R.id.scanIv, 7);
        sViewsWithIds.put(R.id.noticeIv, 8);
        sViewsWithIds.put(R.id.redIv, 9);
        sViewsWithIds.put(R.id.settingIv, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.tabBgLl, 12);
        sViewsWithIds.put(R.id.sendRl, 13);
        sViewsWithIds.put(R.id.sendTv, 14);
        sViewsWithIds.put(R.id.sendLine, 15);
        sViewsWithIds.put(R.id.interRl, 16);
        sViewsWithIds.put(R.id.interTv, 17);
        sViewsWithIds.put(R.id.interLine, 18);
        sViewsWithIds.put(R.id.frameLayout, 19);
        sViewsWithIds.put(R.id.appBarLl, 20);
        sViewsWithIds.put(R.id.noticeIv2, 21);
        sViewsWithIds.put(R.id.redIv2, 22);
        sViewsWithIds.put(R.id.settingIv2, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Public entry point: mapBindings first walks the view tree under root and fills the slot
     * array, then the private constructor unpacks it.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first argument is bindings[4], the view registered under R.id.actionBar. A layout
        // element of a different class makes its cast throw ClassCastException. The 0 is the
        // number of observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (com.youth.banner.Banner) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.pelsanor.logistics.view.CustomNestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the root view. setRootTag then attaches this binding to root, so
        // a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last because it schedules executeBindings, which needs every field above set.
        // It narrows the dirty flags to 0x1 and requests a rebind.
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
