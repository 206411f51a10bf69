/*
 * Binds the price breakdown rows of a dialog: a title, a formatted price and a tip icon. The
 * source value given at construction picks the price format string used for every row.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.PrePriceDetailsDialogBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class OrderDetailsPriceDialogAdapter extends BaseQuickAdapter<PrePriceDetailsDialogBean, BaseViewHolder> {
    private int source;
    public OrderDetailsPriceDialogAdapter(List<PrePriceDetailsDialogBean> dataList,int source) {
        super(R.layout.item_order_details_price_dialog, dataList);
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrePriceDetailsDialogBean item) {
        if(item==null){
            return;
        }
        helper.setText(R.id.titleTv,item.getTitle());

        // Source 1 uses the s_ks3 format and any other value uses s_ks2. In both cases the price
        // first goes through BigDecimalUtils.stringTo.
        if(source==1){
            helper.setText(R.id.priceTv,String.format(getContext().getString(R.string.s_ks3), BigDecimalUtils.stringTo(item.getPrice())));
        }else{
            helper.setText(R.id.priceTv,String.format(getContext().getString(R.string.s_ks2), BigDecimalUtils.stringTo(item.getPrice())));
        }

        // The tip icon shows only for type 4. It is set on every bind, so a recycled row does not
        // keep an icon from another item.
        if(item.getType()==4){
            helper.setGone(R.id.tipIv,false);
        }else{
            helper.setGone(R.id.tipIv,true);
        }
    }
}
