/*
 * Lists the extra amount lines of an order detail. Each row holds two label and value pairs, and
 * only the pair that matches the item's type is shown. The adapter keeps its own reference to the
 * list it was given, and the item count and item lookup read that reference instead of the base
 * class data.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.SupplementAmountsBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class OrderDetailAmountAdapter extends BaseQuickAdapter<SupplementAmountsBean, BaseViewHolder> {
    private List<SupplementAmountsBean>  dataList;
    public OrderDetailAmountAdapter(List<SupplementAmountsBean> dataList) {
        super(R.layout.item_order_detail_amount, dataList);
        this.dataList = dataList;
    }

    public int getItemPosition(SupplementAmountsBean item) {
        return super.getItemPosition(item);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        if (dataList==null)  return 0; else return dataList.size();
    }

    @Override
    public SupplementAmountsBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplementAmountsBean item) {
        // The amount is first passed through BigDecimalUtils.stringTo and then placed into the
        // mml_s format string.
        String value = String.format(getContext().getString(R.string.mml_s), BigDecimalUtils.stringTo(item.getValue()));
        // Type 2 fills the total freight pair and hides the basic pair; any other type does the
        // reverse. Both branches set the visibility of all four views, because a recycled row may
        // have shown the other layout last time.
        if (item.getType()==2){
            helper.setText(R.id.totalFreightTv,item.getName());
            helper.setText(R.id.totalFreightEt,value);
            helper.setGone(R.id.basicFreightTv,true);
            helper.setGone(R.id.basicFreightEt,true);
            helper.setVisible(R.id.totalFreightTv,true);
                helper.setVisible(R.id.totalFreightEt,true);
        }else {
            helper.setText(R.id.basicFreightTv,item.getName());
            helper.setText(R.id.basicFreightEt,value);
            helper.setVisible(R.id.basicFreightTv,true);
                helper.setVisible(R.id.basicFreightEt,true);
            helper.setGone(R.id.totalFreightTv,true);
            helper.setGone(R.id.totalFreightEt,true);
        }
    }
}
