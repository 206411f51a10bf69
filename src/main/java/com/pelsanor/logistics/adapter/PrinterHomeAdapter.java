/*
 * Lists scanned orders, each row showing a running number, the mail number and the receiver
 * symbol. Orders flagged with questions get an icon and orange text. The normal text colours are
 * read once, from the first row bound, and kept in three adapter fields. Unflagged rows are reset
 * to those colours, which matters when a recycled view was painted orange. Taps on a row's delete
 * icon reach the adapter's child-click listener.
 */
package com.pelsanor.logistics.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.OrderSimpleBean;

import java.util.List;

public class PrinterHomeAdapter extends BaseQuickAdapter<OrderSimpleBean, BaseViewHolder> {
    /**
     * Colour state lists copied from the layout's three text views; they stay null until the first
     * bind.
     */
    private ColorStateList numColors, orderCodeColors, cityCodeColors;

    public PrinterHomeAdapter(List<OrderSimpleBean> data) {
        super(R.layout.item_putin_storage, data);
        addChildClickViewIds(R.id.deleteIv);
    }

    @Override
    public int getItemPosition(OrderSimpleBean orderSimpleBean) {
        return super.getItemPosition(orderSimpleBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSimpleBean bean) {
        bean.getReceiverStationName();
        TextUtils.isEmpty(bean.getReceiverStationName());

        // The number label is the bean's index in the data list plus one, so the first entry reads
        // "1.".
        helper.setText(R.id.numTv, (getItemPosition(bean) + 1) + ".")
                .setText(R.id.orderCodeTv, bean.getMailSn())
                .setText(R.id.cityCodeTv, bean.getReceiveSymbol());
        // This capture runs before any orange is applied in the same call, so the stored lists
        // hold the layout's own colours.
        if (numColors == null) {
            numColors = ((TextView) helper.getView(R.id.numTv)).getTextColors();
            orderCodeColors = ((TextView) helper.getView(R.id.orderCodeTv)).getTextColors();
            cityCodeColors = ((TextView) helper.getView(R.id.cityCodeTv)).getTextColors();
        }
        // Flagged rows show the icon and turn orange. Unflagged rows hide the icon and get the
        // layout's text colours back.
        if (bean.isContainsQuestions()) {
            helper.setGone(R.id.questionIv, false);
            helper.setTextColor(R.id.numTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.orderCodeTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.cityCodeTv, Color.parseColor("#FF8500"));
        } else {
            helper.setGone(R.id.questionIv, true);
            ((TextView) helper.getView(R.id.numTv)).setTextColor(numColors);
            ((TextView) helper.getView(R.id.orderCodeTv)).setTextColor(orderCodeColors);
            ((TextView) helper.getView(R.id.cityCodeTv)).setTextColor(cityCodeColors);
        }
    }
}
