/*
 * Keeps two edit fields of the warehousing screen in step, in both directions, with two
 * MutableLiveData<String> fields of WarehousingViewModel. From model to view: setMModel or a
 * LiveData change sets a dirty bit and requests a rebind. executeBindings then reads the current
 * values into inputEt1 and inputEt2 and registers each LiveData, so that its later changes reach
 * onFieldChange. From view to model: text watchers attached on the first pass call the inverse
 * listeners, which copy edited text into the matching LiveData. The four bits of mDirtyFlags
 * decide which of these steps each pass repeats.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.operate.view.WarehousingViewModel;

/**
 * Binds WarehousingViewModel to activity_warehounsing: mCodeData (the shelf) is two-way bound to
 * inputEt1 and mOrderCodeData (the parcel code) to inputEt2.
 */
public class ActivityWarehounsingBindingImpl extends ActivityWarehounsingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scanRl1, 3);
        sViewsWithIds.put(R.id.zxing1, 4);
        sViewsWithIds.put(R.id.flashIv1, 5);
        sViewsWithIds.put(R.id.blank_ll, 6);
        sViewsWithIds.put(R.id.scan1, 7);
        sViewsWithIds.put(R.id.scanRl2, 8);
        sViewsWithIds.put(R.id.zxing2, 9);
        sViewsWithIds.put(R.id.flashIv2, 10);
        sViewsWithIds.put(R.id.blank_ll2, 11);
        sViewsWithIds.put(R.id.scan2, 12);
        sViewsWithIds.put(R.id.mListRv, 13);
        sViewsWithIds.put(R.id.confirmTv, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEt1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of inputEt1 once its watcher is attached. It copies the text
        // into mCodeData and drops the edit when the model or its mCodeData is null.
        @Override
        public void onChange() {
            // Inverse of mMModel.mCodeData.getValue()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(inputEt1);
            // localize variables for thread safety
            // mMModel != null
            boolean mMModelJavaLangObjectNull = false;
            // mMModel
            WarehousingViewModel mMModel = ActivityWarehounsingBindingImpl.this.mMModel;
            // mMModel.mCodeData != null
            boolean mMModelMCodeDataJavaLangObjectNull = false;
            // mMModel.mCodeData
            androidx.lifecycle.MutableLiveData<java.lang.String> mMModelMCodeData = null;


            mMModelJavaLangObjectNull = (mMModel) != (null);
            if (mMModelJavaLangObjectNull) {


                mMModelMCodeData = mMModel.mCodeData;

                mMModelMCodeDataJavaLangObjectNull = (mMModelMCodeData) != (null);
                if (mMModelMCodeDataJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. If this binding observes
                    // mCodeData, the change returns as flag 0x1 and a pass writes the same text
                    // back. TextViewBindingAdapter.setText leaves a field alone when the text is
                    // unchanged, which ends the loop.
                    mMModelMCodeData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Mirrors the inputEt1 listener for inputEt2, writing into mOrderCodeData; observed changes
     * come back as flag 0x2.
     */
    private androidx.databinding.InverseBindingListener inputEt2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMModel.mOrderCodeData.getValue()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(inputEt2);
            // localize variables for thread safety
            // mMModel != null
            boolean mMModelJavaLangObjectNull = false;
            // mMModel
            WarehousingViewModel mMModel = ActivityWarehounsingBindingImpl.this.mMModel;
            // mMModel.mOrderCodeData != null
            boolean mMModelMOrderCodeDataJavaLangObjectNull = false;
            // mMModel.mOrderCodeData
            androidx.lifecycle.MutableLiveData<java.lang.String> mMModelMOrderCodeData = null;


            mMModelJavaLangObjectNull = (mMModel) != (null);
            if (mMModelJavaLangObjectNull) {


                mMModelMOrderCodeData = mMModel.mOrderCodeData;

                mMModelMOrderCodeDataJavaLangObjectNull = (mMModelMOrderCodeData) != (null);
                if (mMModelMOrderCodeDataJavaLangObjectNull) {




                    mMModelMOrderCodeData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWarehounsingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The arguments follow the base constructor's order, not slot order: for example, blankLl is
     * bindings[6] and inputEt1 is bindings[1].
     */
    private ActivityWarehounsingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: mCodeData (0) and mOrderCodeData (1).
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[8]
                , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[4]
                , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[9]
        );
        // Clears the tags the edit fields and the root carried for mapping; setRootTag then stores
        // this binding on the root view.
        this.inputEt1.setTag(null);
        this.inputEt2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass must come from here, because only flag 0x8 attaches the text watchers
        // that feed edits back to the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them, so pending bits are dropped. The next pass
            // still covers everything: 0x8 lies in 0xd and 0xe, so it re-reads the model,
            // re-registers both LiveData and reattaches the watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.mModel is accepted, and any other id returns false with nothing stored. A value
        // of another type makes the cast throw ClassCastException.
        if (com.pelsanor.logistics.BR.mModel == variableId) {
            setMModel((WarehousingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the model sets 0x4, which lies in both 0xd and 0xe. The next pass therefore reads
     * both LiveData from the new model, or unregisters them if the model is null, and rewrites
     * both fields. notifyPropertyChanged informs callbacks on this binding, and requestRebind
     * schedules the pass.
     */
    public void setMModel(@Nullable WarehousingViewModel MModel) {
        this.mMModel = MModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.pelsanor.logistics.BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for mCodeData and 1 for
        // mOrderCodeData. Returning true makes the base class schedule a rebind; any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeMModelMCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeMModelMOrderCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMModelMCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCodeData, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is not tracked, so it returns
        // false and no pass follows.
        if (fieldId != com.pelsanor.logistics.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeMModelMOrderCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMOrderCodeData, int fieldId) {
        if (fieldId != com.pelsanor.logistics.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during the pass then
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMModelMCodeDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMModelMCodeData = null;
        java.lang.String mMModelMOrderCodeDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMModelMOrderCodeData = null;
        WarehousingViewModel mMModel = this.mMModel;

        // 0xf holds all four bits, so a pass with no bit set skips every read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers mCodeData, the model and the first pass. For example, flags 0x2 alone
            // give 0x2 & 0xd = 0, so only the second field is re-read and written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mMModel != null) {
                        // read mMModel.mCodeData
                        mMModelMCodeData = mMModel.mCodeData;
                    }
                    // Registration runs even when mMModelMCodeData is null, so a cleared or
                    // swapped model also stops the observation of the old LiveData.
                    updateLiveDataRegistration(0, mMModelMCodeData);

                    if (mMModelMCodeData != null) {
                        // read mMModel.mCodeData.getValue()
                        mMModelMCodeDataGetValue = mMModelMCodeData.getValue();
                    }
            }
            // 0xe covers mOrderCodeData (0x2), the model (0x4) and the first pass (0x8); flags 0x1
            // alone skip this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mMModel != null) {
                        // read mMModel.mOrderCodeData
                        mMModelMOrderCodeData = mMModel.mOrderCodeData;
                    }
                    updateLiveDataRegistration(1, mMModelMOrderCodeData);

                    if (mMModelMOrderCodeData != null) {
                        // read mMModel.mOrderCodeData.getValue()
                        mMModelMOrderCodeDataGetValue = mMModelMOrderCodeData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.inputEt1, mMModelMCodeDataGetValue);
        }
        // Sits between the two setText calls. On the first pass inputEt1 is filled before its
        // watcher exists, but inputEt2 is filled after its watcher is attached. A changed first
        // value for inputEt2 therefore passes through its inverse listener back into
        // mOrderCodeData.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.inputEt1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEt1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputEt2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEt2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.inputEt2, mMModelMOrderCodeDataGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): mMModel.mCodeData
        flag 1 (0x2L): mMModel.mOrderCodeData
        flag 2 (0x4L): mMModel
        flag 3 (0x8L): null
    flag mapping end*/
}
