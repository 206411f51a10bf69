/*
 * Lists orders in item_order_loading rows with a 1-based number, mail number and receive symbol,
 * and sends delete-icon taps to the child-click listener. Orders containing questions show an icon
 * and highlighted text. Other rows get back the default colours held in three adapter fields,
 * which the first bind fills.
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

public class LoadingOrderAdapter extends BaseQuickAdapter<OrderSimpleBean, BaseViewHolder> {
    /**
     * Shared by all rows and null until the first convert; one set serves every row, so the three
     * TextViews are expected to start with the same layout colours in each row.
     */
    private ColorStateList numColors, orderCodeColors, cityCodeColors;

    public LoadingOrderAdapter(List<OrderSimpleBean> dataBeans) {
        super(R.layout.item_order_loading, dataBeans);
        addChildClickViewIds(R.id.deleteIv);
    }


    @Override
    public int getItemPosition(@Nullable OrderSimpleBean item) {
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderSimpleBean item) {
        // Index plus one is added before the string join, so the first item shows "1.".
        helper.setText(R.id.numTv, getItemPosition(item) + 1 + ".")
                .setText(R.id.orderCodeTv, item.getMailSn())
                .setText(R.id.cityCodeTv, item.getReceiveSymbol());
        // Read before the highlight below, so a question row bound first still supplies the
        // layout's colours.
        if (numColors == null) {
            numColors = ((TextView) helper.getView(R.id.numTv)).getTextColors();
            orderCodeColors = ((TextView) helper.getView(R.id.orderCodeTv)).getTextColors();
            cityCodeColors = ((TextView) helper.getView(R.id.cityCodeTv)).getTextColors();
        }
        if (item.isContainsQuestions()) {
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
