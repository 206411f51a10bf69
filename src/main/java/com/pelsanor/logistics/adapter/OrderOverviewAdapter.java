/*
 * Lists batch order records as rows of sender region and name, waybill number, and receiver region
 * and name. The number of shown rows is kept apart from the data list: it starts at the list's
 * size, and setItemCount can change it and redraw everything, so only the first itemCount records
 * appear.
 */
package com.pelsanor.logistics.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.BatchOrderRecordBean;

import java.util.List;

public class OrderOverviewAdapter extends BaseQuickAdapter<BatchOrderRecordBean, BaseViewHolder> {
    private final Context mContext;
    private int itemCount;

    public OrderOverviewAdapter(Context context, List<BatchOrderRecordBean> data) {
        super(R.layout.item_order_overview, data);
        mContext = context;
        itemCount = data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchOrderRecordBean item) {
        if (item == null) return;

        helper.setText(R.id.sendAddressTv, item.getFromRegion() + " | " + item.getSenderName())
                .setText(R.id.waybillNoTv, mContext.getString(R.string.waybill_number_s, item.getWaybill()))
                .setText(R.id.toAddressTv, item.getToRegion() + " | " + item.getReceiverName());
        // Hides the divider when only one row is counted or when the item is the last element of
        // the data list. With 5 records and itemCount 2, row two keeps its divider.
        helper.setVisible(R.id.line, itemCount == 1 ? false : getItemPosition(item) == getData().size() - 1 ? false : true);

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
