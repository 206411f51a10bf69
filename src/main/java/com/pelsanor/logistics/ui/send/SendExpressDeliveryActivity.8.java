package com.pelsanor.logistics.ui.send;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.CalculateFreightParentBean;
import com.pelsanor.logistics.bean.CollectTimeShiftsBean;
import com.pelsanor.logistics.bean.GoodsPicBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.ItemConsumablesItemBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.order.OrderConsumableBean;
import com.pelsanor.logistics.bean.order.OrderDeliveryBean;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBinding;
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SendExpressDeliveryActivity extends BaseActivity<ActivitySendExpressDeliveryBinding, SendExpressDeliveryViewModel> {

    private boolean isShowPickUp;
    /**
     * An empty string means no manual insurance value has been entered.
     */
    private String mInsured = "";
    private String mInsuredMoney = "";

    private CalculateFreightParentBean calculateFreightBean;
    /**
     * Delivery option state. 0 means the route has no service, 1 means flash is available and
     * chosen, 2 means flash is available but standard is chosen, and 4 means only standard is
     * offered. Only 1 gives order type "1" in toSave.
     */
    private int chooseFlashTag;
    private CollectTimeShiftsBean chooseCollectTimeBean;
    /**
     * Zero means no pre-collect time is chosen.
     */
    private long preTimeMillis = 0L;
    private BankBean mCollectionCardBean;
    private OrderDeliveryBean mOrderDeliveryBean;

    private OrderPaymentBean mOrderPayBean;
    private AddressBean mSendAddressBean;
    private AddressBean mReceiveAddressBean;
    private InformationBean mInformationBean;
    private OrderDetailsBean mOrderDetailsBean;
    private InsureAmountConfigItemBean chooseInsureBean;

    private int flashItemMinWidth;
    private int flashItemMaxWidth;

    /**
     * Copies the form into mOrderDetailsBean and returns it under "orderDetail" with RESULT_OK. It
     * does nothing while mOrderDetailsBean is null. mInformationBean, mOrderDeliveryBean,
     * mOrderPayBean and calculateFreightBean with its charging part are read without checks, so
     * they must be set first.
     */
    private void toSave() {
        if (mOrderDetailsBean != null) {
            Intent intent = new Intent();
            mOrderDetailsBean.setGoodsName(mInformationBean.getType());
            // Weight texts carry a "kg" suffix, which is removed before saving: "2.5kg" becomes
            // "2.5".
            mOrderDetailsBean.setGoodsWeight(mInformationBean.getWeight().replaceAll("kg", ""));
            mOrderDetailsBean.setGoodsVolumeWeight(mInformationBean.getVolumeWeight().replaceAll("kg", ""));
            mOrderDetailsBean.setGoodsLength(mInformationBean.getLength());
            mOrderDetailsBean.setGoodsHeight(mInformationBean.getHei());
            mOrderDetailsBean.setGoodsWidth(mInformationBean.getWidth());
            mOrderDetailsBean.setGoodsSize(mInformationBean.getVolume());
            mOrderDetailsBean.setUnit("cm");
            mOrderDetailsBean.setGoodsNote(mInformationBean.getRemark());
            mOrderDetailsBean.setChargeWeight((calculateFreightBean != null && calculateFreightBean.getCharging() != null) ? calculateFreightBean.getCharging().getResetUiEstimated().getBasic().getChargeWeight() : "0");
            List<GoodsPicBean> picList = new ArrayList<>();
            for (InformationBean.ImageBean imageBean : mInformationBean.getImage()) {
                GoodsPicBean picBean = new GoodsPicBean();
                picBean.setId(imageBean.getId());
                picBean.setObjectKey(imageBean.getPath());
                picList.add(picBean);
            }
            mOrderDetailsBean.setGoodsPic(picList);
            if (mInformationBean.getConsumablesItemBean() != null && !mInformationBean.getConsumablesItemBean().isEmpty()) {
                List<OrderConsumableBean> consumableList = new ArrayList<>();
                for (ItemConsumablesItemBean itemConsumableBean : mInformationBean.getConsumablesItemBean()) {
                    consumableList.add(new OrderConsumableBean(itemConsumableBean.getConsumableId(), "1"));
                }
                mOrderDetailsBean.setConsumables(consumableList);
            }
            // These three are blanked before the branch so that a pre-collect slot saved earlier
            // cannot survive when the "2" or "0" branch below leaves them unset.
            mOrderDetailsBean.setPreCollectShowString("");
            mOrderDetailsBean.setPreCollectId("");
            mOrderDetailsBean.setPreCollectTimeMillis("");
            // Plan code: "1" is pickup hidden with a collect slot chosen, "2" is pickup hidden
            // with no slot, and "0" is pickup shown. A positive preTimeMillis requires
            // chooseCollectTimeBean to be set, since its id is read here.
            if (!isShowPickUp && preTimeMillis > 0) {
                mOrderDetailsBean.setPlanToPlaceAnOrder("1");
                mOrderDetailsBean.setPreCollectShowString(mBinding.includeCenter.collectTimeTv.getText().toString());
                mOrderDetailsBean.setPreCollectId(chooseCollectTimeBean.getId());
                mOrderDetailsBean.setPreCollectTimeMillis(Long.toString(preTimeMillis));
            } else if (!isShowPickUp) {
                mOrderDetailsBean.setPlanToPlaceAnOrder("2");
                mOrderDetailsBean.setPreCollectShowString(mBinding.includeCenter.collectTimeTv.getText().toString());
            } else {
                mOrderDetailsBean.setPlanToPlaceAnOrder("0");
            }
            // Collection is switched on simply by the input being non-empty.
            if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
                mOrderDetailsBean.setIsCollection("1");
                mOrderDetailsBean.setCollectionFreightAmount(BigDecimalUtils.stringTo2(mViewModel.mInputCodData.getValue()));
                // With an amount entered but no card chosen, the card fields keep whatever the
                // bean already held.
                if (mCollectionCardBean != null) {
                    //payTypeName
                    mOrderDetailsBean.setPayTypeName(mCollectionCardBean.getPayTypeName());
                    //payTypeId
                    mOrderDetailsBean.setPayTypeId(mCollectionCardBean.getPayTypeId());
                    //cardNumber
                    mOrderDetailsBean.setCardNum(mCollectionCardBean.getCardNum());
                    //cardAccountName
                    mOrderDetailsBean.setCardAccountName(mCollectionCardBean.getCardAccountName());
                    //cardPhone
                    mOrderDetailsBean.setCardPhone(mCollectionCardBean.getCardPhone());
                    mOrderDetailsBean.setStateCode(mCollectionCardBean.getStateCode());
                    mOrderDetailsBean.setTownshipCodeEn(mCollectionCardBean.getTownshipCodeEn());
                    mOrderDetailsBean.setTownshipCodeMm(mCollectionCardBean.getTownshipCodeMm());
                    mOrderDetailsBean.setClasses(mCollectionCardBean.getClasses());
                    mOrderDetailsBean.setIdCard(mCollectionCardBean.getIdCard());
                    // An empty primary id does not overwrite the card primary id already on the
                    // bean.
                    if (!TextUtils.isEmpty(mCollectionCardBean.getPrimaryId())) {
                        mOrderDetailsBean.setCardPrimaryId(mCollectionCardBean.getPrimaryId());
                    }
                }
            } else {
                mOrderDetailsBean.setIsCollection("0");
                //payTypeName
                mOrderDetailsBean.setPayTypeName("");
                //payTypeId
                mOrderDetailsBean.setPayTypeId("");
                //cardNumber
                mOrderDetailsBean.setCardNum("");
                //cardAccountName
                mOrderDetailsBean.setCardAccountName("");
                //cardPhone
                mOrderDetailsBean.setCardPhone("");
                mOrderDetailsBean.setCardPrimaryId("");
            }
            mOrderDetailsBean.setDeliveryWay("" + mOrderDeliveryBean.getDeliveryType());
            // Station fields are sent only for delivery type 1, with the free-text station remark
            // as the detail address. Any other type clears them.
            if (mOrderDeliveryBean.getDeliveryType() == 1) {
                //deliveryDetailAddress
                mOrderDetailsBean.setDeliveryDetailAddress(mBinding.includeCenter.stationRemarkEt.getText().toString());
                //deliveryStationId
                mOrderDetailsBean.setDeliveryStationId(mOrderDeliveryBean.getStationId());
                //toStationName
                mOrderDetailsBean.setToStationName(mOrderDeliveryBean.getStationName());
            } else {
                //deliveryDetailAddress
                mOrderDetailsBean.setDeliveryDetailAddress("");
                //deliveryStationId
                mOrderDetailsBean.setDeliveryStationId("");
                //toStationName
                mOrderDetailsBean.setToStationName("");
            }
            //payType
            mOrderDetailsBean.setPayType("" + mOrderPayBean.getPaymentType());
            // A preset insurance tier takes precedence over manually entered values. Its maximum
            // amount is sent as the insured amount and its fixed charge as the fee.
            if (chooseInsureBean != null) {
                //isInsure
                mOrderDetailsBean.setIsInsure("1");
                //insureAmountId
                mOrderDetailsBean.setInsureAmountId(chooseInsureBean.getId());
                String sendFree = chooseInsureBean.getFixedCharges();
                String value = chooseInsureBean.getMaximumAmount();
                //insureAmount
                mOrderDetailsBean.setInsureAmount(value);
                //insureFreight
                mOrderDetailsBean.setInsureFreight(sendFree);
            } else {
                // With no preset tier, insurance counts as on only when both manual values are
                // non-empty. mInsured becomes the insured amount and mInsuredMoney the insurance
                // fee.
                if (!TextUtils.isEmpty(mInsuredMoney) && !TextUtils.isEmpty(mInsured)) {
                    //isInsure
                    mOrderDetailsBean.setIsInsure("1");
                    //insureAmountId
                    mOrderDetailsBean.setInsureAmountId("");
                    String sendFree = mInsuredMoney;
                    String value = mInsured;
                    //insureAmount
                    mOrderDetailsBean.setInsureAmount(value);
                    //insureFreight
                    mOrderDetailsBean.setInsureFreight(sendFree);
                } else {
                    mOrderDetailsBean.setIsInsure("0");
                    mOrderDetailsBean.setInsureAmountId("");
                    mOrderDetailsBean.setInsureAmount("");
                    mOrderDetailsBean.setInsureFreight("");
                }
            }
            mOrderDetailsBean.setFreightAmount(calculateFreightBean.getCharging().getResetUiEstimated().getBasic().getFreight());
            // Only an explicit flash choice (1) is sent as order type "1". Tags 0, 2 and 4 all
            // send "0".
            mOrderDetailsBean.setOrderType(chooseFlashTag == 1 ? "1" : "0");
            mOrderDetailsBean.setTotalAmount(calculateFreightBean.getCharging().getResetUiEstimated().getTotalFreight());
            mOrderDetailsBean.setHasInfo(true);
            intent.putExtra("orderDetail", mOrderDetailsBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void setShowPreTimeView() {
        // Nothing below runs unless both addresses have a name and city id and the goods type is
        // set. In that case chooseFlashTag and the option cards keep their previous state.
        boolean isShow = (mSendAddressBean != null && !TextUtils.isEmpty(mSendAddressBean.getName()) && !TextUtils.isEmpty(mSendAddressBean.getCityId())) &&
                (mReceiveAddressBean != null && !TextUtils.isEmpty(mReceiveAddressBean.getName()) && !TextUtils.isEmpty(mReceiveAddressBean.getCityId())) &&
                (mInformationBean != null && !TextUtils.isEmpty(mInformationBean.getType()));
        mBinding.includeCenter.preTimeItemLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.includeCenter.preTimeLineView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (!isShow) {
            return;
        }
        // Without a charging result the route counts as unsupported. Tag 0 leaves both options
        // unselected in showChooseEstimatedTime.
        if (calculateFreightBean != null && calculateFreightBean.getCharging() != null) {
            // Any delivery type other than 0 forces standard only (4) and shows the "not fixed"
            // time text instead of a timestamp, even when a flash solution exists.
            if (mOrderDeliveryBean != null && mOrderDeliveryBean.getDeliveryType() != 0) {
                chooseFlashTag = 4;
                mBinding.includeCenter.quickStandardTimeTv.setText(R.string.delivery_time_station_orders_not_fixed);
                mBinding.includeCenter.quickStandardTimeTv.setTextColor(
                        ContextCompat.getColor(this,
                                R.color.color_be1931));
                if (calculateFreightBean.getQuickStandard() != null) {
                    mBinding.includeCenter.quickStandardMoneyTv.setText(BigDecimalUtils.stringTo(calculateFreightBean.getQuickStandard().getResetUiEstimated().getBasic().getFreight()) + "Ks");
                }
            } else {
                if (calculateFreightBean.getFlashDeliverySolution() == null) {
                    chooseFlashTag = 4;
                } else {
                    // A flash choice the user already made (1) is kept across recalculations;
                    // otherwise the standard option becomes the default (2).
                    if (chooseFlashTag != 1) {
                        chooseFlashTag = 2;
                    }
                    // A timestamp of 0 means no estimate, and the previous time text is left in
                    // place.
                    if (calculateFreightBean.getFlashDeliverySolution().getEstimatedDeliveryTimestamp() != 0L) {
                        // For ZH and MY the day comes before the hour; other languages reverse the
                        // order. Only the flash text adds a line break after the hour. The result
                        // is parsed as HTML below.
                        String flashTime = (CoreManager.getLanguage().equals("ZH") || CoreManager.getLanguage().equals("MY")) ?
                                String.format(getString(R.string.time_splicing_together_after_color),
                                        getDayFromTimestamp(calculateFreightBean.getFlashDeliverySolution().getEstimatedDeliveryTimestamp()),
                                        getHourFormTimestamp(calculateFreightBean.getFlashDeliverySolution().getEstimatedDeliveryTimestamp()) + "\n") :
                                String.format(getString(R.string.time_splicing_together_after_color),
                                        getHourFormTimestamp(calculateFreightBean.getFlashDeliverySolution().getEstimatedDeliveryTimestamp()),
                                        getDayFromTimestamp(calculateFreightBean.getFlashDeliverySolution().getEstimatedDeliveryTimestamp()));
                        mBinding.includeCenter.flashDeliveryTimeTv.setText(Html.fromHtml(flashTime));
                    }
                    mBinding.includeCenter.flashDeliveryMoneyTv.setText(BigDecimalUtils.stringTo(calculateFreightBean.getFlashDeliverySolution().getResetUiEstimated().getBasic().getFreight()) + "Ks");
                }
                if (calculateFreightBean.getQuickStandard() != null) {
                    if (calculateFreightBean.getQuickStandard().getEstimatedDeliveryTimestamp() != 0L) {
                        String quickTime = (CoreManager.getLanguage().equals("ZH") || CoreManager.getLanguage().equals("MY")) ?
                                String.format(getString(R.string.time_splicing_together_after_color),
                                        getDayFromTimestamp(calculateFreightBean.getQuickStandard().getEstimatedDeliveryTimestamp()),
                                        getHourFormTimestamp(calculateFreightBean.getQuickStandard().getEstimatedDeliveryTimestamp())) :
                                String.format(getString(R.string.time_splicing_together_after_color),
                                        getHourFormTimestamp(calculateFreightBean.getQuickStandard().getEstimatedDeliveryTimestamp()),
                                        getDayFromTimestamp(calculateFreightBean.getQuickStandard().getEstimatedDeliveryTimestamp()));
                        mBinding.includeCenter.quickStandardTimeTv.setText(Html.fromHtml(quickTime));
                    }
                    mBinding.includeCenter.quickStandardMoneyTv.setText(BigDecimalUtils.stringTo(calculateFreightBean.getQuickStandard().getResetUiEstimated().getBasic().getFreight()) + "Ks");
                }
            }
        } else {
            mBinding.includeCenter.quickStandardTimeTv.setText(R.string.sorry_route_not_supported);
            mBinding.includeCenter.quickStandardTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));
            chooseFlashTag = 0;
            mBinding.includeCenter.quickStandardMoneyTv.setText(R.string.no_service);
        }
        showChooseEstimatedTime();
    }

    /**
     * Returns a relative label for today and tomorrow, and for the day after when the language is
     * not EN. Later days get a date from longToStringDM. The comparison uses the device's current
     * time and default time zone.
     */
    public String getDayFromTimestamp(long time) {
        Calendar todayCal = Calendar.getInstance();
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTimeInMillis(time);
        if (TimeUtils.isToday(todayCal, targetCal)) {
            return getString(R.string.today_text);
        } else if (TimeUtils.isTomorrow(todayCal, targetCal)) {
            return getString(R.string.tomorrow);
        } else if (TimeUtils.isDayAfterTomorrow(todayCal, targetCal) && !MyApplication.language.equals("EN")) {
            return getString(R.string.the_day_after_tomorrow);
        }
        return TimeUtils.longToStringDM(time);
    }

    /**
     * Zero-padded 24-hour "HH:mm" in the default time zone; 9:05 becomes "09:05".
     */
    public String getHourFormTimestamp(long time) {
        StringBuilder stringBuilder = new StringBuilder();
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTimeInMillis(time);
        if (targetCal.get(Calendar.HOUR_OF_DAY) < 10) {
            stringBuilder.append("0" + targetCal.get(Calendar.HOUR_OF_DAY) + ":");
        } else {
            stringBuilder.append(targetCal.get(Calendar.HOUR_OF_DAY) + ":");
        }
        if (targetCal.get(Calendar.MINUTE) < 10) {
            stringBuilder.append("0" + targetCal.get(Calendar.MINUTE));
        } else {
            stringBuilder.append(targetCal.get(Calendar.MINUTE));
        }
        return stringBuilder.toString();
    }

    /**
     * Lays out the option cards from chooseFlashTag. It must run after the tag is final, as it is
     * at the end of setShowPreTimeView.
     */
    private void showChooseEstimatedTime() {
        if (chooseFlashTag == 1 || chooseFlashTag == 2) {
            mBinding.includeCenter.flashOutBgRl.setVisibility(View.VISIBLE);
            mBinding.includeCenter.flashOutBgRl.setSelected(chooseFlashTag == 1);
            mBinding.includeCenter.flashInBgLl.setSelected(chooseFlashTag == 1);
            mBinding.includeCenter.flashTv.setSelected(chooseFlashTag == 1);
            mBinding.includeCenter.standardOutBgLl.setSelected(chooseFlashTag != 1);
            mBinding.includeCenter.standardInBgLl.setSelected(chooseFlashTag != 1);
            mBinding.includeCenter.quickStandardTv.setSelected(chooseFlashTag != 1);
            mBinding.includeCenter.quickStandardMoneyTv.setVisibility(View.VISIBLE);
            mBinding.includeCenter.flashDeliveryIv.setVisibility(chooseFlashTag == 1 ? View.GONE : View.VISIBLE);
            mBinding.includeCenter.lightningIv.setVisibility(chooseFlashTag == 1 ? View.VISIBLE : View.GONE);
            mBinding.includeCenter.courierIv.setVisibility(chooseFlashTag == 1 ? View.VISIBLE : View.GONE);
            // A height of -2 is WRAP_CONTENT. A chosen flash card widens to flashItemMaxWidth,
            // while an unchosen one stays at the minimum width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(chooseFlashTag == 1 ? flashItemMaxWidth : flashItemMinWidth, -2);
            mBinding.includeCenter.flashOutBgRl.setLayoutParams(params);
            mBinding.includeCenter.flashDeliveryTextLl.setVisibility(chooseFlashTag == 1 ? View.VISIBLE : View.GONE);
            LinearLayout.LayoutParams standardParams = new LinearLayout.LayoutParams(flashItemMinWidth, -2);
            // The 12dp left margin separates the standard card from the flash card beside it. When
            // the flash card is hidden the margin is reset to zero.
            standardParams.setMargins(CurrencyUtils.dp2px(12), 0, 0, 0);
            mBinding.includeCenter.standardOutBgLl.setLayoutParams(standardParams);
        } else if (chooseFlashTag == 4) {
            mBinding.includeCenter.standardOutBgLl.setSelected(true);
            mBinding.includeCenter.standardInBgLl.setSelected(true);
            mBinding.includeCenter.quickStandardTv.setSelected(true);
            LinearLayout.LayoutParams standardParams = new LinearLayout.LayoutParams(flashItemMinWidth, -2);
            standardParams.setMargins(0, 0, 0, 0);
            mBinding.includeCenter.standardOutBgLl.setLayoutParams(standardParams);
            mBinding.includeCenter.quickStandardMoneyTv.setVisibility(View.VISIBLE);
            mBinding.includeCenter.flashOutBgRl.setVisibility(View.GONE);
            mBinding.includeCenter.flashDeliveryTextLl.setVisibility(View.GONE);
        } else {
            mBinding.includeCenter.standardOutBgLl.setSelected(false);
            mBinding.includeCenter.standardInBgLl.setSelected(false);
            mBinding.includeCenter.quickStandardTv.setSelected(false);
            LinearLayout.LayoutParams standardParams = new LinearLayout.LayoutParams(flashItemMinWidth, -2);
            standardParams.setMargins(0, 0, 0, 0);
            mBinding.includeCenter.standardOutBgLl.setLayoutParams(standardParams);
            mBinding.includeCenter.quickStandardMoneyTv.setVisibility(View.VISIBLE);
            mBinding.includeCenter.flashOutBgRl.setVisibility(View.GONE);
            mBinding.includeCenter.flashDeliveryTextLl.setVisibility(View.GONE);
        }
    }

}
