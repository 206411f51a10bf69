/*
 * Renders street-address search results, which are plain strings. Each row shows the string twice:
 * once as the title, with matches of the keyword tinted by KeyWordUtil, and once as plain content.
 * The keyword is fixed at construction and has no setter, so a new search needs a new adapter.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.KeyWordUtil;

import java.util.List;

public class SearchStreetAddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String keyWord;

    public SearchStreetAddressAdapter(List<String> list, String keyWord) {
        super(R.layout.item_search_street_address, list);
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(BaseViewHolder holder, String dataBean) {

        holder.setText(R.id.titleTv, KeyWordUtil.matcherSearchTitle(Color.parseColor("#BE1931"), dataBean, keyWord));

        holder.setText(R.id.contentTv, dataBean);

        // Only the last row hides its divider; with three rows, position 2 hides it and positions
        // 0 and 1 show it. Both branches are needed because a recycled holder keeps whatever state
        // the previous row left.
        if (getItemPosition(dataBean) == getData().size() - 1){
            holder.setGone(R.id.lineView, true);
        }else{
            holder.setGone(R.id.lineView, false);
        }

    }
}
