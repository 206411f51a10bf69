package com.pelsanor.logistics.ui.send;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.CalculateFreightParentBean;
import com.pelsanor.logistics.bean.CollectTimeShiftsBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.ItemConsumablesItemBean;
import com.pelsanor.logistics.bean.OrderConsumablesPutBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.order.OrderDeliveryBean;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBinding;
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ShakeAnimationUtil;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.AppUtils;
import com.pelsanor.logistics.view.dialog.BankEditDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Screen for creating or editing an express order. mType 3 saves the order, and any other type
 * submits it. toCheck must pass before either request is built.
 */
public class SendExpressDeliveryActivity extends BaseActivity<ActivitySendExpressDeliveryBinding, SendExpressDeliveryViewModel> {

    private OrderDeliveryBean mOrderDeliveryBean;
    private OrderDetailsBean mOrderDetailsBean;
    private OrderPaymentBean mOrderPayBean;
    private AddressBean mSendAddressBean, mReceiveAddressBean;
    private InformationBean mInformationBean;
    private String mInsured = "", mInsuredMoney = "";
    private long preTimeMillis = 0;
    private int mType;
    private int chooseFlashTag;
    private CollectTimeShiftsBean chooseCollectTimeBean;
    private boolean isShowPickUp;
    private InsureAmountConfigItemBean chooseInsureBean;
    private BankEditDialog bankEditDialog;
    private boolean isToStation, isDoorToDoor;
    private CalculateFreightParentBean calculateFreightBean;

    private BankBean mCollectionCardBean;

