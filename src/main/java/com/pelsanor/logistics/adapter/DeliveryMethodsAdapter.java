/*
 * Lists delivery options by name. Chosen options get a check icon whose style depends on the VIP
 * flag given at construction, and the divider is dropped under the last row.
 */
package com.pelsanor.logistics.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.StationAirportBean;

import java.util.List;

public class DeliveryMethodsAdapter extends BaseQuickAdapter<StationAirportBean.ListBean, BaseViewHolder> {

    /**
     * Fixed at construction; selects the blue check mark for VIP and the yellow one otherwise.
     */
    private boolean isVip;

    public DeliveryMethodsAdapter(final List<StationAirportBean.ListBean> data, final boolean isVip) {
        super(R.layout.item_delivery_methods, data);
        this.isVip = isVip;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final StationAirportBean.ListBean item) {
        holder.setText(R.id.tv, item.getName());
        final ImageView chooseIv = holder.findView(R.id.chooseIv);
        if (isVip) {
            chooseIv.setImageResource(R.mipmap.icon_check_mark_blue_choose);
        } else {
            chooseIv.setImageResource(R.mipmap.icon_check_mark_yellow_choose);
        }
        holder.setGone(R.id.chooseIv, !item.isChoose());
        // getItemPosition gives the item's index in the data, so with three items only index 2
        // hides its divider.
        if (getItemPosition(item) == getData().size() - 1) {
            holder.setGone(R.id.lineView, true);
        } else {
            holder.setGone(R.id.lineView, false);
        }
    }
}
