/*
 * Binds a DeliveryViewModel to the delivery screen. The order-code LiveData is shown in inputEt in
 * both directions, and the show-list flag enables confirmTv and shows or hides mListRv. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and updates just the views whose mask matches. Bit
 * 0x1 means the order code changed, 0x2 the show-list flag changed, 0x4 the model was replaced and
 * 0x8 a full invalidate, which also installs the text watcher that feeds edits back into the
 * model.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityDeliveryBindingImpl extends ActivityDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 6 of the array filled by mapBindings; slots 0 to 3 hold the
        // root and the views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanRl, 4);
        sViewsWithIds.put(R.id.zxing, 5);
        sViewsWithIds.put(R.id.flashIv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies inputEt's current text into mOrderCode after an edit; if there is no model or its
        // LiveData is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of mModel.mOrderCode.getValue()
            String mOrderCodeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEt);
            com.pelsanor.logistics.ui.delivery.view.DeliveryViewModel viewModel = mMModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCode = viewModel.mOrderCode;
                if (mModelMOrderCode != null) {
                    mModelMOrderCode.setValue(mOrderCodeGetValue);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityDeliveryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the tagged views inputEt, mListRv and confirmTv at 0 to 3,
        // plus the three id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, 0 for mOrderCode and 1 for mIsShowList, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[5]
            );
        // Clears the binding tags on the views that carry expressions, now that mapBindings has
        // located them.
        this.confirmTv.setTag(null);
        this.inputEt.setTag(null);
        this.mListRv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass, which fills every bound view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask tested in executeBindings, so the next pass refreshes all
                // views and reattaches the watcher.
                mDirtyFlags = 0x8L;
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
        // Only variable id 8 is known to this layout; any other id leaves the binding unchanged
        // and returns false.
        if (8 == variableId) {
            setMModel((com.pelsanor.logistics.ui.delivery.view.DeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.pelsanor.logistics.ui.delivery.view.DeliveryViewModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new model refreshes the text and the list
            // state, but not the watcher, which is tied to 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 8 changed; the views themselves update
        // only in the scheduled pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the order code and 1
        // is the show-list flag.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMOrderCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMIsShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMOrderCode(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMOrderCode, int fieldId) {
        // Only fieldId 0 marks the order code dirty; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMIsShowList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelMIsShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanor.logistics.ui.delivery.view.DeliveryViewModel viewModel = mMModel;
        boolean curEnabled = false;
        // mModel.mOrderCode.getValue()
        java.lang.String mOrderCodeGetValue1 = null;
        // mModel.mIsShowList
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mModelMIsShowList = null;
        // mModel.mIsShowList.getValue()
        java.lang.Boolean mModelMIsShowListGetValue = null;
        // mModel.mOrderCode
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCode = null;
        int viewVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    mModelMOrderCode = viewModel.mOrderCode;
                }
                // Moves slot 0's observer onto the current model's LiveData, so a replaced model
                // no longer drives inputEt.
                updateLiveDataRegistration(0, mModelMOrderCode);

                if (mModelMOrderCode != null) {
                    mOrderCodeGetValue1 = mModelMOrderCode.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    mModelMIsShowList = viewModel.mIsShowList;
                }
                updateLiveDataRegistration(1, mModelMIsShowList);

                if (mModelMIsShowList != null) {
                    mModelMIsShowListGetValue = mModelMIsShowList.getValue();
                }
                // safeUnbox turns a null value, a null LiveData or a missing model into false,
                // which disables confirmTv and hides the list.
                curEnabled = androidx.databinding.ViewDataBinding.safeUnbox(mModelMIsShowListGetValue);
                if(curEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // the list is only shown when mIsShowList is true
                viewVisibility = curEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Example: a change to mIsShowList alone gives 0x2, which matches 0xe but not 0xd, so the
        // enabled state and visibility update while inputEt is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
            this.confirmTv.setEnabled(curEnabled);
            this.mListRv.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, mOrderCodeGetValue1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidate, so the watcher is attached once per invalidateAll;
            // after each edit it calls inputEtandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEtandroidTextAttrChanged);
        }
    }
}
