package com.pelsanor.logistics.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.bean.CodFeeRangeBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.LocationUtilsBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.StationAirportBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.event.BankChangeEvent;
import com.pelsanor.logistics.bean.order.OrderDeliveryBean;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBinding;
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ClipboardUtil;
import com.pelsanor.logistics.utils.CommonUtils;
import com.pelsanor.logistics.utils.LocationUtils;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.PermissionUtils;
import com.pelsanor.logistics.view.dialog.ClipBoardAddressDialog;
import com.pelsanor.logistics.view.dialog.DeliveryMethodsDialog;
import com.pelsanor.logistics.view.dialog.InsuredAmountDialog;
import com.pelsanor.logistics.view.dialog.SimpleDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendExpressDeliveryActivity extends BaseActivity<ActivitySendExpressDeliveryBinding, SendExpressDeliveryViewModel> {
    //寄件地址
    private AddressBean mSendAddressBean;
    //收件地址
    private AddressBean mReceiveAddressBean;
    //下单类型
    private int mType;
    //物品信息
    private InformationBean mInformationBean;

    //保价
    private InsuredBean mInsuredBean;

    //是否是VIP
    private boolean isVip;

    //支付方式
    private OrderPaymentBean mOrderPayBean;
    //投保的保价
    private String mInsured = "";
    //保价的金额
    private String mInsuredMoney = "";
    //投保保价规则bean
    private InsureAmountConfigItemBean chooseInsureBean;
    //是否门到门
    private boolean isDoorToDoor;

    private OrderDeliveryBean mOrderDeliveryBean;
    //是否支持寄件到站
    private boolean isToStation;

    //是否是初始化COD服务费
    private boolean isInitCodCost;
    //是否显示剪切板地址弹窗
    private boolean isShowCopyDialog;
    private AddressParserBean mAddressParser;
    //定位权限弹窗
    private SimpleDialog locationDialog;
    private OrderDetailsBean mOrderDetailsBean;
    //运单号
    private String waybill;
    //绑定/解绑银行卡后为true，刷新银行卡数据
    private boolean isRefreshBankCard;
    //是否已经申请cod
    private boolean hasApproval;
    //cod收费范围规则
    private ArrayList<CodFeeRangeBean> codChequesData;
    //cod最小
    private BigDecimal minFee;
    //cod最大
    private BigDecimal maxFee;
    private Handler handler = new Handler();

    //选择快递配送方式服务
    public void showDeliveryMethods(StationAirportBean airportBean) {
        // Both addresses must already be set, since both regions go into the hint.
        String noSupportHint = String.format(getString(R.string.sender_receiver_address_no_support_hint), mSendAddressBean.getRegion(), mReceiveAddressBean.getRegion());
        DeliveryMethodsDialog deliveryMethodsDialog = new DeliveryMethodsDialog(SendExpressDeliveryActivity.this, isDoorToDoor, isToStation,
                mOrderDeliveryBean, airportBean, noSupportHint, isVip);
        deliveryMethodsDialog.setonDetermineClick(bean -> {
            // The delivery bean is created on the first confirmation, so it stays null until the
            // user confirms once.
            if (mOrderDeliveryBean == null) {
                mOrderDeliveryBean = new OrderDeliveryBean();
            }
            mOrderDeliveryBean.setData(bean.getDeliveryType(), bean.getDeliveryName(), bean.getStationId(), bean.getStationName());
            // Choosing any delivery type other than 0 resets the payment, unless its type is -1. A
            // general ledger role of "1" selects type 3, and anything else selects type 0.
            if (mOrderDeliveryBean.getDeliveryType() != 0) {
                //非快递员上门时重置支付方式：总账角色为1时使用总账，否则货到付款
                if (mOrderPayBean != null && mOrderPayBean.getPaymentType() != -1) {
                    // New orders and type 3 take the role from the logged-in merchant. Editing an
                    // existing order takes it from the order details.
                    if (mOrderDetailsBean == null || mType == 3) {
                        UserInfoBean userInfo = CoreManager.getUserInfo();
                        if (userInfo != null && userInfo.getMerchant() != null && !TextUtils.isEmpty(userInfo.getMerchant().getGeneralLedgerRole()) && userInfo.getMerchant().getGeneralLedgerRole().equals("1")) {
                            mOrderPayBean.setData(3, getString(R.string.into_the_general_ledger));
                        } else {
                            mOrderPayBean.setData(0, getString(R.string.cash_on_delivery));
                        }
                    } else {
                        if (!TextUtils.isEmpty(mOrderDetailsBean.getGeneralLedgerRole()) && mOrderDetailsBean.getGeneralLedgerRole().equals("1")) {
                            mOrderPayBean.setData(3, getString(R.string.into_the_general_ledger));
                        } else {
                            mOrderPayBean.setData(0, getString(R.string.cash_on_delivery));
                        }
                    }
                    setPayView();
                }
            }
            mBinding.includeCenter.deliveryMethodTv.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
            if (mOrderDeliveryBean.getDeliveryType() == 0) {
                //快递员上门取件
                mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.deliver_to_door));
                setDeliveryStationsClear();
            } else if (mOrderDeliveryBean.getDeliveryType() == 1) {
                //寄件发送到站
                mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.sent_to_the_station));
                mBinding.includeCenter.deliveryStationLl.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mOrderDeliveryBean.getStationId())) {
                    mBinding.includeCenter.stationTv.setText(getString(R.string.please_select_a_station));
                    //没有选择站点，文本为红色
                    mBinding.includeCenter.stationTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                } else {
                    mBinding.includeCenter.stationTv.setText(getString(R.string.send_to, mOrderDeliveryBean.getStationName()));
                    //已经选择站点，文本为深色
                    mBinding.includeCenter.stationTv.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                }
            } else {
                setDeliveryStationsClear();
            }
            // This must stay before getBasicFreight. For delivery types other than 0, it first
            // clears the insured selection, the insured amounts and the COD input.
            setCodAndInsuredShow();
            getBasicFreight();
        });
        deliveryMethodsDialog.show();
    }

    /**
     * No delivery choice, or type 0, shows COD and insurance. VIP users see the cash section, and
     * others see the apply-COD row. Every other type hides both and wipes the insurance and COD
     * values.
     */
    private void setCodAndInsuredShow() {
        if (mOrderDeliveryBean == null || mOrderDeliveryBean.getDeliveryType() == 0) {
            if (isVip) {
                mBinding.includeCenter.cashTitleTv.setVisibility(View.VISIBLE);
                mBinding.includeCenter.cashLineView.setVisibility(View.VISIBLE);
                mBinding.includeCenter.cashDataLl.setVisibility(View.VISIBLE);
            } else {
                if (mBinding.includeCenter.applyCodRl.getVisibility() == View.GONE) {
                    mBinding.includeCenter.applyCodRl.setVisibility(View.VISIBLE);
                    mBinding.includeCenter.codTopLine.setVisibility(View.VISIBLE);
                }
            }
            //保价信息的展示
            mBinding.additionalTv.setVisibility(View.VISIBLE);
            mBinding.includeAdditionalService.insuredLl.setVisibility(View.VISIBLE);
        } else {
            if (isVip) {
                mBinding.includeCenter.cashTitleTv.setVisibility(View.GONE);
                mBinding.includeCenter.cashLineView.setVisibility(View.GONE);
                mBinding.includeCenter.cashDataLl.setVisibility(View.GONE);
            } else {
                if (mBinding.includeCenter.applyCodRl.getVisibility() == View.VISIBLE) {
                    mBinding.includeCenter.applyCodRl.setVisibility(View.GONE);
                    mBinding.includeCenter.codTopLine.setVisibility(View.GONE);
                }
            }
            //非快递员上门时隐藏保价
            mBinding.additionalTv.setVisibility(View.GONE);
            mBinding.includeAdditionalService.insuredLl.setVisibility(View.GONE);
            // The charge label is reset to free, so no stale fee stays visible after COD is
            // hidden.
            mBinding.includeAdditionalService.insuranceMoneyTv.setText("");
            //清除保价的值
            chooseInsureBean = null;
            mInsured = "";
            mInsuredMoney = "";
            mViewModel.mInputCodData.setValue("");
            mBinding.includeCenter.cashServiceChargeTv.setText(R.string.free);
            mBinding.includeCenter.cashServiceChargeTv.setTextColor(ContextCompat.getColor(this, R.color.color_14ae5c));
        }
    }

    public void showInsured() {
        InsuredAmountDialog insuredAmountDialog = new InsuredAmountDialog(SendExpressDeliveryActivity.this, mViewModel, mInsured, mInsuredMoney, mInsuredBean, 1);
        insuredAmountDialog.setonDetermineClick((insuredMoney, insured) -> {
            mInsured = insured;
            mInsuredMoney = insuredMoney;
            // The label is cleared only when both values are empty. Otherwise it shows the insured
            // amount, not the insured money.
            if (TextUtils.isEmpty(mInsured) && TextUtils.isEmpty(mInsuredMoney)) {
                mBinding.includeAdditionalService.insuranceMoneyTv.setText("");
            } else {
                String stringTo = BigDecimalUtils.stringTo(mInsured);
                mBinding.includeAdditionalService.insuranceMoneyTv.setText(String.format(getString(R.string.mml_s), stringTo));
            }
            // 总价刷新
            getBasicFreight();
        });
        insuredAmountDialog.show();
    }

    /**
     * 处理cod范围，在统一的范围规则下，直接计算服务费
     *
     * @param isTextChange 是否监听文本输入的计算cod服务费，超过规则清楚输入文本
     */
    private void handleCodFeeRange(boolean isTextChange) {
        //输入文本变更也会触发
        if (TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
            mBinding.includeCenter.codServiceTv.setVisibility(View.GONE);
            mBinding.includeCenter.cashServiceChargeTv.setVisibility(View.GONE);
            return;
        }
        // No fee is computed until the rule list is non-empty. This branch only requests the
        // rules, keyed by the order's mail number when editing an order and by an empty string
        // otherwise.
        if (codChequesData == null || codChequesData.isEmpty()) {
            if (mOrderDetailsBean != null) {
                //初始化COD信息数据是否可以填写
                mViewModel.getCodFeeRange(mOrderDetailsBean.getMailSn());
            } else {
                mViewModel.getCodFeeRange("");
            }
            return;
        }
        // Without both bounds the amount cannot be validated. While the user is typing, the input
        // is left alone. Otherwise it is cleared.
        if (minFee == null || maxFee == null) {
            if (isTextChange) {
                //是编辑框状态，不走此处逻辑
                return;
            }
            //清除cod金额
            mViewModel.mInputCodData.setValue("");
            return;
        }
        // This is reached only with non-empty input, loaded rules and both bounds set.
        BigDecimal inputCodBig = new BigDecimal(mViewModel.mInputCodData.getValue());
        // The amount must lie within minFee..maxFee inclusive. The only exception is zero on an
        // existing order, which falls through to the free label and the range loop.
        if (inputCodBig.compareTo(minFee) < 0 || inputCodBig.compareTo(maxFee) > 0) {
            if (mOrderDetailsBean != null && inputCodBig.compareTo(BigDecimal.ZERO) == 0) {
                //已有订单允许cod金额为0
            } else {
                //cod金额不能超过限制额度
                ToastUtils.showShort(String.format(getString(R.string.cod_limited_amount_s_s), BigDecimalUtils.stringTo(minFee.toString()),
                        BigDecimalUtils.stringTo(maxFee.toString())));
                mViewModel.mInputCodData.setValue("");
                mBinding.includeCenter.codServiceTv.setVisibility(View.GONE);
                mBinding.includeCenter.cashServiceChargeTv.setVisibility(View.GONE);
                return;
            }
        }
        // A zero amount is labelled free here. A range covering zero in the loop below can still
        // overwrite this label.
        if (inputCodBig.compareTo(BigDecimal.ZERO) == 0) {
            //金额为0时免费
            mBinding.includeCenter.cashServiceChargeTv.setText(R.string.free);
            mBinding.includeCenter.cashServiceChargeTv.setTextColor(ContextCompat.getColor(this, R.color.color_14ae5c));
        }
        // Ranges are checked in list order, and both bounds are inclusive. The first range
        // containing the amount wins. If no range matches, the charge label keeps whatever text it
        // had before.
        for (CodFeeRangeBean codFeeRangeBean : codChequesData) {
            BigDecimal minBig = new BigDecimal(codFeeRangeBean.getMin());
            BigDecimal maxBig = new BigDecimal(codFeeRangeBean.getMax());
            if (inputCodBig.compareTo(minBig) >= 0 && inputCodBig.compareTo(maxBig) <= 0) {
                // A use type of "1" means a rate-based fee. Any other value uses the fixed
                // handling fee, and a fixed fee of zero or less is shown as free.
                if (codFeeRangeBean.getUseType().equals("1")) {
                    //计算逻辑为 费率*金额/10000 取整后再*100
                    String cashServiceCharge = new BigDecimal(codFeeRangeBean.getHandlingRate()).multiply(inputCodBig).
                            divide(new BigDecimal("10000"), 0, RoundingMode.HALF_UP).multiply(new BigDecimal("100")).
                            stripTrailingZeros().toPlainString();
                    // The rate branch rounds to whole units before scaling. For example, a rate of
                    // 3 on a COD amount of 12345 gives 37035 / 10000 = 3.7035, which rounds
                    // half-up to 4, then times 100 gives "400".
                    mBinding.includeCenter.cashServiceChargeTv.setText(String.format(getString(R.string.cost_ks), BigDecimalUtils.stringTo(cashServiceCharge)));
                    mBinding.includeCenter.cashServiceChargeTv.setTextColor(ContextCompat.getColor(this, R.color.color_6c6b6b));
                } else {
                    //固定费用的cod服务费
                    if (new BigDecimal(codFeeRangeBean.getHandlingFee()).compareTo(new BigDecimal("0")) > 0) {
                        String inputCod = BigDecimalUtils.stringTo(codFeeRangeBean.getHandlingFee());
                        mBinding.includeCenter.cashServiceChargeTv.setText(inputCod + " Ks");
                        mBinding.includeCenter.cashServiceChargeTv.setTextColor(ContextCompat.getColor(this, R.color.color_6c6b6b));
                    } else {
                        mBinding.includeCenter.cashServiceChargeTv.setText(R.string.free);
                        mBinding.includeCenter.cashServiceChargeTv.setTextColor(ContextCompat.getColor(this, R.color.color_14ae5c));
                    }
                }
                break;
            }
        }
        // isInitCodCost is a one-shot flag. The first full pass after it is set skips the freight
        // refresh and clears it, and every later pass refreshes. The early returns above leave the
        // flag untouched.
        if (!isInitCodCost) {
            //初始化时不刷新运费
            getBasicFreight();
        } else {
            isInitCodCost = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Type 3 never parses the clipboard.
        if (mType != 3) {
            //去监听是否存在可解析的剪切板地址
            handler.postDelayed(() -> {
                if (!TextUtils.isEmpty(ClipboardUtil.getClipboardText(SendExpressDeliveryActivity.this))) {
                    mViewModel.getAddressParser(ClipboardUtil.getClipboardText(SendExpressDeliveryActivity.this));
                    // Clearing after each read means the same text is parsed only once, not on
                    // every resume.
                    ClipboardUtil.clearClip(SendExpressDeliveryActivity.this);
                }
            }, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is goods info. 1002 and 1004 are the sender address, 1003 and 1005 the receiver,
        // 1007 a finished COD application, and 1008 a finished authorization. 1004 and 1005 come
        // from the clipboard address dialog.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            mInformationBean = data.getParcelableExtra("bean");
            if (mInformationBean == null) {
                return;
            }
            mBinding.includeCenter.goodsClassTv.setText(mInformationBean.getType() + ",");
            mBinding.includeCenter.goodsWeightTv.setText(mInformationBean.getBigWeight());
            mBinding.includeCenter.goodsWeightTv.setVisibility(View.VISIBLE);
            mBinding.includeCenter.goodsClassTv.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
            getBasicFreight();
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            mSendAddressBean = data.getParcelableExtra("address");
            if (mSendAddressBean == null) {
                return;
            }
            setSendAddressData();
            // When both sides point at the same address id, the other side is replaced with the
            // new object, so both views show the edited data.
            if (mSendAddressBean != null && mReceiveAddressBean != null && TextUtils.equals(mSendAddressBean.getId(), mReceiveAddressBean.getId())) {
                //寄件和收件是同一地址时，同步更新
                mReceiveAddressBean = mSendAddressBean;
                setReceiveAddressData();
            }
            getBusinessLineExistRequest();
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            mReceiveAddressBean = data.getParcelableExtra("address");
            if (mReceiveAddressBean == null) {
                return;
            }
            setReceiveAddressData();
            if (mReceiveAddressBean != null && mSendAddressBean != null && TextUtils.equals(mReceiveAddressBean.getId(), mSendAddressBean.getId())) {
                //寄件和收件是同一地址时，同步更新
                mSendAddressBean = mReceiveAddressBean;
                setSendAddressData();
            }
            getBusinessLineExistRequest();
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            mSendAddressBean = data.getParcelableExtra("address");
            if (mSendAddressBean != null) {
                setSendAddressData();
            }
            getBusinessLineExistRequest();
        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            mReceiveAddressBean = data.getParcelableExtra("address");
            if (mReceiveAddressBean == null) {
                return;
            }
            setReceiveAddressData();
            getBusinessLineExistRequest();
        } else if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            //cod申请完成
            codChange();
            getBasicFreight();
        } else if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            //授权完成，刷新
            mViewModel.getAccountList();
        }
    }

    //处理cod申请存在的样式
    private void codChange() {
        // A finished COD application switches the page to the VIP layout, even if the user was not
        // VIP before.
        hasApproval = true;
        isVip = true;
        changeVipUI();
        setCodView();
        //初始化COD信息数据是否可以填写
        if (mOrderDetailsBean != null) {
            mViewModel.getCodFeeRange(mOrderDetailsBean.getMailSn());
        } else {
            mViewModel.getCodFeeRange("");
        }
        //请求提现账户
        mViewModel.getAccountList();
    }

    // 去设置位置页
    private void showLocationDialog() {
        locationDialog = new SimpleDialog(this);
        locationDialog.setTitle(getString(R.string.requires_location_permissions)).setContent(getString(R.string.requires_location_permissions_content)).setCancel(getString(R.string.cancel_string)).
                setDetermine(getString(R.string.go_set)).setConfirmClickListener(dialog -> {
                    PermissionUtils.launchAppDetailsSettings();
                    locationDialog.dismiss();
                }).setCancelClickListener(dialog -> locationDialog.dismiss()).show();
        // The clipboard address dialog waits until the location dialog closes, so the two never
        // show at once.
        locationDialog.setOnDismissListener(dialog -> {
            if (isShowCopyDialog) {
                showCopyAddressDialog();
            }
        });
        //华为渠道
        if (CommonUtils.getChannel().equals("huawei")) {
            CoreManager.setHomeLocationShow(true);
        }
    }

    private void showCopyAddressDialog() {
        // Position 1 fills the sender and any other position fills the receiver. The results
        // return as 1004 and 1005.
        ClipBoardAddressDialog dialog = new ClipBoardAddressDialog(this, mAddressParser, pos -> {
            if (pos == 1) {
                //寄件
                ContactActivity.showContactActivity(SendExpressDeliveryActivity.this, true, mAddressParser, 2, 1004);
            } else {
                //收件
                ContactActivity.showContactActivity(SendExpressDeliveryActivity.this, true, mAddressParser, 3, 1005);
            }
        });
        dialog.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each touch down, the keyboard is hidden if the touch falls outside the focused input.
        // The event is still always dispatched.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (SoftDiskUtils.isShouldHideInput(v, event)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取位置并上报
     */
    private void getLocation() {
        LocationUtils.getLocationPoint(this, new LocationUtils.OnReturnListener() {
            @Override
            public void onListener(LocationUtilsBean locationUtilsBean) {
                // A missing location is still uploaded, with null longitude and latitude.
                if (locationUtilsBean == null || locationUtilsBean.getLocation() == null) {
                    //没有获取到位置
                    uploadLngLat(null);
                    return;
                }
                uploadLngLat(locationUtilsBean.getLocation());
            }

            @Override
            public void dismissHide() {

            }
        });
    }

    private void uploadLngLat(Location location) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", CoreManager.getUserId());
        UserInfoBean userInfo = CoreManager.getUserInfo();
        params.put("phoneCode", userInfo == null ? "" : userInfo.getPhoneCode());
        params.put("phone", userInfo == null ? "" : userInfo.getPhone());
        params.put("userType", 0);
        params.put("operateType", 2);
        // Coordinates are sent with five decimal digits.
        params.put("lng", location == null ? null : BigDecimalUtils.stringToXDigit(location.getLongitude(), 5));
        params.put("lat", location == null ? null : BigDecimalUtils.stringToXDigit(location.getLatitude(), 5));
        params.put("createTime", System.currentTimeMillis());
        List<String> list = new ArrayList<>();
        list.add(waybill);
        params.put("waybills", list);
        mViewModel.uploadLngLatData(params);
    }

    /**
     * 银行卡变更
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BankChangeEvent event) {
        if (event != null) {
            //绑定或解绑银行卡后刷新账户列表
            isRefreshBankCard = true;
            mViewModel.getAccountList();
        }
    }
}
