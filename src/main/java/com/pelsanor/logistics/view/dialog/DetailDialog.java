/*
 * Shows a fee breakdown: the supplement amounts from a CalculateFreightBean in a RecyclerView,
 * plus optional collection rows. Which rows appear depends on whether the collection string is
 * empty and on whether the payment type is 2. When both a collection amount and payment type 2 are
 * present, the extra row shows the collection minus the freight total, floored at zero. The
 * payment bean is read only when the collection string is non-empty.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SendExpressDialogAmountAdapter;
import com.pelsanor.logistics.bean.CalculateFreightBean;
import com.pelsanor.logistics.bean.SupplementAmountsBean;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.databinding.DialogDetailBinding;

import java.math.BigDecimal;
import java.util.List;

/**
 * 明细 dialog
 */
public class DetailDialog extends BaseCommonBottomDialog<DialogDetailBinding> {

    private String mCollection;
    private String mMoney;
    private OrderPaymentBean mPayment;
    private CalculateFreightBean calculateFreightBean;
    private SendExpressDialogAmountAdapter amountAdapter;
    private List<SupplementAmountsBean> amountsBeans;

    /**
     * money is stored but not read by any code in this class.
     */
    public DetailDialog(Context context, OrderPaymentBean payment, String money, String collection, CalculateFreightBean calculateFreightBean) {
        super(context);
        this.mPayment = payment;
        this.mMoney = money;
        this.mCollection = collection;
        this.calculateFreightBean = calculateFreightBean;
    }


    @Override
    protected void initView() {
        initData();
    }

    private void initData() {
        // With no collection amount, the separator and both collection rows are hidden.
        if (TextUtils.isEmpty(mCollection)) {
            mBinding.splitLineV.setVisibility(View.GONE);
            mBinding.collectionOfMoneyLl.setVisibility(View.GONE);
            mBinding.moneyLl.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(mCollection) && mPayment.getPaymentType() != 2) {
            mBinding.splitLineV.setVisibility(View.VISIBLE);
            mBinding.collectionOfMoneyLl.setVisibility(View.VISIBLE);
            mBinding.moneyLl.setVisibility(View.GONE);
            mBinding.collectionOfMoneyTv.setText(String.format(StringUtils.getString(R.string.mml_s), mCollection));
        } else if (!TextUtils.isEmpty(mCollection) && mPayment.getPaymentType() == 2) {
            mBinding.splitLineV.setVisibility(View.VISIBLE);
            mBinding.collectionOfMoneyLl.setVisibility(View.VISIBLE);
            mBinding.moneyLl.setVisibility(View.VISIBLE);
            mBinding.collectionOfMoneyTv.setText(String.format(StringUtils.getString(R.string.mml_s), mCollection));
        }
        if (calculateFreightBean != null && calculateFreightBean.getSupplementAmounts() != null) {
            // The total must be a numeric string, or the BigDecimal constructor throws.
            BigDecimal totalAmount = new BigDecimal(calculateFreightBean.getTotalAmounts());

            if (!TextUtils.isEmpty(mCollection) && mPayment.getPaymentType() == 2) {
                // If the total is greater than or equal to the collection amount, the row shows 0.
                // For example, a total of 120 against a collection of 100 shows "0".
                if (totalAmount.compareTo(new BigDecimal(mCollection)) == 1 || totalAmount.compareTo(new BigDecimal(mCollection)) == 0) {
                    mBinding.collectionTv.setText(String.format(StringUtils.getString(R.string.mml_s), "0"));
                } else {
                    // Otherwise it shows the difference with BigDecimal scale kept: a collection
                    // of "100.00" minus a total of "30" gives "70.00".
                    mBinding.collectionTv.setText(String.format(StringUtils.getString(R.string.mml_s), (new BigDecimal(!TextUtils.isEmpty(mCollection) ? mCollection : "0")).subtract(totalAmount)));
                }
            }
            // The adapter is built only when the supplement list is non-null. Otherwise the
            // RecyclerView gets no adapter and stays empty.
            amountsBeans = calculateFreightBean.getSupplementAmounts();
            amountAdapter = new SendExpressDialogAmountAdapter(amountsBeans);
            mBinding.amountRV.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.amountRV.setAdapter(amountAdapter);
        }
        ClickUtils.applySingleDebouncing(findViewById(R.id.select_money_channel_colse_iv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_detail;
    }

}
