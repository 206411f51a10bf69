/*
 * Lists repair consumables with their quantity, their amount in Ks and the attributes of their
 * first SKU.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ItemConsumablesSkusBean;
import com.pelsanor.logistics.bean.order.OrderDetailRepairConsumableBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class PackConsumeFeeAdapter extends BaseQuickAdapter<OrderDetailRepairConsumableBean, BaseViewHolder> {
    public PackConsumeFeeAdapter(List<OrderDetailRepairConsumableBean> data) {
        super(R.layout.item_pack_consume_fee, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailRepairConsumableBean item) {
        if (item == null) {
            return;
        }
        // Name and quantity are joined with "*", e.g. name Box with num 2 gives "Box*2".
        helper.setText(R.id.nameTv, item.getName() + "*" + item.getNum());
        helper.setText(R.id.priceTv, BigDecimalUtils.stringTo(item.getAmount()) + " Ks");
        // Only the first SKU's attributes are shown, and an empty SKU list hides the size text;
        // the list must be non-null.
        if(item.getSkus().isEmpty()){
            helper.setGone(R.id.sizeTv,true);
        }else {
            helper.setGone(R.id.sizeTv,false);
            ItemConsumablesSkusBean itemConsumablesSkusBean = item.getSkus().get(0);
            helper.setText(R.id.sizeTv,itemConsumablesSkusBean.getAttributes());
        }
        // The last row's divider is made invisible rather than gone, so it still keeps its space.
        if (getItemPosition(item) == getData().size() - 1) {
            helper.setVisible(R.id.lineView, false);
        } else {
            helper.setVisible(R.id.lineView, true);
        }
    }
}
