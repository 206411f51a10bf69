/*
 * Ties activity_item_info to its three included layouts and relays the item-info view model to
 * them. mapBindings fills six slots, with the includes nested under the LinearLayout in slot 1,
 * and the constructor registers the three nested bindings as contained in this one. One long holds
 * the dirty state: bits 0 to 2 mark a child changed as a whole, bit 3 a new view model and bit 4 a
 * full invalidation. executeBindings hands the model down when bit 3 or 4 is set, then runs each
 * child's pending bindings. Invalidation, pending checks and the lifecycle owner all fan out to
 * the three children.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binds activity_item_info. The item-info view model is handed on to the weight/volume and the
 * image/remark blocks, whose fields read it; the item-type block has no variables.
 */
public class ActivityItemInfoBindingImpl extends ActivityItemInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, container 1, the includes 2 to 4 and determineTv 5. setIncludes(1, …)
        // places the three includes inside slot 1's view, filling slots 2, 3 and 4 in the listed
        // order with the matching layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_item_type", "include_weight_volume", "include_image_remark"},
            new int[] {2, 3, 4},
            new int[] {com.pelsanor.logistics.R.layout.include_item_type,
                com.pelsanor.logistics.R.layout.include_weight_volume,
                com.pelsanor.logistics.R.layout.include_image_remark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.determineTv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding, numbered 0 to 2 as
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (com.pelsanor.logistics.databinding.IncludeImageRemarkBinding) bindings[4]
            , (com.pelsanor.logistics.databinding.IncludeItemTypeBinding) bindings[2]
            , (com.pelsanor.logistics.databinding.IncludeWeightVolumeBinding) bindings[3]
            );
        // Registers each child as contained in this binding; executeBindings later runs their
        // passes through executeBindingsOn.
        setContainedBinding(this.includeItemType);
        setContainedBinding(this.includeWeightVolume);
        setContainedBinding(this.includeImageRemark);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 4 only. It lies inside the 0x18 mask, so the next pass re-sends the
                // view model: 0x10 & 0x18 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so all their fields refresh even when the view model
        // is unchanged.
        includeItemType.invalidateAll();
        includeWeightVolume.invalidateAll();
        includeImageRemark.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first; after that, any child with pending work makes this binding
        // pending.
        if (includeItemType.hasPendingBindings()) {
            return true;
        }
        if (includeWeightVolume.hasPendingBindings()) {
            return true;
        }
        if (includeImageRemark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this BR id is accepted; any other id returns false and changes nothing. A non-null
        // value of another type fails the cast with a ClassCastException.
        if (com.pelsanor.logistics.BR.sItemInformationViewModel == variableId) {
            setSItemInformationViewModel((com.pelsanor.logistics.ui.send.view.ItemInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSItemInformationViewModel(@Nullable com.pelsanor.logistics.ui.send.view.ItemInfoViewModel SItemInformationViewModel) {
        // The field is set before the flag, so a pass that sees bit 3 reads the new value. Null is
        // stored and later handed to the children as null.
        this.mSItemInformationViewModel = SItemInformationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.pelsanor.logistics.BR.sItemInformationViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding.
        includeItemType.setLifecycleOwner(lifecycleOwner);
        includeWeightVolume.setLifecycleOwner(lifecycleOwner);
        includeImageRemark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is item type, 1 is weight/volume and 2 is image/remark,
        // matching bits 0 to 2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeItemType((com.pelsanor.logistics.databinding.IncludeItemTypeBinding) object, fieldId);
            case 1 :
                return onChangeIncludeWeightVolume((com.pelsanor.logistics.databinding.IncludeWeightVolumeBinding) object, fieldId);
            case 2 :
                return onChangeIncludeImageRemark((com.pelsanor.logistics.databinding.IncludeImageRemarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeItemType(com.pelsanor.logistics.databinding.IncludeItemTypeBinding IncludeItemType, int fieldId) {
        // Only a whole-object change, BR._all, raises the bit; any finer property id returns false
        // and leaves the flags unchanged.
        if (fieldId == com.pelsanor.logistics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWeightVolume(com.pelsanor.logistics.databinding.IncludeWeightVolumeBinding IncludeWeightVolume, int fieldId) {
        if (fieldId == com.pelsanor.logistics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeImageRemark(com.pelsanor.logistics.databinding.IncludeImageRemarkBinding IncludeImageRemark, int fieldId) {
        if (fieldId == com.pelsanor.logistics.BR._all) {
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
            // Copying and clearing under the lock means a bit raised during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanor.logistics.ui.send.view.ItemInfoViewModel sItemInformationViewModel = mSItemInformationViewModel;

        // 0x18 covers bits 3 and 4. After setSItemInformationViewModel the word holds 0x8, so both
        // children get the model. If only bit 1 is set, 0x2 & 0x18 = 0, and nothing is re-sent.
        // The item-type child never receives the model.
        if ((dirtyFlags & 0x18L) != 0) {
            includeWeightVolume.setSItemInformationViewModel(sItemInformationViewModel);
            includeImageRemark.setSItemInformationViewModel(sItemInformationViewModel);
        }
        // Runs after the model is pushed, so the children see the new value. These calls happen on
        // every pass, whatever bits 0 to 2 hold.
        executeBindingsOn(includeItemType);
        executeBindingsOn(includeWeightVolume);
        executeBindingsOn(includeImageRemark);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeItemType
        flag 1 (0x2L): includeWeightVolume
        flag 2 (0x4L): includeImageRemark
        flag 3 (0x8L): sItemInformationViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
