/*
 * Lists cities with their counts; a city named "Name" with a count of 12 renders as "Name(12)". At
 * most one row, chosen by layout position, is highlighted.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.FilterCityBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<FilterCityBean, BaseViewHolder> {

    /**
     * Layout position of the highlighted row; -1 matches no row, so nothing is highlighted at
     * first.
     */
    private int pos = -1;

    public CityAdapter(final List<FilterCityBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final FilterCityBean item) {
        holder.setText(R.id.cityTv, item.getName() + "(" + item.getCityIdCount() + ")");
        if (holder.getLayoutPosition() == pos) {
            holder.setTextColor(R.id.cityTv, ContextCompat.getColor(getContext(), R.color.color_ff6e0a));
            holder.setVisible(R.id.cityIv, true);
        } else {
            holder.setTextColor(R.id.cityTv, ContextCompat.getColor(getContext(), R.color.color_000000));
            holder.setVisible(R.id.cityIv, false);
        }
    }

    /**
     * Stores the new position and rebinds every row, so the old row loses its highlight and the
     * new row gains it.
     */
    public void setPos(final int posItem) {
        this.pos = posItem;
        notifyDataSetChanged();
    }
}
