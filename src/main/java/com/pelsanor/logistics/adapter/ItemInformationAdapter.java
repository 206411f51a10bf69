/*
 * Lists goods names from ItemGoodsInfoItemBean rows in item_information and registers article_tv
 * as a child-click target.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ItemGoodsInfoItemBean;

import java.util.List;

public class ItemInformationAdapter extends BaseQuickAdapter<ItemGoodsInfoItemBean, BaseViewHolder> {

    private int mPos;

    public ItemInformationAdapter(List<ItemGoodsInfoItemBean> data, int pos) {
        super(R.layout.item_information, data);
        mPos = pos;
        // Without this registration, taps on article_tv would not reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.article_tv);
    }

    @Override
    public int getItemPosition(@Nullable ItemGoodsInfoItemBean item) {
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ItemGoodsInfoItemBean item) {
        helper.setText(R.id.article_tv, item.getGoodsName());
    }

    /**
     * Stores the value in mPos, then asks for a full rebind of every row with
     * notifyDataSetChanged.
     */
    public void setPos(int pos) {
        mPos = pos;
        notifyDataSetChanged();
    }
}
