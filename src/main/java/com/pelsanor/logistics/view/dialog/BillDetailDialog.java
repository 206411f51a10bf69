/*
 * Bottom sheet that shows a bill's totals and fee lines from a BillDetailBean given at
 * construction. initData formats each amount with BigDecimalUtils.setUnit and lists the detail
 * items through SettlementDetailsDialogAdapter. It labels the grand total by its sign. The close
 * icon only dismisses, while the export area dismisses first and then calls onExportClick.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SettlementDetailsDialogAdapter;
import com.pelsanor.logistics.bean.BillDetailBean;
import com.pelsanor.logistics.bean.BillDetailsItemBean;
import com.pelsanor.logistics.databinding.DialogBillDetailBinding;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

import java.math.BigDecimal;
import java.util.List;

public class BillDetailDialog extends BaseCommonBottomDialog<DialogBillDetailBinding> {

    private OnClickListener mOnClickListener;
    /**
     * Read only in initView, so it must be non-null before the dialog is first shown.
     */
    private BillDetailBean mBillDetailBean;

    public BillDetailDialog(Context context, BillDetailBean billDetailBean, OnClickListener onClickListener) {
        super(context);
        mOnClickListener = onClickListener;
        mBillDetailBean = billDetailBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bill_detail;
    }

    @Override
    protected void initView() {
        initData();
    }

    /**
     * 赋值
     */
    private void initData() {
        mBinding.basicFreightTv.setText(BigDecimalUtils.setUnit(mBillDetailBean.getTotalCollectionFreight()));
        mBinding.totalPayablesTv.setText(BigDecimalUtils.setUnit(mBillDetailBean.getTotalPayableAmount()));
        List<BillDetailsItemBean> billDetailsItemBeanList = mBillDetailBean.getDetailList();
        SettlementDetailsDialogAdapter settlementDetailsAdapter = new SettlementDetailsDialogAdapter(billDetailsItemBeanList);

        mBinding.feeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.feeRv.setAdapter(settlementDetailsAdapter);
        // The sign of the sum picks the label. BigDecimal compareTo gives -1, 0 or 1, so a
        // negative sum such as -20 takes handle_s. Zero or a positive sum such as 20 takes
        // receivable_s, which the zero branch and the else branch both use. The sum is parsed once
        // for each comparison.
        if (BigDecimalUtils.stringToBigDecimal(mBillDetailBean.getSum()).compareTo(new BigDecimal("0")) != 0) {
            if (BigDecimalUtils.stringToBigDecimal(mBillDetailBean.getSum()).compareTo(new BigDecimal("0")) != 1) {
                mBinding.totalTv.setText(String.format(mContext.getString(R.string.handle_s), BigDecimalUtils.setUnit(mBillDetailBean.getSum())));
            } else {
                mBinding.totalTv.setText(String.format(mContext.getString(R.string.receivable_s), BigDecimalUtils.setUnit(mBillDetailBean.getSum())));
            }
        } else {
            mBinding.totalTv.setText(String.format(mContext.getString(R.string.receivable_s), BigDecimalUtils.setUnit(mBillDetailBean.getSum())));
        }
        mBinding.toBeSettledTv.setText(BigDecimalUtils.setUnit(mBillDetailBean.getStaysettledFreight()));
        mBinding.settledTv.setText(BigDecimalUtils.setUnit(mBillDetailBean.getSettledFreight()));

        // These views are looked up by id on the dialog rather than through mBinding; both come
        // from the same inflated root set as the content.
        ClickUtils.applySingleDebouncing(findViewById(R.id.select_money_channel_close_iv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.exportCl), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so the listener runs with the dialog already
                // closing.
                dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onExportClick();
                }
            }
        });
    }

    public interface OnClickListener {
        void onExportClick();
    }
}
