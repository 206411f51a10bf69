/*
 * Shows each history string in regionTv with keyWord highlighted in #FDB800 by
 * KeyWordUtil.matcherSearchTitle. The keyword is fixed when the adapter is built, so highlighting
 * a different term needs a new adapter.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.KeyWordUtil;

import java.util.List;

/**
 * 搜索结果的适配器，高亮显示关键字
 */

public class OrderTrackingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    //要高亮显示的关键字
    private String keyWord;

    //需要传递两个参数，一个是list集合，一个是关键字
    public OrderTrackingAdapter(List<String> history, String keyWord) {
        super(R.layout.adapter_hotcity_search, history);
        //构造方法中接受值
        this.keyWord = keyWord;
    }


    //重写convert方法，高亮显示关键字
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Every item is matched against the same stored keyWord, so all rows highlight the same
        // term.
        helper.setText(R.id.regionTv,
                KeyWordUtil.matcherSearchTitle(Color.parseColor("#FDB800"), item, keyWord));
    }
}
