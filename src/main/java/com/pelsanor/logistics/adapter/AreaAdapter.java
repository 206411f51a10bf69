/*
 * Shows region names, optionally with a count, and highlights at most one row by position. The
 * highlighted row gets the color_ff6e0a text colour and a visible marker icon; all others revert
 * to color_000000 with the icon hidden.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.FilterRegionBean;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<FilterRegionBean, BaseViewHolder> {
    /**
     * Layout position of the highlighted row; -1 matches no row, so nothing is highlighted until
     * setPos is called.
     */
    private int pos = -1;

    public AreaAdapter(List<FilterRegionBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FilterRegionBean data) {
        // TextUtils.isEmpty treats null and "" alike, so either gives the bare name; a count of
        // "12" turns "Yangon" into "Yangon(12)".
        if (TextUtils.isEmpty(data.getRegionIdCount())) {
            baseViewHolder.setText(R.id.cityTv, data.getName());
        } else {
            baseViewHolder.setText(R.id.cityTv, data.getName() + "(" + data.getRegionIdCount() + ")");
        }
        // The comparison uses the holder's layout position, so pos must refer to the same index
        // space as the displayed list.
        if (baseViewHolder.getLayoutPosition() == pos) {
            baseViewHolder.setTextColor(R.id.cityTv, ContextCompat.getColor(getContext(), R.color.color_ff6e0a));
            baseViewHolder.setVisible(R.id.cityIv, true);
        } else {
            baseViewHolder.setTextColor(R.id.cityTv, ContextCompat.getColor(getContext(), R.color.color_000000));
            baseViewHolder.setVisible(R.id.cityIv, false);
        }

    }

    public void setPos(int i) {
        this.pos = i;
        // Rebinds every row, which both clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }
}
