/*
 * A bottom dialog collects an insured amount and shows the insurance cost the server quotes for
 * it. The text watcher asks getInsuredAmount for a quote whenever the input parses and reaches the
 * minimum, and each reply stores the cost in mMoney. Confirm checks the amount against the
 * InsuredBean limits and reports mMoney and mInsured through onDetermineClick, fetching a quote
 * first if none is cached. An empty field confirms as two empty strings.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.InsuredAmountBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.databinding.DialogInsuredAmountBinding;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import java.math.BigDecimal;
import java.util.Map;

/**
 * file: 保价金额
 **/
public class InsuredAmountDialog extends BaseCommonBottomDialog<DialogInsuredAmountBinding> {
    private onDetermineClick mOnDetermineClick;
    /**
     * mInsured holds the amount text and mMoney the quoted cost. An empty mMoney means no quote is
     * cached yet.
     */
    private String mInsured;
    private String mMoney;
    private InsuredBean mInsuredBean;
    private BaseViewModel viewModel;
    /**
     * A sourceTag of 2 selects request scene 1; any other value selects 0.
     */
    private int sourceTag;

    public InsuredAmountDialog(Context context, BaseViewModel _viewModel, String insured, String money, InsuredBean mInsuredBean, int _sourceTag) {
        super(context);
        this.viewModel = _viewModel;
        this.mInsured = insured;
        this.mMoney = money;
        this.mInsuredBean = mInsuredBean;
        this.sourceTag = _sourceTag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_insured_amount;
    }

    @Override
    protected void initView() {
        initData();
    }

