package com.pelsanor.logistics.ui.send;

import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AnnouncementHomeBean;
import com.pelsanor.logistics.bean.CalculateFreightParentBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.event.NewOrderEvent;
import com.pelsanor.logistics.bean.event.RefreshNoCollectTimeOrderEvent;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.bean.order.OrderDeliveryBean;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBinding;
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.dialog.PaymentMethodDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SendExpressDeliveryActivity extends BaseActivity<ActivitySendExpressDeliveryBinding, SendExpressDeliveryViewModel> {

    //保价金额（传给后台）
    private String mInsured = "";
    //收件人，寄件人地址对象
    private AddressBean mSendAddressBean, mReceiveAddressBean;
    //支付方式对象
    private OrderPaymentBean mOrderPayBean;
    //配送方式对象
    private OrderDeliveryBean mOrderDeliveryBean;
    //物品信息对象
    private InformationBean mInformationBean;
    private CalculateFreightParentBean calculateFreightBean;
    private OrderDetailsBean mOrderDetailsBean;
    private int mType;
    private boolean isVip, isDoorToDoor, isToStation;
    private long preTimeMillis = 0;
    //收件;寄件地址发生变更需要重新获取页面所有状态
    private boolean isInitCheckAddress;
    private InsureAmountConfigItemBean chooseInsureBean;
    private AnnouncementHomeBean announcementHomeBean;
    private boolean isShowPickUp, isDoorLineRequest, isStationLineRequest;
    private int orderListType;
    private int chooseFlashTag;

    /**
     * Edited and re-placed orders refresh the list they came from, and new orders open the success
     * screen; the activity finishes either way.
     */
    private void sendSuccessFinish(String msg) {
        if (null != mOrderDetailsBean) {//二次下单成功刷新页面
            if (mType == 4) {
                EventBus.getDefault().post(new RefreshNoCollectTimeOrderEvent(2));
            } else {
                EventBus.getDefault().post(new RefreshOrderUiEvent(10, orderListType));
            }
        } else {
            //刷新列表
            EventBus.getDefault().post(new NewOrderEvent());
            //跳转下单成功界面
            SendSuccessActivity.showSendSuccessActivity(
                    this, msg, 0,!isShowPickUp && preTimeMillis == -1);
        }
        finish();
    }

    /**
     * 展示支付方式弹框
     */
    private void showPayMethodDialog() {
        // Addresses are checked before item information, so only the first missing part is
        // reported.
        if (!setInfo() || !setInformation()) {
            return;
        }

        if (mOrderDeliveryBean == null) {
            ToastUtils.showShort(R.string.please_choose_delivery_method);
            return;
        }

        // An order whose merchant type is empty or "-1" may only use delivery type 0.
        if (mOrderDetailsBean != null && (TextUtils.isEmpty(mOrderDetailsBean.getMerchantType())
                || mOrderDetailsBean.getMerchantType().equals("-1"))) {//普通用户不支持码头自取寄取件
            if (mOrderDeliveryBean.getDeliveryType() != 0) {
                //当前用户仅支持快递送货到门配送方式
                ToastUtils.showShort(R.string.only_support_shipping);
                return;
            }
        } else if (mOrderDetailsBean == null) {
            // For a new order, this check runs only when a payment type other than -1 is already
            // set.
            if (mOrderPayBean != null && mOrderPayBean.getPaymentType() != -1) {
                UserInfoBean userInfo = CoreManager.getUserInfo();
                //当前用户不具备自取权限;原位编辑直接选择寄自提,单独校验
                if (null != userInfo && (userInfo.getMerchant() == null || userInfo.getMerchant().getType().equals("-1"))) {
                    if (mOrderDeliveryBean.getDeliveryType() != 0) {
                        //当前用户仅支持快递送货到门配送方式
                        ToastUtils.showShort(R.string.only_support_shipping);
                        return;
                    }
                }
            }
        }

        PaymentMethodDialog paymentMethodDialog;
        if (mType == 3) {
            // When mType is 3, the dialog gets no order details, even if mOrderDetailsBean is set.
            paymentMethodDialog = new PaymentMethodDialog(this, mOrderPayBean,
                    null, mOrderDeliveryBean.getDeliveryType(), isVip);
        } else {
            paymentMethodDialog = new PaymentMethodDialog(this, mOrderPayBean,
                    mOrderDetailsBean, mOrderDeliveryBean.getDeliveryType(), isVip);
        }
        paymentMethodDialog.setonDetermineClick(orderPaymentBean -> {
            // This writes into the existing mOrderPayBean, so it must be non-null here. The
            // freight is then recalculated because the price depends on payType.
            mOrderPayBean.setData(orderPaymentBean.getPaymentType(), orderPaymentBean.getPaymentName());
            setPayView();
            getBasicFreight();
        });
        paymentMethodDialog.show();
    }

    /**
     * 判断收寄件地址是否填写完整
     */
    private boolean setInfo() {
        // Only the name and city id of each side are required; phone and region are not checked.
        if (mSendAddressBean == null || mReceiveAddressBean == null ||
                TextUtils.isEmpty(mSendAddressBean.getName()) ||
                TextUtils.isEmpty(mSendAddressBean.getCityId()) ||
                TextUtils.isEmpty(mReceiveAddressBean.getName()) ||
                TextUtils.isEmpty(mReceiveAddressBean.getCityId())) {
            ToastUtils.showShort(R.string.input_sender_receiver_address);
            return false;
        } else {
            return true;
        }
    }


    /**
     * 判断物品信息是否填写完整
     */
    private boolean setInformation() {
        if (mInformationBean == null || TextUtils.isEmpty(mInformationBean.getType())) {
            ToastUtils.showShort(R.string.please_fill_in_the_item_information);
            return false;
        } else {
            return true;
        }
    }


    private void setPayBean(String paymentType) {
        // Unknown or null values fall back to cash on delivery (type 0), the same as "0".
        if (TextUtils.equals(paymentType, "0")) {
            mOrderPayBean = new OrderPaymentBean(0, getString(R.string.cash_on_delivery));
        } else if (TextUtils.equals(paymentType, "1")) {
            mOrderPayBean = new OrderPaymentBean(1, getString(R.string.to_pay));
        } else if (TextUtils.equals(paymentType, "2")) {
            mOrderPayBean = new OrderPaymentBean(2, getString(R.string.payment_deduction));
        } else if (TextUtils.equals(paymentType, "3")) {
            mOrderPayBean = new OrderPaymentBean(3, getString(R.string.into_the_general_ledger));
        } else {
            mOrderPayBean = new OrderPaymentBean(0, getString(R.string.cash_on_delivery));
        }
    }

    /**
     * 设置寄自提配送方式
     */
    private void setDeliveryMethodView() {
        mBinding.includeCenter.deliveryMethodTv.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
        // After an address change on an existing order, keep its delivery way if the new route
        // still supports it. Otherwise clear the choice so the user must pick again.
        if (null != mOrderDetailsBean && isInitCheckAddress && (mType != 3 || mOrderDetailsBean.isHasInfo())) {
            if (mOrderDetailsBean.getDeliveryWay().equals("0") && isDoorToDoor) {
                // The flag is cleared on every path out of this block, so the block runs only once
                // per address change.
                isInitCheckAddress = false;
                getBasicFreight();
                setCodAndInsuredShow();
                return;
            }

            if (mOrderDetailsBean.getDeliveryWay().equals("1") && isToStation) {
                isInitCheckAddress = false;
                getBasicFreight();
                setCodAndInsuredShow();
                return;
            }

            mBinding.includeCenter.deliveryMethodTv.setText("");
            mOrderDeliveryBean = null;
            if (mOrderDetailsBean.getDeliveryWay().equals("1")) {
                mBinding.includeCenter.deliveryStationLl.setVisibility(View.GONE);
                mBinding.includeCenter.stationTv.setText("");
                mBinding.includeCenter.stationRemarkEt.setText("");
            }
            isInitCheckAddress = false;
            getBasicFreight();
            setCodAndInsuredShow();
            return;
        }

        // When both ways are supported, door delivery is the default.
        if (isDoorToDoor && isToStation) {
            mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.deliver_to_door));
            setDeliveryStationsClear();
            mOrderDeliveryBean = new OrderDeliveryBean(0, getString(R.string.deliver_to_door), "", "", "");
        } else if (isToStation) {
            ToastUtils.showShort(R.string.receiver_city_no_support_choose_station);
            mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.sent_to_the_station));
            mBinding.includeCenter.deliveryStationLl.setVisibility(View.VISIBLE);
            mBinding.includeCenter.stationTv.setText(getString(R.string.please_select_a_station));
            mBinding.includeCenter.stationTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            mOrderDeliveryBean = new OrderDeliveryBean(1, getString(R.string.sent_to_the_station), "", "", getString(R.string.please_select_a_station));
            //对方支付切换到代收货款
            if (mOrderPayBean != null && mOrderPayBean.getPaymentType() == 1) {
                mOrderPayBean.setData(0, getString(R.string.cash_on_delivery));
                setPayView();
            }
        } else if (isDoorToDoor) {
            mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.deliver_to_door));
            setDeliveryStationsClear();
            mOrderDeliveryBean = new OrderDeliveryBean(0, getString(R.string.deliver_to_door), "", "", "");
        } else {
            ToastUtils.showShort(String.format(getString(R.string.sender_receiver_address_no_support_hint), mSendAddressBean.getRegion(), mReceiveAddressBean.getRegion()));
            mBinding.includeCenter.deliveryMethodTv.setText("");
            setDeliveryStationsClear();
            mOrderDeliveryBean = null;
            calculateFreightBean = null;
            mBinding.estimatedCostTv.setText(String.format(getString(R.string.mml_s), "--"));
            setShowPreTimeView();
        }
        setCodAndInsuredShow();
        getBasicFreight();
    }

    private void setDeliveryStationsClear() {
        mBinding.includeCenter.deliveryStationLl.setVisibility(View.GONE);
        mBinding.includeCenter.stationTv.setText("");
        mBinding.includeCenter.stationRemarkEt.setText("");
    }

    private void setPayView() {
        if (mOrderPayBean != null) {
            mBinding.includeCenter.payMethodTv.setText(mOrderPayBean.getPaymentName());
        } else {
            mBinding.includeCenter.payMethodTv.setText("");
        }
    }

    /**
     * 设置通知公告显示
     */
    private void setNoticeView(AnnouncementHomeBean noticeBean) {
        long systemTime = TimeUtils.getSystemTime();
        // If parsing fails, the error is only printed and the notice can still be shown.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            long timeLong = format.parse(noticeBean.getExpirationTime()).getTime();
            // An expired notice is never shown.
            if (new BigDecimal(systemTime).compareTo(new BigDecimal(timeLong)) > 0) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Group "1" is never shown here, and "2" is shown to everyone. For other groups a user is
        // needed: "3" only for role types containing "7", "4" only for those without it.
        if (noticeBean.getUserGroup().equals("1")) {
            return;
        } else if (noticeBean.getUserGroup().equals("2")) {
            mBinding.noticeLl.setVisibility(View.VISIBLE);
            this.announcementHomeBean = noticeBean;
            String allText = noticeBean.getTitle() + ":" + noticeBean.getContent();
            mBinding.noticeTv.setText(allText);
            // The text is selected after a delay so the TextView marquee starts scrolling.
            new Handler().postDelayed(() -> mBinding.noticeTv.setSelected(true), 2000);
            if (TextUtils.isEmpty(noticeBean.getLink())) {
                // The details link is only hidden here, never made visible again.
                mBinding.seeDetailsTv.setVisibility(View.GONE);
            }
            return;
        } else {
            UserInfoBean info = CoreManager.getUserInfo();
            if (info != null) {
                if (noticeBean.getUserGroup().equals("3") && !info.getRoleType().contains("7")) {
                    return;
                }
                if (noticeBean.getUserGroup().equals("4") && info.getRoleType().contains("7")) {
                    return;
                }
                mBinding.noticeLl.setVisibility(View.VISIBLE);
                this.announcementHomeBean = noticeBean;
                String allText = noticeBean.getTitle() + ":" + noticeBean.getContent();
                mBinding.noticeTv.setText(allText);
                new Handler().postDelayed(() -> mBinding.noticeTv.setSelected(true), 2000);
                if (TextUtils.isEmpty(noticeBean.getLink())) {
                    mBinding.seeDetailsTv.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * 设置文本框上的对象数据
     */
    private void setSendAddressData() {
        if (null != mSendAddressBean) {
            // Shown as "name phoneCodephone" and "detail,region,city".
            mBinding.includeAddressBook.sendNameTv.setText(mSendAddressBean.getName()
                    + " " + mSendAddressBean.getPhoneCode() + mSendAddressBean.getPhone());
            mBinding.includeAddressBook.sendDetailsAddressTv.setText(mSendAddressBean.getDetailAddress()
                    + "," + mSendAddressBean.getRegion() + "," + mSendAddressBean.getCity());
        } else {
            mBinding.includeAddressBook.sendNameTv.setText("");
            mBinding.includeAddressBook.sendDetailsAddressTv.setText("");
        }
    }

    private void setReceiveAddressData() {
        if (null != mReceiveAddressBean) {
            mBinding.includeAddressBook.receiveNameTv.setText(mReceiveAddressBean.getName()
                    + " " + mReceiveAddressBean.getPhoneCode() + mReceiveAddressBean.getPhone());
            mBinding.includeAddressBook.receiveDetailsAddressTv.setText(mReceiveAddressBean.getDetailAddress()
                    + "," + mReceiveAddressBean.getRegion() + "," + mReceiveAddressBean.getCity());
        } else {
            mBinding.includeAddressBook.receiveNameTv.setText("");
            mBinding.includeAddressBook.receiveDetailsAddressTv.setText("");
        }
    }

    private void getBusinessLineExistRequest() {
        if (mSendAddressBean == null || mReceiveAddressBean == null) {
            return;
        }
        // Both flags are cleared before the two line checks go out.
        isDoorLineRequest = false;
        isStationLineRequest = false;
        showLoadingDialog("");
        Map<String, Object> params = new HashMap<>();
        params.put("currency", "MMK");
        // An edited order is checked against its creation time; a new order sends null.
        if (mOrderDetailsBean != null && mType != 3) {
            params.put("effectiveTime", TimeUtils.stringToLong(mOrderDetailsBean.getCreateTime()));
        } else {
            params.put("effectiveTime", null);
        }
        params.put("fromCityId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getCityId()));
        params.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getRegionId()));
        params.put("toCityId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getCityId()));
        params.put("toRegionId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getRegionId()));
        //编辑和二次下单
        if (mOrderDetailsBean != null && mType != 3) {
            if (!TextUtils.isEmpty(mOrderDetailsBean.getMerchantType())
                    && !mOrderDetailsBean.getMerchantType().equals("-1")) {
                params.put("merchantType", mOrderDetailsBean.getMerchantType());
                params.put("merchantCode", mOrderDetailsBean.getMerchantCode());
            }
        } else {//原位上下单页面
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo.getMerchant() == null) {
                params.put("merchantType", "");
                params.put("merchantCode", "");
            } else {
                params.put("merchantType", userInfo.getMerchant().getType());
                params.put("merchantCode", userInfo.getMerchant().getCode());
            }
        }
        // The same map is sent twice, changing only "scene": scene 0 is tagged "0" and scene 1 is
        // tagged "1".
        List<Integer> list1 = new ArrayList<>();
        list1.add(0);
        params.put("scene", list1);
        mViewModel.getBusinessLineExist(params, "0");
        List<Integer> list2 = new ArrayList<>();
        list2.add(1);
        params.put("scene", list2);
        mViewModel.getBusinessLineExist(params, "1");
    }

    public void getBasicFreight() {
        // Without route, delivery way and item, no price is requested. The loading dialog is
        // dismissed and the pre-time view refreshed instead.
        if (mSendAddressBean == null || mReceiveAddressBean == null || mOrderDeliveryBean == null || mInformationBean == null) {
            dismissDialog();
            setShowPreTimeView();
            return;
        }
        showLoadingDialog("");
        Map<String, Object> params = new ArrayMap<>();
        params.put("fromCityId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getCityId()));
        params.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getRegionId()));
        params.put("toCityId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getCityId()));
        params.put("toRegionId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getRegionId()));
        params.put("senderCity", mSendAddressBean.getCity());
        params.put("receiverCity", mReceiveAddressBean.getCity());
        // deliverToGate is 0 only for delivery type 0; every other type sends 1.
        params.put("deliverToGate", mOrderDeliveryBean.getDeliveryType() == 0 ? 0 : 1);
        params.put("deliveryWay", mOrderDeliveryBean.getDeliveryType());
        //1.体积(*)2.重量
        params.put("goodsSize", BigDecimalUtils.stringToDouble(mInformationBean.getVolume()));
        // The "kg" suffix is stripped before parsing, so "2.5kg" becomes 2.5.
        params.put("goodsWeight", BigDecimalUtils.stringToDouble(mInformationBean.getWeight().replaceAll("kg", "")));
        params.put("goodsName", mInformationBean.getType());
        params.put("goodsQuantity", BigDecimalUtils.stringToBigDecimal("1"));
        //单个物品高度(*)
        params.put("itemHeight", TextUtils.isEmpty(mInformationBean.getHei()) ? 0 : BigDecimalUtils.stringToBigDecimal(mInformationBean.getHei()));
        //单个物品长度(*)
        params.put("itemLength", TextUtils.isEmpty(mInformationBean.getLength()) ? 0 : BigDecimalUtils.stringToBigDecimal(mInformationBean.getLength()));
        //单个物品宽度(*)
        params.put("itemWidth", TextUtils.isEmpty(mInformationBean.getWidth()) ? 0 : BigDecimalUtils.stringToBigDecimal(mInformationBean.getWidth()));
        //物品体积
        params.put("goodsHeight", TextUtils.isEmpty(mInformationBean.getHei()) ? "0" : BigDecimalUtils.stringToBigDecimal(mInformationBean.getHei()));
        // Empty sizes become the string "0" in the goods fields but the number 0 in the item
        // fields.
        params.put("goodsLength", TextUtils.isEmpty(mInformationBean.getLength()) ? "0" : BigDecimalUtils.stringToBigDecimal(mInformationBean.getLength()));
        params.put("goodsWidth", TextUtils.isEmpty(mInformationBean.getWidth()) ? "0" : BigDecimalUtils.stringToBigDecimal(mInformationBean.getWidth()));
        //单位(*)
        if (mOrderDetailsBean != null && !TextUtils.isEmpty(mOrderDetailsBean.getUnit())) {
            params.put("unit", mOrderDetailsBean.getUnit());
        } else {
            // The unit defaults to "cm" unless the existing order carries one.
            params.put("unit", "cm");
        }
        // isItUrgent is sent only while the pre-time row is visible.
        if (mBinding.includeCenter.preTimeItemLl.getVisibility() == View.VISIBLE) {
            params.put("isItUrgent", chooseFlashTag == 1 ? 1 : 0);
        }
        //传订单号号,二次下单
        if (mOrderDetailsBean != null) {
            // Edits and re-orders send their order number so the price can be tied to that order.
            params.put("orderSn", mOrderDetailsBean.getOrderSn());
        }
        //有选择则传选择的,无选择则传入
        if (chooseInsureBean != null && !TextUtils.isEmpty(chooseInsureBean.getMaximumAmount())) {
            // A chosen insurance tier's maximum amount takes precedence over mInsured. With
            // neither, insureAmount is left out.
            params.put("insureAmount", BigDecimalUtils.stringToDouble(chooseInsureBean.getMaximumAmount()));
        } else if (!TextUtils.isEmpty(mInsured)) {
            params.put("insureAmount", BigDecimalUtils.stringToDouble(mInsured));
        }
        // A positive preTimeMillis on a send order is a booked order (1). Pick-up always sends 0.
        // Otherwise it is an immediate order (2) sent with the current time, which includes
        // preTimeMillis of 0 or -1.
        if (!isShowPickUp && preTimeMillis > 0) {
            params.put("appointmentCollectionTime", preTimeMillis);
            params.put("planToPlaceAnOrder", 1);
        } else if (isShowPickUp) {
            //取件没有预约下单的概念;此处预约下单仅针对寄件选择
            params.put("planToPlaceAnOrder", 0);
        } else {
            //立即下单
            params.put("planToPlaceAnOrder", 2);
            params.put("appointmentCollectionTime", System.currentTimeMillis());
        }
        //添加用户id作为参数之一
        params.put("ownerUserId", CoreManager.getUserInfo().getUserId());
        // Urgent wins over delivery type: urgent gives 2, else station type 1 gives 1, else 0. For
        // example, urgent with type 1 gives 2.
        params.put("specificGravityConfiguration", chooseFlashTag == 1 ? 2 : mOrderDeliveryBean.getDeliveryType() == 1 ? 1 : 0);
        //添加代收货款金额(*)
        if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
            // The collection amount is sent only when the user entered one.
            params.put("collectionFreightAmount", BigDecimalUtils.stringToBigDecimal(mViewModel.mInputCodData.getValue()));
        }
        //添加支付方式字段
        params.put("payType", mOrderPayBean.getPaymentType());
        //如果是加急,提交入参为1
        params.put("orderType", chooseFlashTag == 1 ? 1 : 0);
        //添加下单来源标识
        params.put("sourceType", 1);
        mViewModel.getCalculateFreight(params);
    }
}
