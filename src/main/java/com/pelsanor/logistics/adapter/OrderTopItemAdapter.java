/*
 * Binds the order tabs at the top of the list. Each tab shows its type name and is styled by its
 * choose type, and taps on the label reach the host as a child click.
 */
package com.pelsanor.logistics.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.order.OrderCountBean;

import java.util.List;

/**
 * 订单 头部 Tab 适配器
 */
public class OrderTopItemAdapter extends BaseQuickAdapter<OrderCountBean, BaseViewHolder> {
    public OrderTopItemAdapter(List<OrderCountBean> data) {
        super(R.layout.item_order_tab_layout, data);
        addChildClickViewIds(R.id.itemTv);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderCountBean item) {
        if (item == null) return;
        holder.setText(R.id.itemTv, item.getTypeName());

        // Value 0 gives plain black text on transparent, 1 gives orange text on a tinted orange
        // background, and 2 gives dimmed text on transparent. Any other value sets neither colour,
        // so the recycled view keeps its previous style.
        switch (item.getChooseType()) {
            case 0:  //不选中
                holder.setTextColor(R.id.itemTv, ContextCompat.getColor(getContext(), R.color.color_000000));
                holder.setBackgroundColor(R.id.itemTv, ContextCompat.getColor(getContext(), android.R.color.transparent));
                break;

            case 1:  //选中
                holder.setTextColor(R.id.itemTv, ContextCompat.getColor(getContext(), R.color.color_ffa700));
                holder.setBackgroundColor(R.id.itemTv, ContextCompat.getColor(getContext(), R.color.color_20_ffa700));
                break;

            case 2:  //置灰
                holder.setTextColor(R.id.itemTv, ContextCompat.getColor(getContext(), R.color.color_35_000000));
                holder.setBackgroundColor(R.id.itemTv, ContextCompat.getColor(getContext(), android.R.color.transparent));
                break;
        }
    }
}
