/*
 * Shows a numbered list of order codes, each row with "n." and its mail number. Rows flagged as
 * containing problem items show a question icon and orange text. Because rows are reused, each
 * text view's first-seen colors are cached in a view tag and restored on rows that are not
 * flagged. Taps on the code, phone icon and delete icon are reported as child clicks.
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

/**
 * 订单号列表--adapter
 */
public class OrderCodeListAdapter extends BaseQuickAdapter<OrderSimpleBean, BaseViewHolder> {

    public OrderCodeListAdapter(@Nullable List<OrderSimpleBean> data) {
        super(R.layout.item_order_code_list, data);
        // Registers these three views so taps on them reach the base adapter's child-click
        // listener.
        addChildClickViewIds(R.id.orderCodeTv, R.id.phoneIv, R.id.deleteIv);
    }

    @Override
    public int getItemPosition(@Nullable OrderSimpleBean item) {
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderSimpleBean item) {
        // The int addition runs before the string join, so index 0 shows "1." and not "01.".
        helper
                .setText(R.id.numTv, getItemPosition(item) + 1 + ".")
                .setText(R.id.orderCodeTv, item.getMailSn());
        TextView numTv = helper.getView(R.id.numTv);
        TextView orderCodeTv = helper.getView(R.id.orderCodeTv);
        // The default colors are read before this bind changes any color, so the first read on a
        // fresh view caches its layout colors.
        ColorStateList numColors = defaultColors(numTv);
        ColorStateList orderCodeColors = defaultColors(orderCodeTv);
        if (item.isContainsQuestions()) {// 包含问题件
            helper.setGone(R.id.questionIv,false);
            // Problem rows turn both the number and the code orange.
            helper.setTextColor(R.id.numTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.orderCodeTv, Color.parseColor("#FF8500"));
        } else {
            helper.setGone(R.id.questionIv,true);
            // Restores the cached colors so a reused view that was orange returns to its default.
            numTv.setTextColor(numColors);
            orderCodeTv.setTextColor(orderCodeColors);
        }
    }

    /**
     * Uses the id R.id.numTv as the tag key for both views. The first call stores the view's
     * current colors, and later calls return that stored value even after the text color has
     * changed.
     */
    private static ColorStateList defaultColors(TextView tv) {
        ColorStateList colors = (ColorStateList) tv.getTag(R.id.numTv);
        if (colors == null) {
            colors = tv.getTextColors();
            tv.setTag(R.id.numTv, colors);
        }
        return colors;
    }
}
