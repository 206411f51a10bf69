/*
 * Binds each HotCitySearchBean into adapter_hotcity_search. The region and city names go through
 * KeyWordUtil with the constructor's keyword and a fixed color. A label reading area or city is
 * chosen by whether the region matches, and the divider is hidden under the last row.
 */
package com.pelsanor.logistics.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.HotCitySearchBean;
import com.pelsanor.logistics.utils.KeyWordUtil;

import java.util.List;

public class HotCitySearchAdapter extends BaseQuickAdapter<HotCitySearchBean, BaseViewHolder> {

    /**
     * Set once in the constructor; every row is matched against this same keyword.
     */
    private String keyWord;

    public HotCitySearchAdapter(List<HotCitySearchBean> data,String keyWord) {
        super(R.layout.adapter_hotcity_search, data);
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotCitySearchBean item) {
        helper.setText(R.id.regionTv, KeyWordUtil.matcherSearchTitleIgnoreCase(Color.parseColor("#BE1931"),item.getRegionName(),keyWord));
        helper.setText(R.id.cityTv, KeyWordUtil.matcherSearchTitleIgnoreCase(Color.parseColor("#BE1931"),item.getCityName(),keyWord));
        // 包含地区就显示区域；不包含地区就显示城市
        String cityAndRegionText = KeyWordUtil.isMatchKeywordIgnoreCase(item.getRegionName(),keyWord)? getContext().getString(R.string.area): getContext().getString(R.string.city);
        helper.setText(R.id.cityAndReginTv,cityAndRegionText );

        // Only the row whose position equals size minus one hides lineView. With 4 results,
        // position 3 hides it and positions 0 to 2 show it, which also resets recycled rows.
        if (getItemPosition(item) == getData().size() - 1) {
            helper.setGone(R.id.lineView, true);
        } else {
            helper.setGone(R.id.lineView, false);
        }
    }
}
