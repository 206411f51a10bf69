/*
 * Lists per-recipient price details for a batch, showing receiver name, send and receive regions
 * and the total cost in Ks. A divider is drawn under every row except the last.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.BatchPriceDetailsDialogBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class BatchPriceDetailsAdapter extends BaseQuickAdapter<BatchPriceDetailsDialogBean, BaseViewHolder> {

    public BatchPriceDetailsAdapter(List<BatchPriceDetailsDialogBean> data) {
        super(R.layout.item_batch_price_details,data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BatchPriceDetailsDialogBean data) {
        if (data == null) {
            return;
        }
        baseViewHolder.setText(R.id.nameTv,data.getReceiverName())
                .setText(R.id.sendAddressTv,data.getSendRegion())
                .setText(R.id.toAddressTv,data.getReceiverRegion())
                .setText(R.id.costTv,BigDecimalUtils.stringTo(data.getTotalAccount())+"Ks");
        // With three items, positions 0 and 1 keep the divider and position 2 hides it; rows bound
        // earlier are not rebound when items are appended.
        baseViewHolder.setVisible(R.id.line,getItemPosition(data)!=getData().size() - 1);
    }
}
