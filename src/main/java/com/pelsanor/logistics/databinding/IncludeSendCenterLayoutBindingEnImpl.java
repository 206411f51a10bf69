/*
 * Keeps the cash amount EditText (cashAmountEt) of one inflated send-center layout in two-way sync
 * with the mInputCodData LiveData of a SendExpressDeliveryViewModel. The constructor maps the view
 * tree into a 47-slot array, passes the views to the superclass and marks everything dirty.
 * setSendViewModel and LiveData change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings later consumes those bits to push the value into the field. Typing flows back
 * through the inverse listener into the LiveData, so user edits only reach a view model once one
 * has been set.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsanor.logistics.R;

public class IncludeSendCenterLayoutBindingEnImpl extends IncludeSendCenterLayoutBinding  {

    /**
     * Stays null because this layout has no included sub-layouts that carry bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to their slot in the bindings array, covering slots 2 through 46.
        // Slot 0 (the root LinearLayout) and slot 1 (cashAmountEt) have no entry and are found by
        // mapBindings through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public IncludeSendCenterLayoutBindingEnImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 47 entries, indices 0 to 46, which
        // must cover every slot used in sViewsWithIds and by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private IncludeSendCenterLayoutBindingEnImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable slots this binding tracks, matching the single
        // localFieldId 0 used for the LiveData. Each cast pulls a view out of its slot, so the
        // argument order must follow the superclass parameters and each index must agree with
        // sViewsWithIds.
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
        // Clears the lookup tags that mapBindings relied on, so the views no longer carry binding
        // markers.
        this.cashAmountEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Field initializers run before this body, so this call overwrites the all-ones initial
        // flags with 0x4 and queues the first pass, which installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x4, the full-refresh bit, rather than OR-ing; executeBindings
                // treats 0x4 both as a reason to refresh the text (mask 0x7) and as the only
                // trigger for installing the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that every writer of mDirtyFlags uses, so any set bit,
            // including ones added after a pass started, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is recognised; any other id leaves state untouched and returns
        // false. A value that is not a SendExpressDeliveryViewModel fails the cast with
        // ClassCastException.
        if (19 == variableId) {
            setSendViewModel((com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendViewModel(@Nullable com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel sendViewModel) {
        // Null is accepted: the next pass then drops the LiveData registration and sets the field
        // text to null. Bit 0x2 marks the view model as changed, and notifyPropertyChanged(19)
        // tells listeners on this binding before the rebind is queued.
        this.mSendViewModel = sendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, registered through updateLiveDataRegistration(0, ...)
        // in executeBindings; notifications for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSendViewModelMInputCodData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendViewModelMInputCodData(androidx.lifecycle.MutableLiveData<java.lang.String> SendViewModelMInputCodData, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed; setting 0x1 and returning true
        // lets the base class schedule a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means a change that arrives while this pass runs
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sendViewModelMInputCodDataGet = null;
        com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel sendViewModel = mSendViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> sendViewModelMInputCodData = null;

        // 0x7 joins all three bits: LiveData value 0x1, view model 0x2 and full refresh 0x4. Any
        // one of them requires re-reading the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sendViewModel != null) {
                    // read sendViewModel.mInputCodData
                    sendViewModelMInputCodData = sendViewModel.mInputCodData;
                }
                // Runs even when the LiveData is null, so the slot-0 observer moves to the new
                // LiveData or is removed, and an old view model stops triggering rebinds.
                updateLiveDataRegistration(0, sendViewModelMInputCodData);


                if (sendViewModelMInputCodData != null) {
                    // read sendViewModel.mInputCodData.getValue()
                    sendViewModelMInputCodDataGet = sendViewModelMInputCodData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after construction the flags are 0x4; setSendViewModel makes them 0x6, so
            // this pass sets the text and also installs the watcher. A later LiveData change
            // leaves only 0x1, which updates the text alone. With no view model or no LiveData,
            // the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashAmountEt, sendViewModelMInputCodDataGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full refresh, so value changes do not add the watcher again.
            // Only the after-change inverse listener is supplied; the other three callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cashAmountEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cashAmountEtandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener cashAmountEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits cashAmountEt: it reads the current text and stores it in
        // mInputCodData. That setValue fires the slot-0 observer, which sets 0x1, so the next pass
        // writes the same text back through setText; that adapter skips unchanged text. If either
        // the view model or its LiveData is null, the edit is discarded.
        @Override
        public void onChange() {
            // Inverse of sendViewModel.mInputCodData.getValue()
            //         is sendViewModel.mInputCodData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cashAmountEt);
            // sendViewModel != null
            boolean sendViewModelJavaLangObjectNull = false;
            // sendViewModel.mInputCodData != null
            boolean sendViewModelMInputCodDataJavaLangObjectNull = false;
            // sendViewModel.mInputCodData
            androidx.lifecycle.MutableLiveData<java.lang.String> sendViewModelMInputCodData = null;
            // sendViewModel
            com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel sendViewModel = mSendViewModel;



            sendViewModelJavaLangObjectNull = (sendViewModel) != (null);
            if (sendViewModelJavaLangObjectNull) {

                sendViewModelMInputCodData = sendViewModel.mInputCodData;

                sendViewModelMInputCodDataJavaLangObjectNull = (sendViewModelMInputCodData) != (null);
                if (sendViewModelMInputCodDataJavaLangObjectNull) {


                    sendViewModelMInputCodData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
