package com.pelsanor.logistics.ui.send;

import android.text.TextUtils;
import android.view.View;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SendInsuredAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AnnouncementHomeBean;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.CalculateFreightParentBean;
import com.pelsanor.logistics.bean.CollectTimeShiftsBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.order.OrderDeliveryBean;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;
import com.pelsanor.logistics.ui.setting.AddressBookActivity;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.view.dialog.PrePriceDetailsDialog;
import java.util.List;

/**
 * Screen for creating an express shipment. Its fields hold the chosen addresses, goods, delivery
 * method, insurance and cash-on-delivery state that the freight and submit calls read.
 */
public class SendExpressDeliveryActivity extends BaseActivity<ActivitySendExpressDeliveryBinding, SendExpressDeliveryViewModel> {

    private int mType;

    private boolean isShowPickUp;//true:上门揽收
    private boolean isShowCardListDialog;
    private boolean isRefreshBankCard;
    private int chooseFlashTag;

    private boolean isVip;
    private boolean hasApproval;

    private SendInsuredAdapter insuredAdapter;
    private PrePriceDetailsDialog prePriceDetailsDialog;

    private AddressBean mSendAddressBean;
    private AddressBean mReceiveAddressBean;
    private InformationBean mInformationBean;
    private OrderDeliveryBean mOrderDeliveryBean;
    private InsuredBean mInsuredBean;
    /**
     * An empty string means no custom insured amount has been entered.
     */
    private String mInsured = "";
    private String mInsuredMoney = "";
    private InsureAmountConfigItemBean chooseInsureBean;
    private AnnouncementHomeBean announcementHomeBean;

    private CalculateFreightParentBean calculateFreightBean;//计算预付价格
    private List<BankBean> mBankData;

    private List<InsureAmountConfigItemBean> insureAmountConfigItemBeans;
    private List<CollectTimeShiftsBean> collectTimeShifts;//服务时间段
    private List<String> collectDateOffset;

    private boolean isNoReceiveAndCollect;
    private int keyboardTag;//0:默认，1：cod费用


