/*
 * Keeps the car delivery screen and its CarDeliveryViewModel in step in both directions. Model
 * changes arrive as bits in mDirtyFlags, set by setMModel, invalidateAll or the LiveData callbacks
 * routed through onFieldChange. ViewDataBinding later calls executeBindings, which reads only the
 * values those bits name and pushes them into three text fields and one icon. Edits typed into
 * those three fields travel back through the inverse listeners into the model's LiveData, which
 * raises a field change and another rebind. The constructor must end with invalidateAll so the
 * first pass also installs the text watchers.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.BR;
import com.pelsanor.logistics.R;

public class ActivityCarDeliveryBindingImpl extends ActivityCarDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id-bearing view to its slot in the 28-entry bindings array; slots 0 to 4 are
        // left out because those views (root, inputEt, trainFlightTv, selectIconIv, ticketFeeEt)
        // are found through their binding tags instead.
        sViewsWithIds.put(R.id.scanRl, 5);
        sViewsWithIds.put(R.id.zxing, 6);
        sViewsWithIds.put(R.id.flashIv, 7);
        sViewsWithIds.put(R.id.orderLl, 8);
        sViewsWithIds.put(R.id.mListRv, 9);
        sViewsWithIds.put(R.id.departureStationAirportLl, 10);
        sViewsWithIds.put(R.id.departureStationAirportTv, 11);
        sViewsWithIds.put(R.id.arrivalStationAirportLl, 12);
        sViewsWithIds.put(R.id.arrivalStationAirportTv, 13);
        sViewsWithIds.put(R.id.trainFlightLl, 14);
        sViewsWithIds.put(R.id.estimatedArrivalTimeLl, 15);
        sViewsWithIds.put(R.id.estimatedArrivalTimeTv, 16);
        sViewsWithIds.put(R.id.ticketFeeLl, 17);
        sViewsWithIds.put(R.id.PreMoenyLl, 18);
        sViewsWithIds.put(R.id.ticketVoucherLl, 19);
        sViewsWithIds.put(R.id.imageSelectCl, 20);
        sViewsWithIds.put(R.id.pleaseUploadIv, 21);
        sViewsWithIds.put(R.id.pleaseUploadTv, 22);
        sViewsWithIds.put(R.id.imageCl, 23);
        sViewsWithIds.put(R.id.itemPictureIv, 24);
        sViewsWithIds.put(R.id.itemPictureDeleteIv, 25);
        sViewsWithIds.put(R.id.bottomFl, 26);
        sViewsWithIds.put(R.id.confirmTv, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Has no id in sViewsWithIds and no public field; it is reached only here, to show the
     * drawable picked from mPreMoeny.
     */
    @NonNull
    private final android.widget.ImageView selectIconIv;
    // listeners
    private InverseBindingListener inputEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of inputEt and copies its text into model.mOrderCode, doing nothing
        // when no model is set or its mOrderCode is null. The write makes the LiveData notify
        // onFieldChange, so a rebind follows. TextViewBindingAdapter.setText leaves the field
        // alone when the text already matches, which keeps the round trip from looping.
        @Override
        public void onChange() {
            // Inverse of model.mOrderCode.getValue()
            //         is model.mOrderCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEt);
            // localize variables for thread safety
            // model
            com.pelsanor.logistics.ui.operate.view.CarDeliveryViewModel model = mMModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mOrderCode
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMOrderCode = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelMOrderCode = model.mOrderCode;

                if (modelMOrderCode != null) {
                    // read model.mOrderCode.setValue((java.lang.String) callbackArg_0)
                    modelMOrderCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as for inputEt, but from ticketFeeEt into model.mMoenyCode.
     */
    private InverseBindingListener ticketFeeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mMoenyCode.getValue()
            //         is model.mMoenyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ticketFeeEt);
            // localize variables for thread safety
            // model
            com.pelsanor.logistics.ui.operate.view.CarDeliveryViewModel model = mMModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mMoenyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMMoenyCode = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelMMoenyCode = model.mMoenyCode;

                if (modelMMoenyCode != null) {
                    // read model.mMoenyCode.setValue((java.lang.String) callbackArg_0)
                    modelMMoenyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip, from the trainFlightTv EditText into model.mFlightCode.
     */
    private InverseBindingListener trainFlightTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mFlightCode.getValue()
            //         is model.mFlightCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(trainFlightTv);
            // localize variables for thread safety
            // model
            com.pelsanor.logistics.ui.operate.view.CarDeliveryViewModel model = mMModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mFlightCode
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMFlightCode = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelMFlightCode = model.mFlightCode;

                if (modelMFlightCode != null) {
                    // read model.mFlightCode.setValue((java.lang.String) callbackArg_0)
                    modelMFlightCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCarDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 28 slots, the highest index 27 in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCarDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, one for each LiveData later passed to
        // updateLiveDataRegistration; onFieldChange switches on the same numbers. Each cast index
        // must agree with sViewsWithIds or with the tag numbering of the bound views.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate the views with expressions.
        this.inputEt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectIconIv = (android.widget.ImageView) bindings[3];
        this.selectIconIv.setTag(null);
        this.ticketFeeEt.setTag(null);
        this.trainFlightTv.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass; without it the text watchers would never be installed,
        // since only the 0x20 bit installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 falls inside every mask that executeBindings
                // tests (0x31, 0x32, 0x34, 0x38 and 0x20 itself), so the next pass rereads all
                // four LiveData and reinstalls the watchers, and older bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts, the same id setMModel passes to
        // notifyPropertyChanged; any other id returns false and is ignored.
        if (8 == variableId) {
            setMModel((com.pelsanor.logistics.ui.operate.view.CarDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.pelsanor.logistics.ui.operate.view.CarDeliveryViewModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // 0x10 is part of all four per-value masks, so the next pass rereads every LiveData
            // from the new model and moves the observer registrations to it. A null model clears
            // the three fields and drops the registrations. The watchers are not reinstalled,
            // because 0x20 is not set.
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing the binding's properties learn that the model changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // mOrderCode, 1 mPreMoeny, 2 mMoenyCode, 3 mFlightCode. Unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMOrderCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMPreMoeny((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelMMoenyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMFlightCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMOrderCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMOrderCode, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks bit 0x1; returning
        // true tells ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMPreMoeny(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelMPreMoeny, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only the icon block in executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMMoenyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMMoenyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects only the ticketFeeEt text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMFlightCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMFlightCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects only the trainFlightTv text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMOrderCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMOrderCode = null;
        java.lang.String modelMMoenyCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMMoenyCode = null;
        java.lang.Integer modelMPreMoenyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelMPreMoeny = null;
        com.pelsanor.logistics.ui.operate.view.CarDeliveryViewModel model = mMModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelMPreMoenyGetValue = 0;
        boolean modelMPreMoenyGetValueInt1 = false;
        java.lang.String modelMFlightCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMFlightCode = null;
        android.graphics.drawable.Drawable androidSrcInt0Resource = null;
        int modelMPreMoenyGetValueInt1DrawableIcSelect_DrawableIcSelect = 0;

        // 0x3f covers bits 0 to 5, and only when one of them is set does any value need reading
        // from the model. Example: a new mMoenyCode value sets 0x4, which passes this test and the
        // 0x34 test below and nothing else, so only ticketFeeEt is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.mOrderCode
                        modelMOrderCode = model.mOrderCode;
                    }
                    // Registering on every read moves the observer to whatever LiveData the
                    // current model holds, and drops it when that is null.
                    updateLiveDataRegistration(0, modelMOrderCode);


                    if (modelMOrderCode != null) {
                        // read model.mOrderCode.getValue()
                        modelMOrderCodeGetValue = modelMOrderCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.mPreMoeny
                        modelMPreMoeny = model.mPreMoeny;
                    }
                    updateLiveDataRegistration(1, modelMPreMoeny);


                    // safeUnbox below turns a null Integer into 0, so an empty mPreMoeny shows the
                    // same icon as any value other than 1.
                    if (modelMPreMoeny != null) {
                        // read model.mPreMoeny.getValue()
                        modelMPreMoenyGetValue = modelMPreMoeny.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.mPreMoeny.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelMPreMoenyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelMPreMoenyGetValue);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(model.mPreMoeny.getValue())) == (1)
                    modelMPreMoenyGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxModelMPreMoenyGetValue) == (1);
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelMPreMoenyGetValueInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(model.mPreMoeny.getValue())) == (1) ? @drawable/ic_select_ : @drawable/ic_select
                        modelMPreMoenyGetValueInt1DrawableIcSelect_DrawableIcSelect = ((modelMPreMoenyGetValueInt1) ? (R.drawable.ic_select_) : (R.drawable.ic_select));
                    // Resolves the chosen drawable with selectIconIv's context through
                    // AppCompatResources; for example, mPreMoeny 1 gives ic_select_, while 0, 2 or
                    // null give ic_select.
                    androidSrcInt0Resource = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectIconIv.getContext(), modelMPreMoenyGetValueInt1DrawableIcSelect_DrawableIcSelect);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.mMoenyCode
                        modelMMoenyCode = model.mMoenyCode;
                    }
                    updateLiveDataRegistration(2, modelMMoenyCode);


                    if (modelMMoenyCode != null) {
                        // read model.mMoenyCode.getValue()
                        modelMMoenyCodeGetValue = modelMMoenyCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.mFlightCode
                        modelMFlightCode = model.mFlightCode;
                    }
                    updateLiveDataRegistration(3, modelMFlightCode);


                    if (modelMFlightCode != null) {
                        // read model.mFlightCode.getValue()
                        modelMFlightCodeGetValue = modelMFlightCode.getValue();
                    }
            }
        }
        // The setters run after all reads, each guarded by the same mask as its read, so a view is
        // touched only when its own value or the model changed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, modelMOrderCodeGetValue);
        }
        // Only an invalidateAll pass sets 0x20, so the three watchers feeding the inverse
        // listeners are installed once per full refresh; the before, on and after callbacks are
        // passed as null.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ticketFeeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ticketFeeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.trainFlightTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, trainFlightTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the drawable resolved above; it stays null only when the 0x32 block did not
            // run, in which case this line is skipped too.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIconIv, androidSrcInt0Resource);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketFeeEt, modelMMoenyCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainFlightTv, modelMFlightCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mOrderCode
        flag 1 (0x2L): model.mPreMoeny
        flag 2 (0x4L): model.mMoenyCode
        flag 3 (0x8L): model.mFlightCode
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): (androidx.databinding.ViewDataBinding.safeUnbox(model.mPreMoeny.getValue())) == (1) ? @drawable/ic_select_ : @drawable/ic_select, false branch
        flag 7 (0x80L): (androidx.databinding.ViewDataBinding.safeUnbox(model.mPreMoeny.getValue())) == (1) ? @drawable/ic_select_ : @drawable/ic_select, true branch
    flag mapping end*/
}
