/*
 * Binds item_map_address_dig rows from a String list and makes useTv a child-click target. Every
 * non-null row gets the same two fixed texts; the string itself is not shown.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;

import java.util.List;

public class MapAddressDigAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MapAddressDigAdapter(List<String> data) {
        super(R.layout.item_map_address_dig, data);
        addChildClickViewIds(R.id.useTv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String data) {
        // A null entry leaves the row's earlier texts in place.
        if (data == null) {
            return;
        }
        // 固定的占位文本
        helper.setText(R.id.topTv,"30m | XXXXXXXX").setText(R.id.nameTv,"KFC一店");
    }
}
