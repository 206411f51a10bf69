/*
 * Shows each string of the list as one row of the item_packaging_remark layout, written as-is into
 * packagingRemarkTv.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;

import java.util.List;

public class PackagingRemarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PackagingRemarkAdapter(List<String> data) {
        super(R.layout.item_packaging_remark, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String str) {
        holder.setText(R.id.packagingRemarkTv, str);
    }
}
