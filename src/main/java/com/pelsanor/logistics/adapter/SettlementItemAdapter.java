/*
 * Shows settlement bills page by page; through LoadMoreModule the list can append further pages.
 * Each row turns the string codes in settlementStatus and amountStatus into a label, a colour and
 * a signed amount. It also shows the billing period and settlement date, each after its label from
 * a string resource. Codes outside the known values set blank text, so a recycled row does not
 * keep its old content.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.SettlementItemBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class SettlementItemAdapter extends BaseQuickAdapter<SettlementItemBean.BillListBean, BaseViewHolder> implements LoadMoreModule {

    public SettlementItemAdapter(List<SettlementItemBean.BillListBean> list) {
        super(R.layout.adapter_item_settlement, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SettlementItemBean.BillListBean dataBean) {

        TextView receiptPaymentMoneyTv = holder.findView(R.id.receiptPaymentMoneyTv);

        // Status "1" shows to_be_settled in color_f4712f, "2" shows settled in color_9b9b9b, and
        // any other value shows empty text in the same grey.
        if (TextUtils.equals(dataBean.getSettlementStatus(), "1")) {
            holder.setText(R.id.statusTv, R.string.to_be_settled)
                    .setTextColor(R.id.statusTv, ContextCompat.getColor(getContext(), R.color.color_f4712f));

            holder.setText(R.id.statusTv, R.string.to_be_settled)
                    .setTextColor(R.id.statusTv, ContextCompat.getColor(getContext(), R.color.color_f4712f));

        }else if (TextUtils.equals(dataBean.getSettlementStatus(), "2")) {
            holder.setText(R.id.statusTv, R.string.settled)
                    .setTextColor(R.id.statusTv, ContextCompat.getColor(getContext(), R.color.color_9b9b9b));
        }else  {
            holder.setText(R.id.statusTv, "")
                    .setTextColor(R.id.statusTv, ContextCompat.getColor(getContext(), R.color.color_9b9b9b));
        }


        holder.setText(R.id.billingPeriodTv, getContext().getString(R.string.billing_period)+dataBean.getBillCycleStr());
        // The date text comes from getSettlementDate, which puts a dash in place of a missing date
        // for unsettled bills.
        holder.setText(R.id.settlementDateTv, getContext().getString(R.string.settlement_time_)+getSettlementDate(dataBean));

        // amountStatus "2" shows the receivable amount with a leading "+", and "1" shows the
        // payable amount with a leading "-", each formatted through mml_s. Any other code clears
        // both the label and the amount.
        if (TextUtils.equals(dataBean.getAmountStatus(),"2")){
            holder.setText(R.id.receiptPaymentTv, getContext().getString(R.string.receivable_details));
            holder.setText(R.id.receiptPaymentMoneyTv, "+"+String.format(getContext().getString(R.string.mml_s),BigDecimalUtils.stringTo(dataBean.getReceivableAmount())))
                    .setTextColor(R.id.receiptPaymentMoneyTv, ContextCompat.getColor(getContext(), R.color.color_d2b745));
        }else if (TextUtils.equals(dataBean.getAmountStatus(),"1")){
            holder.setText(R.id.receiptPaymentTv, getContext().getString(R.string.handles));
            holder.setText(R.id.receiptPaymentMoneyTv, "-"+String.format(getContext().getString(R.string.mml_s),BigDecimalUtils.stringTo(dataBean.getPayableAmount())))
                    .setTextColor(R.id.receiptPaymentMoneyTv, ContextCompat.getColor(getContext(), R.color.color_000000));
        }else {
            holder.setText(R.id.receiptPaymentTv, "");
            holder.setText(R.id.receiptPaymentMoneyTv, "")
                    .setTextColor(R.id.receiptPaymentMoneyTv, ContextCompat.getColor(getContext(), R.color.color_000000));
        }
    }

    /**
     * Returns "-" only when the date is empty and the bill is not settled. Status "1" with an
     * empty date gives "-", while status "2" returns the stored date unchanged, even when it is
     * empty.
     */
    private String getSettlementDate(SettlementItemBean.BillListBean dataBean){
        String settlementDate = dataBean.getSettlementDate();
        if (TextUtils.isEmpty(settlementDate) && !TextUtils.equals(dataBean.getSettlementStatus(), "2")){
            return "-";
        }
        return settlementDate;
    }
}
