/*
 * Renders one waybill line inside a BigBagNewAdapter row: a 1-based number, the waybill and the
 * receiver region code. Rows flagged as questions show an icon and put all three texts in a fixed
 * highlight colour. The layout's default colours are stored on each TextView, so a normal row can
 * restore them after its view was recycled from a highlighted row.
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
import com.pelsanor.logistics.bean.BigBagNewBean;

import java.util.List;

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
        // The number is the item's index in this adapter's data plus one, and the int addition
        // runs before the string join, so index 0 shows "1.".
        helper.setText(R.id.numTv, getItemPosition(item) + 1 + ".")
                .setText(R.id.orderCodeTv, item.getWaybill())
                .setText(R.id.cityCodeTv, item.getReceiverRegionCode());
        TextView numTv = helper.getView(R.id.numTv);
        TextView orderCodeTv = helper.getView(R.id.orderCodeTv);
        TextView cityCodeTv = helper.getView(R.id.cityCodeTv);
        // Defaults are read before any highlight is applied in this bind, so the first bind of a
        // view always saves its layout colours and not the highlight.
        ColorStateList numColors = defaultTextColors(numTv);
        ColorStateList orderCodeColors = defaultTextColors(orderCodeTv);
        ColorStateList cityCodeColors = defaultTextColors(cityCodeTv);
        if (item.isQuestion()) {
            helper.setGone(R.id.questionIv, false);

            helper.setTextColor(R.id.numTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.orderCodeTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.cityCodeTv, Color.parseColor("#FF8500"));
        } else {
            helper.setGone(R.id.questionIv, true);
            numTv.setTextColor(numColors);
            orderCodeTv.setTextColor(orderCodeColors);
            cityCodeTv.setTextColor(cityCodeColors);
        }
    }

    // Keeps the layout's own text colours on the view the first time it is bound.
    private static ColorStateList defaultTextColors(TextView tv) {
        // R.id.numTv serves only as the tag key and is used on all three views; each view keeps
        // its own tagged copy.
        Object saved = tv.getTag(R.id.numTv);
        if (saved instanceof ColorStateList) {
            return (ColorStateList) saved;
        }
        ColorStateList colors = tv.getTextColors();
        tv.setTag(R.id.numTv, colors);
        return colors;
    }
}
