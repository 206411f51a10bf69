/*
 * Binds a put-in-storage view-model to its screen. A LiveData order code feeds the text field and
 * is updated from what the user types, while a LiveData boolean decides whether confirm is enabled
 * and whether the list is visible. Model changes and LiveData notifications set bits in
 * mDirtyFlags and ask for a rebind, and executeBindings applies only what those bits select. The
 * bits mean order code 0x1, list flag 0x2, new model 0x4 and full refresh 0x8.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityPutInStorageBindingImpl extends ActivityPutInStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 4, 5 and 6 are where the scan area, scanner and flash icon land in the bindings
        // array, since they are found by id rather than by expression tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanRl, 4);
        sViewsWithIds.put(R.id.zxing, 5);
        sViewsWithIds.put(R.id.flashIv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPutInStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPutInStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observable slots here line up with registration ids 0 and 1, used for the order
        // code and list flag.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[5]
            );
        this.confirmTv.setTag(null);
        this.inputEt.setTag(null);
        this.mListRv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x8, so the first pass recomputes
        // everything and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a full-refresh request, means views still lag the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; the caller gets false for anything else, and nothing is
        // stored.
        if (8 == variableId) {
            setMModel((com.pelsanor.logistics.ui.operate.view.PutInStorageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.pelsanor.logistics.ui.operate.view.PutInStorageViewModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // 0x4 sits inside both 0xd and 0xe, so swapping or clearing the model refreshes the
            // text, the enabled state and the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMOrderCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMIsShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMOrderCode(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMOrderCode, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the order code dirty and returns true to
        // request a rebind.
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
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A notification arriving
            // mid-bind sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCode = null;
        com.pelsanor.logistics.ui.operate.view.PutInStorageViewModel mModel = mMModel;
        java.lang.String mModelMOrderCodeGetValue = null;
        boolean mModelMIsShowListGetValue1 = false;
        int mModelMIsShowListViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mModelMIsShowList = null;
        java.lang.Boolean mModelMIsShowListGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (mModel != null) {
                    // read mModel.mOrderCode
                    mModelMOrderCode = mModel.mOrderCode;
                }
                // Re-registering slot 0 each time makes the binding follow the current model's
                // LiveData; passing null stops observing the old one.
                updateLiveDataRegistration(0, mModelMOrderCode);


                if (mModelMOrderCode != null) {
                    // read mModel.mOrderCode.getValue()
                    mModelMOrderCodeGetValue = mModelMOrderCode.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mModel != null) {
                        // read mModel.mIsShowList
                        mModelMIsShowList = mModel.mIsShowList;
                    }
                    // Slot 1 is handled the same way for the list flag, so a replaced or null
                    // model detaches the previous observer.
                    updateLiveDataRegistration(1, mModelMIsShowList);


                    if (mModelMIsShowList != null) {
                        // read mModel.mIsShowList.getValue()
                        mModelMIsShowListGetValue = mModelMIsShowList.getValue();
                    }


                    // read mModel.mIsShowList.getValue().booleanValue()
                    mModelMIsShowListGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(mModelMIsShowListGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(mModelMIsShowListGetValue1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read mModel.mIsShowList.getValue().booleanValue() ? View.VISIBLE : View.GONE
                mModelMIsShowListViewVISIBLEViewGONE = ((mModelMIsShowListGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Example: after setMModel(null) the flags hold 0x4, which passes this mask. The unboxed
        // false leaves confirm disabled and hides the list with GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirmTv.setEnabled(mModelMIsShowListGetValue1);
            this.mListRv.setVisibility(mModelMIsShowListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null order code reaches the adapter when there is no model or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, mModelMOrderCodeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full refresh, because only invalidateAll sets 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEtandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies inputEt's text into the model's order code on each edit. That sets bit 0x1 and
        // leads to a rebind of the text. If either the model or its LiveData is null, the typed
        // text is dropped.
        @Override
        public void onChange() {
            // Inverse of MModel.mOrderCode.getValue()
            //         is MModel.mOrderCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEt);
            // localize variables for thread safety
            // MModel.mOrderCode
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCode = null;
            // MModel
            com.pelsanor.logistics.ui.operate.view.PutInStorageViewModel mModel = mMModel;
            // MModel != null
            boolean mModelJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                mModelMOrderCode = mModel.mOrderCode;

                if (mModelMOrderCode != null) {
                    mModelMOrderCode.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
