package com.pelsanor.logistics.ui.send;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SendInsuredAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.CalculateFreightParentBean;
import com.pelsanor.logistics.bean.CodFeeRangeBean;
import com.pelsanor.logistics.bean.CollectTimeShiftsBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.ItemConsumablesItemBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.ReservationTimePickBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBinding;
import com.pelsanor.logistics.ui.bill.BankCardActivity;
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.ReservationTimeView;
import com.pelsanor.logistics.view.dialog.BankEditDialog;
import com.pelsanor.logistics.view.dialog.BankListDialog;
import com.pelsanor.logistics.view.dialog.PreCollectDialog;
import com.pelsanor.logistics.view.dialog.SimpleDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating or editing a shipment. It holds the sender address, collection card,
 * insurance choice, cash-on-delivery range and pickup time, and updates the view from the view
 * model's live data.
 */
public class SendExpressDeliveryActivity extends BaseActivity<ActivitySendExpressDeliveryBinding, SendExpressDeliveryViewModel> {

    private OrderDetailsBean mOrderDetailsBean;
    private String waybill;
    private SendInsuredAdapter insuredAdapter;
    private InsuredBean mInsuredBean;
    private String mInsured = "";
    private String mInsuredMoney = "";
    private long preTimeMillis = 0;
    private boolean isShowPickUp, isDoorToDoor, isToStation, isDoorLineRequest, isStationLineRequest;
    private AddressParserBean mAddressParser;
    private List<String> collectDateOffset;
    private List<CollectTimeShiftsBean> collectTimeShifts;
    private SimpleDialog locationDialog;
    private boolean isShowCopyDialog;
    private boolean isInitBankCard, isRefreshBankCard;
    private boolean isShowCardListDialog;
    private BankListDialog cardListDialog;
    private BankEditDialog bankEditDialog;
    private ReservationTimePickBean timePickBean;
    private CollectTimeShiftsBean chooseCollectTimeBean;
    private int mType;
    private CalculateFreightParentBean calculateFreightBean;
    private InsureAmountConfigItemBean chooseInsureBean;
    private ArrayList<CodFeeRangeBean> codChequesData;
    private List<InsureAmountConfigItemBean> insureAmountConfigItemBeans;
    private BankBean mCollectionCardBean;
    private InformationBean mInformationBean;
    private OrderPaymentBean mOrderPayBean;
    private AddressBean mSendAddressBean;
    private BigDecimal maxFee;
    private BigDecimal minFee;
    private List<BankBean> mBankData;

