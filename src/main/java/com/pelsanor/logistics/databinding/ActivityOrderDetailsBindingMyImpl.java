/*
 * Binds an order-details layout to an OrderDetailsBean by looking up the layout's views once, then
 * copying text and visibility from the bean onto a few of them. setBean records the new bean,
 * marks the binding dirty and asks for a rebind. The data binding runtime later calls
 * executeBindings, which reads the bean's getters, turns empty strings into hidden rows and writes
 * the results. The mBean field and the mDirtyFlags bit set are shared between those steps, and the
 * flags are guarded by synchronizing on the instance. Only the eleven views whose tags are cleared
 * in the constructor are written after construction; the rest are only looked up and handed to the
 * superclass.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * The superclass holds the public view fields and the mBean variable; this class fills the fields
 * and reads the variable.
 */
public class ActivityOrderDetailsBindingMyImpl extends ActivityOrderDetailsBinding {

    /**
     * No included layouts are bound, so mapBindings gets null for the included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that only needs a lookup to its slot in the bindings array. Slots 12 to
     * 105 come from here, while slots 0 to 11 are found through the views' binding tags. The slot
     * numbers must match the casts in the private constructor, so adding a view means changing
     * both places.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; only mapBindings reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderDetailsTv, 12);
        sViewsWithIds.put(R.id.typeTv1, 13);
        sViewsWithIds.put(R.id.typeTv2, 14);
        sViewsWithIds.put(R.id.typeTv3, 15);
        sViewsWithIds.put(R.id.typeTv4, 16);
        sViewsWithIds.put(R.id.typeTv5, 17);
        sViewsWithIds.put(R.id.TitleV, 18);
        sViewsWithIds.put(R.id.tripartiteWaybillLl, 19);
        sViewsWithIds.put(R.id.tripartiteWaybillRv, 20);
        sViewsWithIds.put(R.id.expandRl, 21);
        sViewsWithIds.put(R.id.expandTv, 22);
        sViewsWithIds.put(R.id.expandIconTv, 23);
        sViewsWithIds.put(R.id.WaybillNumberTv, 24);
        sViewsWithIds.put(R.id.copyTv, 25);
        sViewsWithIds.put(R.id.orderTimeTv, 26);
        sViewsWithIds.put(R.id.orderTimeEt, 27);
        sViewsWithIds.put(R.id.orderStatusTv, 28);
        sViewsWithIds.put(R.id.orderStatusEt, 29);
        sViewsWithIds.put(R.id.cancelOrderTv, 30);
        sViewsWithIds.put(R.id.deleteOrderTv, 31);
        sViewsWithIds.put(R.id.changeOrderTv, 32);
        sViewsWithIds.put(R.id.orderStatusV, 33);
        sViewsWithIds.put(R.id.boxIv, 34);
        sViewsWithIds.put(R.id.boxTv, 35);
        sViewsWithIds.put(R.id.logisticsTrackingTv, 36);
        sViewsWithIds.put(R.id.deliveryInformationCl, 37);
        sViewsWithIds.put(R.id.delivery_information_tv, 38);
        sViewsWithIds.put(R.id.delivery_information_v, 39);
        sViewsWithIds.put(R.id.arrival_station_airport_tv, 40);
        sViewsWithIds.put(R.id.infoReceiptRiv1, 41);
        sViewsWithIds.put(R.id.sendAndReceiveCl, 42);
        sViewsWithIds.put(R.id.sendAndReceiveTv, 43);
        sViewsWithIds.put(R.id.sendAndReceiveV, 44);
        sViewsWithIds.put(R.id.sendCl, 45);
        sViewsWithIds.put(R.id.sendTv, 46);
        sViewsWithIds.put(R.id.sendNameTv, 47);
        sViewsWithIds.put(R.id.sendPhoneIv, 48);
        sViewsWithIds.put(R.id.sendAddressTv, 49);
        sViewsWithIds.put(R.id.sendV, 50);
        sViewsWithIds.put(R.id.receiveCl, 51);
        sViewsWithIds.put(R.id.receiveTv, 52);
        sViewsWithIds.put(R.id.receiveNameTv, 53);
        sViewsWithIds.put(R.id.receivePhoneIv, 54);
        sViewsWithIds.put(R.id.receiveAddressTv, 55);
        sViewsWithIds.put(R.id.informationCl, 56);
        sViewsWithIds.put(R.id.informationTv, 57);
        sViewsWithIds.put(R.id.informationV, 58);
        sViewsWithIds.put(R.id.typesTv, 59);
        sViewsWithIds.put(R.id.weightTv, 60);
        sViewsWithIds.put(R.id.weightEt, 61);
        sViewsWithIds.put(R.id.volumeTv, 62);
        sViewsWithIds.put(R.id.volumeEt, 63);
        sViewsWithIds.put(R.id.imageLl, 64);
        sViewsWithIds.put(R.id.infoRiv1, 65);
        sViewsWithIds.put(R.id.infoRiv2, 66);
        sViewsWithIds.put(R.id.infoRiv3, 67);
        sViewsWithIds.put(R.id.demandCl, 68);
        sViewsWithIds.put(R.id.otherDemandsTv, 69);
        sViewsWithIds.put(R.id.otherDemandsV, 70);
        sViewsWithIds.put(R.id.deliveryMethodsTv, 71);
        sViewsWithIds.put(R.id.deliveryMethodsEt, 72);
        sViewsWithIds.put(R.id.stationAirportTv, 73);
        sViewsWithIds.put(R.id.stationAirportEt, 74);
        sViewsWithIds.put(R.id.demandRemarksTv, 75);
        sViewsWithIds.put(R.id.demandRemarksEt, 76);
        sViewsWithIds.put(R.id.paymentMethodTv, 77);
        sViewsWithIds.put(R.id.paymentMethodEt, 78);
        sViewsWithIds.put(R.id.expectedTimeTv, 79);
        sViewsWithIds.put(R.id.expectedTimeEt, 80);
        sViewsWithIds.put(R.id.insuredTv, 81);
        sViewsWithIds.put(R.id.insuredEt, 82);
        sViewsWithIds.put(R.id.insuredAmountTv, 83);
        sViewsWithIds.put(R.id.insuredAmountEt, 84);
        sViewsWithIds.put(R.id.collectionMoneyTv, 85);
        sViewsWithIds.put(R.id.collectionMoneyEt, 86);
        sViewsWithIds.put(R.id.orderAmountTv, 87);
        sViewsWithIds.put(R.id.orderAmountV, 88);
        sViewsWithIds.put(R.id.amountRV, 89);
        sViewsWithIds.put(R.id.totalFreightV, 90);
        sViewsWithIds.put(R.id.collectionOfMoneyTv, 91);
        sViewsWithIds.put(R.id.collectionOfMoneyEt, 92);
        sViewsWithIds.put(R.id.afterDeductionTv, 93);
        sViewsWithIds.put(R.id.afterDeductionEt, 94);
        sViewsWithIds.put(R.id.bottomLl, 95);
        sViewsWithIds.put(R.id.rejectionReturnTv, 96);
        sViewsWithIds.put(R.id.confirmReceiptTv, 97);
        sViewsWithIds.put(R.id.warehousingOrderTv, 98);
        sViewsWithIds.put(R.id.confirmSortingTv, 99);
        sViewsWithIds.put(R.id.printTv, 100);
        sViewsWithIds.put(R.id.outOfStockTv, 101);
        sViewsWithIds.put(R.id.ordersTv, 102);
        sViewsWithIds.put(R.id.releaseOrderTv, 103);
        sViewsWithIds.put(R.id.printOrderTv, 104);
        sViewsWithIds.put(R.id.collectTv, 105);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Walks the view tree under root into a 106-element array (slots 0 through 105) and forwards
     * it to the private constructor.
     */
    public ActivityOrderDetailsBindingMyImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot to the superclass in the order of its constructor parameters. The 0 tells
     * the base there are no observable local fields to watch, which is why onFieldChange has
     * nothing to handle. A slot whose view type differs from its cast throws ClassCastException
     * here.
     */
    private ActivityOrderDetailsBindingMyImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[93]
            , (androidx.recyclerview.widget.RecyclerView) bindings[89]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[79]
            , (android.widget.LinearLayout) bindings[64]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[41]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[65]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[66]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[58]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[87]
            , (android.view.View) bindings[88]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[70]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[90]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            );
        // Clears the binding tags read by mapBindings on the expression-bound views, which are the
        // same views executeBindings later writes.
        this.WaybillNumberEt.setTag(null);
        this.arrivalStationAirportEt.setTag(null);
        this.estimatedArrivalTimeEt.setTag(null);
        this.estimatedArrivalTimeTv.setTag(null);
        // Slot 0 is the layout's root LinearLayout; it also carries a binding tag, so it is kept
        // and its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarksEt.setTag(null);
        this.remarksTv.setTag(null);
        this.ticketFeeEt.setTag(null);
        this.ticketFeeTv.setTag(null);
        this.trainFlightEt.setTag(null);
        this.trainFlightTv.setTag(null);
        this.typesEt.setTag(null);
        // Stores this binding on the root view so a later lookup by view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all bound views even
        // before a bean is set. With no bean, the text views are left empty and the optional rows
        // hidden.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the full-invalidate bit, dropping any pending 0x1 bean bit.
     * Both bits pass the same 0x3 test in executeBindings, so the outcome is the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether a bean change or a full invalidate, means a rebind is waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used when the variable id is only known at runtime. Id 2 is the bean variable; the cast
     * throws ClassCastException if the object isn't an OrderDetailsBean. Any other id returns
     * false, so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((com.pelsanor.logistics.bean.OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before the 0x1 bit is raised, so a pass that sees the bit also sees the
     * new bean. Null is accepted and later hides the optional rows.
     */
    @Override
    public void setBean(@Nullable com.pelsanor.logistics.bean.OrderDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Nothing is observed field by field (the local field count is 0), so a change inside the bean
     * never marks this binding dirty. Updates reach the views only through setBean or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called by the runtime after requestRebind. It snapshots and clears the flags, reads each
     * getter once, derives one visibility per optional row, then writes text and visibility. With
     * no bit pending, both blocks are skipped and nothing is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setBean that arrives during
        // this pass raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same bean object.
        com.pelsanor.logistics.bean.OrderDetailsBean bean = mBean;
        java.lang.String stringEta = null;
        java.lang.String bean2GoodsNote = null;
        java.lang.String bean2GoodsName = null;
        java.lang.String bean2MailSn = null;
        java.lang.String bean2ToStationName = null;
        int bean2TrainNumberEmptyViewVISIBLEViewGONE = 0;
        java.lang.String bean2TrainNumber = null;
        int bean2FareEmptyViewVISIBLEViewGONE = 0;
        java.lang.String bean2Fare = null;
        int bean2EtaEmptyViewVISIBLEViewGONE = 0;
        int bean2GoodsNoteEmptyViewVISIBLEViewGONE = 0;
        boolean beanGoodsNoteEmpty = false;
        boolean beanEtaEmpty = false;
        boolean bean2TrainNumberEmpty = false;
        boolean bean2FareEmpty = false;

        // Bit 0x1 (new bean) and bit 0x2 (full invalidate) both lead to the same complete
        // recompute; there is no narrower path.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null, and TextUtils.isEmpty(null) is true,
                // so every optional row below becomes GONE and the bound text views are set to
                // null.
                if (bean != null) {
                    // read bean.eta
                    stringEta = bean.getEta();
                    // read bean.goodsNote
                    bean2GoodsNote = bean.getGoodsNote();
                    // read bean.goodsName
                    bean2GoodsName = bean.getGoodsName();
                    // read bean.mailSn
                    bean2MailSn = bean.getMailSn();
                    // read bean.toStationName
                    bean2ToStationName = bean.getToStationName();
                    // read bean.trainNumber
                    bean2TrainNumber = bean.getTrainNumber();
                    // read bean.fare
                    bean2Fare = bean.getFare();
                }

                // read TextUtils.isEmpty(bean.eta)
                beanEtaEmpty = android.text.TextUtils.isEmpty(stringEta);
                // read TextUtils.isEmpty(bean.goodsNote)
                beanGoodsNoteEmpty = android.text.TextUtils.isEmpty(bean2GoodsNote);
                // read TextUtils.isEmpty(bean.trainNumber)
                bean2TrainNumberEmpty = android.text.TextUtils.isEmpty(bean2TrainNumber);
                // read TextUtils.isEmpty(bean.fare)
                bean2FareEmpty = android.text.TextUtils.isEmpty(bean2Fare);
            // Bits 0x4 through 0x200 record which side of each empty test was taken; they are set
            // on the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanEtaEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGoodsNoteEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bean2TrainNumberEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bean2FareEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(bean.eta) ? View.GONE : View.VISIBLE
                bean2EtaEmptyViewVISIBLEViewGONE = ((beanEtaEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.goodsNote) ? View.GONE : View.VISIBLE
                bean2GoodsNoteEmptyViewVISIBLEViewGONE = ((beanGoodsNoteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.trainNumber) ? View.GONE : View.VISIBLE
                bean2TrainNumberEmptyViewVISIBLEViewGONE = ((bean2TrainNumberEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.fare) ? View.GONE : View.VISIBLE
                bean2FareEmptyViewVISIBLEViewGONE = ((bean2FareEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: eta "" and goodsNote "Fragile" hide both estimated-arrival views, while
        // remarksEt shows "Fragile" with both remarks views VISIBLE. A null trainNumber hides both
        // train/flight views.
        if ((dirtyFlags & 0x3L) != 0) {

            // The waybill number comes from mailSn and the arrival station from toStationName.
            // Neither view has a visibility rule, so both stay shown even when empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.WaybillNumberEt, bean2MailSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalStationAirportEt, bean2ToStationName);
            // For eta only visibility is applied; no text is written to estimatedArrivalTimeEt
            // here. Label and value take one shared value, so the row appears or hides as a pair.
            this.estimatedArrivalTimeEt.setVisibility(bean2EtaEmptyViewVISIBLEViewGONE);
            this.estimatedArrivalTimeTv.setVisibility(bean2EtaEmptyViewVISIBLEViewGONE);
            // The remarks value view gets goodsNote as its text and also hides together with its
            // label when goodsNote is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksEt, bean2GoodsNote);
            this.remarksEt.setVisibility(bean2GoodsNoteEmptyViewVISIBLEViewGONE);
            this.remarksTv.setVisibility(bean2GoodsNoteEmptyViewVISIBLEViewGONE);
            // Fare likewise drives only the visibility of the ticket-fee pair; no fare text is
            // written here.
            this.ticketFeeEt.setVisibility(bean2FareEmptyViewVISIBLEViewGONE);
            this.ticketFeeTv.setVisibility(bean2FareEmptyViewVISIBLEViewGONE);
            // Train number is both the text and the visibility source, so an empty value hides the
            // row instead of showing a blank field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainFlightEt, bean2TrainNumber);
            this.trainFlightEt.setVisibility(bean2TrainNumberEmptyViewVISIBLEViewGONE);
            this.trainFlightTv.setVisibility(bean2TrainNumberEmptyViewVISIBLEViewGONE);
            // typesEt gets goodsName as its text, with no visibility rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typesEt, bean2GoodsName);
        }
    }
}
