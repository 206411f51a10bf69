/*
 * Renders merchant statistics as title and value pairs, one row per entry.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.MerchantCountStatisticsBean;

import java.util.List;

public class DataOverviewAdapter extends BaseQuickAdapter<MerchantCountStatisticsBean, BaseViewHolder> {

    public DataOverviewAdapter(final List<MerchantCountStatisticsBean> data) {
        super(R.layout.item_home_data_overview, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final MerchantCountStatisticsBean item) {
        // A null entry leaves the row unchanged instead of failing on the getters.
        if (item == null) {
            return;
        }
        holder.setText(R.id.titleTv, item.getTitle());
        holder.setText(R.id.countTv, item.getValue());
    }
}