    private void initData() {
        // A description, when present, replaces the top text and can be scrolled and selected.
        if (mInsuredBean != null && !TextUtils.isEmpty(mInsuredBean.getDescription())) {
            mBinding.topTv.setText(mInsuredBean.getDescription());
            mBinding.topTv.setMovementMethod(new ScrollingMovementMethod());
            mBinding.topTv.setTextIsSelectable(true);

        }
        if (!TextUtils.isEmpty(mInsured)) {
            // Strips ".00", so "500.00" becomes "500" before it fills the field with the cursor at
            // the end. The text watcher is attached further down, so this setText sends no query;
            // a quote is requested only when no cost was passed in.
            mInsured = mInsured.replace(".00", "");
            mBinding.moneyEt.setText(mInsured);
            mBinding.moneyEt.setSelection(mInsured.length());
            if (!TextUtils.isEmpty(mMoney)) {
                mBinding.insuredMoneyTv.setText(String.format(StringUtils.getString(R.string.mml_s), BigDecimalUtils.stringTo(mMoney)));
            } else {
                getInsuredAmount(mInsured, false);
            }
        }
        // Callers must pass a non-null InsuredBean. Its wording, limits and minimum are read here
        // and in the handlers below.
        mBinding.contentTv.setText(mInsuredBean.getInsuredCw());
        mBinding.moneyEt.setHint(String.format(mContext.getString(R.string.s_s_between_integer),
                BigDecimalUtils.stringTo(mInsuredBean.getMinimumAmount()), BigDecimalUtils.stringTo(mInsuredBean.getMaximumAmount())));
        ClickUtils.applySingleDebouncing(mBinding.includeBottom.cancelTv, view -> {
            dismiss();
        });
        ClickUtils.applySingleDebouncing(mBinding.includeBottom.confirmTv, view -> {
            if (!TextUtils.isEmpty(mBinding.moneyEt.getText().toString().trim())) {
                mInsured = mBinding.moneyEt.getText().toString().trim();
                // Both limits are inclusive. With a minimum of 100 and a maximum of 50000, 100 and
                // 50000 pass but 99.99 does not. The dialog stays open on a rejected amount.
                // A partial number such as a lone "." is rejected like an out-of-range amount.
                BigDecimal insured;
                try {
                    insured = new BigDecimal(mInsured);
                } catch (NumberFormatException e) {
                    insured = null;
                }
                if (insured == null
                        || insured.compareTo(new BigDecimal(mInsuredBean.getMinimumAmount())) == -1
                        || insured.compareTo(new BigDecimal(mInsuredBean.getMaximumAmount())) == 1) {
                    ToastUtils.showShort(String.format(mContext.getString(R.string.please_enter_the_amount_within),
                            BigDecimalUtils.stringTo2(mInsuredBean.getMinimumAmount()), BigDecimalUtils.stringTo2(mInsuredBean.getMaximumAmount())));
                } else {
                    // A valid amount with no cached quote fetches one with isShow true. The reply
                    // then closes the dialog and reports, and the dialog stays open if the request
                    // fails.
                    if (TextUtils.isEmpty(mMoney)) {
                        getInsuredAmount(mInsured, true);
                        return;
                    }
                    dismiss();
                    if (mOnDetermineClick != null) {
                        mOnDetermineClick.onDetermine(mMoney, mInsured);
                    }
                }
            } else {
                // An empty field closes the dialog and reports two empty strings.
                dismiss();
                if (mOnDetermineClick != null) {
                    mOnDetermineClick.onDetermine("", "");
                }
            }

        });

        mBinding.moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();
                if (!TextUtils.isEmpty(money)) {
                    BigDecimal amount;
                    try {
                        amount = new BigDecimal(money);
                    } catch (NumberFormatException e) {
                        // A partial number such as a lone "." is not queried yet.
                        return;
                    }
                    // Queries start once the amount reaches the minimum. With a minimum of 100,
                    // typing 1, 10 and 100 sends one request, at 100, and each further keystroke
                    // that still parses sends another. Amounts above the maximum are queried too;
                    // confirm rejects them.
                    if (amount.compareTo(new BigDecimal(mInsuredBean.getMinimumAmount())) > -1) {
                        getInsuredAmount(money, false);
                    }
                } else {
                    // Clearing the field drops the cached quote and blanks the cost text.
                    mMoney = "";
                    mBinding.insuredMoneyTv.setText(String.format(StringUtils.getString(R.string.mml_s), ""));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Asks the server for the cost of insuring the given amount. With isShow false this only
     * refreshes the displayed cost. With isShow true, a successful reply also closes the dialog
     * and reports mMoney and mInsured.
     */
    public void getInsuredAmount(String insure, boolean isShow) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("insureAmount", insure);
        map.put("scene", sourceTag == 2 ? 1 : 0);

        viewModel.addSubscribe(viewModel.mRetrofitHelper.getInsuredAmount(map)
                .subscribeWith(new BaseNetCallback<InsuredAmountBean>() {
                    @Override
                    public void onSuccess(InsuredAmountBean bean, int code) {
                        mMoney = bean.getInsuranceCost();
                        mBinding.insuredMoneyTv.setText(String.format(StringUtils.getString(R.string.mml_s), BigDecimalUtils.stringTo(bean.getInsuranceCost())));
                        if (isShow) {
                            dismiss();
                            if (mOnDetermineClick != null) {
                                mOnDetermineClick.onDetermine(mMoney, mInsured);
                            }
                        }
                    }

                    // Errors go only to the base callback, so mMoney and the shown cost stay as
                    // they were.
                    @Override
                    public void onError(String errMsg, int errCode) {
                        super.onError(errMsg, errCode);
                    }

                    @Override
                    public void onSlError(String slErrMsg, int slErrCode, InsuredAmountBean error) {
                        super.onSlError(slErrMsg, slErrCode, error);
                    }
                }));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch-down is checked, and the event is still passed on afterwards, so a tap on a
        // button both hides the keyboard and triggers the button.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前得到焦点的View
            View v = getCurrentFocus();
            //判断当前点击的如果不是输入框，则隐藏输入法
            if (SoftDiskUtils.isShouldHideInput(v, ev)) {
                KeyboardUtils.hideSoftInput(mBinding.moneyEt);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Without a listener, confirm still closes the dialog but reports nothing.
     */
    public void setonDetermineClick(onDetermineClick mOnDetermineClick) {
        this.mOnDetermineClick = mOnDetermineClick;
    }

    public interface onDetermineClick {
        void onDetermine(String insuredMoney, String insured);
    }
}
