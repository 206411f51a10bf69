/*
 * Shows a two-level list: each outer row gives a sender city code with its total and holds an
 * inner RecyclerView that lists that entry's waybills through BigBagNewItemAdapter. The inner list
 * is built again on every bind of the outer row.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.BigBagNewBean;

import java.util.List;

public class BigBagNewAdapter extends BaseQuickAdapter<BigBagNewBean.Content, BaseViewHolder> {
    public BigBagNewAdapter(List<BigBagNewBean.Content> dataBeans) {
        super(R.layout.item_bigbag_new, dataBeans);
    }


    @Override
    public int getItemPosition(@Nullable BigBagNewBean.Content item) {
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BigBagNewBean.Content item) {
        helper.setText(R.id.orderCodeTv, item.getSenderCityCode() + " : "+item.getTotal());
        RecyclerView recyclerView = helper.getView(R.id.listRv1);
        // A new inner adapter and vertical LinearLayoutManager are made on each bind, so a
        // recycled outer row never keeps the previous entry's waybills.
        BigBagNewItemAdapter mineAdapter = new BigBagNewItemAdapter(item.getContent());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mineAdapter);
    }
}
