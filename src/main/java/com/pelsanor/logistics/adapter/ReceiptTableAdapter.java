/*
 * Fills a receipt table with one row per order: waybill, freight and, for any type other than 0, a
 * collection freight column. A horizontal line shows only on rows whose isLine is "1". After
 * setRefresh(true), binding the last row clears the flag and calls the refresh listener one second
 * later, so the callback fires once for each call.
 */
package com.pelsanor.logistics.adapter;

import android.os.Handler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.receipt.ReceiptDetailBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class ReceiptTableAdapter extends BaseQuickAdapter<ReceiptDetailBean.ReceiptDetailOrderBean, BaseViewHolder> {

    /**
     * Set by setRefresh and cleared when the last row binds, so the refresh callback fires once
     * per call.
     */
    private boolean isRefresh;

    private onRefreshListener listener;
    /**
     * 0 直返
     * 1 到付
     */
    private int type;

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public ReceiptTableAdapter(List<ReceiptDetailBean.ReceiptDetailOrderBean> data,int type) {
        super(R.layout.item_receipt_table, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceiptDetailBean.ReceiptDetailOrderBean itemBean) {
        if (itemBean != null) {
            holder.setText(R.id.waybillTv, itemBean.getWaybill()).setText(R.id.freightTv, BigDecimalUtils.stringTo2(itemBean.getPayAmount()));
            // The line shows only for "1"; any other value hides it.
            holder.setGone(R.id.horizontalLine, !itemBean.getIsLine().equals("1"));
            // Type 0 hides the collection column and its divider; any other type fills them in and
            // shows them.
            if(type == 0){
                holder.setGone(R.id.codTv,true);
                holder.setGone(R.id.codLine,true);
            }else {
                holder.setText(R.id.codTv, BigDecimalUtils.stringTo2(itemBean.getCollectionFreight()));
                holder.setGone(R.id.codTv,false);
                holder.setGone(R.id.codLine,false);
            }

            if (getItemPosition(itemBean) == getData().size() - 1 && isRefresh) {
                isRefresh = false;
                // The callback runs after 1000 ms on the current thread's looper, and the listener
                // is read at that moment, so a listener set after binding still gets the call.
                new Handler().postDelayed(() -> {
                    if(listener != null) {
                        listener.onRefresh();
                    }
                }, 1000);
            }
        }
    }

    public void setListener(onRefreshListener listener){
        this.listener = listener;
    }

    public interface onRefreshListener{
        void onRefresh();
    }
}
