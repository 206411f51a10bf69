/*
 * Lists supplementary freight amounts in a dialog; each row shows a name and an amount formatted
 * through the mml_s string resource. A row of type 2 fills the total-freight pair of views and
 * hides the basic-freight pair, and every other type does the opposite. The item count and item
 * lookups come from the list reference kept at construction.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.SupplementAmountsBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class SendExpressDialogAmountAdapter extends BaseQuickAdapter<SupplementAmountsBean, BaseViewHolder> {

    public SendExpressDialogAmountAdapter(List<SupplementAmountsBean> list) {
        super(R.layout.item_send_express_dialog_amount, list);
        dataList = list;
    }

    /**
     * This is the same list passed to the constructor, and getItemCount and getItem read it
     * directly. Changes made to that list therefore show up in the next count.
     */
    private List<SupplementAmountsBean> dataList;

    @Override
    public int getItemPosition(@Nullable SupplementAmountsBean item) {
        return super.getItemPosition(item);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    @Nullable
    public SupplementAmountsBean getItem(int position) {
        // No null or range guard here, so callers must only ask for positions below getItemCount.
        return dataList.get(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplementAmountsBean dataBean) {

        String value = String.format(getContext().getString(R.string.mml_s), BigDecimalUtils.stringTo(dataBean.getValue()));

        // Each branch sets all four views, because a recycled holder keeps the previous row's
        // visibility.
        if (dataBean.getType() == 2) {
            helper.setText(R.id.totalFreightTv, dataBean.getName())
                    .setText(R.id.totalFreightEt, value);
            helper.setGone(R.id.basicFreightTv, true)
                    .setGone(R.id.basicFreightEt, true)
                    .setVisible(R.id.totalFreightTv, true)
                    .setVisible(R.id.totalFreightEt, true);
        } else {
            helper.setText(R.id.basicFreightTv, dataBean.getName())
                    .setText(R.id.basicFreightEt, value);
            helper.setVisible(R.id.basicFreightTv, true)
                    .setVisible(R.id.basicFreightEt, true)
                    .setGone(R.id.totalFreightTv, true)
                    .setGone(R.id.totalFreightEt, true);
        }


    }
}
