/*
 * Shows each TransportOrderCountBean as a name label whose background marks selection. The
 * background is shape_60dp_fff7d1 when isChoose is true and shape_60dp_ececec otherwise.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.order.TransportOrderCountBean;

import java.util.List;

public class TransportOrderCountAdapter extends BaseQuickAdapter<TransportOrderCountBean, BaseViewHolder> {
    public TransportOrderCountAdapter(List<TransportOrderCountBean> data) {
        super(R.layout.item_transport_order_count, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TransportOrderCountBean item) {
        if (item == null) return;
        holder.setText(R.id.contentTv, item.getName());
        // Both branches set a background, so a recycled row never keeps the previous item's
        // highlight.
        if (item.isChoose()) {
            holder.setBackgroundResource(R.id.contentTv, R.drawable.shape_60dp_fff7d1);
        }else {
            holder.setBackgroundResource(R.id.contentTv, R.drawable.shape_60dp_ececec);
        }

    }
}
