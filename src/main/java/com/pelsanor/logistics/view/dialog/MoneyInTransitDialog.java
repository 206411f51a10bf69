/*
 * Shows an in-transit money summary read from the MoneyInTransitBean given to the constructor:
 * base freight, total payable, a signed total labelled to-be-paid or pending, and a fee list in a
 * RecyclerView. initView only delegates to initData, so the bean must be non-null by the time the
 * dialog is shown. Close dismisses; export logs an analytics event, dismisses, then calls the
 * listener.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SettlementDetailsDialogAdapter;
import com.pelsanor.logistics.bean.BillDetailsItemBean;
import com.pelsanor.logistics.bean.MoneyInTransitBean;
import com.pelsanor.logistics.databinding.DialogMoneyInTransitBinding;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

import java.math.BigDecimal;
import java.util.List;

public class MoneyInTransitDialog extends BaseCommonBottomDialog<DialogMoneyInTransitBinding> {


    private OnClickListener mOnClickListener;
    private MoneyInTransitBean mMoneyInTransitBean;

    public MoneyInTransitDialog(Context mContext, MoneyInTransitBean moneyInTransitBean, OnClickListener onClickListener) {
        super(mContext);
        mOnClickListener = onClickListener;
        mMoneyInTransitBean = moneyInTransitBean;
    }

    @Override
    protected void initView() {
        initData();
    }

    /**
     * 视图初始化
     */

    private void initData() {
        //基础运费
        mBinding.basicFreightTv.setText(BigDecimalUtils.setUnit(mMoneyInTransitBean.getTotalCollectionFreight()));
        //总附加应付
        mBinding.totalPayablesTv.setText(BigDecimalUtils.setUnit(mMoneyInTransitBean.getTotalPayableAmount()));
        List<BillDetailsItemBean> mItemList = mMoneyInTransitBean.getDetailList();
        //待付
        if (BigDecimalUtils.stringToBigDecimal(mMoneyInTransitBean.getSum()).compareTo(new BigDecimal("0")) != 0
                && BigDecimalUtils.stringToBigDecimal(mMoneyInTransitBean.getSum()).compareTo(new BigDecimal("0")) <= 0) {
            mBinding.totalTv.setText(String.format(mContext.getString(R.string.to_be_paid_s), BigDecimalUtils.setUnit(mMoneyInTransitBean.getSum())));
        }
        //待收
        else {
            mBinding.totalTv.setText(String.format(mContext.getString(R.string.to_pending_s), BigDecimalUtils.setUnit(mMoneyInTransitBean.getSum())));
        }
        //适配器
        SettlementDetailsDialogAdapter mAdapter = new SettlementDetailsDialogAdapter(mItemList);
        // The adapter gets the bean's detail list as is, and the layout manager is set before the
        // adapter is attached.
        mBinding.feeRv.setLayoutManager(new LinearLayoutManager(getContext()));

        mBinding.feeRv.setAdapter(mAdapter);

        //关闭（x）
        ClickUtils.applySingleDebouncing(findViewById(R.id.select_money_channel_close_iv), v -> {
            this.dismiss();
        });
        //导出
        ClickUtils.applySingleDebouncing(findViewById(R.id.exportCl), v -> {
            // The event is logged first and the listener runs last, after the dialog is already
            // dismissed.
            UMEventUtils.setBillOnWayBillClickEvent();
            this.dismiss();
            if (mOnClickListener != null) mOnClickListener.onViewClick();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_money_in_transit;
    }


    public interface OnClickListener {

        /**
         * 查看
         */
        void onViewClick();
    }


}
