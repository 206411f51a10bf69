/*
 * Lists bill detail lines as pairs of name and amount, with the amount formatted by
 * BigDecimalUtils.setUnit.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.BillDetailsItemBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class SettlementDetailsAdapter extends BaseQuickAdapter<BillDetailsItemBean, BaseViewHolder> {


    public SettlementDetailsAdapter(List<BillDetailsItemBean> list) {
        super(R.layout.item_settlement_details, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillDetailsItemBean dataBean) {
        // A null item returns before any view is touched, so the holder keeps the text from the
        // row it showed before.
        if (dataBean == null) return;

        holder.setText(R.id.freightNameTv, dataBean.getName())
                .setText(R.id.freightTV, BigDecimalUtils.setUnit(dataBean.getAmount()));

    }
}
