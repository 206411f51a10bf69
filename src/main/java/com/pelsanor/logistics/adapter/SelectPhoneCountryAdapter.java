/*
 * Renders grouped country phone codes, where each CountryParentBean row hosts its own nested
 * RecyclerView of CountryBean entries. A tap on a nested entry is reported through
 * onChildItemClickListener as the parent position plus the child position. Groups of type 1 show a
 * plain nested list with no header; all other types show the parent name above the nested list.
 * The listener is read when the tap happens, so the caller can set it at any time.
 */
package com.pelsanor.logistics.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.CountryParentBean;

import java.util.List;

public class SelectPhoneCountryAdapter extends BaseQuickAdapter<CountryParentBean, BaseViewHolder> {

    /**
     * bigPosition is the parent row's index, and position is the index inside that parent's
     * country list.
     */
    public interface onChildItemClickListener {
        public void onItemChildClick(int bigPosition, int position);
    }

    private onChildItemClickListener listener;

    public void setListener(onChildItemClickListener listener) {
        this.listener = listener;
    }

    public SelectPhoneCountryAdapter(List<CountryParentBean> list) {
        super(R.layout.item_select_phone_country, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CountryParentBean dataBean) {
        if (dataBean == null) return;

        // Both branches toggle both containers because a recycled holder may still carry the other
        // type's visibility.
        if (dataBean.getType() == 1) {
            holder.setGone(R.id.normalLl, true);
            holder.setGone(R.id.itemRv2, false);

            RecyclerView itemRv2 = holder.findView(R.id.itemRv2);
            itemRv2.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new layout manager and nested adapter are built on every bind around the parent's
            // own country list, so the nested rows always match the bean being bound.
            final SelectPhoneCountryItem2Adapter selectPhoneCountryItem2Adapter = new SelectPhoneCountryItem2Adapter(dataBean.getmCountryBeans());
            itemRv2.setAdapter(selectPhoneCountryItem2Adapter);
            selectPhoneCountryItem2Adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (listener != null){
                        // The parent position is looked up when the tap happens, not when the row
                        // is bound, so it follows later changes to the outer list.
                        listener.onItemChildClick(getItemPosition(dataBean), position);
                    }
                }
            });

        } else {
            holder.setGone(R.id.normalLl, false);
            holder.setGone(R.id.itemRv2, true);

            holder.setText(R.id.parentNameTv, dataBean.getParentName());

            RecyclerView itemRv = holder.findView(R.id.itemRv);
            itemRv.setLayoutManager(new LinearLayoutManager(getContext()));
            final SelectPhoneCountryItemAdapter selectPhoneCountryItemAdapter = new SelectPhoneCountryItemAdapter(dataBean.getmCountryBeans());
            itemRv.setAdapter(selectPhoneCountryItemAdapter);
            selectPhoneCountryItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (listener != null){
                        listener.onItemChildClick(getItemPosition(dataBean), position);
                    }
                }
            });
        }

        // Both branches set the parent name as the row's accessibility description.
        holder.itemView.setContentDescription(dataBean.getParentName());
    }


}
