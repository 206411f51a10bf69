/*
 * Binds fragment_order so that the EditText mInputEt and the LiveData mInputData of the
 * OrderViewModel follow each other. A new model or a LiveData change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots the flags, re-reads the model, registers the
 * LiveData in local slot 0 and writes its value into the EditText. In the other direction, a text
 * watcher, installed on passes that carry bit 0x4, feeds mInputEtandroidTextAttrChanged, which
 * stores the typed text in mInputData. mDirtyFlags is only touched under the instance lock.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelsanor.logistics.BR;
import com.pelsanor.logistics.R;

/**
 * fragment_order: mInputEt shows sOrderViewModel.mInputData and writes edits back.
 */
public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 8. The root uses slot 0 and mInputEt slot 1; mInputEt needs no
        // entry because it is found by its binding tag. That gives 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderRl, 2);
        sViewsWithIds.put(R.id.scanItIv, 3);
        sViewsWithIds.put(R.id.deleteInputIv, 4);
        sViewsWithIds.put(R.id.orderFilterLl, 5);
        sViewsWithIds.put(R.id.filterCountTv, 6);
        sViewsWithIds.put(R.id.orderCtl, 7);
        sViewsWithIds.put(R.id.orderVp, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mInputEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change in mInputEt. The text is read as a String and set on
        // mInputData; when the model or the LiveData is null, the edit goes nowhere. setValue
        // requires the main thread, which is where text watcher callbacks arrive.
        @Override
        public void onChange() {
            // Inverse of sOrderViewModel.mInputData.getValue()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mInputEt);
            // localize variables for thread safety
            // sOrderViewModel != null
            boolean mSOrderViewModelJavaLangObjectNull = false;
            // sOrderViewModel
            com.pelsanor.logistics.ui.app.view.OrderViewModel mSOrderViewModel = FragmentOrderBindingImpl.this.mSOrderViewModel;
            // sOrderViewModel.mInputData != null
            boolean mSOrderViewModelMInputDataJavaLangObjectNull = false;
            // sOrderViewModel.mInputData
            androidx.lifecycle.MutableLiveData<java.lang.String> mSOrderViewModelMInputData = null;


            // Reads the current model from the outer field each time, so a model set after the
            // last pass already receives edits.
            mSOrderViewModelJavaLangObjectNull = (mSOrderViewModel) != (null);
            if (mSOrderViewModelJavaLangObjectNull) {


                mSOrderViewModelMInputData = mSOrderViewModel.mInputData;
                mSOrderViewModelMInputDataJavaLangObjectNull = (mSOrderViewModelMInputData) != (null);
                if (mSOrderViewModelMInputDataJavaLangObjectNull) {


                    // When the LiveData is observed, this set marks flag 0x1 and leads to a pass
                    // that writes the same string back. TextViewBindingAdapter.setText skips
                    // unchanged text, so the cycle ends there.
                    mSOrderViewModelMInputData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for mInputData. bindings[1] is the EditText, and the
        // remaining casts follow the slots above, for example bindings[8] is orderVp.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (com.pelsanor.logistics.view.FragmentSlidingTabLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The EditText's binding tag is cleared once mapBindings has located it, like the root's.
        this.mInputEt.setTag(null);
        setRootTag(root);
        // Since mDirtyFlags starts at all ones, the first pass both sets the text and installs the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just 0x4, which the 0x7 masks in executeBindings include, so the text is
                // rewritten and the watcher reinstalled on the next pass.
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
        // Accepts only sOrderViewModel; other ids give false. A value of another type fails the
        // cast with ClassCastException.
        if (BR.sOrderViewModel == variableId) {
            setSOrderViewModel((com.pelsanor.logistics.ui.app.view.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSOrderViewModel(@Nullable com.pelsanor.logistics.ui.app.view.OrderViewModel SOrderViewModel) {
        this.mSOrderViewModel = SOrderViewModel;
        synchronized(this) {
            // 0x2 triggers a re-read of the model and text on the next pass but, lacking 0x4, no
            // new watcher.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's sOrderViewModel property right away; the view
        // update waits for the requested pass.
        notifyPropertyChanged(BR.sOrderViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the LiveData registered in executeBindings; any other id returns
                // false.
                return onChangeSOrderViewModelMInputData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSOrderViewModelMInputData(androidx.lifecycle.MutableLiveData<java.lang.String> SOrderViewModelMInputData, int fieldId) {
        // A LiveData change is reported as BR._all, which sets bit 0x1 and returns true so a
        // rebind follows. The passed LiveData is not used.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so changes that arrive mid-pass
            // set new bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSOrderViewModelMInputDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSOrderViewModelMInputData = null;
        com.pelsanor.logistics.ui.app.view.OrderViewModel mSOrderViewModel = this.mSOrderViewModel;

        // Any of the three bits re-evaluates the expression. For example, after invalidateAll
        // dirtyFlags is 0x4, which enters here and also installs the watcher below.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (mSOrderViewModel != null) {
                        // read sOrderViewModel.mInputData
                        mSOrderViewModelMInputData = mSOrderViewModel.mInputData;
                    }
                    // Passing null when the model or its field is null unregisters the previous
                    // LiveData, so a replaced model stops triggering rebinds. Observation only
                    // happens while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, mSOrderViewModelMInputData);

                    // With no model or no LiveData, the value stays null and the EditText receives
                    // null text.
                    if (mSOrderViewModelMInputData != null) {
                        // read sOrderViewModel.mInputData.getValue()
                        mSOrderViewModelMInputDataGetValue = mSOrderViewModelMInputData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mInputEt, mSOrderViewModelMInputDataGetValue);
        }
        // Runs only when bit 0x4 is set, that is on the first pass and after invalidateAll. The
        // three plain callbacks are null because only the inverse listener is used.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.mInputEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mInputEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sOrderViewModel.mInputData
        flag 1 (0x2L): sOrderViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
