package com.pelsanor.logistics.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.BigBagNewBean;

import java.util.List;

/**
 * Inner rows of the bag list: a 1-based number, the waybill and the receiver region code, with
 * flagged rows marked.
 */
public class BigBagNewItemAdapter extends BaseQuickAdapter<BigBagNewBean.Content.OrderSymbolStaticsBean, BaseViewHolder> {
    public BigBagNewItemAdapter(List<BigBagNewBean.Content.OrderSymbolStaticsBean> dataBeans) {
        super(R.layout.item_item_bigbag_new, dataBeans);
    }


    @Override
    public int getItemPosition(@Nullable BigBagNewBean.Content.OrderSymbolStaticsBean item) {
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BigBagNewBean.Content.OrderSymbolStaticsBean item) {
        // Numbering is 1-based, so the item at index 0 shows "1.".
        helper.setText(R.id.numTv, getItemPosition(item) + 1 + ".")
                .setText(R.id.orderCodeTv, item.getWaybill())
                .setText(R.id.cityCodeTv, item.getReceiverRegionCode());
        // setGone(false) shows the question icon and setGone(true) hides it.
        if (item.isQuestion()) {
            helper.setGone(R.id.questionIv, false);

            // Flagged rows are tinted orange across all three text views.
            helper.setTextColor(R.id.numTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.orderCodeTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.cityCodeTv, Color.parseColor("#FF8500"));
        } else {
            helper.setGone(R.id.questionIv, true);
        }
    }
}