    /**
     * Checks the form in a fixed order and stops at the first failure, highlighting or shaking
     * that field. The fields later methods read are therefore only non-null once every earlier
     * check has passed.
     */
    private void toCheck() {
        if (!setInfo()) {
            ShakeAnimationUtil.shakeWithXml(mBinding.includeAddressBook.addressRl, this);
            return;
        }
        // A collection time is required only when the pick-up option is hidden. A preTimeMillis of
        // 0 means no time was chosen.
        if (!isShowPickUp && preTimeMillis == 0) {
            ToastUtils.showShort(R.string.please_choose_collect_time);
            mBinding.includeCenter.collectTimeTv.setHintTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            ShakeAnimationUtil.shakeWithXml(mBinding.includeCenter.collectTimeTv, this);
            return;
        }

        if (!setInformation()) {
            mBinding.includeCenter.goodsClassTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            mBinding.includeCenter.goodsClassTv.setHintTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            ShakeAnimationUtil.shakeWithXml(mBinding.includeCenter.goodsClassTv, this);
            return;
        }
        if (mOrderDeliveryBean == null) {
            mBinding.includeCenter.deliveryMethodTv.setHintTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            ShakeAnimationUtil.shakeWithXml(mBinding.includeCenter.deliveryMethodTv, this);
            ToastUtils.showShort(R.string.please_choose_the_delivery_method);
            return;
        }
        if (mOrderPayBean == null || mOrderPayBean.getPaymentType() == -1) {
            mBinding.includeCenter.payMethodTv.setHintTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            ShakeAnimationUtil.shakeWithXml(mBinding.includeCenter.payMethodTv, this);
            ToastUtils.showShort(R.string.please_select_mode_of_payment);
            return;
        }

        // A chooseFlashTag of 0 means the chosen line offers no send/receive service, so the order
        // is refused.
        if (chooseFlashTag == 0) {
            ToastUtils.showShort(R.string.current_line_not_support_send_receive);
            return;
        }
        // At least one mode, to-station or door-to-door, must be available for the two regions.
        // The region names are shown in the hint.
        if (!isToStation && !isDoorToDoor) {
            ShakeAnimationUtil.shakeWithXml(mBinding.includeAddressBook.addressRl, this);
            String hint = String.format(getString(R.string.sender_receiver_address_no_support_hint), mSendAddressBean.getRegion(), mReceiveAddressBean.getRegion());
            ToastUtils.showShort(hint);
            return;
        }
        // A missing freight quote triggers a new fetch and aborts this attempt, so the user has to
        // submit again after it arrives.
        if (calculateFreightBean == null || calculateFreightBean.getCharging() == null) {
            ToastUtils.showShort(R.string.get_basic_fee_is_empty);
            getBasicFreight();
            return;
        }


        // toSend reads CoreManager.getUserInfo() several times without a null check, so it is
        // checked here first.
        if (CoreManager.getUserInfo() == null) {
            ToastUtils.showShort(R.string.failed_to_obtain_user_information);
            return;
        }

        // For non-save types with a COD amount, a card without ID data opens the bank dialog
        // instead of failing. On confirm it stores the card, makes it the default account and
        // re-runs every check from the start.
        if (mType != 3) {
            if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue()) &&
                    (mCollectionCardBean == null || !mCollectionCardBean.isHasIdCard())) {
                bankEditDialog = new BankEditDialog(this, mCollectionCardBean, mViewModel, mType == 3);
                bankEditDialog.show();
                bankEditDialog.setListener(bankBean -> {
                    mCollectionCardBean = bankBean;
                    mViewModel.setMerchantDefaultAccount(mCollectionCardBean.getPrimaryId());
                    changeBankCardUI();
                    toCheck();
                });

                return;
            }
        } else {
            // Save type cannot edit the card here, so it only shows a message. Merchants (role
            // "7") with merchant role id "1" are asked to create or complete the card themselves.
            // Everyone else is told to ask an admin or manager.
            if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue()) &&
                    (mCollectionCardBean == null || !mCollectionCardBean.isHasIdCard())) {
                ShakeAnimationUtil.shakeWithXml(mBinding.includeCenter.cardNumberTv, this);
                UserInfoBean userInfoBean = CoreManager.getUserInfo();
                if (userInfoBean != null && userInfoBean.getRoleType().contains("7")) {
                    if (userInfoBean.getMerchantRoleId().equals("1")) {
                        if (mCollectionCardBean == null) {
                            ToastUtils.showShort(getString(R.string.please_create_account_card));
                            return;
                        } else {
                            ToastUtils.showShort(getString(R.string.please_complete_id_card_information));
                            return;
                        }
                    }
                }

                if (mCollectionCardBean == null) {
                    ToastUtils.showShort(getString(R.string.please_admin_create_account_card));
                } else {
                    ToastUtils.showShort(getString(R.string.please_contact_manager_complete_id_card_information));
                }


                return;
            }
        }

        // Both paths rely on every check above having passed.
        if (mType == 3) {
            toSave();
        } else {
            toSend();
        }
    }

    /**
     * Builds the order request map and sends it as a change to the loaded order when
     * mOrderDetailsBean is set, otherwise as a new order.
     */
    private void toSend() {
        // The estimated total freight must be a numeric string, because the BigDecimal constructor
        // rejects anything else.
        BigDecimal totalPrice = new BigDecimal(calculateFreightBean.getCharging().getResetUiEstimated().getTotalFreight());

        BigDecimal cdoSurplus = new BigDecimal("0.00");
        // Freight is deducted from the COD amount only when payment type is 2, and the remainder
        // is sent as collectionFreightSurplus. With any other payment type the surplus stays 0.00
        // and is not sent.
        if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue()) &&
                mOrderPayBean.getPaymentType() == 2) {
            BigDecimal cod = new BigDecimal(mViewModel.mInputCodData.getValue());
            if (totalPrice.compareTo(cod) > 0) {//如果总金额大于商品金额，不可欠款
                ToastUtils.showShort(R.string.insufficient_payment_for_goods_to_deduct_freight);
                return;
            } else {
                // For example, COD 5000 and freight 3000 give a surplus of 2000. When the two are
                // equal the surplus is 0 and the order is allowed.
                cdoSurplus = new BigDecimal(TextUtils.isEmpty(mViewModel.mInputCodData.getValue()) ? "0" : mViewModel.mInputCodData.getValue()).subtract(totalPrice);
            }
        }
        Map<String, Object> aMap = new ArrayMap<>();
        //购买详情
        aMap.put("goodsName", mInformationBean.getType());
        aMap.put("goodsNote", mInformationBean.getRemark());
        List<BigDecimal> picture = new ArrayList<>();
        // Each image id is sent as a number, not as text.
        for (InformationBean.ImageBean imageBean : mInformationBean.getImage()) {
            picture.add(BigDecimalUtils.stringToBigDecimal(imageBean.getId()));
        }
        aMap.put("goodsPic", picture);
        aMap.put("goodsQuantity", BigDecimalUtils.stringToBigDecimal("1"));
        aMap.put("goodsSize", BigDecimalUtils.stringToDouble(mInformationBean.getVolume()));
        // The weight text may carry a "kg" suffix, which is stripped before parsing, so "2.5kg"
        // becomes 2.5.
        aMap.put("goodsWeight", BigDecimalUtils.stringToDouble(mInformationBean.getWeight().replaceAll("kg", "")));
        // Empty dimensions are sent as the string "0", while filled ones keep the text as entered.
        aMap.put("goodsHeight", TextUtils.isEmpty(mInformationBean.getHei()) ? "0" : mInformationBean.getHei());
        aMap.put("goodsLength", TextUtils.isEmpty(mInformationBean.getLength()) ? "0" : mInformationBean.getLength());
        aMap.put("goodsWidth", TextUtils.isEmpty(mInformationBean.getWidth()) ? "0" : mInformationBean.getWidth());

        // An edited order keeps its own unit, and a new order defaults to cm.
        if (mOrderDetailsBean != null) {
            aMap.put("unit", mOrderDetailsBean.getUnit());
        } else {
            aMap.put("unit", "cm");
        }
        aMap.put("deliveryWay", mOrderDeliveryBean.getDeliveryType());
        aMap.put("deliveryDetailAddress", mBinding.includeCenter.stationRemarkEt.getText().toString());
        // A station id is added only when deliveryType is not 0.
        if (mOrderDeliveryBean.getDeliveryType() != 0) {
            aMap.put("deliveryStationId", mOrderDeliveryBean.getStationId());
        }
        if (mOrderPayBean.getPaymentType() == 2) {
            aMap.put("collectionFreightSurplus", cdoSurplus);//欠款金额
        }
        aMap.put("payType", mOrderPayBean.getPaymentType());
        // Only chooseFlashTag 1 marks the order as urgent. Any other non-zero tag is sent as 0.
        aMap.put("orderType", chooseFlashTag == 1 ? 1 : 0);//1是加急单 0非加急单
        aMap.put("freightAmount", BigDecimalUtils.stringToDouble(calculateFreightBean.getCharging().getResetUiEstimated().getBasic().getFreight()));//基础运费
        // A chosen insurance tier takes priority over the typed insured values. Its fixed charge
        // becomes the fee and its maximum becomes the amount.
        if (chooseInsureBean != null) {
            String fixedCharges = chooseInsureBean.getFixedCharges();
            String maximumAmount = chooseInsureBean.getMaximumAmount();
            aMap.put("insureFreight", BigDecimalUtils.stringToDouble(fixedCharges));//保价费
            aMap.put("insureAmount", BigDecimalUtils.stringToDouble(maximumAmount));//保价金额
        } else {
            aMap.put("insureFreight", BigDecimalUtils.stringToDouble(mInsuredMoney));//保价费
            aMap.put("insureAmount", BigDecimalUtils.stringToDouble(mInsured));//保价金额
        }
        if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
            aMap.put("collectionFreightAmount", BigDecimalUtils.stringToDouble(mViewModel.mInputCodData.getValue()));//代收金额
            if (mCollectionCardBean != null) {
                if (!TextUtils.isEmpty(mCollectionCardBean.getPayTypeName())) {
                    aMap.put("payTypeName", mCollectionCardBean.getPayTypeName());//代收方式 payment
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getPayTypeId())) {
                    aMap.put("payTypeId", mCollectionCardBean.getPayTypeId());//id
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getCardNum())) {
                    aMap.put("cardNum", mCollectionCardBean.getCardNum());//账号 account
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getCardAccountName())) {
                    aMap.put("cardAccountName", mCollectionCardBean.getCardAccountName());//账号名称
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getCardPhone())) {
                    aMap.put("cardPhone", mCollectionCardBean.getCardPhone());//账号手机号
                }


                if (!TextUtils.isEmpty(mCollectionCardBean.getStateCode())) {
                    aMap.put("stateCode", mCollectionCardBean.getStateCode());
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getTownshipCodeEn())) {
                    aMap.put("townshipCodeEn", mCollectionCardBean.getTownshipCodeEn());
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getTownshipCodeMm())) {
                    aMap.put("townshipCodeMm", mCollectionCardBean.getTownshipCodeMm());
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getClasses())) {
                    aMap.put("classes", mCollectionCardBean.getClasses());
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getIdCard())) {
                    aMap.put("idCard", mCollectionCardBean.getIdCard());
                }
            }
            if (mOrderDetailsBean == null) {// 修改订单时, 无法修改kpay卡
                if (mCollectionCardBean != null &&
                        !TextUtils.isEmpty(mCollectionCardBean.getPrimaryId())) {
                    aMap.put("merchantAccountId", mCollectionCardBean.getPrimaryId());//商家账户的主键ID
                }
            }
        }
        aMap.put("preFreight", totalPrice);//预估总运费
        aMap.put("toCityId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getCityId()));
        aMap.put("toRegionId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getRegionId()));
        aMap.put("receiverCity", mReceiveAddressBean.getCity());
        aMap.put("receiverRegion", mReceiveAddressBean.getRegion());
        aMap.put("receiverDetailAddress", mReceiveAddressBean.getDetailAddress());
        aMap.put("receiverName", mReceiveAddressBean.getName());
        aMap.put("receiverPhone", mReceiveAddressBean.getPhone());
        aMap.put("receiverPhoneCode", mReceiveAddressBean.getPhoneCode());
        aMap.put("receiveLat", mReceiveAddressBean.getLat());
        aMap.put("receiveLon", mReceiveAddressBean.getLon());
        aMap.put("receiveAddressTagType", mReceiveAddressBean.getTag());

        aMap.put("fromCityId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getCityId()));
        aMap.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getRegionId()));
        aMap.put("senderCity", mSendAddressBean.getCity());
        aMap.put("senderRegion", mSendAddressBean.getRegion());
        aMap.put("senderDetailAddress", mSendAddressBean.getDetailAddress());
        aMap.put("senderName", mSendAddressBean.getName());
        aMap.put("senderPhone", mSendAddressBean.getPhone());
        aMap.put("senderPhoneCode", mSendAddressBean.getPhoneCode());
        aMap.put("sendLat", mSendAddressBean.getLat());
        aMap.put("sendLon", mSendAddressBean.getLon());
        aMap.put("sendAddressTagType", mSendAddressBean.getTag());

        aMap.put("sourceType", 1);//来源
        aMap.put("userId", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserId()));//userId
        aMap.put("userType", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserInfo().getUserType()));//UserType
        if (CoreManager.getUserInfo() != null && CoreManager.getUserInfo().getRoleType().contains("7")) {//6 client 7 merchant
            aMap.put("roleType", 7);
        } else {
            aMap.put("roleType", 6);
        }
        aMap.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        aMap.put("operateUserId", CoreManager.getUserInfo().getUserId());
        aMap.put("appVersionReal", AppUtils.getAppVersionName());//发布的APP版本号

        // Because of toCheck, a hidden pick-up option always comes with a non-zero time. Value 2
        // is therefore reached only when preTimeMillis is negative.
        if (!isShowPickUp && preTimeMillis > 0) {
            aMap.put("appointmentCollectionTime", preTimeMillis);//预约取货时间
            // Without a chosen shift id, an empty string is sent instead of a number.
            aMap.put("collectShiftConfigId", chooseCollectTimeBean != null &&
                    !TextUtils.isEmpty(chooseCollectTimeBean.getId()) ? BigDecimalUtils.stringToBigDecimal(chooseCollectTimeBean.getId()) : "");//预约取货id
            aMap.put("planToPlaceAnOrder", 1);//计划下单 // 0 立即取货 1 预约取货 2 放置商圈
        } else if (isShowPickUp) {
            aMap.put("planToPlaceAnOrder", 0);//计划下单 // 0 立即取货 1 预约取货 2 放置商圈
        } else {
            aMap.put("planToPlaceAnOrder", 2);//计划下单 // 0 立即取货 1 预约取货 2 放置商圈
        }
        aMap.put("loginType", "Wepozt");//app渠道

        if (mInformationBean.getConsumablesItemBean() != null && !mInformationBean.getConsumablesItemBean().isEmpty()) {
            List<OrderConsumablesPutBean> orderConsumables = new ArrayList<>();
            for (ItemConsumablesItemBean consumablesItemBean : mInformationBean.getConsumablesItemBean()) {
                OrderConsumablesPutBean orderConsumablesPutBean = new OrderConsumablesPutBean();
                orderConsumablesPutBean.setConsumableId(consumablesItemBean.getConsumableId());
                // Every selected consumable is sent with quantity 1, whatever was picked.
                orderConsumablesPutBean.setQuantity(1);
                orderConsumables.add(orderConsumablesPutBean);
            }
            aMap.put("orderConsumables", orderConsumables);//订单包材
        }
        aMap.put("phoneType", "Android");//手机系统

        // The urgent flag is sent only while the pre-time row is visible. Otherwise the field is
        // left out.
        if (mBinding.includeCenter.preTimeItemLl.getVisibility() == View.VISIBLE) {
            aMap.put("isItUrgent", chooseFlashTag == 1 ? 1 : 0);//是否加急单  0非加急单，1加急单
        }

        // When editing, userId is replaced with the owner of the loaded order, overriding the
        // current user's id added above. The order number identifies which order changes.
        if (mOrderDetailsBean != null) {
            aMap.put("staffCode", CoreManager.getUserInfo().getStaffCode());
            aMap.put("orderSn", mOrderDetailsBean.getOrderSn());
            aMap.put("userId", mOrderDetailsBean.getUserId());
            showLoadingDialog("");
            mViewModel.changeOrder(aMap);
        } else {
            showLoadingDialog("");
            mViewModel.setOrder(aMap);
        }
    }

}
