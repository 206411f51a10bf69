/*
 * Child list for one order group: each row shows a record's brand-prefixed order number, an
 * air-cargo line and a note when present. getItemCount returns a settable count rather than the
 * data size, so the parent can show only the first records and expand later.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.order.TranOrderRecordBean;

import java.util.List;

public class OrderTranWaitWarehouseFragChildAdapter extends BaseQuickAdapter<TranOrderRecordBean, BaseViewHolder> {

    private List<ExpressBrandBean> expressBrandBeans;
    /**
     * Row count reported to the RecyclerView; starts at the data size and stays 0 when data is
     * null.
     */
    private int itemCount;

    public OrderTranWaitWarehouseFragChildAdapter(List<TranOrderRecordBean> data, List<ExpressBrandBean> expressBrandBeans) {
        super(R.layout.item_order_tran_wait_warehouse_frag_child, data);
        if (data != null) {
            this.itemCount = data.size();
        }
        this.expressBrandBeans = expressBrandBeans;
        addChildClickViewIds(R.id.deleteTv,R.id.editTv,R.id.logisticsTv);
    }

    @Override
    protected void convert(BaseViewHolder helper, TranOrderRecordBean item) {
        String expressType = "";
        if (expressBrandBeans != null) {
            for (ExpressBrandBean brandBean : expressBrandBeans) {
                if (brandBean.getType().equals(item.getExpressType())) {
                    expressType = brandBean.getName() + " : ";
                    break;
                }
            }
        }
        String threeOrderSn = expressType + item.getThreeOrderSn();
        helper.setText(R.id.threeWaybillTv, threeOrderSn);
        // Delivery time type "1" shows the transport line and any other value hides it; the value
        // must be non-null.
        if (item.getDeliveryTimeType().equals("1")) {
            String content = getContext().getString(R.string.transport_to_myanmar) + ": " + getContext().getString(R.string.air_cargo);
            helper.setText(R.id.contentTv, content);
            helper.setGone(R.id.contentTv, false);
        } else {
            helper.setGone(R.id.contentTv, true);
        }
        if (TextUtils.isEmpty(item.getNote())) {
            helper.setGone(R.id.noteTv, true);
        } else {
            helper.setText(R.id.noteTv, getContext().getString(R.string.remarks_s) + item.getNote());
            helper.setGone(R.id.noteTv, false);
        }
        // The spacer is hidden only when neither the note nor the transport line shows.
        if (TextUtils.isEmpty(item.getNote()) && !item.getDeliveryTimeType().equals("1")) {
            helper.setGone(R.id.emptyView, true);
        } else {
            helper.setGone(R.id.emptyView, false);
        }
        // Hides the divider on the last visible row rather than the last record: with 5 records
        // collapsed to 3, the row at index 2 loses its divider.
        if (getItemPosition(item) == itemCount - 1) {
            helper.setGone(R.id.lineView, true);
        } else {
            helper.setGone(R.id.lineView, false);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * The parent passes either 3 or the full size; every row is redrawn through
     * notifyDataSetChanged.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }
}
