/*
 * Lists packed orders as numbered rows showing the mail number and the receive symbol, each with a
 * delete icon whose taps go to the child-click listener. Orders containing questions show a
 * question icon and orange texts. The first bind caches the layout's original text colors in three
 * fields shared by all rows, so a recycled row that was turned orange can be restored.
 */
package com.pelsanor.logistics.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.OrderSimpleBean;

import java.util.List;

public class OrderPackAdapter extends BaseQuickAdapter<OrderSimpleBean, BaseViewHolder> {

    private ColorStateList numDefaultColor;
    private ColorStateList codeDefaultColor;
    private ColorStateList cityDefaultColor;

    public OrderPackAdapter(@Nullable List<OrderSimpleBean> data) {
        super(R.layout.item_order_pack, data);
        addChildClickViewIds(R.id.deleteIv);
    }

    @Override
    public int getItemPosition(@Nullable OrderSimpleBean item) {
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderSimpleBean item) {
        // The number is 1-based and comes from getItemPosition(item) rather than the holder: the
        // item at index 0 shows "1.", and the one at index 4 shows "5.".
        helper.setText(R.id.numTv, getItemPosition(item) + 1 + ".")
                .setText(R.id.orderCodeTv, item.getMailSn())
                .setText(R.id.cityCodeTv, item.getReceiveSymbol());
        // The cache fills before any color is changed in this method, so it captures the layout's
        // own colors, and later binds reuse them.
        if (numDefaultColor == null) {
            numDefaultColor = ((TextView) helper.getView(R.id.numTv)).getTextColors();
            codeDefaultColor = ((TextView) helper.getView(R.id.orderCodeTv)).getTextColors();
            cityDefaultColor = ((TextView) helper.getView(R.id.cityCodeTv)).getTextColors();
        }
        // Items with questions show the question icon and orange texts. Other items hide the icon
        // and use the layout's text colors.
        if (item.isContainsQuestions()) {
            helper.setGone(R.id.questionIv, false);
            helper.setTextColor(R.id.numTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.orderCodeTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.cityCodeTv, Color.parseColor("#FF8500"));
        } else {
            helper.setGone(R.id.questionIv, true);
            ((TextView) helper.getView(R.id.numTv)).setTextColor(numDefaultColor);
            ((TextView) helper.getView(R.id.orderCodeTv)).setTextColor(codeDefaultColor);
            ((TextView) helper.getView(R.id.cityCodeTv)).setTextColor(cityDefaultColor);
        }
    }
}
