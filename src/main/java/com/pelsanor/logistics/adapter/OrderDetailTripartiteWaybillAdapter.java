/*
 * Lists third-party waybill numbers, one string per row. It registers the copy button for child
 * clicks, so taps on it reach the owner's child click listener along with the row position.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;

import java.util.List;

/**
 * Description:三方运单
 */
public class OrderDetailTripartiteWaybillAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderDetailTripartiteWaybillAdapter(List<String> dataList) {
        super(R.layout.item_order_detail_tripartite_waybill, dataList);
        addChildClickViewIds(R.id.copyTv);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.expressNumberTv,item);
    }
}
