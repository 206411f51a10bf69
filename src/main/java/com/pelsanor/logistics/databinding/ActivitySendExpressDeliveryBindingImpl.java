/*
 * Binds the express-delivery send screen. It maps the layout's views and three included
 * sub-layouts into fields, then keeps the included bindings in step with this one. Bits in
 * mDirtyFlags record what has changed: setViewModel, invalidateAll and the include change
 * callbacks set them, and executeBindings takes and clears them under the object lock. The only
 * expression hands the view model to the center include, and every bind pass also runs the three
 * includes' own pending bindings. The lifecycle owner and pending-binding checks are passed down
 * to the includes too.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsanor.logistics.R;

public class ActivitySendExpressDeliveryBindingImpl extends ActivitySendExpressDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 32 slots match the count passed to mapBindings: slot 0 is the root and slot 1 is the
        // inner LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The three includes sit inside the view at slot 1 and fill slots 2, 3 and 4, in the same
        // order as the layout names and resource ids listed beside them.
        sIncludes.setIncludes(1, 
            new String[] {"include_send_address_book", "include_send_center_layout", "include_send_additional_service"},
            new int[] {2, 3, 4},
            new int[] {com.pelsanor.logistics.R.layout.include_send_address_book,
                com.pelsanor.logistics.R.layout.include_send_center_layout,
                com.pelsanor.logistics.R.layout.include_send_additional_service});
        // Maps each view with an id to its slot, 5 through 31. The private constructor reads the
        // views back from these same slots, so a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noticeLl, 5);
        sViewsWithIds.put(R.id.noticeTv, 6);
        sViewsWithIds.put(R.id.seeDetailsTv, 7);
        sViewsWithIds.put(R.id.batchTopLl, 8);
        sViewsWithIds.put(R.id.batchTopTv, 9);
        sViewsWithIds.put(R.id.batchTopCloseIv, 10);
        sViewsWithIds.put(R.id.pickChooseLl, 11);
        sViewsWithIds.put(R.id.pickUpNowLl, 12);
        sViewsWithIds.put(R.id.pickCollectIv, 13);
        sViewsWithIds.put(R.id.pickCollectTv, 14);
        sViewsWithIds.put(R.id.pickUpLineView, 15);
        sViewsWithIds.put(R.id.pickCollectHintTv, 16);
        sViewsWithIds.put(R.id.scheduleLl, 17);
        sViewsWithIds.put(R.id.preOrderIv, 18);
        sViewsWithIds.put(R.id.preOrderTv, 19);
        sViewsWithIds.put(R.id.preOrderLineView, 20);
        sViewsWithIds.put(R.id.preOrderHintTv, 21);
        sViewsWithIds.put(R.id.additionalTv, 22);
        sViewsWithIds.put(R.id.bottomGreyView, 23);
        sViewsWithIds.put(R.id.bottomLl, 24);
        sViewsWithIds.put(R.id.estimatedCostTv, 25);
        sViewsWithIds.put(R.id.bottomLineView, 26);
        sViewsWithIds.put(R.id.detailTv, 27);
        sViewsWithIds.put(R.id.feeDetailIv, 28);
        sViewsWithIds.put(R.id.submitOrderTv, 29);
        sViewsWithIds.put(R.id.bottomBatchLl, 30);
        sViewsWithIds.put(R.id.saveTv, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySendExpressDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 32-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySendExpressDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, which are the three includes handled in
        // onFieldChange. Each cast relies on its slot holding the type set up in the static block.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (com.pelsanor.logistics.databinding.IncludeSendAdditionalServiceBinding) bindings[4]
            , (com.pelsanor.logistics.databinding.IncludeSendAddressBookBinding) bindings[2]
            , (com.pelsanor.logistics.databinding.IncludeSendCenterLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            );
        // Marks each include as contained in this binding, so rebinds that the include requests
        // are routed through this binding.
        setContainedBinding(this.includeAdditionalService);
        setContainedBinding(this.includeAddressBook);
        setContainedBinding(this.includeCenter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on this container once it has been mapped to its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. Bit 0x10 alone is enough, because
                // executeBindings tests 0x18 and so pushes the view model on a full rebind.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, because this binding's pass only runs their pending
        // bindings and does not rebind them itself.
        includeAddressBook.invalidateAll();
        includeCenter.invalidateAll();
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
        if (includeAddressBook.hasPendingBindings()) {
            return true;
        }
        if (includeCenter.hasPendingBindings()) {
            return true;
        }
        if (includeAdditionalService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id this binding treats as its view model, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is refused with false.
        if (26 == variableId) {
            setViewModel((com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, with no other bits set, 0x8 & 0x18 is nonzero, so the next
            // executeBindings hands the new model to includeCenter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to each include so that they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeAddressBook.setLifecycleOwner(lifecycleOwner);
        includeCenter.setLifecycleOwner(lifecycleOwner);
        includeAdditionalService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for the address-book, center and additional-service
        // includes.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAddressBook((com.pelsanor.logistics.databinding.IncludeSendAddressBookBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCenter((com.pelsanor.logistics.databinding.IncludeSendCenterLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeAdditionalService((com.pelsanor.logistics.databinding.IncludeSendAdditionalServiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAddressBook(com.pelsanor.logistics.databinding.IncludeSendAddressBookBinding IncludeAddressBook, int fieldId) {
        // Field id 0 is the binding library's id for a change to the whole included binding. Any
        // other field id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is recorded, but executeBindings runs every include regardless, so
                    // this bit only marks that a pass is pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCenter(com.pelsanor.logistics.databinding.IncludeSendCenterLayoutBinding IncludeCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAdditionalService(com.pelsanor.logistics.databinding.IncludeSendAdditionalServiceBinding IncludeAdditionalService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means bits set while a pass runs are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one value even if setViewModel runs
        // meanwhile.
        com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel viewModel = mViewModel;

        // viewModel changed or full rebind
        if ((dirtyFlags & 0x18L) != 0) {
            includeCenter.setSendViewModel(viewModel);
        }
        // These calls run each include's pending bindings immediately after the hand-over above,
        // so the center include binds with the new model in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeAddressBook);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeCenter);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeAdditionalService);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAddressBook
        flag 1 (0x2L): includeCenter
        flag 2 (0x4L): includeAdditionalService
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
