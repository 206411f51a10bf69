/*
 * Drives the activity_loading views from a LoadingViewModel. Three LiveData fields are observed in
 * slots 0 to 2: an int destination value picks which of three status icons shows the selected
 * drawable and whether outletsLl is visible, and two EditTexts stay in two-way sync with the
 * car-code and order-code strings. setMModel, invalidateAll and LiveData notifications through
 * onFieldChange set bits in mDirtyFlags; requestRebind later runs executeBindings, which snapshots
 * and clears the bits and updates only the views whose bits are set. Typed text flows back through
 * the two InverseBindingListener fields into the model.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.operate.view.LoadingViewModel;

public class ActivityLoadingBindingImpl extends ActivityLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 25 are assigned by id here; slots 0 to 6 come from binding tags on the root, the
     * two EditTexts, the three status icons and outletsLl, which is why those are the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scanRl1, 7);
        sViewsWithIds.put(R.id.zxing1, 8);
        sViewsWithIds.put(R.id.flashIv1, 9);
        sViewsWithIds.put(R.id.blank_ll, 10);
        sViewsWithIds.put(R.id.carLl, 11);
        sViewsWithIds.put(R.id.scan1, 12);
        sViewsWithIds.put(R.id.destinationLl, 13);
        sViewsWithIds.put(R.id.xingV, 14);
        sViewsWithIds.put(R.id.crossCityLl, 15);
        sViewsWithIds.put(R.id.sameCityLl, 16);
        sViewsWithIds.put(R.id.carDeliveryMachineLl, 17);
        sViewsWithIds.put(R.id.outletsNameTv, 18);
        sViewsWithIds.put(R.id.scanRl2, 19);
        sViewsWithIds.put(R.id.zxing2, 20);
        sViewsWithIds.put(R.id.flashIv2, 21);
        sViewsWithIds.put(R.id.blank_ll2, 22);
        sViewsWithIds.put(R.id.scan2, 23);
        sViewsWithIds.put(R.id.mListRv, 24);
        sViewsWithIds.put(R.id.confirmTv, 25);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * statusIv2 to statusIv4 are not exposed by the base class; only executeBindings sets their
     * drawables from the destination value.
     */
    @NonNull
    private final ImageView statusIv2;
    @NonNull
    private final ImageView statusIv3;
    @NonNull
    private final ImageView statusIv4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEt1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when inputEt1's text changes, once setTextWatcher has attached this listener; it
        // copies the text into mMModel.mCarCode and drops it when either the model or that
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of mMModel.mCarCode.getValue()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(inputEt1);
            // localize variables for thread safety
            // mMModel != null
            boolean mMModelJavaLangObjectNull = false;
            // mMModel
            LoadingViewModel mMModel = ActivityLoadingBindingImpl.this.mMModel;
            // mMModel.mCarCode != null
            boolean mMModelMCarCodeJavaLangObjectNull = false;
            // mMModel.mCarCode
            androidx.lifecycle.MutableLiveData<java.lang.String> mMModelMCarCode = null;


            mMModelJavaLangObjectNull = (mMModel) != (null);
            if (mMModelJavaLangObjectNull) {


                mMModelMCarCode = mMModel.mCarCode;

                mMModelMCarCodeJavaLangObjectNull = (mMModelMCarCode) != (null);
                if (mMModelMCarCodeJavaLangObjectNull) {




                    // setValue must run on the main thread, which is where text-change callbacks
                    // arrive; it also notifies this binding's own observer, so the text is pushed
                    // back to inputEt1 on the next pass, where setText skips text equal to what is
                    // shown and so does not loop.
                    mMModelMCarCode.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEt2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the inputEt1 listener for inputEt2 and mMModel.mOrderCode, with the same null
        // handling.
        @Override
        public void onChange() {
            // Inverse of mMModel.mOrderCode.getValue()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(inputEt2);
            // localize variables for thread safety
            // mMModel != null
            boolean mMModelJavaLangObjectNull = false;
            // mMModel
            LoadingViewModel mMModel = ActivityLoadingBindingImpl.this.mMModel;
            // mMModel.mOrderCode != null
            boolean mMModelMOrderCodeJavaLangObjectNull = false;
            // mMModel.mOrderCode
            androidx.lifecycle.MutableLiveData<java.lang.String> mMModelMOrderCode = null;


            mMModelJavaLangObjectNull = (mMModel) != (null);
            if (mMModelJavaLangObjectNull) {


                mMModelMOrderCode = mMModel.mOrderCode;

                mMModelMOrderCodeJavaLangObjectNull = (mMModelMOrderCode) != (null);
                if (mMModelMOrderCodeJavaLangObjectNull) {




                    // Writing mOrderCode marks flag 0x1 through onFieldChange, so inputEt2 is
                    // rebound to the value it just produced.
                    mMModelMOrderCode.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 26 slots, index 0 being the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2 for the three LiveData fields that
        // updateLiveDataRegistration uses in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[25]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[8]
                , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[20]
        );
        // Binding tags are cleared once each tagged view is held in a field.
        this.inputEt1.setTag(null);
        this.inputEt2.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIv2 = (android.widget.ImageView) bindings[2];
        this.statusIv2.setTag(null);
        this.statusIv3 = (android.widget.ImageView) bindings[3];
        this.statusIv3.setTag(null);
        this.statusIv4 = (android.widget.ImageView) bindings[4];
        this.statusIv4.setTag(null);
        this.outletsLl.setTag(null);
        setRootTag(root);
        // Ends construction with the full-refresh flag pending, so the first pass attaches the
        // text watchers and reads whatever model is present, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 belongs to no data source; it is inside every mask in executeBindings (0x19,
            // 0x1a, 0x1c and 0x1f), so it forces every section to run, and it alone gates the
            // setTextWatcher calls.
            mDirtyFlags = 0x10L;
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
        // Only variable id 8 is accepted, the id setMModel notifies; any other id is left unset
        // and returns false.
        if (8 == variableId) {
            setMModel((LoadingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMModel(@Nullable LoadingViewModel MModel) {
        // The field is assigned before the flag, so a rebind already scheduled reads the new
        // model.
        this.mMModel = MModel;
        synchronized (this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers
            // all three LiveData fields; the text watchers are not reattached.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property id 8, then schedules a rebind; repeated requestRebind
        // calls before the pass collapse into one pending pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots passed to updateLiveDataRegistration: 0 order code, 1
        // destination data, 2 car code; returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMModelMOrderCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeMModelMDestinationData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeMModelMCarCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMModelMOrderCode(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMOrderCode, int fieldId) {
        // Only whole-value notifications, tagged BR._all, mark the binding dirty; any other field
        // id is ignored and returns false.
        if (fieldId != com.pelsanor.logistics.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeMModelMDestinationData(androidx.lifecycle.MutableLiveData<java.lang.Integer> MModelMDestinationData, int fieldId) {
        if (fieldId != com.pelsanor.logistics.BR._all) {
            return false;
        }
        synchronized (this) {
            // Flag 0x2 is covered by mask 0x1a but not by 0x19 or 0x1c, so the status icons and
            // outletsLl visibility are recomputed without touching the EditTexts.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeMModelMCarCode(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCarCode, int fieldId) {
        if (fieldId != com.pelsanor.logistics.BR._all) {
            return false;
        }
        synchronized (this) {
            // Flag 0x4 falls inside mask 0x1c but not 0x19 or 0x1a, so only inputEt1 is rewritten.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock and the views are updated outside it; a change
        // arriving mid-pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMModelMOrderCodeGetValue = null;
        int mMModelMDestinationDataGetValueViewVISIBLEViewGONE = 0;
        int mMModelMDestinationDataGetValue = 0;
        boolean mMModelMDestinationDataGetValuePojoObject3 = false;
        java.lang.Integer mMModelMDestinationDataGetValuePojoObject = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mMModelMDestinationData = null;
        boolean mMModelMDestinationDataGetValuePojoObject2 = false;
        boolean mMModelMDestinationDataGetValuePojoObject1 = false;
        boolean mMModelJavaLangObjectNull = false;
        java.lang.String mMModelMCarCodeGetValue = null;
        android.graphics.drawable.Drawable mboundView4JavaLangObjectNullmboundView4AndroidDrawableIcSelect_mboundView4AndroidDrawableIcSelect = null;
        android.graphics.drawable.Drawable mboundView2JavaLangObjectNullmboundView2AndroidDrawableIcSelect_mboundView2AndroidDrawableIcSelectLinearLayoutAndroidDrawableIcSelect_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMModelMOrderCode = null;
        android.graphics.drawable.Drawable mboundView3JavaLangObjectNullmboundView3AndroidDrawableIcSelect_mboundView3AndroidDrawableIcSelect = null;
        LoadingViewModel mMModel = this.mMModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMModelMCarCode = null;

        // 0x1f covers every flag, so the reads below are skipped only when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the order-code, model and full-refresh bits.
            if ((dirtyFlags & 0x19L) != 0) {
                // read mMModel != null
                mMModelJavaLangObjectNull = (mMModel) != (null);
                if (mMModelJavaLangObjectNull) {



                    // read mMModel.mOrderCode
                    mMModelMOrderCode = mMModel.mOrderCode;
                }
                // Registering null drops any earlier observer in slot 0, so a null model stops
                // updates from the old order code; LiveData updates arrive only while a lifecycle
                // owner is set on the binding.
                updateLiveDataRegistration(0, mMModelMOrderCode);

                if ((mMModelMOrderCode) != (null)) {
                    // read mMModel.mOrderCode.getValue()
                    mMModelMOrderCodeGetValue = mMModelMOrderCode.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read mMModel != null
                    mMModelJavaLangObjectNull = (mMModel) != (null);
                    if (mMModelJavaLangObjectNull) {



                        // read mMModel.mDestinationData
                        mMModelMDestinationData = mMModel.mDestinationData;
                    }
                    // Same registration rule for slot 1, the destination data.
                    updateLiveDataRegistration(1, mMModelMDestinationData);

                    if ((mMModelMDestinationData) != (null)) {
                        // read mMModel.mDestinationData.getValue()
                        mMModelMDestinationDataGetValuePojoObject = mMModelMDestinationData.getValue();
                    }

                    // read safeUnbox(mMModel.mDestinationData.getValue())
                    mMModelMDestinationDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMModelMDestinationDataGetValuePojoObject);

                // read safeUnbox(mMModel.mDestinationData.getValue()) == 3
                mMModelMDestinationDataGetValuePojoObject3 = (mMModelMDestinationDataGetValue) == (3);
                // read safeUnbox(mMModel.mDestinationData.getValue()) == 2
                mMModelMDestinationDataGetValuePojoObject2 = (mMModelMDestinationDataGetValue) == (2);
                // read safeUnbox(mMModel.mDestinationData.getValue()) == 1
                mMModelMDestinationDataGetValuePojoObject1 = (mMModelMDestinationDataGetValue) == (1);
            // At most one of the three equality tests can be true. Example: a value of 2 makes
            // only the == 2 test true, so statusIv3 gets ic_select_, statusIv2 and statusIv4 get
            // ic_select, and outletsLl is GONE; only a value of 1 shows outletsLl.
            if((dirtyFlags & 0x1aL) != 0) {
                if(mMModelMDestinationDataGetValuePojoObject3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(mMModelMDestinationDataGetValuePojoObject2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(mMModelMDestinationDataGetValuePojoObject1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read safeUnbox(mMModel.mDestinationData.getValue()) == 3 ? @drawable/ic_select_ : @drawable/ic_select
                mboundView4JavaLangObjectNullmboundView4AndroidDrawableIcSelect_mboundView4AndroidDrawableIcSelect = ((mMModelMDestinationDataGetValuePojoObject3) ? (AppCompatResources.getDrawable(statusIv4.getContext(), R.drawable.ic_select_)) : (AppCompatResources.getDrawable(statusIv4.getContext(), R.drawable.ic_select)));
                // read safeUnbox(mMModel.mDestinationData.getValue()) == 2 ? @drawable/ic_select_ : @drawable/ic_select
                mboundView3JavaLangObjectNullmboundView3AndroidDrawableIcSelect_mboundView3AndroidDrawableIcSelect = ((mMModelMDestinationDataGetValuePojoObject2) ? (AppCompatResources.getDrawable(statusIv3.getContext(), R.drawable.ic_select_)) : (AppCompatResources.getDrawable(statusIv3.getContext(), R.drawable.ic_select)));
                // read safeUnbox(mMModel.mDestinationData.getValue()) == 1 ? View.VISIBLE : View.GONE
                mMModelMDestinationDataGetValueViewVISIBLEViewGONE = ((mMModelMDestinationDataGetValuePojoObject1) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(mMModel.mDestinationData.getValue()) == 1 ? @drawable/ic_select_ : @drawable/ic_select
                mboundView2JavaLangObjectNullmboundView2AndroidDrawableIcSelect_mboundView2AndroidDrawableIcSelectLinearLayoutAndroidDrawableIcSelect_ = ((mMModelMDestinationDataGetValuePojoObject1) ? (AppCompatResources.getDrawable(statusIv2.getContext(), R.drawable.ic_select_)) : (AppCompatResources.getDrawable(statusIv2.getContext(), R.drawable.ic_select)));
            }
            // 0x1c combines the car-code, model and full-refresh bits; slot 2 is re-registered the
            // same way as the other two.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read mMModel != null
                    mMModelJavaLangObjectNull = (mMModel) != (null);
                    if (mMModelJavaLangObjectNull) {



                        // read mMModel.mCarCode
                        mMModelMCarCode = mMModel.mCarCode;
                    }
                    updateLiveDataRegistration(2, mMModelMCarCode);

                    if ((mMModelMCarCode) != (null)) {
                        // read mMModel.mCarCode.getValue()
                        mMModelMCarCodeGetValue = mMModelMCarCode.getValue();
                    }
            }
        }
        // The drawables and visibility are computed only under mask 0x1a, so applying them under
        // the same mask guarantees they were set in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.statusIv2, mboundView2JavaLangObjectNullmboundView2AndroidDrawableIcSelect_mboundView2AndroidDrawableIcSelectLinearLayoutAndroidDrawableIcSelect_);
            ImageViewBindingAdapter.setImageDrawable(this.statusIv3, mboundView3JavaLangObjectNullmboundView3AndroidDrawableIcSelect_mboundView3AndroidDrawableIcSelect);
            ImageViewBindingAdapter.setImageDrawable(this.statusIv4, mboundView4JavaLangObjectNullmboundView4AndroidDrawableIcSelect_mboundView4AndroidDrawableIcSelect);
            this.outletsLl.setVisibility(mMModelMDestinationDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null value reaches the adapter when the model or its mCarCode is missing.
            TextViewBindingAdapter.setText(this.inputEt1, mMModelMCarCodeGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only when 0x10 is set, on the first pass and after invalidateAll; the
            // listeners read mMModel when they fire, so a later setMModel needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(this.inputEt1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEt1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputEt2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEt2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // inputEt2 shows mOrderCode's current value whenever a bit in mask 0x19 is set.
            TextViewBindingAdapter.setText(this.inputEt2, mMModelMOrderCodeGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): mMModel.mOrderCode
        flag 1 (0x2L): mMModel.mDestinationData
        flag 2 (0x4L): mMModel.mCarCode
        flag 3 (0x8L): mMModel
        flag 4 (0x10L): null
    flag mapping end*/
}
