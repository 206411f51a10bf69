/*
 * Lists orders in item_putin_storage rows with a 1-based number, the mail number, and the receive
 * symbol plus an optional station name, and sends delete-icon taps to the child-click listener.
 * Orders containing questions show an icon and highlighted text. Other rows get back the colours
 * saved in the adapter's three shared fields.
 */
package com.pelsanor.logistics.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.OrderSimpleBean;

import java.util.List;

public class CarDeliverAdapter extends BaseQuickAdapter<OrderSimpleBean, BaseViewHolder> {
    /**
     * Default text colours are captured once from the first bound row and shared by all rows; they
     * stay null until the first convert.
     */
    private ColorStateList numColors, orderCodeColors, cityCodeColors;
    public CarDeliverAdapter(List<OrderSimpleBean> dataBeans) {
        super(R.layout.item_putin_storage, dataBeans);
        addChildClickViewIds(R.id.deleteIv);
    }


    @Override
    public int getItemPosition(@Nullable OrderSimpleBean item) {
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderSimpleBean item) {
        // The station name is added after a dash and dropped when it is null or empty, so symbol
        // "AB" with station "North" shows "AB-North", and with no station just "AB".
        String stationSuffix = "-" + item.getReceiverStationName();
        if (TextUtils.isEmpty(item.getReceiverStationName())) {
            stationSuffix = "";
        }

        helper.setText(R.id.numTv, getItemPosition(item) + 1 + ".")
                .setText(R.id.orderCodeTv, item.getMailSn())
                .setText(R.id.cityCodeTv, item.getReceiveSymbol() + stationSuffix);
        // Captured before the highlight below is applied, so even a question row bound first
        // yields the layout's own colours.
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