    /**
     * Registers every live-data observer. Most of them close the loading dialog first, so each
     * request that opens one must end in one of these callbacks.
     */
    private void setRequestCallback() {
        //获取默认地址结果数据监听
        mViewModel.mDefaultAddressBean.observe(this, addressBean -> {
            dismissDialog();
            // A default address without a city or region id counts as no address. Only a complete
            // address asks the view model to set the send side, with "1".
            if (addressBean == null || TextUtils.isEmpty(addressBean.getCityId())
                    || TextUtils.isEmpty(addressBean.getRegionId())) {
                mSendAddressBean = null;
                setSendAddressData();
            } else {
                mSendAddressBean = addressBean;
                setSendAddressData();
                mViewModel.setReceiveAndSend(addressBean.getCityId(), "1", addressBean.getRegionId());
            }
        });
        //账户列表查询结果数据监听
        mViewModel.mAccountListData.observe(this, bankList -> {
            dismissDialog();
            mBankData.clear();
            if (!bankList.isEmpty()) {
                mBankData.addAll(bankList);
            }
            if (bankList.isEmpty()) {
                mBinding.includeCenter.bankLogoIv.setVisibility(View.GONE);
                mBinding.includeCenter.cardNumberTv.setTextColor(ContextCompat.getColor(this, R.color.color_ef5a4a));
                UserInfoBean userInfo = CoreManager.getUserInfo();
                if (userInfo != null && userInfo.getRoleType().contains("7") && userInfo.getMerchantRoleId().equals("1")) {
                    mBinding.includeCenter.cardNumberTv.setText(R.string.please_create_account_card);
                } else {
                    mBinding.includeCenter.cardNumberTv.setText(R.string.please_admin_create_account_card);
                }
                // Even with no accounts, a pending request to show the list is honoured, and an
                // open list is refreshed before the selection is cleared.
                if (isShowCardListDialog) {
                    //展示列表
                    showCardListDialog();
                    isShowCardListDialog = false;
                } else {
                    //刷新列表
                    if (cardListDialog != null && cardListDialog.isShowing()) {
                        cardListDialog.setBankList(mBankData);
                    }
                }
                mCollectionCardBean = null;
                return;
            }
            // On the first load, a card carried over from an order is kept only when editing an
            // order. It is matched by card number. Later refreshes match by primary id, and a card
            // that has gone from the list drops the selection.
            if (isInitBankCard) {
                isInitBankCard = false;
                if (mOrderDetailsBean == null || mCollectionCardBean == null) {
                    mCollectionCardBean = null;
                } else {
                    for (BankBean b : mBankData) {
                        if (mCollectionCardBean.getCardNum().equals(b.getCardNum())) {
                            mCollectionCardBean = b;
                            mCollectionCardBean.setChecked(true);
                            break;
                        }
                    }
                }
            } else {
                if (mCollectionCardBean != null) {
                    BankBean matched = null;
                    for (BankBean b : mBankData) {
                        if (mCollectionCardBean.getPrimaryId().equals(b.getPrimaryId())) {
                            matched = b;
                            matched.setChecked(true);
                            break;
                        }
                    }
                    mCollectionCardBean = matched;
                }
            }
            // Fallback order: the account flagged as default, then the first entry. The list is
            // non-empty here, because the empty case returned above.
            if (mCollectionCardBean == null) {
                if (mBankData != null && !mBankData.isEmpty()) {
                    for (BankBean b : mBankData) {
                        if (b.isDefaultAccount()) {
                            mCollectionCardBean = b;
                            mCollectionCardBean.setChecked(true);
                            break;
                        }
                    }
                    if (mCollectionCardBean == null) {
                        mCollectionCardBean = mBankData.get(0);
                        mBankData.get(0).setChecked(true);
                    }
                }
                changeBankCardUI();
            }
            if (isRefreshBankCard) {
                isRefreshBankCard = false;
            }
            if (isShowCardListDialog) {
                //展示列表
                showCardListDialog();
                isShowCardListDialog = false;
            } else {
                //刷新列表
                if (cardListDialog != null && cardListDialog.isShowing()) {
                    cardListDialog.setBankList(mBankData);
                } else {
                    if (bankEditDialog != null && bankEditDialog.isShowing()) {
                        // Index 0 is safe here because an empty list never reaches this point.
                        bankEditDialog.setCurrentChooseBank(mBankData.get(0));
                    }
                }
            }
        });
        //账户列表查询结果错误数据监听
        mViewModel.mErrorData.observe(this, s -> dismissDialog());
        //配置文件中的期望取件时间和预估运费的数据原因原因监听
        mViewModel.sendNoticeData.observe(this, announcementHomeBean -> {
            dismissDialog();
            //设置提示信息
            setNoticeView(announcementHomeBean);
        });
        //当前配置数据结果监听
        mViewModel.mGlobalConfigData.observe(this, globalConfigBean -> {
            dismissDialog();
            // Both the time shifts and the date offsets must be present. Otherwise the earlier
            // values are kept and the server time is not fetched.
            if (globalConfigBean == null || globalConfigBean.getCollectTimeShifts().isEmpty() || globalConfigBean.getCollectDateOffset().isEmpty()) {
                return;
            }
            collectTimeShifts = globalConfigBean.getCollectTimeShifts();
            collectDateOffset = globalConfigBean.getCollectDateOffset();
            //查询服务器时间
            showLoadingDialog("");
            mViewModel.getServiceTime();
        });
        //保价费计算方式配置数据结果监听
        mViewModel.insureAmountConfigData.observe(this, insureAmountConfigItemBeans1 -> {
            dismissDialog();
            if (!insureAmountConfigItemBeans1.isEmpty()) {
                // Only entries with billing method "1" are kept as selectable insurance options.
                for (InsureAmountConfigItemBean bean : insureAmountConfigItemBeans1) {
                    if (bean.getBillingMethod().equals("1")) {
                        insureAmountConfigItemBeans.add(bean);
                    }
                }
                boolean matched = false;
                // Re-selects the earlier preset by id. A preset replaces any manually entered
                // amount, so those fields are cleared.
                if (!insureAmountConfigItemBeans.isEmpty() && chooseInsureBean != null) {
                    for (InsureAmountConfigItemBean bean : insureAmountConfigItemBeans) {
                        if (bean.getId().equals(chooseInsureBean.getId())) {
                            chooseInsureBean = bean;
                            chooseInsureBean.setChoose(true);
                            mInsured = "";
                            mInsuredMoney = "";
                            matched = true;
                            break;
                        }
                    }
                }
                // With no preset matched, the display falls back to the manually entered insured
                // amount, or stays blank if none was entered.
                if (!matched) {
                    chooseInsureBean = null;
                    if (TextUtils.isEmpty(mInsured) && TextUtils.isEmpty(mInsuredMoney)) {
                        mBinding.includeAdditionalService.insuranceMoneyTv.setText("");
                    } else {
                        String value = BigDecimalUtils.stringTo(mInsured);
                        mBinding.includeAdditionalService.insuranceMoneyTv.setText(String.format(getString(R.string.mml_s), value));
                    }
                }
                insuredAdapter.notifyDataSetChanged();
            }
        });
        //保价费计算方式配置数据结果错误监听
        mViewModel.insureAmountErrorData.observe(this, s -> {
            dismissDialog();
            if (TextUtils.isEmpty(mInsured) && TextUtils.isEmpty(mInsuredMoney)) {
                mBinding.includeAdditionalService.insuranceMoneyTv.setText("");
            } else {
                String value = BigDecimalUtils.stringTo(mInsured);
                mBinding.includeAdditionalService.insuranceMoneyTv.setText(String.format(getString(R.string.mml_s), value));
            }
        });
        //保价费计算结果数据监听
        mViewModel.mInsuredData.observe(this, insuredBean -> {
            dismissDialog();
            mInsuredBean = insuredBean;
            showInsured();
        });
        //获取基础运费结果监听，寄件控件数据改变
        mViewModel.calculateFreightData.observe(this, bean -> {
            dismissDialog();
            calculateFreightBean = bean;
            // A missing result or charging block shows "--" instead of a price.
            if (calculateFreightBean == null || calculateFreightBean.getCharging() == null) {
                mBinding.estimatedCostTv.setText(String.format(getString(R.string.mml_s), "--"));
            } else {
                mBinding.estimatedCostTv.setText(String.format(getString(R.string.mml_s), BigDecimalUtils.stringTo(calculateFreightBean.getCharging().getResetUiEstimated().getTotalFreight())));
            }
            setShowPreTimeView();
        });
        //获取基础运费错误结果监听
        mViewModel.calculateFreightErrorData.observe(this, s -> {
            dismissDialog();
            mBinding.estimatedCostTv.setText(String.format(getString(R.string.mml_s), "--"));
            calculateFreightBean = null;
            setShowPreTimeView();
        });
        //判断是否支持上门上站结果监听
        mViewModel.businessLineExistData.observe(this, businessLineExistSceneBean -> {
            // Scene "0" answers the door line and "1" the station line. The delivery-method view
            // is rebuilt only once both have answered, by success or failure.
            if (businessLineExistSceneBean.getScene().equals("0")) {
                isDoorLineRequest = true;
                isDoorToDoor = businessLineExistSceneBean.isExist();
            } else if (businessLineExistSceneBean.getScene().equals("1")) {
                isStationLineRequest = true;
                isToStation = businessLineExistSceneBean.isExist();
            }
            if (isDoorLineRequest && isStationLineRequest) {
                setDeliveryMethodView();
            }
        });
        //判断是否支持寄件服务数据结果监听
        mViewModel.mSupportData.observe(this, aBoolean -> {
            dismissDialog();
            if (!aBoolean) {
                ToastUtils.showShort(getString(R.string.this_area_does_not_support_shipping));
            }
        });
        //刷新取件方式成功结果监听
        mViewModel.mStationAirportData.observe(this, stationAirportBean -> {
            dismissDialog();
            showDeliveryMethods(stationAirportBean);
        });
        //判断是否支持上门上站失败结果监听
        mViewModel.businessLineFailedData.observe(this, businessLineExistSceneBean -> {
            if (businessLineExistSceneBean.getScene().equals("0")) {
                isDoorLineRequest = true;
                isDoorToDoor = false;
            } else if (businessLineExistSceneBean.getScene().equals("1")) {
                isStationLineRequest = true;
                isToStation = false;
            }
            // On the failure path the loading dialog closes only after both scenes have answered,
            // so it stays open while one is still pending.
            if (isDoorLineRequest && isStationLineRequest) {
                dismissDialog();
                setDeliveryMethodView();
            }
        });
        //返回cod配置
        mViewModel.mCodFeeRangeListData.observe(this, new Observer<List<CodFeeRangeBean>>() {
            @Override
            public void onChanged(List<CodFeeRangeBean> codFeeRangeBeans) {
                dismissDialog();
                // The overall range is the lowest min and the highest max across all entries. For
                // example, [5,100], [2,""] and ["",300] give 2 to 300. Only the first entry turns
                // an empty value into 0. An empty first min therefore stays 0, because later
                // values can only lower it.
                for (int i = 0; i < codFeeRangeBeans.size(); i++) {
                    if (i == 0) {
                        minFee = new BigDecimal(TextUtils.isEmpty(codFeeRangeBeans.get(i).getMin()) ? "0" : codFeeRangeBeans.get(i).getMin());
                        maxFee = new BigDecimal(TextUtils.isEmpty(codFeeRangeBeans.get(i).getMax()) ? "0" : codFeeRangeBeans.get(i).getMax());
                    } else {
                        if (!TextUtils.isEmpty(codFeeRangeBeans.get(i).getMin())) {
                            if (minFee.compareTo(new BigDecimal(codFeeRangeBeans.get(i).getMin())) > 0) {
                                minFee = new BigDecimal(codFeeRangeBeans.get(i).getMin());
                            }
                        }
                        if (!TextUtils.isEmpty(codFeeRangeBeans.get(i).getMax())) {
                            if (maxFee.compareTo(new BigDecimal(codFeeRangeBeans.get(i).getMax())) < 0) {
                                maxFee = new BigDecimal(codFeeRangeBeans.get(i).getMax());
                            }
                        }
                    }
                }
                // With an empty list, the values from an earlier callback remain. Zero is used
                // only if none were ever set.
                if (minFee == null) {
                    minFee = BigDecimal.ZERO;
                }
                if (maxFee == null) {
                    maxFee = BigDecimal.ZERO;
                }
                String hint = String.format(getString(R.string.cash_fee_hint_text),
                        BigDecimalUtils.stringTo(minFee.toString()), BigDecimalUtils.stringTo(maxFee.toString()));
                mBinding.includeCenter.cashAmountEt.setHint(hint);
                if (codChequesData == null) {
                    codChequesData = new ArrayList<>();
                } else {
                    codChequesData.clear();
                }
                codChequesData.addAll(codFeeRangeBeans);
                // An amount already typed is checked against the new range. An empty field is left
                // alone.
                if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
                    handleCodFeeRange(false);
                }
            }
        });
        //寄件下单结果
        mViewModel.mSuccessData.observe(this, bean -> {
            dismissDialog();
            //修改成功的回调
            if (mOrderDetailsBean != null) {
                sendSuccessFinish(mOrderDetailsBean.getMailSn());
                return;
            }
            //缓存选择的信息"商品类型"、"包装耗材"
            waybill = bean.getMailSn();
            //查询点位详情
            getLocation();
            CoreManager.setInformationGoodsType(mInformationBean.getTypeId());
            if (mInformationBean.getConsumablesItemBean() != null && !mInformationBean.getConsumablesItemBean().isEmpty()) {
                String consumable = "";
                // Consumable ids are joined with "-". For example, ids 3 and 7 are stored as
                // "3-7".
                for (ItemConsumablesItemBean bean1 : mInformationBean.getConsumablesItemBean()) {
                    if (TextUtils.isEmpty(consumable)) {
                        consumable = bean1.getConsumableId();
                    } else {
                        consumable += ("-" + bean1.getConsumableId());
                    }
                }
                CoreManager.setInformationConsumables(consumable);
            }
            // The stored pre-order flag is the inverse of immediate pickup.
            CoreManager.setSendPreType(!isShowPickUp);
            CoreManager.setLastPaymentMethod(String.valueOf(mOrderPayBean.getPaymentType()));
            // When the collection check has expired, finishing waits until the dialog is
            // confirmed.
            if (bean.getCheckTime() != null && bean.getCheckTime().isExpire()) {
                PreCollectDialog preCollectDialog = new PreCollectDialog(SendExpressDeliveryActivity.this, bean.getCheckTime().getCollectTime());
                preCollectDialog.setonDetermineClick(() -> sendSuccessFinish(bean.getMailSn()));
                preCollectDialog.show();
            } else {
                sendSuccessFinish(bean.getMailSn());
            }
        });
        //收件地址解析结果监听
        mViewModel.mAddressParserData.observe(this, addressParserBean -> {
            dismissDialog();
            if (addressParserBean == null) {
                return;
            }
            mAddressParser = addressParserBean;
            // While the location dialog is open, the copy-address dialog is deferred through a
            // flag and not stacked on top.
            if (locationDialog != null && locationDialog.isShowing()) {
                isShowCopyDialog = true;
            } else {
                showCopyAddressDialog();
            }
        });
        //获取转换后的经纬度结果监听
        mViewModel.mLngLatErrorData.observe(this, s -> dismissDialog());
        //经纬度转换点位结果监听
        mViewModel.mLngLatData.observe(this, s -> dismissDialog());
        //设置默认账户结果监听
        mViewModel.mMerchantDefAccountSuccessData.observe(this, s -> {

        });
    }

    private void showPickUpOrPreOrderView() {
        // Type 4 offers no pickup choice or collection time at all.
        if (mType == 4) {
            mBinding.pickChooseLl.setVisibility(View.GONE);
            mBinding.includeCenter.collectTimeLl.setVisibility(View.GONE);
            return;
        }
        mBinding.pickUpNowLl.setSelected(isShowPickUp);
        mBinding.pickCollectTv.setSelected(isShowPickUp);
        mBinding.pickCollectHintTv.setSelected(isShowPickUp);
        mBinding.pickUpLineView.setSelected(isShowPickUp);
        mBinding.pickCollectIv.setSelected(isShowPickUp);
        mBinding.scheduleLl.setSelected(!isShowPickUp);
        mBinding.preOrderTv.setSelected(!isShowPickUp);
        mBinding.preOrderHintTv.setSelected(!isShowPickUp);
        mBinding.preOrderLineView.setSelected(!isShowPickUp);
        mBinding.preOrderIv.setSelected(!isShowPickUp);
        mBinding.includeCenter.collectTimeLl.setVisibility(isShowPickUp ? View.GONE : View.VISIBLE);
        mBinding.includeCenter.collectLineView.setVisibility(!isShowPickUp ? View.VISIBLE : View.GONE);
        // Switching to immediate pickup clears the chosen time. preTimeMillis is 0 for no time and
        // -1 for "not sure yet".
        if (isShowPickUp) {
            preTimeMillis = 0;
            mBinding.includeCenter.collectTimeTv.setText("");
        }
    }

    private void showCollectionTimeDialog(String title) {
        ReservationTimeView reservationTimeView = new ReservationTimeView(SendExpressDeliveryActivity.this, timePickBean, collectTimeShifts, collectDateOffset, title, timePickBean -> {
            this.timePickBean = timePickBean;
            // Type 3 means "not sure yet". It stores -1 and leaves the previously chosen time slot
            // untouched.
            if (timePickBean.getType() == 3) {
                mBinding.includeCenter.collectTimeTv.setText(R.string.not_sure_yet);
                mBinding.includeCenter.collectTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                preTimeMillis = -1;
            } else {
                preTimeMillis = timePickBean.getTimeStamp();
                mBinding.includeCenter.collectTimeTv.setText(timePickBean.getText() + " " + timePickBean.getChooseItem().getReturnString() + timePickBean.getChooseItem().getDayAndNight());
                mBinding.includeCenter.collectTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                chooseCollectTimeBean = timePickBean.getChooseItem();
            }
            //选择期望取件时间刷新预估费用
            getBasicFreight();
        });
        reservationTimeView.showView();
    }

    private void showCardListDialog() {
        // The dialog is created once and reused. Later calls only hand it the current list.
        if (cardListDialog == null) {
            cardListDialog = new BankListDialog(SendExpressDeliveryActivity.this, mBankData) {
                @Override
                public void onAddOrEditClick() {
                    BankCardActivity.showBankCardActivity(SendExpressDeliveryActivity.this, 1, 1008);
                }

                @Override
                public void onSelectAccountClick(BankBean chooseBankCard) {
                    if (chooseBankCard == null) {
                        return;
                    }
                    mCollectionCardBean = chooseBankCard;
                    changeBankCardUI();
                    // Exactly one entry stays checked. The choice is also saved on the server as
                    // the default account.
                    for (BankBean b : mBankData) {
                        b.setChecked(false);
                        if (b.getPrimaryId().equals(mCollectionCardBean.getPrimaryId())) {
                            b.setChecked(true);
                        }
                    }
                    mViewModel.setMerchantDefaultAccount(chooseBankCard.getPrimaryId());
                }
            };
        } else {
            cardListDialog.setBankList(mBankData);
        }
        cardListDialog.show();
    }

}
