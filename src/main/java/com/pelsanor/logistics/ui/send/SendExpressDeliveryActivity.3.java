package com.pelsanor.logistics.ui.send;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.CollectTimeShiftsBean;
import com.pelsanor.logistics.bean.GoodsPicBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.ItemConsumablesItemBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.order.OrderConsumableBean;
import com.pelsanor.logistics.bean.order.OrderDeliveryBean;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBinding;
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import java.util.ArrayList;
import java.util.List;

public class SendExpressDeliveryActivity extends BaseActivity<ActivitySendExpressDeliveryBinding, SendExpressDeliveryViewModel> {

    /* flags controlling various parts of the UI and validation */
    private int chooseFlashTag;           //选中急速达标签
    private boolean isNoReceiveAndCollect; // 是否不能收取修改收付款和捎带、不能填写现金费用
    private boolean isInitCodCost;//现金费用是否要初始化

    //是否显示上门取件需要选择
    private boolean isShowPickUp;

    private boolean isVip;//是否是VIP
    private int mType; // 3:编辑订单

    private OrderDetailsBean mOrderDetailsBean; //再来一单/编辑订单时接口返回，后续需要使用改订单相关信息时，继续使用此数据刷新界面
    private BankBean mCollectionCardBean; // 收款卡信息

    private InsureAmountConfigItemBean chooseInsureBean;// 选中保额信息
    private AddressBean mSendAddressBean; // 寄件地址信息
    private AddressBean mReceiveAddressBean; // 收件地址信息
    private InformationBean mInformationBean;// 货物信息
    private OrderDeliveryBean mOrderDeliveryBean; //寄送方式

    private String mInsured = ""; // 保额
    private String mInsuredMoney = ""; // 保费
    private CollectTimeShiftsBean chooseCollectTimeBean;
    private long preTimeMillis = 0;//已处理成时间戳的预约拿货时间

