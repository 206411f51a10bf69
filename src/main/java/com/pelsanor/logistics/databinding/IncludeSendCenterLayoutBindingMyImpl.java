/*
 * Keeps the cashAmountEt field of the send-center layout in step with the mInputCodData LiveData
 * of a SendExpressDeliveryViewModel, in both directions. The static id table and mapBindings fill
 * the bindings array that the constructor hands to the superclass, and invalidateAll then
 * schedules the first pass. Setting the view model, or a change in the observed LiveData, sets
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the object's lock,
 * re-registers the LiveData and writes its value into the EditText. Only on a full invalidation
 * does it also attach the text watcher, whose listener copies user edits back into the LiveData.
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
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;

/**
 * Concrete binding for the send-center layout. Its single bindable variable is the view model, and
 * its single observed slot, local field 0, is that view model's mInputCodData.
 */
public class IncludeSendCenterLayoutBindingMyImpl extends IncludeSendCenterLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no expressions, each keyed to its slot in the 47-entry
        // bindings array. Slots 0 and 1 are absent because the root and cashAmountEt are found
        // through their layout tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collectTimeLl, 2);
        sViewsWithIds.put(R.id.collTimeTitleTv, 3);
        sViewsWithIds.put(R.id.collectTimeTv, 4);
        sViewsWithIds.put(R.id.collectLineView, 5);
        sViewsWithIds.put(R.id.goodsInfoLl, 6);
        sViewsWithIds.put(R.id.goodsClassTv, 7);
        sViewsWithIds.put(R.id.goodsWeightTv, 8);
        sViewsWithIds.put(R.id.cashTitleTv, 9);
        sViewsWithIds.put(R.id.cashDataLl, 10);
        sViewsWithIds.put(R.id.codServiceTv, 11);
        sViewsWithIds.put(R.id.cashServiceChargeTv, 12);
        sViewsWithIds.put(R.id.codWebIv, 13);
        sViewsWithIds.put(R.id.codLineView, 14);
        sViewsWithIds.put(R.id.cardInfoLl, 15);
        sViewsWithIds.put(R.id.bankLogoIv, 16);
        sViewsWithIds.put(R.id.cardNumberTv, 17);
        sViewsWithIds.put(R.id.cashLineView, 18);
        sViewsWithIds.put(R.id.deliveryMethodLl, 19);
        sViewsWithIds.put(R.id.deliveryMethodTv, 20);
        sViewsWithIds.put(R.id.deliveryStationLl, 21);
        sViewsWithIds.put(R.id.stationTv, 22);
        sViewsWithIds.put(R.id.stationRemarkEt, 23);
        sViewsWithIds.put(R.id.preTimeItemLl, 24);
        sViewsWithIds.put(R.id.flashOutBgRl, 25);
        sViewsWithIds.put(R.id.flashDeliveryLl, 26);
        sViewsWithIds.put(R.id.flashDeliveryIv, 27);
        sViewsWithIds.put(R.id.flashTv, 28);
        sViewsWithIds.put(R.id.flashInBgLl, 29);
        sViewsWithIds.put(R.id.flashInnerLl, 30);
        sViewsWithIds.put(R.id.flashDeliveryTimeTv, 31);
        sViewsWithIds.put(R.id.flashDeliveryMoneyTv, 32);
        sViewsWithIds.put(R.id.courierIv, 33);
        sViewsWithIds.put(R.id.lightningIv, 34);
        sViewsWithIds.put(R.id.standardOutBgLl, 35);
        sViewsWithIds.put(R.id.quickStandardTv, 36);
        sViewsWithIds.put(R.id.standardInBgLl, 37);
        sViewsWithIds.put(R.id.quickStandardTimeTv, 38);
        sViewsWithIds.put(R.id.quickStandardMoneyTv, 39);
        sViewsWithIds.put(R.id.flashDeliveryTextLl, 40);
        sViewsWithIds.put(R.id.preTimeLineView, 41);
        sViewsWithIds.put(R.id.payMethodLl, 42);
        sViewsWithIds.put(R.id.payMethodTv, 43);
        sViewsWithIds.put(R.id.codTopLine, 44);
        sViewsWithIds.put(R.id.applyCodRl, 45);
        sViewsWithIds.put(R.id.applyOpenTv, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener cashAmountEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once executeBindings has attached the watcher. It reads the
        // current text and stores it in mInputCodData. When no view model is set, or its
        // mInputCodData is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of sendViewModel.mInputCodData.getValue()
            //         is sendViewModel.mInputCodData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cashAmountEt);
            // localize variables for thread safety
            // sendViewModel
            SendExpressDeliveryViewModel sendViewModel = mSendViewModel;
            // sendViewModel != null
            boolean sendViewModelJavaLangObjectNull = false;
            // sendViewModel.mInputCodData
            androidx.lifecycle.MutableLiveData<java.lang.String> sendViewModelMInputCodData = null;
            // sendViewModel != null
            sendViewModelJavaLangObjectNull = (sendViewModel) != (null);
            if (sendViewModelJavaLangObjectNull) {


                // sendViewModel.mInputCodData != null
                boolean sendViewModelMInputCodDataJavaLangObjectNull = false;

                sendViewModelMInputCodData = sendViewModel.mInputCodData;

                sendViewModelMInputCodDataJavaLangObjectNull = (sendViewModelMInputCodData) != (null);
                if (sendViewModelMInputCodDataJavaLangObjectNull) {




                    // setValue notifies the observer registered as local field 0, which sets flag
                    // 0x1, and the next pass calls setText with the same string. MutableLiveData
                    // requires this call on the main thread, where TextWatcher callbacks run.
                    sendViewModelMInputCodData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public IncludeSendCenterLayoutBindingMyImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the size of the bindings array, slots 0 through 46, so it must stay above the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private IncludeSendCenterLayoutBindingMyImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only mInputCodData. The casts pass
        // views in the exact order of the superclass constructor's parameters, so adding a view
        // means changing both the index table and this list.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[45]
            , (com.pelsanor.logistics.view.UnderlinedTextView) bindings[46]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // The tags are needed only for the lookup in mapBindings and are reset to null once the
        // views are held in fields.
        this.cashAmountEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass, which both fills the EditText and attaches its watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-invalidation bit 0x4. Every check in
                // executeBindings includes 0x4, so this one bit is enough to run all of them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because sIncludes is null and there are no
            // nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 19. Any other id leaves the binding untouched and
        // returns false, and a value of the wrong type for id 19 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 19 is the id of the sendViewModel variable
        if (19 == variableId) {
            setSendViewModel((com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSendViewModel(@Nullable com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel SendViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model.
        // Flag 0x2 re-reads mInputCodData and moves the LiveData observer, but it does not
        // reinstall the watcher.
        this.mSendViewModel = SendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that updateLiveDataRegistration(0, ...) in
                // executeBindings gives to mInputCodData. Other ids fall through to false, meaning
                // no rebind is needed.
                return onChangeSendViewModelMInputCodData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendViewModelMInputCodData(androidx.lifecycle.MutableLiveData<java.lang.String> SendViewModelMInputCodData, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0x1 so the next pass re-reads the LiveData value. Returning true
                    // reports that a rebind is needed, while any other fieldId is ignored.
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
            // The flags are copied and cleared together under the lock. A change that arrives
            // while views are being updated therefore sets fresh bits for another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model fields
        java.lang.String sendViewModelMInputCodDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sendViewModelMInputCodData = null;
        com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel sendViewModel = mSendViewModel;


        // 0x7 covers all three flags. Example: after only setSendViewModel, dirtyFlags is 0x2, so
        // 0x2 & 0x7 is nonzero and this block runs. But 0x2 & 0x4 is zero, so the watcher block
        // below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sendViewModel != null) {
                    // read sendViewModel.mInputCodData
                    sendViewModelMInputCodData = sendViewModel.mInputCodData;
                }
                // When the view model is null, this registers a null LiveData, which removes the
                // observer from the previously bound LiveData.
                updateLiveDataRegistration(0, sendViewModelMInputCodData);


                // With no view model or no LiveData, the value stays null and the EditText is
                // given null text.
                if (sendViewModelMInputCodData != null) {
                    // read sendViewModel.mInputCodData.getValue()
                    sendViewModelMInputCodDataGetValue = sendViewModelMInputCodData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashAmountEt, sendViewModelMInputCodDataGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null callbacks leave only the inverse listener. The watcher is attached
            // once per full invalidation rather than on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cashAmountEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cashAmountEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendViewModel.mInputCodData
        flag 1 (0x2L): sendViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