    /**
     * Wires every click and observer, then registers the request callbacks. insuredAdapter must
     * already exist here, because its item listener is set below.
     */
    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.seeDetailsTv, v -> {
            // An announcement without a link is not opened.
            if (TextUtils.isEmpty(announcementHomeBean.getLink())) {
                return;
            }
            WebViewAdActivity.showWebViewAdActivity(this, 3, announcementHomeBean.getLink(), announcementHomeBean.getTitle());
        });

        mViewModel.onDelayClick(mBinding.noticeTv, v -> {
            if (TextUtils.isEmpty(announcementHomeBean.getLink())) {
                return;
            }
            WebViewAdActivity.showWebViewAdActivity(this, 3, announcementHomeBean.getLink(), announcementHomeBean.getTitle());
        });

        // Switching pickup mode is a no-op if it is already active. Otherwise the view toggles and
        // the freight is recalculated.
        mViewModel.onDelayClick(mBinding.pickUpNowLl, v -> {
            if (isShowPickUp) {
                return;
            }
            isShowPickUp = true;
            showPickUpOrPreOrderView();
            getBasicFreight();
        });

        mViewModel.onDelayClick(mBinding.scheduleLl, v -> {
            if (!isShowPickUp) {
                return;
            }
            isShowPickUp = false;
            showPickUpOrPreOrderView();
            getBasicFreight();
        });

        //发件信息
        mViewModel.onDelayClick(mBinding.includeAddressBook.sendAddressLl, v -> {
            // Sender editing uses the map screen when maps are enabled. 1004 is the sender's
            // request code and 1005 the receiver's.
            if (MyApplication.isOpenMap) {
                ContactMapActivity.showContactMapActivity(SendExpressDeliveryActivity.this, mSendAddressBean, 2, 1004);
            } else
                ContactActivity.showContactActivity(SendExpressDeliveryActivity.this, mSendAddressBean, 2, 1004, true);
        });

        mViewModel.onDelayClick(mBinding.includeAddressBook.sendAddressBookRl, v -> AddressBookActivity.showAddressBookActivity(SendExpressDeliveryActivity.this, 2));


        // The current VIP state is copied onto the receiver before editing.
        mViewModel.onDelayClick(mBinding.includeAddressBook.receiveAddressLl, v -> {
            if (mReceiveAddressBean != null)
                mReceiveAddressBean.setVip(isVip);
            ContactActivity.showContactActivity(SendExpressDeliveryActivity.this, mReceiveAddressBean, 3, 1005, true);
        });

        mViewModel.onDelayClick(mBinding.includeAddressBook.receiveAddressBookRl, v -> AddressBookActivity.showAddressBookActivity(SendExpressDeliveryActivity.this, 3));

        // With only one side set, that address moves to the other side and its old side is
        // cleared. The route changes, so the business-line check runs again.
        mViewModel.onDelayClick(mBinding.includeAddressBook.swapIv, v -> {
            if (mSendAddressBean == null && mReceiveAddressBean == null) {
                return;
            }
            if (mSendAddressBean == null) {
                mSendAddressBean = mReceiveAddressBean;
                mReceiveAddressBean = null;
            } else if (mReceiveAddressBean == null) {
                mReceiveAddressBean = mSendAddressBean;
                mSendAddressBean = null;
            } else {
                AddressBean addressBean = mSendAddressBean;
                mSendAddressBean = mReceiveAddressBean;
                mReceiveAddressBean = addressBean;
            }
            setSendAddressData();
            setReceiveAddressData();
            getBusinessLineExistRequest();
        });

        mViewModel.onDelayClick(mBinding.includeCenter.collectTimeLl, v -> {
            if (!setInfo()) {
                return;
            }
            // Without time shifts or date offsets, the global config is loaded first. Otherwise
            // the server time is fetched for the picker.
            if (collectTimeShifts == null || collectTimeShifts.isEmpty() || collectDateOffset == null || collectDateOffset.isEmpty()) {
                showLoadingDialog("");
                mViewModel.getGlobalAppConfig();
                return;
            }
            showLoadingDialog("");
            mViewModel.getServiceTime();
        });

        // If no server time arrives, the picker falls back to the device clock in milliseconds.
        mViewModel.mTime.observe(this, serviceTimeBean -> {
            dismissDialog();
            if (serviceTimeBean != null) {
                showCollectionTimeDialog(serviceTimeBean.getCurrentTimestamp());
            } else {
                showCollectionTimeDialog(String.valueOf(System.currentTimeMillis()));
            }
        });
        mViewModel.mTimeError.observe(this, s -> dismissDialog());
        //物品信息
        mViewModel.onDelayClick(mBinding.includeCenter.goodsInfoLl, v -> {
            if (!setInfo()) {
                return;
            }
            // With no delivery method chosen yet, delivery type 0 is passed.
            int deliveryType = mOrderDeliveryBean == null ? 0 : mOrderDeliveryBean.getDeliveryType();
            ItemInfoActivity.showItemInfoActivity(SendExpressDeliveryActivity.this, mInformationBean, mSendAddressBean, mReceiveAddressBean, deliveryType);
        });

        mViewModel.onDelayClick(mBinding.includeCenter.cardInfoLl, v -> {
            // The card list is reloaded when it is empty or marked stale. isShowCardListDialog
            // tells the callback to open the dialog once loading finishes.
            if (mBankData == null || mBankData.isEmpty() || isRefreshBankCard) {
                showLoadingDialog("");
                isShowCardListDialog = true;
                mViewModel.getAccountList();
            } else
                showCardListDialog();
        });

        mViewModel.onDelayClick(mBinding.includeCenter.codWebIv, v -> WebViewAdActivity.showWebViewAdActivity(this, ApiUrl.getInstance().getCodDescribe()));

        // Focus in marks a cash-on-delivery edit (keyboardTag 1) and hides the fee views. Focus
        // out re-shows them only if an amount was entered, then runs the range check.
        mBinding.includeCenter.cashAmountEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardTag = 1;
                mBinding.includeCenter.codServiceTv.setVisibility(View.GONE);
                mBinding.includeCenter.cashServiceChargeTv.setVisibility(View.GONE);
            } else {
                if (keyboardTag == 1) {
                    if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
                        mBinding.includeCenter.codServiceTv.setVisibility(View.VISIBLE);
                        mBinding.includeCenter.cashServiceChargeTv.setVisibility(View.VISIBLE);
                    }
                    handleCodFeeRange(false);
                    keyboardTag = 0;
                }
            }
        });


        // The card row and divider only show while a cash-on-delivery amount is entered.
        mViewModel.mInputCodData.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mBinding.includeCenter.codLineView.setVisibility(View.GONE);
                mBinding.includeCenter.cardInfoLl.setVisibility(View.GONE);
            } else {
                mBinding.includeCenter.codLineView.setVisibility(View.VISIBLE);
                mBinding.includeCenter.cardInfoLl.setVisibility(View.VISIBLE);
                changeBankCardUI();
            }
        });

        // Keyboard hidden (height 0) closes a cash-on-delivery edit the same way losing focus
        // does. keyboardTag is reset before clearFocus(), so the focus listener that clearFocus
        // triggers skips its own handleCodFeeRange call. The range check therefore runs once per
        // edit.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (height == 0) {
                if (keyboardTag == 1) {
                    keyboardTag = 0;
                    if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
                        mBinding.includeCenter.codServiceTv.setVisibility(View.VISIBLE);
                        mBinding.includeCenter.cashServiceChargeTv.setVisibility(View.VISIBLE);
                    }
                    handleCodFeeRange(false);
                    mBinding.includeCenter.cashAmountEt.clearFocus();
                } else {
                    keyboardTag = 0;
                }
                // The bottom bars hide while the keyboard is up. Type 3 uses the batch bar instead
                // of the single-order bar.
                if (mType == 3) {
                    mBinding.bottomBatchLl.setVisibility(View.VISIBLE);
                } else {
                    mBinding.bottomGreyView.setVisibility(View.VISIBLE);
                    mBinding.bottomLl.setVisibility(View.VISIBLE);
                }
            } else {
                if (mType == 3) {
                    mBinding.bottomBatchLl.setVisibility(View.GONE);
                } else {
                    mBinding.bottomGreyView.setVisibility(View.GONE);
                    mBinding.bottomLl.setVisibility(View.GONE);
                }
            }
        });

        // The station lookup uses the sender's city, so addresses and goods must validate first.
        mViewModel.onDelayClick(mBinding.includeCenter.deliveryMethodLl, v -> {
            if (!setInfo() || !setInformation()) {
                return;
            }
            showLoadingDialog("");
            mViewModel.getStationAirport(mSendAddressBean.getCityId());
        });

        mViewModel.onDelayClick(mBinding.includeCenter.stationTv, v -> {
            if (!setInfo() || !setInformation()) {
                return;
            }
            showLoadingDialog("");
            mViewModel.getStationAirport(mSendAddressBean.getCityId());
        });

        mViewModel.onDelayClick(mBinding.includeCenter.payMethodLl, v -> showPayMethodDialog());

        // Re-tapping the active option does nothing. A change recomputes the freight.
        mViewModel.onDelayClick(mBinding.includeCenter.flashOutBgRl, v -> {
            if (chooseFlashTag == 1) {
                return;
            }
            chooseFlashTag = 1;
            showChooseEstimatedTime();
            getBasicFreight();
        });

        // Tags 2 and 4 both count as already on standard, and 0 is ignored too. Otherwise 2 is
        // chosen only for delivery type 0 with a flash solution present, and 4 in every other
        // case.
        mViewModel.onDelayClick(mBinding.includeCenter.standardOutBgLl, v -> {
            if (chooseFlashTag == 2 || chooseFlashTag == 4 || chooseFlashTag == 0) {
                return;
            }
            if (mOrderDeliveryBean.getDeliveryType() == 0 && calculateFreightBean.getFlashDeliverySolution() != null) {
                chooseFlashTag = 2;
            } else {
                chooseFlashTag = 4;
            }
            showChooseEstimatedTime();
            getBasicFreight();
        });

        // The apply page opens only when there is no approval yet.
        mViewModel.onDelayClick(mBinding.includeCenter.applyOpenTv, v -> {
            if (!hasApproval) {
                WebViewAdActivity.showWebViewAdActivity(this, 1007, 2);
            }
        });

        mViewModel.onDelayClick(mBinding.includeAdditionalService.insurancePolicyTv, v -> WebViewAdActivity.showWebViewAdActivity(this, ApiUrl.getInstance().getSendFeeGuideInsurance()));

        // Taps are ignored while isNoReceiveAndCollect is set. The old state is read before
        // clearing all items, so tapping the chosen amount deselects it and tapping another
        // selects only that one. Picking a preset discards any custom insured amount.
        insuredAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isNoReceiveAndCollect) {
                return;
            }
            boolean isChoose = insureAmountConfigItemBeans.get(position).isChoose();
            for (InsureAmountConfigItemBean insureAmountConfigItemBean : insureAmountConfigItemBeans) {
                insureAmountConfigItemBean.setChoose(false);
            }
            if (!isChoose) {
                insureAmountConfigItemBeans.get(position).setChoose(true);
                chooseInsureBean = insureAmountConfigItemBeans.get(position);
                if (!TextUtils.isEmpty(mInsured)) {
                    mInsured = "";
                    mInsuredMoney = "";
                    mBinding.includeAdditionalService.insuranceMoneyTv.setText("");//重新选择其他保价金额就情空输入的数据
                }
            } else {
                chooseInsureBean = null;
            }
            insuredAdapter.notifyDataSetChanged();
            getBasicFreight();
        });

        // A custom amount and a preset are exclusive, so any preset is cleared first. Insurance
        // config is fetched only until mInsuredBean is cached.
        mViewModel.onDelayClick(mBinding.includeAdditionalService.customInsuranceMoneyLl, v -> {
            if (isNoReceiveAndCollect) {
                return;
            }
            if (chooseInsureBean != null) {
                for (InsureAmountConfigItemBean insureAmountConfigItemBean : insureAmountConfigItemBeans) {
                    insureAmountConfigItemBean.setChoose(false);
                }
                insuredAdapter.notifyDataSetChanged();
                chooseInsureBean = null;
            }
            if (mInsuredBean == null) {
                showLoadingDialog("");
                mViewModel.getInsured();
            } else {
                showInsured();
            }
        });

        // Details need valid info and a delivery method. Without charging data a toast is shown
        // and the freight is requested again instead of opening the dialog.
        mViewModel.onDelayClick(mBinding.detailTv, v -> {
            if (!setInfo() || !setInformation()) {
                return;
            }
            if (mOrderDeliveryBean == null) {
                ToastUtils.showShort(R.string.please_choose_delivery_method);
                return;
            }

            if (calculateFreightBean != null && calculateFreightBean.getCharging() != null) {
                prePriceDetailsDialog = new PrePriceDetailsDialog(this, calculateFreightBean.getCharging(), mInformationBean, isVip);
                prePriceDetailsDialog.setonDetermineClick(() -> toCheck());
                prePriceDetailsDialog.show();
            } else {
                ToastUtils.showShort(R.string.get_basic_fee_is_empty);
                getBasicFreight();
            }
        });

        mViewModel.onDelayClick(mBinding.submitOrderTv, v -> toCheck());

        mViewModel.onDelayClick(mBinding.batchTopCloseIv, v -> mBinding.batchTopLl.setVisibility(View.GONE));

        mViewModel.onDelayClick(mBinding.saveTv, v -> toCheck());
        setRequestCallback();
    }
}
