package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.LoadingDestinationBean;

import java.util.List;
import java.util.Locale;

/**
 * Destination list for loading, with first-letter lookup for a side index bar.
 */
public class SelectDestinationLoadingAdapter extends BaseQuickAdapter<LoadingDestinationBean, BaseViewHolder> {

    public SelectDestinationLoadingAdapter(List<LoadingDestinationBean> data) {
        super(R.layout.adapter_country_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadingDestinationBean destination) {
        helper.setText(R.id.daapter_content_msg, destination.getCompanyName());


    }

    //设置字母联动的方法
    public int getPositionForSection(int section) {
        // Linear scan returning the first index whose upper-cased company name starts with the
        // section character, or -1 if none does. An empty name matches none.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = getData().get(i).getCompanyName().toUpperCase(Locale.CHINESE);
            if (!sortStr.isEmpty() && sortStr.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
