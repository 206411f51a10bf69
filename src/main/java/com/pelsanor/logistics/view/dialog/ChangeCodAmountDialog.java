/*
 * Lets the user enter a new cash-on-delivery amount and choose the payout card, then hands both to
 * a listener. initView reads the order, works out the overall min and max from the fee ranges, and
 * adds a text watcher that recomputes the service fee through handleCodFeeRange on every edit. It
 * then starts loading the user's bank cards. When that load succeeds, getBankList refills the
 * shared mBankData list, swaps mCollectionCardBean for the matching list entry, and refreshes the
 * card row. The dialog registers with EventBus in initView and unregisters in dismiss, so a
 * BankChangeEvent reloads the cards while it is open.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.CodFeeRangeBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.event.BankChangeEvent;
import com.pelsanor.logistics.databinding.DialogChangeCodAmountBinding;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.ui.bill.BankCardActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeCodAmountDialog extends BaseCommonBottomDialog<DialogChangeCodAmountBinding> {

    private OnConfirmClickListener onConfirmClickListener;
    /**
     * When true, the current amount and fee appear as read-only labels. When false, those labels
     * are hidden and the amount is pre-filled into the input instead.
     */
    private boolean isShowTopText = true;
    private  ArrayList<CodFeeRangeBean> codFeeRangeBeans;
    private OrderDetailsBean orderDetails;
    /**
     * Highest max and lowest min over all ranges, set in initView. Both stay null only when
     * codFeeRangeBeans is empty.
     */
    private BigDecimal maxFee;
    private BigDecimal minFee;
    private String mCodPrice;
    private String mCodServicePrice;
    /**
     * Card the confirmed amount is paid to. initView builds it from the order fields, and
     * getBankList or a pick in the list dialog later replaces it with a list entry.
     */
    private BankBean mCollectionCardBean;
    private BaseViewModel viewModel;
    private LoadingDialog loadingDialog;
    /**
     * Handed by reference to BankListDialog, so it is always cleared and refilled in place rather
     * than reassigned.
     */
    private List<BankBean> mBankData = new ArrayList<>();
    /**
     * Set when the card row is tapped before any cards have loaded, so that the next successful
     * load opens the picker.
     */
    private boolean isShowBankList;
    private BankListDialog cardListDialog;

    /**
     * Uses the default isShowTopText of true.
     */
    public ChangeCodAmountDialog(Context context,
                                 ArrayList<CodFeeRangeBean> codFeeRangeBeans,
                                 OrderDetailsBean orderDetails,
                                 BaseViewModel viewModel) {
        super(context);
        this.codFeeRangeBeans = codFeeRangeBeans;
        this.orderDetails = orderDetails;
        this.viewModel = viewModel;
    }


    public ChangeCodAmountDialog(Context context,
                                 ArrayList<CodFeeRangeBean> codFeeRangeBeans,
                                 OrderDetailsBean orderDetails,
                                 boolean isShowTopText,
                                 BaseViewModel viewModel) {
        super(context);
        this.codFeeRangeBeans = codFeeRangeBeans;
        this.orderDetails = orderDetails;
        this.isShowTopText = isShowTopText;
        this.viewModel = viewModel;
    }

    @Override
    protected void initView() {
        // Must stay paired with the unregister in dismiss, or events would keep reaching a closed
        // dialog.
        EventBus.getDefault().register(this);
        mCodServicePrice = "";
        // The service fee stays empty when the order has no estimate or no additional block.
        if(orderDetails.getResetUiEstimated()!=null && orderDetails.getResetUiEstimated().getAdditional()!=null){
            mCodServicePrice = orderDetails.getResetUiEstimated().getAdditional().getCodHandlingFee();
        }
        mCodPrice = orderDetails.getCollectionFreightAmount();
        loadingDialog = new LoadingDialog(mContext);
        if (isShowTopText) {
            mBinding.codAmountTv.setText(String.format(getContext().getString(R.string.cod_amount), BigDecimalUtils.stringTo(mCodPrice)));
            mBinding.serviceFeeTv.setText(String.format(getContext().getString(R.string.service_fee), BigDecimalUtils.stringTo(mCodServicePrice)));
        } else {
            mBinding.codAmountTv.setVisibility(View.GONE);
            mBinding.serviceFeeTv.setVisibility(View.GONE);
            mBinding.amountEt.setText(BigDecimalUtils.stringTo2(mCodPrice));
            mBinding.inputServiceFeeTv.setText(String.format(getContext().getString(R.string.cost_ks), BigDecimalUtils.stringTo(mCodServicePrice)));
            // A formatted amount of "0" greys the currency label, the same colour onTextChanged
            // uses for empty input.
            if (BigDecimalUtils.stringTo2(mCodPrice).equals("0")) {
                mBinding.mmkTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
            } else {
                mBinding.mmkTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_111111));
            }
        }
        // The first range seeds both bounds, with empty counted as 0. Later ranges only widen
        // them, and their empty values are skipped. Example: ranges [0, 100000] and [100001,
        // empty] give min 0 and max 100000.
        for(int i=0;i<codFeeRangeBeans.size();i++){
            if(i==0){
                minFee = new BigDecimal(TextUtils.isEmpty(codFeeRangeBeans.get(i).getMin())?"0":codFeeRangeBeans.get(i).getMin());
                maxFee = new BigDecimal(TextUtils.isEmpty(codFeeRangeBeans.get(i).getMax())?"0":codFeeRangeBeans.get(i).getMax());
            }else {
                if(!TextUtils.isEmpty(codFeeRangeBeans.get(i).getMin())) {
                    if (minFee.compareTo(new BigDecimal(codFeeRangeBeans.get(i).getMin())) > 0) {
                        minFee = new BigDecimal(codFeeRangeBeans.get(i).getMin());
                    }
                }
                if(!TextUtils.isEmpty(codFeeRangeBeans.get(i).getMax())){
                    if(maxFee.compareTo(new BigDecimal(codFeeRangeBeans.get(i).getMax()))<0){
                        maxFee = new BigDecimal(codFeeRangeBeans.get(i).getMax());
                    }
                }
            }
        }
        // Both bounds are null only when there are no ranges; in that case the hint is left unset.
        if (minFee != null && maxFee != null) {
            String hint = String.format(getContext().getString(R.string.integers_range_s_s),BigDecimalUtils.stringTo(minFee.toString()),BigDecimalUtils.stringTo(maxFee.toString()));
            mBinding.amountEt.setHint(hint);
        }
        mBinding.confirmTv.setOnClickListener(v -> {
            // Blank or whitespace-only input makes the confirm button do nothing and leaves the
            // dialog open.
            if (!TextUtils.isEmpty(mBinding.amountEt.getText().toString()) && !TextUtils.isEmpty(mBinding.amountEt.getText().toString().trim())) {
                // mCollectionCardBean is assigned later in initView, so it already exists by the
                // time a click can arrive.
                if (!mCollectionCardBean.isHasIdCard()) {
                    ToastUtils.showShort(R.string.please_complete_id_card_information);
                    return;
                }
                BigDecimal amount;
                try {
                    amount = new BigDecimal(mBinding.amountEt.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // A partial number such as a lone "." is not an amount; the field is cleared.
                    mBinding.amountEt.setText("");
                    return;
                }
                // Zero is accepted even below minFee, while any other out-of-range value is
                // rejected and cleared. Example with bounds 1000 and 500000: 0 passes, 500 fails,
                // and 600000 fails.
                if (minFee != null && maxFee != null && ((amount.compareTo(minFee)<0 && amount.compareTo(BigDecimal.ZERO)!=0) || amount.compareTo(maxFee)>0)) {
                    ToastUtils.showShort( String.format(getContext().getString(R.string.cod_limited_amount_s_s),BigDecimalUtils.stringTo(minFee.toString()),BigDecimalUtils.stringTo(maxFee.toString())));
                    mBinding.amountEt.setText("");
                    return;
                }
                KeyboardUtils.hideSoftInput(mBinding.amountEt);
                if (onConfirmClickListener != null) {
                    // The listener receives the trimmed text as typed, not the parsed BigDecimal.
                    onConfirmClickListener.onClick(mBinding.amountEt.getText().toString().trim(),mCollectionCardBean);
                }
                dismiss();
            }
        });
        mBinding.cancelTv.setOnClickListener(v -> dismiss());
        mBinding.amountEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.mmkTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
                } else {
                    mBinding.mmkTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_111111));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field inside handleCodFeeRange re-enters this watcher, and that
                // pass takes the empty branch and resets the fee label to "Ks".
                handleCodFeeRange();
            }
        });


        // Before the list loads, this card holds only order fields, such as no icon, so
        // changeBankCardUI shows the default logo.
        mCollectionCardBean = new BankBean();
        mCollectionCardBean.setPayTypeId(orderDetails.getPayTypeId());
        mCollectionCardBean.setPayTypeName(orderDetails.getPayTypeName());
        mCollectionCardBean.setCardNum(orderDetails.getCardNum());
        mCollectionCardBean.setCardAccountName(orderDetails.getCardAccountName());
        mCollectionCardBean.setCardPhone(orderDetails.getCardPhone());
        mCollectionCardBean.setMoney(orderDetails.getCollectionFreightAmount());
        mCollectionCardBean.setPrimaryId(orderDetails.getCardPrimaryId());
        mCollectionCardBean.setStateCode(orderDetails.getStateCode());
        mCollectionCardBean.setTownshipCodeMm(orderDetails.getTownshipCodeMm());
        mCollectionCardBean.setTownshipCodeEn(orderDetails.getTownshipCodeEn());
        mCollectionCardBean.setClasses(orderDetails.getClasses());
        mCollectionCardBean.setIdCard(orderDetails.getIdCard());
        changeBankCardUI();
        getBankList();
        mBinding.cardInfoLl.setOnClickListener(v -> {
            // If no cards have loaded yet, the tap triggers a load and the picker opens once it
            // succeeds.
            if (null == mBankData || mBankData.isEmpty()) {
                isShowBankList = true;
                getBankList();
            } else {
                showCardListDialog();
            }
        });
    }

    /**
     * Recomputes the fee label from the typed amount. An empty amount, no ranges, or unparsable
     * text all reset the label to "Ks".
     */
    private void handleCodFeeRange() {
        String amount = mBinding.amountEt.getText().toString();
        if(TextUtils.isEmpty(amount)){
            mBinding.inputServiceFeeTv.setText("Ks");
            return;
        }
        if(codFeeRangeBeans ==null || codFeeRangeBeans.size() == 0){
            mBinding.inputServiceFeeTv.setText("Ks");
            return;
        }
        if(minFee == null || maxFee == null){
            mBinding.amountEt.setText("");
            mBinding.inputServiceFeeTv.setText("Ks");
            return;
        }
        BigDecimal codAmountDec;
        try {
            codAmountDec = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            // A partial number such as a lone "." has no fee yet.
            mBinding.inputServiceFeeTv.setText("Ks");
            return;
        }
        // Only the upper bound is enforced while typing. The lower bound is checked on confirm, so
        // typing through smaller prefixes such as "1" on the way to "1000" is not cut off.
        if (codAmountDec.compareTo(maxFee)>0) {
            ToastUtils.showShort( String.format(getContext().getString(R.string.cod_limited_amount_s_s),BigDecimalUtils.stringTo(minFee.toString()),BigDecimalUtils.stringTo(maxFee.toString())));
            mBinding.amountEt.setText("");
            return;
        }
        // Ranges are tried in list order and the first one containing the amount, bounds included,
        // wins; an empty min or max leaves that side open, as on the send screen. If no range
        // matches, the fee label keeps its previous text.
        for(CodFeeRangeBean c: codFeeRangeBeans) {
            BigDecimal min = TextUtils.isEmpty(c.getMin()) ? null : new BigDecimal(c.getMin());
            BigDecimal max = TextUtils.isEmpty(c.getMax()) ? null : new BigDecimal(c.getMax());
            if ((min == null || codAmountDec.compareTo(min) >=  0) && (max == null || codAmountDec.compareTo(max) <=0 )) {
                if (c.getUseType().equals("1")) {
                    BigDecimal handlingRate = new BigDecimal(c.getHandlingRate());
                    BigDecimal bigDecimalPrice = handlingRate.multiply(codAmountDec);
                    // The fee is rate percent of the amount, rounded half-up to the nearest 100.
                    // Example: rate 2.5 and amount 123456 give 308640, divided by 10000 that is
                    // 30.864, rounded to 31, and times 100 gives 3100 Ks.
                    BigDecimal feeHundreds = bigDecimalPrice.divide(new BigDecimal("10000"), 0, BigDecimal.ROUND_HALF_UP);
                    String serviceFee = feeHundreds.multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString();
                    mBinding.inputServiceFeeTv.setText(String.format(getContext().getString(R.string.cost_ks), BigDecimalUtils.stringTo(serviceFee)));
                } else {
                    // For any other use type the label shows the range's fixed handling fee, or 0
                    // when that fee is not positive.
                    BigDecimal handlingFee = new BigDecimal(c.getHandlingFee());
                    BigDecimal handlingFeeZero = new BigDecimal("0");
                    if (handlingFee.compareTo(handlingFeeZero) > 0) {
                        mBinding.inputServiceFeeTv.setText(String.format(getContext().getString(R.string.cost_ks), BigDecimalUtils.stringTo(c.getHandlingFee())));
                    } else {
                        mBinding.inputServiceFeeTv.setText(String.format(getContext().getString(R.string.cost_ks), "0"));
                    }
                }
                return;
            }
        }
    }

    /**
     * With no ID card, the row shows a red prompt and hides the logo. Otherwise it shows the
     * masked last four digits and the bank icon, falling back to the default image.
     */
    private void changeBankCardUI() {
        if (mCollectionCardBean == null) {
            return;
        }
        if (!mCollectionCardBean.isHasIdCard()) {
            mBinding.cardNumberTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef5a4a));
            mBinding.cardNumberTv.setText(R.string.please_complete_id_card_information);
            mBinding.bankLogoIv.setVisibility(View.GONE);
        } else {
            mBinding.bankLogoIv.setVisibility(View.VISIBLE);
            mBinding.cardNumberTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_0f1621));
            mBinding.cardNumberTv.setText("**** **** "+mCollectionCardBean.getCardNumberLastFour());

            if (!TextUtils.isEmpty(mCollectionCardBean.getIcon())) {
                Glide.with(mContext).load(mCollectionCardBean.getIcon())
                        .placeholder(R.mipmap.icon_bank_default)
                        .error(R.mipmap.icon_bank_default)
                        .into(mBinding.bankLogoIv);
            } else {
                mBinding.bankLogoIv.setImageResource(R.mipmap.icon_bank_default);
            }
        }
    }

    /****商户获取银行卡列表 响应*/
    public void getBankList() {
        // The same loading dialog is dismissed in the success callback and in both error
        // callbacks.
        if (loadingDialog != null)
            loadingDialog.show();
        Map<String, String> map = new ArrayMap<>();
        /*请求参数*/
        map.put("userId", CoreManager.getUserInfo().getUserId());
        viewModel.addSubscribe(viewModel.mRetrofitHelper.getBankCardList(map).subscribeWith(new BaseNetCallback<List<BankBean>>() {
            @Override
            public void onSuccess(List<BankBean> bean, int code) {
                loadingDialog.dismiss();
                // Refilled in place so that an open BankListDialog, which holds this same list,
                // sees the new entries.
                mBankData.clear();
                mBankData.addAll(bean);
                if (mCollectionCardBean != null) {
                    // The current card is matched by primaryId when it has one, otherwise by card
                    // number. The matched entry is marked checked and replaces
                    // mCollectionCardBean. With no match, the old card stays.
                    if (TextUtils.isEmpty(mCollectionCardBean.getPrimaryId())) {
                        for (BankBean b : mBankData) {
                            if (mCollectionCardBean.getCardNum().equals(b.getCardNum())) {
                                b.setChecked(true);
                                mCollectionCardBean = b;
                                break;
                            }
                        }
                    } else {
                        for (BankBean b : mBankData) {
                            if (mCollectionCardBean.getPrimaryId().equals(b.getPrimaryId())) {
                                b.setChecked(true);
                                mCollectionCardBean = b;
                                break;
                            }
                        }
                    }
                    changeBankCardUI();
                }
                // A pending tap opens the picker. Otherwise an already open picker is only
                // refreshed.
                if (isShowBankList) {
                    isShowBankList = false;
                    showCardListDialog();
                } else {
                    if (null != cardListDialog && cardListDialog.isShowing()) {
                        cardListDialog.setBankList(mBankData);
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                loadingDialog.dismiss();
            }

            @Override
            public void onSlError(String msg, int code, List<BankBean> data) {
                super.onSlError(msg, code, data);
                loadingDialog.dismiss();
            }
        }));
    }

    /**
     * The picker is created once and reused; each later call pushes the current list into it
     * before showing it.
     */
    private void showCardListDialog() {
        if (cardListDialog == null) {
            cardListDialog = new BankListDialog(mContext,mBankData) {

                @Override
                public void onAddOrEditClick() {
                    // Emptying the list means the next tap on the card row reloads first.
                    // Returning with a BankChangeEvent also triggers a reload.
                    mBankData.clear();
                    BankCardActivity.showBankCardActivity(mContext, 2);
                }

                @Override
                public void onSelectAccountClick(BankBean bean) {
                    if (bean == null) {
                        return;
                    }
                    // The chosen card replaces the current one, the checked mark moves to the
                    // entry with its primaryId, and the server is asked to make it the merchant
                    // default.
                    mCollectionCardBean = bean;
                    changeBankCardUI();
                    for (BankBean b : mBankData) {
                        b.setChecked(false);
                        if (b.getPrimaryId().equals(mCollectionCardBean.getPrimaryId())) {
                            b.setChecked(true);
                        }
                    }
                    setMerchantDefaultAccount(bean.getPrimaryId());
                }
            };
        } else {
            cardListDialog.setBankList(mBankData);
        }
        cardListDialog.show();
    }

    /*设置商户默认账户*/
    public void  setMerchantDefaultAccount(String merchantAccountId){
        Map<String ,String> map = new ArrayMap<>();
        /*请求参数*/
        map.put("merchantAccountId",merchantAccountId);
        // merchantId is added only when user info is available. The request result is not used by
        // this dialog.
        UserInfoBean userInfoBean = CoreManager.getUserInfo();
        if (userInfoBean!=null){
            map.put("merchantId",userInfoBean.getMerchant().getId());
        }
        viewModel.addSubscribe(viewModel.mRetrofitHelper.setMerchantDefaultAccount(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String s, int code) {
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
            }

            @Override
            public void onSlError(String msg, int code, String data) {
                super.onSlError(msg, code, data);
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_cod_amount;
    }

    /**
     * Sets the listener that receives the confirmed amount and card.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener clickListener) {
        this.onConfirmClickListener = clickListener;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    public void dismiss() {
        // Unregisters after closing, pairing with the registration in initView.
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    public interface OnConfirmClickListener {
        void onClick(String amount, BankBean bankBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BankChangeEvent event) {
        if (event != null) {
           getBankList();
        }
    }
}
