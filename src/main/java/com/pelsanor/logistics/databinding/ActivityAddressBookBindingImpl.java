/*
 * Connects an address-book layout, which contains an included empty-state layout, to an
 * AddressBookViewModel. An EditText is kept in two-way sync with the model's mSearchData LiveData.
 * Dirty bits drive the work: setSAddressBookViewModel sets 0x4, a search text change sets 0x2, and
 * invalidateAll sets 0x8. Each requests a rebind, which executeBindings then carries out.
 * Invalidation, pending-binding checks, lifecycle owner and rebinding are all passed on to the
 * included emptyView binding, so the parent and child refresh together.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

@SuppressWarnings("unchecked")
public class ActivityAddressBookBindingImpl extends ActivityAddressBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The FrameLayout in slot 2 holds one include of empty_address_book,
        // whose binding lands in slot 3 and reaches the base class as emptyView.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"empty_address_book"},
            new int[] {3},
            new int[] {com.pelsanor.logistics.R.layout.empty_address_book});
        // Views without expressions take slots 4 to 9 by id. Slots 0 to 2 hold the root, the
        // search EditText and the FrameLayout, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLl, 4);
        sViewsWithIds.put(R.id.deleteInputIv, 5);
        sViewsWithIds.put(R.id.addressBookSrl, 6);
        sViewsWithIds.put(R.id.addressBookRv, 7);
        sViewsWithIds.put(R.id.addAddressCl, 8);
        sViewsWithIds.put(R.id.addAddressTv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityAddressBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slot 0 for emptyView and slot 1 for mSearchData. The view
        // arguments must follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.pelsanor.logistics.databinding.EmptyAddressBookBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.addressBookEt.setTag(null);
        // Links the included binding to this one, so that its rebinds are coordinated with the
        // parent's.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x8 and also invalidates the included binding. A parent
     * refresh therefore also redraws the empty-state view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's own flags or the included binding still have
     * something to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 12. Other ids return false, leaving the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setSAddressBookViewModel((com.pelsanor.logistics.ui.setting.view.AddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSAddressBookViewModel(@Nullable com.pelsanor.logistics.ui.setting.view.AddressBookViewModel sAddressBookViewModel) {
        this.mSAddressBookViewModel = sAddressBookViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 makes the next pass re-read mSearchData from the new model, and it re-registers
        // observer slot 1 on that model's LiveData.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding, so that any LiveData it observes follows the
     * same lifecycle as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.pelsanor.logistics.databinding.EmptyAddressBookBinding) object, fieldId);
            case 1 :
                return onChangeSAddressBookViewModelMSearchData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.pelsanor.logistics.databinding.EmptyAddressBookBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is set for fieldId 0, the id a LiveData observer reports. Returning true makes the
     * base class schedule a rebind.
     */
    private boolean onChangeSAddressBookViewModelMSearchData(androidx.lifecycle.MutableLiveData<java.lang.String> sAddressBookViewModelMSearchData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. It rewrites the search text when the LiveData,
     * the model or a full refresh is dirty, and finishes with the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sAddressBookViewModelMSearchDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sAddressBookViewModelMSearchData = null;
        com.pelsanor.logistics.ui.setting.view.AddressBookViewModel sAddressBookViewModel = mSAddressBookViewModel;

        // 0xe is 0x2, 0x4 and 0x8 together. A search text change, a new model or a full refresh
        // all lead to re-reading mSearchData.
        if ((dirtyFlags & 0xeL) != 0) {



                    if (sAddressBookViewModel != null) {
                        // read sAddressBookViewModel.mSearchData
                        sAddressBookViewModelMSearchData = sAddressBookViewModel.mSearchData;
                    }
                    // Points observer slot 1 at the current LiveData. With a null model the slot
                    // gets null, and the text written below is null.
                    updateLiveDataRegistration(1, sAddressBookViewModelMSearchData);


                    if (sAddressBookViewModelMSearchData != null) {
                        // read sAddressBookViewModel.mSearchData.getValue()
                        sAddressBookViewModelMSearchDataGetValue = sAddressBookViewModelMSearchData.getValue();
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressBookEt, sAddressBookViewModelMSearchDataGetValue);
        }
        // Only a full invalidation installs the text watcher. Replacing the model keeps the same
        // listener, which reads mSAddressBookViewModel when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressBookEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressBookEtandroidTextAttrChanged);
        }
        // Runs the included layout's pending bindings after this binding's own bindings.
        executeBindingsOn(emptyView);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener addressBookEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sAddressBookViewModel.mSearchData.getValue()
            //         is sAddressBookViewModel.mSearchData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressBookEt);
            // localize variables for thread safety
            // sAddressBookViewModel
            com.pelsanor.logistics.ui.setting.view.AddressBookViewModel sAddressBookViewModel = mSAddressBookViewModel;
            // sAddressBookViewModel.mSearchData
            androidx.lifecycle.MutableLiveData<java.lang.String> sAddressBookViewModelMSearchData = null;
            // sAddressBookViewModel != null
            boolean sAddressBookViewModelJavaLangObjectNull = false;
            // sAddressBookViewModel.mSearchData != null
            boolean sAddressBookViewModelMSearchDataJavaLangObjectNull = false;



            sAddressBookViewModelJavaLangObjectNull = (sAddressBookViewModel) != (null);
            if (sAddressBookViewModelJavaLangObjectNull) {


                sAddressBookViewModelMSearchData = sAddressBookViewModel.mSearchData;

                sAddressBookViewModelMSearchDataJavaLangObjectNull = (sAddressBookViewModelMSearchData) != (null);
                if (sAddressBookViewModelMSearchDataJavaLangObjectNull) {




                    // setValue triggers the slot 1 observer and a rebind with bit 0x2. That pass
                    // writes the same text back to addressBookEt, where an unchanged value is
                    // skipped by TextViewBindingAdapter.setText.
                    sAddressBookViewModelMSearchData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): sAddressBookViewModel.mSearchData
        flag 2 (0x4L): sAddressBookViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
