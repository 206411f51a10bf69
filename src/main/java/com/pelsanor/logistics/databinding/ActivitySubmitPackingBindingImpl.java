/*
 * Connects the inflated activity_submit_packing layout to its typed view fields and passes
 * rebinding on to one included layout. The static tables tell mapBindings which slot of a 19-entry
 * array receives each view. Slot 2 holds the binding of the included layout. The private
 * constructor then hands those slots to the superclass in its parameter order. The only state is
 * one dirty-flag word: the include sets bit 0x1 when it reports a whole-object change, and
 * invalidateAll sets bit 0x2. executeBindings clears the word and then has the include run its own
 * pending work.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.BR;
import com.pelsanor.logistics.R;

/**
 * activity_submit_packing: no expressions, so a bind pass only clears the dirty flags.
 */
public class ActivitySubmitPackingBindingImpl extends ActivitySubmitPackingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the inner LinearLayout that holds the include. Slot 2
        // is the include itself, and slots 3 to 18 are the id'd views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Declares that the view at index 1 contains include_send_additional_service, so
        // mapBindings stores that layout's binding object at index 2 instead of a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"include_send_additional_service"},
            new int[] {2},
            new int[] {R.layout.include_send_additional_service});
        // Each put maps a view id to its array index, and the casts in the private constructor
        // read those same indices. For example, submitOrderTv goes to 18 and is passed as the last
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sendIconTv, 3);
        sViewsWithIds.put(R.id.sendNameTv, 4);
        sViewsWithIds.put(R.id.sendDetailsAddressTv, 5);
        sViewsWithIds.put(R.id.packageCountLl, 6);
        sViewsWithIds.put(R.id.packageCountTv, 7);
        sViewsWithIds.put(R.id.packingFeeLl, 8);
        sViewsWithIds.put(R.id.packingFeeTv, 9);
        sViewsWithIds.put(R.id.payMethodLl, 10);
        sViewsWithIds.put(R.id.payMethodTv, 11);
        sViewsWithIds.put(R.id.shippingFeeDesTv, 12);
        sViewsWithIds.put(R.id.bottomLineView, 13);
        sViewsWithIds.put(R.id.estimatedCostLl, 14);
        sViewsWithIds.put(R.id.estimatedCostTv, 15);
        sViewsWithIds.put(R.id.detailTv, 16);
        sViewsWithIds.put(R.id.feeDetailIv, 17);
        sViewsWithIds.put(R.id.submitOrderTv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySubmitPackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must cover the highest index used in either table, which is 18, plus the root at
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitPackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding, as
        // onFieldChange shows. Arguments follow the superclass parameter order, not array order,
        // and a view whose class changes in the layout makes its cast throw here.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.pelsanor.logistics.databinding.IncludeSendAdditionalServiceBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // Registers the include as a child binding, so its changes come back through onFieldChange
        // as local field 0.
        setContainedBinding(this.includeAdditionalService);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these two layouts, leaving the tag
        // slot free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings pass is scheduled straight after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is replaced by 0x2; executeBindings
                // treats any nonzero value the same way.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it must be invalidated separately to rebind its
        // views too.
        includeAdditionalService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested work counts as pending, so a caller waiting for this binding to settle also waits
        // for the include.
        if (includeAdditionalService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so any LiveData it observes follows this screen's
        // lifecycle.
        includeAdditionalService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAdditionalService((com.pelsanor.logistics.databinding.IncludeSendAdditionalServiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAdditionalService(com.pelsanor.logistics.databinding.IncludeSendAdditionalServiceBinding IncludeAdditionalService, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A single-property change returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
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
            // Clearing before the work means a change that arrives during the pass sets a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass, so both layouts are up to date
        // when it returns.
        executeBindingsOn(includeAdditionalService);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAdditionalService
        flag 1 (0x2L): null
    flag mapping end*/
}
