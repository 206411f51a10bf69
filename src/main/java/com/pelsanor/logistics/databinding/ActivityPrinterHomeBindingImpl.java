/*
 * Keeps the printer home screen in step with one view-model. The order-code field is two-way bound
 * to a LiveData string, and a LiveData boolean both enables the confirm text and shows or hides
 * the list. A new model or a LiveData callback ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. Bit 0x1 marks the order code, 0x2 the list flag, 0x4 a new model and 0x8 a full refresh;
 * the full refresh also attaches the watcher that carries typed text back into the model.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityPrinterHomeBindingImpl extends ActivityPrinterHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions go into fixed slots 4 to 6 of the bindings array. Slot
        // 0 is the root, and slots 1 to 3 hold the field, the list and the confirm text, which
        // carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanRl, 4);
        sViewsWithIds.put(R.id.zxing, 5);
        sViewsWithIds.put(R.id.flashIv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPrinterHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot per view from 0 to 6. It must cover every
        // index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPrinterHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the LiveData registration ids 0 and 1 used
        // in executeBindings and onFieldChange.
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
        // Field initializers have already run here, so this call replaces the all-ones starting
        // value with 0x8 and queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x8 alone passes both the 0xd and
                // 0xe masks. Every value is then recomputed and the watcher reattached.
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
        // Id 8 is the model variable and is the same id passed to notifyPropertyChanged in
        // setMModel. Any other id returns false.
        if (8 == variableId) {
            setMModel((com.pelsanor.logistics.ui.home.view.PrinterHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.pelsanor.logistics.ui.home.view.PrinterHomeViewModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the order code and 1
        // for the list flag. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMOrderCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMIsShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMOrderCode(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMOrderCode, int fieldId) {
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
            // Reading and clearing the flags under the lock means a change arriving while views
            // are being set is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCode = null;
        com.pelsanor.logistics.ui.home.view.PrinterHomeViewModel mModel = mMModel;
        java.lang.String mModelMOrderCodeGetValue = null;
        int mModelMIsShowListViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mModelMIsShowList = null;
        java.lang.Boolean mModelMIsShowListGetValue = null;
        boolean mModelMIsShowListGetValue1 = false;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (mModel != null) {
                    // read mModel.mOrderCode
                    mModelMOrderCode = mModel.mOrderCode;
                }
                // Registering even a null reference moves observation to the current model's
                // LiveData, so a replaced model no longer triggers rebinds.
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

        // Example: flags 0x2 pass 0xe but not 0xd, so only confirm and the list update. safeUnbox
        // turns a null Boolean into false, which leaves confirm disabled and the list GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirmTv.setEnabled(mModelMIsShowListGetValue1);
            this.mListRv.setVisibility(mModelMIsShowListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, mModelMOrderCodeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only when 0x8 is set, and only invalidateAll sets 0x8. The listener is a
            // fixed field, so attaching it once per full refresh suffices.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEtandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when inputEt's text changes and copies that text into the model's order-code
        // LiveData, which fires slot 0 and dirties bit 0x1. With no model or no LiveData the edit
        // is not stored.
        @Override
        public void onChange() {
            // Inverse of MModel.mOrderCode.getValue()
            //         is MModel.mOrderCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEt);
            // localize variables for thread safety
            // MModel.mOrderCode
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOrderCode = null;
            // MModel
            com.pelsanor.logistics.ui.home.view.PrinterHomeViewModel mModel = mMModel;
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
