/*
 * Lists rejected or returned orders in the shared row layout, each with a running number, mail
 * number and receiver symbol. Orders flagged with questions get an icon and orange text. The
 * normal text colours are captured once, from the first row bound, into adapter fields. Unflagged
 * rows are restored to those colours even when their recycled view was orange. Taps on a row's
 * delete icon reach the child-click listener.
 */
package com.pelsanor.logistics.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.OrderSimpleBean;

import java.util.List;

public class RejectReturnOrderAdapter extends BaseQuickAdapter<OrderSimpleBean, BaseViewHolder> {
    /**
     * Text colour lists taken from the layout's three views; they stay null until the first bind
     * fills them.
     */
    private ColorStateList numColors, orderCodeColors, cityCodeColors;

    public RejectReturnOrderAdapter(List<OrderSimpleBean> data) {
        super(R.layout.item_putin_storage, data);
        addChildClickViewIds(R.id.deleteIv);
    }

    @Override
    public int getItemPosition(OrderSimpleBean orderSimpleBean) {
        return super.getItemPosition(orderSimpleBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSimpleBean bean) {
        // The number is the bean's position in the data list plus one, so the first row reads
        // "1.".
        helper.setText(R.id.numTv, (getItemPosition(bean) + 1) + ".")
                .setText(R.id.orderCodeTv, bean.getMailSn())
                .setText(R.id.cityCodeTv, bean.getReceiveSymbol());
        // The capture happens before orange is set in this call, so the fields hold the layout
        // colours and not the flag colour.
        if (numColors == null) {
            numColors = ((TextView) helper.getView(R.id.numTv)).getTextColors();
            orderCodeColors = ((TextView) helper.getView(R.id.orderCodeTv)).getTextColors();
            cityCodeColors = ((TextView) helper.getView(R.id.cityCodeTv)).getTextColors();
        }
        // Flagged rows show the icon and turn orange; otherwise the icon is gone and the layout
        // colours return.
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