    /**
     * Prefills the screen from mOrderDetailsBean for editing (mType 3) or for reordering (any
     * other mType). mOrderDetailsBean must be non-null, since every path reads it. The address
     * beans at the end are rebuilt on every path, including an edit with no detailed info.
     */
    private void setChangeOrderUI() {
        // An edit without detailed info only restores the last payment method used, or an empty
        // one if there is none, and shows the pickup choice.
        if ((mType == 3) && (!mOrderDetailsBean.isHasInfo())) {    // 编辑订单时的界面预填充设置
            if (!TextUtils.isEmpty(CoreManager.getLastPaymentMethod())) {
                setPayBean(CoreManager.getLastPaymentMethod());
            } else {
                setPayBean("");
            }
            setPayView();
            isShowPickUp = true;
        } else {    //再来一单和编辑订单对接口的要求基本相同
            if (mType == 3) {
                // PlanToPlaceAnOrder为0表示立即拿货，否则表示预约拿货
                if (!mOrderDetailsBean.getPlanToPlaceAnOrder().equals("0") && !TextUtils.isEmpty(mOrderDetailsBean.getPlanToPlaceAnOrder())) {
                    isShowPickUp = false;
                    // The shown text comes straight from the server. The millis string goes
                    // through Long.parseLong, so a non-numeric value throws NumberFormatException.
                    // The collect-time bean carries only the id.
                    if (!TextUtils.isEmpty(mOrderDetailsBean.getPreCollectTimeMillis())) {//有preCollectTimeMillis时
                        ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.collectTimeTv.setText(mOrderDetailsBean.getPreCollectShowString());
                        preTimeMillis = Long.parseLong(mOrderDetailsBean.getPreCollectTimeMillis());
                        chooseCollectTimeBean = new CollectTimeShiftsBean();

                        chooseCollectTimeBean.setId(mOrderDetailsBean.getPreCollectId());
                    } else {//没有preCollectTimeMillis时，让用户自己重选

                        ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.collectTimeTv.setText(R.string.not_sure_yet);
                        ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.collectTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                    }
                } else {
                    isShowPickUp = true;
                }
            } else {
                // 订单状态不是3、1、31时不能修改收付款和捎带、不能填写上门费用
                isNoReceiveAndCollect = !mOrderDetailsBean.getOrderStatus().equals("3") && !mOrderDetailsBean.getOrderStatus().equals("1") && !mOrderDetailsBean.getOrderStatus().equals("31");
                // PlanToPlaceAnOrder	int		Y	预约拿货: 1是 0否
                if (!mOrderDetailsBean.getPlanToPlaceAnOrder().equals("0")) {
                    isShowPickUp = false;
                    // Only "1" gives a real booked time. It is shown as the day plus hour and
                    // minute with AM/PM.
                    if (mOrderDetailsBean.getPlanToPlaceAnOrder().equals("1")) {
                        preTimeMillis = TimeUtils.stringToLong(mOrderDetailsBean.getAppointmentCollectionTime());
                        TimeUtils.stringToHourMinAPM(mOrderDetailsBean.getAppointmentCollectionTime());
                        String collectTime = getDayFromTimestamp(preTimeMillis) + " " + TimeUtils.stringToHourMinAPM(mOrderDetailsBean.getAppointmentCollectionTime());
                        ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.collectTimeTv.setText(collectTime);
                    } else {//1以外的都按不确定处理
                        // -1, rather than the initial 0, marks a booked pickup whose time is not
                        // known yet. The red "not sure" text asks the user to choose again.
                        preTimeMillis = -1;
                        ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.collectTimeTv.setText(R.string.not_sure_yet);
                        ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.collectTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                    }
                    // When the order status blocks changes, the pickup chooser is hidden and the
                    // collect-time row is disabled, so the restored time can't be edited.
                    if (isNoReceiveAndCollect) {
                        ((ActivitySendExpressDeliveryBinding) mBinding).pickChooseLl.setVisibility(View.GONE);
                        ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.collectTimeLl.setEnabled(false);
                    }
                } else {
                    isShowPickUp = true;
                    if (isNoReceiveAndCollect) {
                        ((ActivitySendExpressDeliveryBinding) mBinding).pickChooseLl.setVisibility(View.GONE);
                    }
                }
            }
            // 填充寄送方式、收付款等相关业务
            String deliveryWay = mOrderDetailsBean.getDeliveryWay();
            // TextUtils.equals is null-safe, so a null deliveryWay doesn't throw here.
            if (TextUtils.equals(deliveryWay, "0")) {
                // 0 送货上门 1 送到驿站 2 送去机场
                // 预生成收件方式数据
                mOrderDeliveryBean = new OrderDeliveryBean(0, getString(R.string.deliver_to_door), "", "", "");
                ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.deliveryMethodTv.setText(getString(R.string.deliver_to_door));
                setDeliveryStationsClear();
            } else if (TextUtils.equals(deliveryWay, "1")) {
                // 预生成收件方式数据
                // 判断是有驿站 id，有的话就取名称和驿站信息，如果没有则取个默认值
                if (!TextUtils.isEmpty(mOrderDetailsBean.getDeliveryStationId())
                        && !TextUtils.isEmpty(mOrderDetailsBean.getToStationName())) {
                    // The station details are used only when both the id and the name are present.
                    mOrderDeliveryBean = new OrderDeliveryBean(1, getString(R.string.sent_to_the_station), mOrderDetailsBean.getDeliveryDetailAddress(), mOrderDetailsBean.getDeliveryStationId(), mOrderDetailsBean.getToStationName());
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.deliveryMethodTv.setText(getString(R.string.sent_to_the_station));
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.deliveryStationLl.setVisibility(View.VISIBLE);
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.stationTv.setText(getString(R.string.send_to, mOrderDeliveryBean.getStationName()));
                } else {
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.deliveryMethodTv.setText(getString(R.string.please_select_a_station));
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.deliveryStationLl.setVisibility(View.VISIBLE);
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.stationTv.setText(getString(R.string.please_select_a_station));
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.stationTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.deliveryMethodTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                    // The station id stays empty and the station name holds the prompt text.
                    // Downstream checks should test the empty id, not the name.
                    mOrderDeliveryBean = new OrderDeliveryBean(1, getString(R.string.sent_to_the_station), mOrderDetailsBean.getDeliveryDetailAddress(), "", getString(R.string.please_select_a_station));
                }
                // The remark is set only when non-empty, so the field's hint stays visible
                // otherwise.
                if (!TextUtils.isEmpty(mOrderDetailsBean.getDeliveryDetailAddress())) {
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.stationRemarkEt.setText(mOrderDetailsBean.getDeliveryDetailAddress());
                }
            } else {
                if (!TextUtils.isEmpty(mOrderDetailsBean.getDeliveryStationId())
                        && !TextUtils.isEmpty(mOrderDetailsBean.getToStationName())) {
                    mOrderDeliveryBean = new OrderDeliveryBean(2, getString(R.string.to_the_airport), mOrderDetailsBean.getDeliveryDetailAddress(), mOrderDetailsBean.getDeliveryStationId(), mOrderDetailsBean.getToStationName());
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.deliveryMethodTv.setText(getString(R.string.to_the_airport));
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.deliveryStationLl.setVisibility(View.VISIBLE);
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.stationTv.setText(getString(R.string.send_to, mOrderDeliveryBean.getStationName()));
                } else {
                    // This is the same rule as the station branch. Any deliveryWay other than "0"
                    // or "1", null included, lands here as airport delivery.
                    mOrderDeliveryBean = new OrderDeliveryBean(2, getString(R.string.to_the_airport), mOrderDetailsBean.getDeliveryDetailAddress(), "", getString(R.string.please_select_an_airport));
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.deliveryMethodTv.setText(getString(R.string.please_select_an_airport));
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.deliveryMethodTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.deliveryStationLl.setVisibility(View.VISIBLE);
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.stationTv.setText(getString(R.string.please_select_an_airport));
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.stationTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                }
            }
            //收付款
            setPayBean(mOrderDetailsBean.getPayType());
            setPayView();
            // 保额
            if (TextUtils.equals(mOrderDetailsBean.getIsInsure(), "1")) {
                // The insured amount id is restored only when editing. A reorder carries over the
                // amount and premium only, and only when both are non-empty.
                if (!TextUtils.isEmpty(mOrderDetailsBean.getInsureAmountId()) && mType == 3) {
                    chooseInsureBean = new InsureAmountConfigItemBean();
                    chooseInsureBean.setId(mOrderDetailsBean.getInsureAmountId());
                    mInsuredMoney = BigDecimalUtils.stringTo2(mOrderDetailsBean.getInsureFreight());
                    mInsured = BigDecimalUtils.stringTo2(mOrderDetailsBean.getInsureAmount());
                } else if (!TextUtils.isEmpty(mOrderDetailsBean.getInsureFreight()) && !TextUtils.isEmpty(mOrderDetailsBean.getInsureAmount())) {
                    mInsuredMoney = BigDecimalUtils.stringTo2(mOrderDetailsBean.getInsureFreight());
                    mInsured = BigDecimalUtils.stringTo2(mOrderDetailsBean.getInsureAmount());
                }
            }
            // The insurance label is filled only when reordering. When editing it is always
            // cleared, even though the insured id and amounts are kept.
            if ((!TextUtils.isEmpty(mInsured) || !TextUtils.isEmpty(mInsuredMoney)) && mType != 3) {
                String amount = BigDecimalUtils.stringTo(mInsured);
                ((ActivitySendExpressDeliveryBinding) mBinding).includeAdditionalService.insuranceMoneyTv.setText(String.format(getString(R.string.mml_s), amount));
            } else {
                ((ActivitySendExpressDeliveryBinding) mBinding).includeAdditionalService.insuranceMoneyTv.setText("");
            }
            // 货物信息
            mInformationBean = new InformationBean();
            mInformationBean.setType(mOrderDetailsBean.getGoodsName());
            mInformationBean.setWeight(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsWeight()) + "kg");
            if (!TextUtils.isEmpty(mOrderDetailsBean.getGoodsVolumeWeight())) {
                mInformationBean.setVolumeWeight(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsVolumeWeight()) + "kg");
            } else if (mOrderDetailsBean.getResetUiEstimated() != null && mOrderDetailsBean.getResetUiEstimated().getBasic() != null && !TextUtils.isEmpty(mOrderDetailsBean.getResetUiEstimated().getBasic().getChargeWeight())) {
                if (mOrderDetailsBean.getResetUiEstimated().getBasic().getChargeType().equals("1")) {
                    mInformationBean.setVolumeWeight(BigDecimalUtils.stringTo2(mOrderDetailsBean.getResetUiEstimated().getBasic().getChargeWeight()) + "kg");
                } else {
                    mInformationBean.setWeight(BigDecimalUtils.stringTo2(mOrderDetailsBean.getResetUiEstimated().getBasic().getChargeWeight()) + "kg");
                }

            }
            // The volume switch is turned on only for a size that is present and not "0".
            if (!TextUtils.isEmpty(mOrderDetailsBean.getGoodsSize())
                    && !mOrderDetailsBean.getGoodsSize().equals("0")) {
                mInformationBean.setOpenVolume(true);
                mInformationBean.setVolume(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsSize()));
            }
            mInformationBean.setVolume(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsSize()));
            mInformationBean.setUnit(mOrderDetailsBean.getUnit());
            mOrderDetailsBean.setUnit(mOrderDetailsBean.getUnit());
            List<InformationBean.ImageBean> image = new ArrayList<>();
            // When editing, the object key is kept as is. When reordering, it is turned into a
            // path with BitmapUtils.setPath. getGoodsPic must not be null.
            for (GoodsPicBean bean : mOrderDetailsBean.getGoodsPic()) {
                if (mType == 3) {
                    image.add(new InformationBean.ImageBean(bean.getId(), bean.getObjectKey()));
                } else {
                    image.add(new InformationBean.ImageBean(bean.getId(), BitmapUtils.setPath(bean.getObjectKey())));   // 拼接凭证路径
                }
            }
            mInformationBean.setImage(image);
            mInformationBean.setRemark(mOrderDetailsBean.getGoodsNote());
            mInformationBean.setHei(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsHeight()));
            mInformationBean.setLength(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsLength()));
            mInformationBean.setWidth(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsWidth()));
            mInformationBean.setUnit(mOrderDetailsBean.getUnit());
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.goodsClassTv.setText(mInformationBean.getType() + ",");
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.goodsWeightTv.setText(mInformationBean.getBigWeight());
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.goodsWeightTv.setVisibility(View.VISIBLE);
            // Only consumable ids are copied. The list is attached only when the order has
            // consumables, so an empty order leaves the bean's default.
            List<ItemConsumablesItemBean> itemArr = new ArrayList<>();
            // 耗材
            if (!mOrderDetailsBean.getConsumables().isEmpty()) {
                for (OrderConsumableBean bean : mOrderDetailsBean.getConsumables()) {
                    ItemConsumablesItemBean beans = new ItemConsumablesItemBean();
                    beans.setConsumableId(bean.getConsumableId());
                    itemArr.add(beans);
                }
                mInformationBean.setConsumablesItemBean(itemArr);
            }
            //初始化急速达标签
            if (mOrderDetailsBean.getOrderType().equals("1")) {
                // The flash tag is only ever set to 1 here. Other order types leave chooseFlashTag
                // unchanged.
                chooseFlashTag = 1;
            }
            if (TextUtils.equals(mOrderDetailsBean.getIsCollection(), "1")) {
                // The cash amount, the COD labels and the collection card are all restored from
                // the order. The card's money is the same collection amount.
                isInitCodCost = true;
                ((SendExpressDeliveryViewModel) mViewModel).mInputCodData.setValue(BigDecimalUtils.stringTo2(mOrderDetailsBean.getCollectionFreightAmount()));
                // The COD labels are shown only when the formatted cash amount is non-empty.
                if (!TextUtils.isEmpty(((SendExpressDeliveryViewModel) mViewModel).mInputCodData.getValue())) {
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.codServiceTv.setVisibility(View.VISIBLE);
                    ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cashServiceChargeTv.setVisibility(View.VISIBLE);
                }
                ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cashAmountEt.setHint(String.format(getString(R.string.cash_fee_hint_text), "1000", "200,000"));
                mCollectionCardBean = new BankBean();
                mCollectionCardBean.setPayTypeId(mOrderDetailsBean.getPayTypeId());
                mCollectionCardBean.setPayTypeName(mOrderDetailsBean.getPayTypeName());
                mCollectionCardBean.setCardNum(mOrderDetailsBean.getCardNum());
                mCollectionCardBean.setCardAccountName(mOrderDetailsBean.getCardAccountName());
                mCollectionCardBean.setCardPhone(mOrderDetailsBean.getCardPhone());
                mCollectionCardBean.setMoney(mOrderDetailsBean.getCollectionFreightAmount());
                mCollectionCardBean.setPrimaryId(mOrderDetailsBean.getCardPrimaryId());
                mCollectionCardBean.setStateCode(mOrderDetailsBean.getStateCode());
                mCollectionCardBean.setTownshipCodeMm(mOrderDetailsBean.getTownshipCodeMm());
                mCollectionCardBean.setTownshipCodeEn(mOrderDetailsBean.getTownshipCodeEn());
                mCollectionCardBean.setClasses(mOrderDetailsBean.getClasses());
                mCollectionCardBean.setIdCard(mOrderDetailsBean.getIdCard());
                changeBankCardUI();
            }
            if (mType != 3) {
                //不是编辑订单的时候，isVip是不是VIP根据再来一单的情况判断
                if (!TextUtils.isEmpty(mOrderDetailsBean.getMerchantType())
                        && !mOrderDetailsBean.getMerchantType().equals("-1")) {
                    // A merchant type that is present and not "-1" decides VIP status directly:
                    // every type except "3" counts as VIP. isVip is never set back to false here,
                    // so it otherwise keeps its earlier value.
                    isVip = !mOrderDetailsBean.getMerchantType().equals("3");
                } else {
                    // With no usable merchant type, a non-empty cash amount other than "0" marks
                    // the user as VIP.
                    if (!TextUtils.isEmpty(((SendExpressDeliveryViewModel) mViewModel).mInputCodData.getValue())
                            && !((SendExpressDeliveryViewModel) mViewModel).mInputCodData.getValue().equals("0")) {
                        isVip = true;
                    }

                }
            }

        }
        // 寄件方信息
        mSendAddressBean = new AddressBean();
        mSendAddressBean.setName(mOrderDetailsBean.getSenderName());
        mSendAddressBean.setPhoneCode(mOrderDetailsBean.getSenderPhoneCode());
        mSendAddressBean.setPhone(mOrderDetailsBean.getSenderPhone());
        mSendAddressBean.setCity(mOrderDetailsBean.getSenderCity());
        mSendAddressBean.setRegion(mOrderDetailsBean.getSenderRegion());
        mSendAddressBean.setDetailAddress(mOrderDetailsBean.getSenderDetailAddress());
        mSendAddressBean.setCityId(mOrderDetailsBean.getFromCityId());
        mSendAddressBean.setRegionId(mOrderDetailsBean.getFromRegionId());
        mSendAddressBean.setTag(mOrderDetailsBean.getSendAddressTagType());
        // Coordinates are set only when present. Double.parseDouble throws on a malformed value.
        if (!TextUtils.isEmpty(mOrderDetailsBean.getSendLat())) {
            mSendAddressBean.setLat(Double.parseDouble(mOrderDetailsBean.getSendLat()));
        }
        if (!TextUtils.isEmpty(mOrderDetailsBean.getSendLon())) {
            mSendAddressBean.setLon(Double.parseDouble(mOrderDetailsBean.getSendLon()));
        }
        // 收件方信息
        mReceiveAddressBean = new AddressBean();
        mReceiveAddressBean.setName(mOrderDetailsBean.getReceiverName());
        mReceiveAddressBean.setPhoneCode(mOrderDetailsBean.getReceiverPhoneCode());
        mReceiveAddressBean.setPhone(mOrderDetailsBean.getReceiverPhone());
        mReceiveAddressBean.setCity(mOrderDetailsBean.getReceiverCity());
        mReceiveAddressBean.setRegion(mOrderDetailsBean.getReceiverRegion());
        mReceiveAddressBean.setDetailAddress(mOrderDetailsBean.getReceiverDetailAddress());
        mReceiveAddressBean.setCityId(mOrderDetailsBean.getToCityId());
        mReceiveAddressBean.setRegionId(mOrderDetailsBean.getToRegionId());
        mReceiveAddressBean.setTag(mOrderDetailsBean.getReceiveAddressTagType());
        if (!TextUtils.isEmpty(mOrderDetailsBean.getReceiveLat())) {
            mReceiveAddressBean.setLat(Double.parseDouble(mOrderDetailsBean.getReceiveLat()));
        }
        if (!TextUtils.isEmpty(mOrderDetailsBean.getReceiveLon())) {
            mReceiveAddressBean.setLon(Double.parseDouble(mOrderDetailsBean.getReceiveLon()));
        }

        // Only a reorder pushes the addresses into the views. When editing, the beans are filled
        // but the views are left alone.
        if (mType != 3) {
            setSendAddressData();
            setReceiveAddressData();
        }
        // This runs last on every path, after the delivery, payment, goods and address data above
        // are filled.
        getBusinessLineExistRequest();
    }


}
