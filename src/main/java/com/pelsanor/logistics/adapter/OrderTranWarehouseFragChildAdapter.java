/*
 * Child list for a warehoused order group: each row shows a record's brand-prefixed order number
 * and, when present, its note. getItemCount returns a settable count instead of the data size, so
 * the parent can show only the first records; setItemCount redraws the whole list.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.order.TranOrderRecordBean;

import java.util.List;

public class OrderTranWarehouseFragChildAdapter extends BaseQuickAdapter<TranOrderRecordBean, BaseViewHolder> {
    private List<ExpressBrandBean> expressBrandBeans;
    /**
     * Starts at the data size; stays 0 when data is null, so no rows show.
     */
    private int itemCount;

    public OrderTranWarehouseFragChildAdapter(List<TranOrderRecordBean> data, List<ExpressBrandBean> expressBrandBeans) {
        super(R.layout.item_order_tran_warehouse_frag_child, data);
        this.expressBrandBeans = expressBrandBeans;
        addChildClickViewIds(R.id.deleteTv,R.id.editTv,R.id.logisticsTv);
        if (data != null) {
            this.itemCount = data.size();
        }
    }

    public void setExpressBrandBeans(List<ExpressBrandBean> expressBrandBeans) {
        this.expressBrandBeans = expressBrandBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, TranOrderRecordBean item) {
        String expressType = "";
        if (expressBrandBeans != null) {
            for (ExpressBrandBean brandBean : expressBrandBeans) {
                // The first matching brand type supplies the "Name : " prefix; with no table or no
                // match the number is shown bare.
                if (brandBean.getType().equals(item.getExpressType())) {
                    expressType = brandBean.getName() + " : ";
                    break;
                }
            }
        }
        String threeOrderSn = expressType + item.getThreeOrderSn();
        helper.setText(R.id.threeWaybillTv,threeOrderSn);
        // The note row is hidden when the note is null or empty.
        if (TextUtils.isEmpty(item.getNote())) {
            helper.setGone(R.id.noteTv, true);
        } else {
            helper.setText(R.id.noteTv, getContext().getString(R.string.remarks_s) + item.getNote());
            helper.setGone(R.id.noteTv, false);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }
}
