/*
 * Connects five EditTexts on the item form to String LiveData on an ItemInformationViewModel in
 * both directions, and fills the remaining id-bearing fields by lookup. In the model-to-view
 * direction, each LiveData is observed under local slot 0 to 4; a change sets one bit in
 * mDirtyFlags, and executeBindings later re-reads only the dirty values and writes them into the
 * matching EditText. In the view-to-model direction, each EditText gets a text watcher whose
 * InverseBindingListener copies the typed string back into the same LiveData. mDirtyFlags is the
 * shared state: setters and change callbacks set bits under a lock, executeBindings takes and
 * clears all bits in one step, and the constructor's invalidateAll makes the first pass read every
 * value and attach the watchers.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Binds activity_item_information to an ItemInformationViewModel: weightEt, lengthInEt, widthInEt,
 * highInEt and remarksEt are bound two ways to its weight, length, width, height and remarks
 * LiveData; the other views are looked up by id.
 */
public class ActivityItemInformationBindingImpl extends ActivityItemInformationBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views inside this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 to 14 are listed here; slots 0 to 5 (the root and the five bound EditTexts)
        // are not looked up by id. The highest slot, 14, is why mapBindings is asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.articleRv, 6);
        sViewsWithIds.put(R.id.lessTv, 7);
        sViewsWithIds.put(R.id.addTv, 8);
        sViewsWithIds.put(R.id.volumeTv, 9);
        sViewsWithIds.put(R.id.addImageLl, 10);
        sViewsWithIds.put(R.id.quantityTv, 11);
        sViewsWithIds.put(R.id.itemPictureRv, 12);
        sViewsWithIds.put(R.id.numTv, 13);
        sViewsWithIds.put(R.id.determineTv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener weightEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in weightEt once executeBindings has attached the watcher.
        // It reads the model field at call time, so swapping the model needs no new listener.
        @Override
        public void onChange() {
            // Inverse of sItemInformationViewModel.getWeightData().getValue()
            //         is sItemInformationViewModel.getWeightData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightEt);
            // localize variables for thread safety
            // sItemInformationViewModel
            com.pelsanor.logistics.ui.home.view.ItemInformationViewModel sItemInformationViewModel = mSItemInformationViewModel;
            // sItemInformationViewModel.getWeightData()
            androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelWeightData = null;

            // If there is no model, or the model has no weight LiveData, the typed text is dropped
            // and nothing else happens.
            if ((sItemInformationViewModel) != (null)) {

                sItemInformationViewModelWeightData = sItemInformationViewModel.getWeightData();

                if ((sItemInformationViewModelWeightData) != (null)) {

                    // Text watchers fire on the main thread, which LiveData.setValue requires.
                    // This call notifies the observer in slot 0, which sets bit 0x1 and causes a
                    // rebind that writes the same string back. setText skips content that has not
                    // changed, so the round trip ends there.
                    sItemInformationViewModelWeightData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the weight listener: lengthInEt text goes into getLongData, which is
     * observed in slot 1 with flag 0x2.
     */
    private androidx.databinding.InverseBindingListener lengthInEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sItemInformationViewModel.getLongData().getValue()
            //         is sItemInformationViewModel.getLongData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lengthInEt);
            // localize variables for thread safety
            // sItemInformationViewModel
            com.pelsanor.logistics.ui.home.view.ItemInformationViewModel sItemInformationViewModel = mSItemInformationViewModel;
            // sItemInformationViewModel.getLongData()
            androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelLongData = null;

            if ((sItemInformationViewModel) != (null)) {

                sItemInformationViewModelLongData = sItemInformationViewModel.getLongData();

                if ((sItemInformationViewModelLongData) != (null)) {

                    sItemInformationViewModelLongData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern: widthInEt text goes into getWidthData, which is observed in slot 2 with flag
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener widthInEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sItemInformationViewModel.getWidthData().getValue()
            //         is sItemInformationViewModel.getWidthData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(widthInEt);
            // localize variables for thread safety
            // sItemInformationViewModel
            com.pelsanor.logistics.ui.home.view.ItemInformationViewModel sItemInformationViewModel = mSItemInformationViewModel;
            // sItemInformationViewModel.getWidthData()
            androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelWidthData = null;

            if ((sItemInformationViewModel) != (null)) {

                sItemInformationViewModelWidthData = sItemInformationViewModel.getWidthData();

                if ((sItemInformationViewModelWidthData) != (null)) {

                    sItemInformationViewModelWidthData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern: highInEt text goes into getHighData, which is observed in slot 3 with flag
     * 0x8.
     */
    private androidx.databinding.InverseBindingListener highInEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sItemInformationViewModel.getHighData().getValue()
            //         is sItemInformationViewModel.getHighData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(highInEt);
            // localize variables for thread safety
            // sItemInformationViewModel
            com.pelsanor.logistics.ui.home.view.ItemInformationViewModel sItemInformationViewModel = mSItemInformationViewModel;
            // sItemInformationViewModel.getHighData()
            androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelHighData = null;

            if ((sItemInformationViewModel) != (null)) {

                sItemInformationViewModelHighData = sItemInformationViewModel.getHighData();

                if ((sItemInformationViewModelHighData) != (null)) {

                    sItemInformationViewModelHighData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern: remarksEt text goes into getRemarksData, which is observed in slot 4 with flag
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener remarksEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sItemInformationViewModel.getRemarksData().getValue()
            //         is sItemInformationViewModel.getRemarksData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarksEt);
            // localize variables for thread safety
            // sItemInformationViewModel
            com.pelsanor.logistics.ui.home.view.ItemInformationViewModel sItemInformationViewModel = mSItemInformationViewModel;
            // sItemInformationViewModel.getRemarksData()
            androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelRemarksData = null;

            if ((sItemInformationViewModel) != (null)) {

                sItemInformationViewModelRemarksData = sItemInformationViewModel.getRemarksData();

                if ((sItemInformationViewModelRemarksData) != (null)) {

                    sItemInformationViewModelRemarksData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 15-slot array, using sViewsWithIds for slots 6 to 14.
     */
    public ActivityItemInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor also receives the array that mapBindings filled.
     */
    private ActivityItemInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots that can be observed at once, ids 0 to 4, used by
        // updateLiveDataRegistration and onFieldChange. Slots are passed in the superclass
        // parameter order, for example bindings[10] to addImageLl, bindings[4] to highInEt and
        // bindings[1] to weightEt. Reordering either list would put views into the wrong fields.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the root and the five bound EditTexts, the slots that
        // sViewsWithIds does not list.
        this.mboundView0.setTag(null);
        this.weightEt.setTag(null);
        this.lengthInEt.setTag(null);
        this.widthInEt.setTag(null);
        this.highInEt.setTag(null);
        this.remarksEt.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first pass with only flag 0x40 set. Every read mask below contains 0x40,
        // so that pass reads all five values and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone already passes every mask, so any bits that
                // were set before add nothing.
                mDirtyFlags = 0x40L;
        }
        // The bindings are applied later by executeBindings, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set, including from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this layout's one variable id is accepted; any other id returns false and is
        // ignored.
        if (com.pelsanor.logistics.BR.sItemInformationViewModel == variableId) {
            setSItemInformationViewModel((com.pelsanor.logistics.ui.home.view.ItemInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSItemInformationViewModel(@Nullable com.pelsanor.logistics.ui.home.view.ItemInformationViewModel SItemInformationViewModel) {
        // A null model is allowed: the next pass drops all five LiveData observers and gives each
        // EditText null text.
        this.mSItemInformationViewModel = SItemInformationViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five read masks (0x61 to 0x70), so a new model makes each
            // LiveData be fetched again, re-registered and copied into its field. Bit 0x40 is not
            // set, so the watchers are not attached again.
            mDirtyFlags |= 0x20L;
        }
        // Lets callbacks registered on this binding learn that the model changed.
        notifyPropertyChanged(com.pelsanor.logistics.BR.sItemInformationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 to 4 are weight, long,
        // width, high and remarks. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSItemInformationViewModelWeightData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSItemInformationViewModelLongData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSItemInformationViewModelWidthData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSItemInformationViewModelHighData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSItemInformationViewModelRemarksData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSItemInformationViewModelWeightData(androidx.lifecycle.MutableLiveData<java.lang.String> SItemInformationViewModelWeightData, int fieldId) {
        // LiveData changes arrive with field id 0. Setting bit 0x1 alone means the next pass
        // re-reads only the weight value; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSItemInformationViewModelLongData(androidx.lifecycle.MutableLiveData<java.lang.String> SItemInformationViewModelLongData, int fieldId) {
        // Marks only the getLongData value for re-reading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSItemInformationViewModelWidthData(androidx.lifecycle.MutableLiveData<java.lang.String> SItemInformationViewModelWidthData, int fieldId) {
        // Marks only the getWidthData value for re-reading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSItemInformationViewModelHighData(androidx.lifecycle.MutableLiveData<java.lang.String> SItemInformationViewModelHighData, int fieldId) {
        // Marks only the getHighData value for re-reading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSItemInformationViewModelRemarksData(androidx.lifecycle.MutableLiveData<java.lang.String> SItemInformationViewModelRemarksData, int fieldId) {
        // Marks only the getRemarksData value for re-reading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelWeightData = null;
        java.lang.String sItemInformationViewModelWeightDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelLongData = null;
        java.lang.String sItemInformationViewModelLongDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelWidthData = null;
        java.lang.String sItemInformationViewModelWidthDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelHighData = null;
        java.lang.String sItemInformationViewModelHighDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sItemInformationViewModelRemarksData = null;
        java.lang.String sItemInformationViewModelRemarksDataGetValue = null;
        // Read once into a local, so the whole pass works with one model even if the setter runs
        // meanwhile.
        com.pelsanor.logistics.ui.home.view.ItemInformationViewModel sItemInformationViewModel = mSItemInformationViewModel;

        // 0x7f covers all seven flags, so any pending bit enters the read stage.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is 0x40 | 0x20 | 0x1, so weight is re-read after invalidateAll, after a new
            // model, or after a weight change. Example: a weight change leaves dirtyFlags at 0x1,
            // which passes this test, while 0x1 & 0x62 is 0, so the other four blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (sItemInformationViewModel != null) {
                        // read sItemInformationViewModel.getWeightData()
                        sItemInformationViewModelWeightData = sItemInformationViewModel.getWeightData();
                    }
                    // Observes the current LiveData in slot 0 and replaces any earlier one;
                    // passing null stops observing. LiveData is observed only while this binding
                    // has a lifecycle owner, so without one, later changes never reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, sItemInformationViewModelWeightData);

                    // A null LiveData leaves the value null, and the field then shows empty text.
                    if (sItemInformationViewModelWeightData != null) {
                        // read sItemInformationViewModel.getWeightData().getValue()
                        sItemInformationViewModelWeightDataGetValue = sItemInformationViewModelWeightData.getValue();
                    }
            }
            // 0x62 combines 0x40, 0x20 and the getLongData bit 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (sItemInformationViewModel != null) {
                        // read sItemInformationViewModel.getLongData()
                        sItemInformationViewModelLongData = sItemInformationViewModel.getLongData();
                    }
                    updateLiveDataRegistration(1, sItemInformationViewModelLongData);

                    if (sItemInformationViewModelLongData != null) {
                        // read sItemInformationViewModel.getLongData().getValue()
                        sItemInformationViewModelLongDataGetValue = sItemInformationViewModelLongData.getValue();
                    }
            }
            // 0x64 combines 0x40, 0x20 and the width bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (sItemInformationViewModel != null) {
                        // read sItemInformationViewModel.getWidthData()
                        sItemInformationViewModelWidthData = sItemInformationViewModel.getWidthData();
                    }
                    updateLiveDataRegistration(2, sItemInformationViewModelWidthData);

                    if (sItemInformationViewModelWidthData != null) {
                        // read sItemInformationViewModel.getWidthData().getValue()
                        sItemInformationViewModelWidthDataGetValue = sItemInformationViewModelWidthData.getValue();
                    }
            }
            // 0x68 combines 0x40, 0x20 and the height bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (sItemInformationViewModel != null) {
                        // read sItemInformationViewModel.getHighData()
                        sItemInformationViewModelHighData = sItemInformationViewModel.getHighData();
                    }
                    updateLiveDataRegistration(3, sItemInformationViewModelHighData);

                    if (sItemInformationViewModelHighData != null) {
                        // read sItemInformationViewModel.getHighData().getValue()
                        sItemInformationViewModelHighDataGetValue = sItemInformationViewModelHighData.getValue();
                    }
            }
            // 0x70 combines 0x40, 0x20 and the remarks bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (sItemInformationViewModel != null) {
                        // read sItemInformationViewModel.getRemarksData()
                        sItemInformationViewModelRemarksData = sItemInformationViewModel.getRemarksData();
                    }
                    updateLiveDataRegistration(4, sItemInformationViewModelRemarksData);

                    if (sItemInformationViewModelRemarksData != null) {
                        // read sItemInformationViewModel.getRemarksData().getValue()
                        sItemInformationViewModelRemarksDataGetValue = sItemInformationViewModelRemarksData.getValue();
                    }
            }
        }
        // These masks match the read masks, so a field is written only when its value was just
        // re-read. Otherwise its local would still be null and would clear text the user typed.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightEt, sItemInformationViewModelWeightDataGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthInEt, sItemInformationViewModelLongDataGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widthInEt, sItemInformationViewModelWidthDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highInEt, sItemInformationViewModelHighDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksEt, sItemInformationViewModelRemarksDataGetValue);
        }
        // Only invalidateAll sets 0x40, so the watchers are attached in the first pass and after
        // any later invalidateAll, not on every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weightEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lengthInEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lengthInEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.widthInEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, widthInEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.highInEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, highInEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sItemInformationViewModel.getWeightData()
        flag 1 (0x2L): sItemInformationViewModel.getLongData()
        flag 2 (0x4L): sItemInformationViewModel.getWidthData()
        flag 3 (0x8L): sItemInformationViewModel.getHighData()
        flag 4 (0x10L): sItemInformationViewModel.getRemarksData()
        flag 5 (0x20L): sItemInformationViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
