/*
 * Lists the price lines of a price-details dialog, each a title plus a price formatted by
 * BigDecimalUtils.stringTo and placed into the s_ks string template.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.PrePriceDetailsDialogBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class PrePriceDetailsDialogAdapter extends BaseQuickAdapter<PrePriceDetailsDialogBean, BaseViewHolder> {
    public PrePriceDetailsDialogAdapter(List<PrePriceDetailsDialogBean> data) {
        super(R.layout.item_pre_price_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PrePriceDetailsDialogBean itemBean) {
        // A null entry leaves the recycled row unchanged.
        if(itemBean == null){
            return;
        }

        holder.setText(R.id.titleTv, itemBean.getTitle())
                .setText(R.id.priceTv, String.format(getContext().getString(R.string.s_ks), BigDecimalUtils.stringTo(itemBean.getPrice())));
    }
}
