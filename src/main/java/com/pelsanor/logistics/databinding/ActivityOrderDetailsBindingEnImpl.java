/*
 * Binds the order-details layout to a single OrderDetailsBean, whose values fill a dozen views
 * through text and visibility. The static table and the constructor turn the inflated view tree
 * into a 106-slot array and hand each slot, cast to its widget type, to the base class. setBean
 * stores the bean, sets a dirty bit and asks for a rebind. invalidateAll does the same for a full
 * refresh. executeBindings later takes and clears those bits under the object's lock, reads the
 * bean's strings, and sets text and GONE or VISIBLE on the bound views.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsanor.logistics.R;

public class ActivityOrderDetailsBindingEnImpl extends ActivityOrderDetailsBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null here and every slot comes from
     * this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its fixed slot in the bindings array for views reached only by id; slots 0
     * to 11 are absent here because those twelve views are the ones the constructor clears tags
     * on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is built once per class load and only read afterwards, shared by every
        // instance.
        sIncludes = null;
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
    /**
     * Slot 0, the layout's root LinearLayout; the base class takes no parameter for it, so this
     * class keeps its own reference.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the view tree under root and fills an array of 106
     * slots, indexes 0 to 105, matching the highest slot 105 in sViewsWithIds.
     */
    public ActivityOrderDetailsBindingEnImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast fixes the widget type of one slot, and the argument order must follow the base
     * constructor's parameter list exactly; moving a slot or changing a view's type in the layout
     * without matching it here gives a ClassCastException or binds the wrong view.
     */
    private ActivityOrderDetailsBindingEnImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, which fits
        // onFieldChange always returning false.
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
        // Clears the tags these eleven views carried so mapBindings could find them; the same is
        // done for the root just below.
        this.WaybillNumberEt.setTag(null);
        this.arrivalStationAirportEt.setTag(null);
        this.estimatedArrivalTimeEt.setTag(null);
        this.estimatedArrivalTimeTv.setTag(null);
        // Slot 0 is read only after super returns, since this field belongs to this class and not
        // to the base.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarksEt.setTag(null);
        this.remarksTv.setTag(null);
        this.ticketFeeEt.setTag(null);
        this.ticketFeeTv.setTag(null);
        this.trainFlightEt.setTag(null);
        this.trainFlightTv.setTag(null);
        this.typesEt.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, so the views show the current bean, or null values if none is
        // set yet, without any call to setBean.
        invalidateAll();
    }

    /**
     * Requests a full refresh by setting the 0x2 bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; nothing is lost,
                // because executeBindings treats either bit the same way through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules executeBindings; the views change on that later pass, not
        // inside this call.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still queued; with no included bindings to ask, only this
     * object's own flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by the writers of mDirtyFlags, so a check made while
        // executeBindings is clearing the flags sees either the old value or zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter the data binding library uses by numeric id; only id 2, the same id setBean
     * passes to notifyPropertyChanged, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves the binding untouched and returns false, so a caller can tell the
        // variable does not belong to this layout.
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
     * Null is allowed: executeBindings then leaves every string null, which clears the three texts
     * and hides each view pair.
     */
    public void setBean(@Nullable com.pelsanor.logistics.bean.OrderDetailsBean Bean) {
        // The bean is stored before the flag is raised, so the pass that the flag triggers already
        // reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any listeners on this binding that variable 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No field of the bean is observed, so changing values inside the same bean object updates
     * nothing on screen until setBean or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the scheduled pass; each value is applied only when bit 0x1 (bean set) or 0x2 (full
     * refresh) was pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setBean call made during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is read once, so the whole pass works from a single bean even if setBean stores a
        // different one meanwhile.
        com.pelsanor.logistics.bean.OrderDetailsBean bean = mBean;
        java.lang.String beanEta = null;
        boolean beanEtaIsEmpty = false;
        java.lang.String beanMailSn = null;
        int beanEtaIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String beanGoodsNote = null;
        boolean beanGoodsNoteIsEmpty = false;
        int beanGoodsNoteIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String beanToStationName = null;
        boolean beanTrainNumberIsEmpty = false;
        int beanTrainNumberIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String beanGoodsName = null;
        java.lang.String beanFare = null;
        boolean beanFareIsEmpty = false;
        int beanFareIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String beanTrainNumber = null;

        // Both bits lead to the same work, so a full refresh and a bean change read the same seven
        // getters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped and all seven strings stay null;
                // TextUtils.isEmpty then reports null as empty, so every view pair below gets
                // GONE.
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
                beanEtaIsEmpty = android.text.TextUtils.isEmpty(beanEta);
                // read TextUtils.isEmpty(bean.goodsNote)
                beanGoodsNoteIsEmpty = android.text.TextUtils.isEmpty(beanGoodsNote);
                // read TextUtils.isEmpty(bean.trainNumber)
                beanTrainNumberIsEmpty = android.text.TextUtils.isEmpty(beanTrainNumber);
                // read TextUtils.isEmpty(bean.fare)
                beanFareIsEmpty = android.text.TextUtils.isEmpty(beanFare);
            // Records which way each emptiness test went in the local copy of the flags, one bit
            // for empty and one for non-empty; for example an empty eta adds 0x20 and a non-empty
            // one adds 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanEtaIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Same recording for goodsNote: 0x200 when empty, 0x100 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGoodsNoteIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Same recording for trainNumber: 0x80 when empty, 0x40 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTrainNumberIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Same recording for fare: 0x8 when empty, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanFareIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(bean.eta) ? View.GONE : View.VISIBLE
                beanEtaIsEmptyViewGONEViewVISIBLE = ((beanEtaIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.goodsNote) ? View.GONE : View.VISIBLE
                beanGoodsNoteIsEmptyViewGONEViewVISIBLE = ((beanGoodsNoteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.trainNumber) ? View.GONE : View.VISIBLE
                beanTrainNumberIsEmptyViewGONEViewVISIBLE = ((beanTrainNumberIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.fare) ? View.GONE : View.VISIBLE
                beanFareIsEmptyViewGONEViewVISIBLE = ((beanFareIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies everything in one block. Example: eta "", goodsNote null and trainNumber "G12"
        // hide the estimated-arrival and remarks pairs, while the train/flight pair shows "G12". A
        // value of only spaces is not empty under TextUtils.isEmpty, so its views stay VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The waybill and arrival-station texts are set with no visibility rule, so a null
            // value only blanks the text and the view keeps its layout visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.WaybillNumberEt, beanMailSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalStationAirportEt, beanToStationName);
            // Only the visibility of the estimated-arrival pair depends on eta; the text of
            // estimatedArrivalTimeEt is not set in this pass.
            this.estimatedArrivalTimeEt.setVisibility(beanEtaIsEmptyViewGONEViewVISIBLE);
            this.estimatedArrivalTimeTv.setVisibility(beanEtaIsEmptyViewGONEViewVISIBLE);
            // remarksEt gets both its text and its visibility from goodsNote, so the text is set
            // even on the pass that hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksEt, beanGoodsNote);
            this.remarksEt.setVisibility(beanGoodsNoteIsEmptyViewGONEViewVISIBLE);
            this.remarksTv.setVisibility(beanGoodsNoteIsEmptyViewGONEViewVISIBLE);
            // The ticket-fee pair follows fare for visibility only; the fare text itself is not
            // written to either view in this pass.
            this.ticketFeeEt.setVisibility(beanFareIsEmptyViewGONEViewVISIBLE);
            this.ticketFeeTv.setVisibility(beanFareIsEmptyViewGONEViewVISIBLE);
            // trainNumber drives both the text of trainFlightEt and whether the train/flight label
            // and value are shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainFlightEt, beanTrainNumber);
            this.trainFlightEt.setVisibility(beanTrainNumberIsEmptyViewGONEViewVISIBLE);
            this.trainFlightTv.setVisibility(beanTrainNumberIsEmptyViewGONEViewVISIBLE);
            // typesEt shows goodsName with no visibility rule, matching the waybill and station
            // fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typesEt, beanGoodsName);
        }
    }
    // 0x1L: bean changed, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
