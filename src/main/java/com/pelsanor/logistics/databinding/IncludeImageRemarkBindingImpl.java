/*
 * Builds the concrete binding for include_image_remark, which keeps remarksEt in two-way sync with
 * the view model's mRemarksData LiveData. Setting the view model sets flag 0x2, a reported change
 * to the observed LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock, moves the slot-0 observation to the
 * current mRemarksData, and copies its value into remarksEt. After invalidateAll it also installs
 * a text watcher whose listener writes edits back with setValue. The other views are only located
 * and handed to the superclass.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.send.view.ItemInfoViewModel;

/**
 * Binds include_image_remark: remarksEt two-way to ItemInfoViewModel.mRemarksData.
 */
public class IncludeImageRemarkBindingImpl extends IncludeImageRemarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 are views with ids; slot 1 is remarksEt, which mapBindings finds through
        // its binding tag rather than this table, and slot 0 is the root.
        sViewsWithIds.put(R.id.itemPictureRv, 2);
        sViewsWithIds.put(R.id.addImageLl, 3);
        sViewsWithIds.put(R.id.image2Tv, 4);
        sViewsWithIds.put(R.id.image3Tv, 5);
        sViewsWithIds.put(R.id.packageRemarkContainer, 6);
        sViewsWithIds.put(R.id.packageRemarkRv, 7);
        sViewsWithIds.put(R.id.remarkRv, 8);
        sViewsWithIds.put(R.id.numTv, 9);
        sViewsWithIds.put(R.id.defRemarkLl, 10);
        sViewsWithIds.put(R.id.defRemarkIv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener remarksEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change once the watcher is installed; it reads the EditText's
        // current string and stores it in mRemarksData.
        @Override
        public void onChange() {
            // Inverse of sItemInformationViewModel.mRemarksData.getValue()
            //         is sItemInformationViewModel.mRemarksData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(remarksEt);
            ItemInfoViewModel sItemInformationViewModel = mSItemInformationViewModel;
            // With no view model or no LiveData, the edit is dropped and stays only in the
            // EditText.
            if (sItemInformationViewModel != null && sItemInformationViewModel.mRemarksData != null) {
                // TextWatcher callbacks arrive on the main thread, which setValue requires; the
                // resulting LiveData change marks 0x1, and the next pass writes back the same
                // text.
                sItemInformationViewModel.mRemarksData.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public IncludeImageRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, remarksEt and the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeImageRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: index 0, used for the LiveData registration in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings has already used remarksEt's binding tag, so it is cleared like the root's.
        this.remarksEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both tests in executeBindings: the 0x7 test that refreshes the text
                // and the 0x4 test that installs the watcher, so a full invalidate does both.
                mDirtyFlags = 0x4L;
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
        // Any other variable id leaves the binding untouched and returns false, so the caller
        // knows this layout does not declare it.
        if (com.pelsanor.logistics.BR.sItemInformationViewModel == variableId) {
            setSItemInformationViewModel((ItemInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSItemInformationViewModel(@Nullable ItemInfoViewModel SItemInformationViewModel) {
        // The field is written before the flag is set, so the pass that the rebind request
        // schedules reads the new model.
        this.mSItemInformationViewModel = SItemInformationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pelsanor.logistics.BR.sItemInformationViewModel);
        // requestRebind defers the pass, so several setter calls before it run cost a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field, registered by updateLiveDataRegistration(0, ...)
        // during executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSItemInformationViewModelMRemarksData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSItemInformationViewModelMRemarksData(androidx.lifecycle.MutableLiveData<java.lang.String> SItemInformationViewModelMRemarksData, int fieldId) {
        // LiveData observers report BR._all; any other id returns false, and ViewDataBinding only
        // requests a rebind when this returns true.
        if (fieldId == com.pelsanor.logistics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a change that arrives during the
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelMRemarksData = null;
        java.lang.String sItemInformationViewModelMRemarksDataGetValue = null;
        // The field is read once so the whole pass uses one view model even if the setter runs
        // meanwhile.
        ItemInfoViewModel sItemInformationViewModel = mSItemInformationViewModel;

        // 0x7 is any of the three flags; for example, a lone LiveData change (0x1) still re-reads
        // the value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (sItemInformationViewModel != null) {
                    // read sItemInformationViewModel.mRemarksData
                    sItemInformationViewModelMRemarksData = sItemInformationViewModel.mRemarksData;
                }
                // Passing null, when either the model or its LiveData is null, drops the previous
                // observer; passing a different LiveData moves the observation to it.
                updateLiveDataRegistration(0, sItemInformationViewModelMRemarksData);

                if (sItemInformationViewModelMRemarksData != null) {
                    // read sItemInformationViewModel.mRemarksData.getValue()
                    sItemInformationViewModelMRemarksDataGetValue = sItemInformationViewModelMRemarksData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null value shows as empty text; setText skips the write when the content is
            // unchanged, so the echo of an edit made through onChange does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksEt, sItemInformationViewModelMRemarksDataGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidate installs the watcher, and a later invalidateAll replaces it;
            // the three null callbacks leave the inverse listener as its only receiver.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sItemInformationViewModel.mRemarksData
        flag 1 (0x2L): sItemInformationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
