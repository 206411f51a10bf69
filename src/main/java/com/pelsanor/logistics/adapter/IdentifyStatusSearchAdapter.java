/*
 * Shows each IdentifyStatusSearchBean's display string in adapter_identify_status_search, run
 * through KeyWordUtil.matcherSearchTitle with the constructor's keyword and a fixed color, and
 * hides the divider only under the last row.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.IdentifyStatusSearchBean;
import com.pelsanor.logistics.utils.KeyWordUtil;

import java.util.List;

public class IdentifyStatusSearchAdapter extends BaseQuickAdapter<IdentifyStatusSearchBean, BaseViewHolder> {

    private String keyWord;

    public IdentifyStatusSearchAdapter(List<IdentifyStatusSearchBean> data, String keyWord) {
        super(R.layout.adapter_identify_status_search, data);
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IdentifyStatusSearchBean item) {
        // Only the display string is matched, and this calls matcherSearchTitle, not the
        // IgnoreCase method that HotCitySearchAdapter uses.
        helper.setText(R.id.regionTv, KeyWordUtil.matcherSearchTitle(Color.parseColor("#BE1931"), item.getShowString(), keyWord));
        if (getItemPosition(item) == getData().size() - 1) {
            helper.setGone(R.id.lineView, true);
        } else {
            helper.setGone(R.id.lineView, false);
        }
    }

}
