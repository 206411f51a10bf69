/*
 * Fills an order-details screen from an OrderDetailsBean. The constructor collects every view of
 * the inflated layout into 106 indexed slots, passes them to the superclass fields and schedules a
 * first bind. setBean stores the bean, marks it dirty and asks for a rebind; executeBindings later
 * takes the dirty bits under the object's lock, reads seven string properties from the bean, and
 * writes text into some views and GONE or VISIBLE into others depending on whether a property is
 * empty. The mDirtyFlags bit field is the only state shared between the setters, invalidateAll and
 * the binding pass, and after construction every read and write of it is synchronized on this.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

/**
 * Keeps only the root LinearLayout in its own field; the bean field and the typed view fields it
 * fills are declared in the superclass.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    /**
     * Stays null because the layout has no bound included layouts; it is passed unchanged to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot indexes for views that have an id but no bound expression, so
     * mapBindings can put each such view into the right slot of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 12 because slots 0 to 11 hold the root and the eleven views whose
        // tags are cleared in the constructor.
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
        // The highest slot is 105, which is why the constructor asks mapBindings for 106 slots; a
        // new view needs both a fresh index here and a larger count there.
        sViewsWithIds.put(R.id.collectTv, 105);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array where each view
        // sits at its slot index; any slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast argument must match both the superclass constructor's parameter order and the
        // slot numbers above; a wrong index either throws ClassCastException at the cast or ties a
        // field to the wrong view. The 0 after root is the number of observable fields this
        // binding listens to, which fits the empty onFieldChange.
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
        // These eleven views and the root are the ones that get values in executeBindings; their
        // layout tags only served to locate them during mapBindings, so they are reset to null
        // once the fields hold them.
        this.WaybillNumberEt.setTag(null);
        this.arrivalStationAirportEt.setTag(null);
        this.estimatedArrivalTimeEt.setTag(null);
        this.estimatedArrivalTimeTv.setTag(null);
        // The root is slot 0 and has no superclass field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarksEt.setTag(null);
        this.remarksTv.setTag(null);
        this.ticketFeeEt.setTag(null);
        this.ticketFeeTv.setTag(null);
        this.trainFlightEt.setTag(null);
        this.trainFlightTv.setTag(null);
        this.typesEt.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests leads to
        // executeBindings, which dereferences those fields.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: the initial all-ones value becomes just 0x2, which lies inside
     * the 0x3 mask executeBindings tests, so the next pass rereads every property even if no bean
     * was ever set, in which case all bound texts become null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; it reads the all-ones initial value before the
     * constructor's invalidateAll, and 0 after a binding pass until the next setBean or
     * invalidateAll.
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
     * Only id 2 is accepted, the same id setBean announces through notifyPropertyChanged; any
     * other id leaves the binding untouched and returns false. A non-null value that is not an
     * OrderDetailsBean makes the cast throw ClassCastException.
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
     * The field is assigned before bit 0x1 is set, so the next executeBindings, which copies mBean
     * after clearing the flags, sees the new bean. Null is accepted and leads to cleared texts and
     * four hidden optional rows.
     */
    @Override
    public void setBean(@Nullable com.pelsanor.logistics.bean.OrderDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes made inside the bean after setBean never
     * trigger a rebind; to refresh the views, call setBean again or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setBean arriving during this
        // pass sets a new bit and gets its own later pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is read once into a local so that every view in this pass is filled from the same
        // bean, even if setBean replaces it while the pass runs.
        com.pelsanor.logistics.bean.OrderDetailsBean bean = mBean;
        java.lang.String beanEta = null;
        java.lang.String beanGoodsNote = null;
        java.lang.String beanToStationName = null;
        java.lang.String beanGoodsName = null;
        boolean isEmptyBeanEta = false;
        java.lang.String beanMailSn = null;
        boolean isEmptyBeanGoodsNote = false;
        int beanEtaVisibility = 0;
        int beanGoodsNoteVisibility = 0;
        int beanTrainNumberVisibility = 0;
        int beanFareVisibility = 0;
        java.lang.String beanFare = null;
        boolean isEmptyBeanFare = false;
        boolean isEmptyBeanTrainNumber = false;
        java.lang.String beanTrainNumber = null;

        // The mask 0x3 covers both the bean bit from setBean and the bit from invalidateAll; when
        // neither is set, all locals keep their defaults and the view block below is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null, and TextUtils.isEmpty treats null as
                // empty, so all four visibility results below come out GONE.
                if (bean != null) {
                    // read bean.eta
                    beanEta = bean.getEta();
                    // read bean.goodsNote
                    beanGoodsNote = bean.getGoodsNote();
                    // read bean.goodsName
                    beanGoodsName = bean.getGoodsName();
                    // read bean.mailSn
                    beanMailSn = bean.getMailSn();
                    // read bean.toStationName
                    beanToStationName = bean.getToStationName();
                    // read bean.trainNumber
                    beanTrainNumber = bean.getTrainNumber();
                    // read bean.fare
                    beanFare = bean.getFare();
                }


                // read TextUtils.isEmpty(bean.eta)
                isEmptyBeanEta = android.text.TextUtils.isEmpty(beanEta);
                // read TextUtils.isEmpty(bean.goodsNote)
                isEmptyBeanGoodsNote = android.text.TextUtils.isEmpty(beanGoodsNote);
                // read TextUtils.isEmpty(bean.trainNumber)
                isEmptyBeanTrainNumber = android.text.TextUtils.isEmpty(beanTrainNumber);
                // read TextUtils.isEmpty(bean.fare)
                isEmptyBeanFare = android.text.TextUtils.isEmpty(beanFare);
            // Each pair of bits records which branch of an emptiness check applied, e.g. fare ""
            // sets 0x8 and fare "12.5" sets 0x4; these bits exist only in the local copy and are
            // not written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyBeanEta) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyBeanGoodsNote) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyBeanTrainNumber) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyBeanFare) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(bean.eta) ? View.GONE : View.VISIBLE
                beanEtaVisibility = ((isEmptyBeanEta) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.goodsNote) ? View.GONE : View.VISIBLE
                beanGoodsNoteVisibility = ((isEmptyBeanGoodsNote) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.trainNumber) ? View.GONE : View.VISIBLE
                beanTrainNumberVisibility = ((isEmptyBeanTrainNumber) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.fare) ? View.GONE : View.VISIBLE
                beanFareVisibility = ((isEmptyBeanFare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: eta null, goodsNote "fragile", trainNumber "K7", fare "" gives
        // estimated-arrival rows GONE, remarks showing "fragile" and VISIBLE, train/flight showing
        // "K7" and VISIBLE, and ticket-fee rows GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips unchanged values, so repeated passes with the same bean do not reset the
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.WaybillNumberEt, beanMailSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalStationAirportEt, beanToStationName);
            // eta only decides visibility here; estimatedArrivalTimeEt receives no text in this
            // class.
            this.estimatedArrivalTimeEt.setVisibility(beanEtaVisibility);
            this.estimatedArrivalTimeTv.setVisibility(beanEtaVisibility);
            // goodsNote is the only property that sets both the text and the visibility of the
            // same views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksEt, beanGoodsNote);
            this.remarksEt.setVisibility(beanGoodsNoteVisibility);
            this.remarksTv.setVisibility(beanGoodsNoteVisibility);
            // fare only decides visibility; neither ticket-fee view receives text in this class.
            this.ticketFeeEt.setVisibility(beanFareVisibility);
            this.ticketFeeTv.setVisibility(beanFareVisibility);
            // The label view and the value view always get the same visibility, so a train number
            // row is shown or hidden as a whole.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainFlightEt, beanTrainNumber);
            this.trainFlightEt.setVisibility(beanTrainNumberVisibility);
            this.trainFlightTv.setVisibility(beanTrainNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typesEt, beanGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bean
        0x2L: null
        0x4L / 0x8L: TextUtils.isEmpty(bean.fare) false / true
        0x10L / 0x20L: TextUtils.isEmpty(bean.eta) false / true
        0x40L / 0x80L: TextUtils.isEmpty(bean.trainNumber) false / true
        0x100L / 0x200L: TextUtils.isEmpty(bean.goodsNote) false / true
    flag mapping end*/
}
