/*
 * Shows a mixed list of warehousing entries in which each bean's item type picks one of four
 * layouts. Three header-style rows show a message text, and list rows show an order's mail number,
 * its receive symbol and a selection icon. Taps on the select icon and the "all" text go to the
 * child-click listener.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.WarehousingBean;

import java.util.List;

public class ClerkStorageAdapter extends BaseMultiItemQuickAdapter<WarehousingBean, BaseViewHolder> {


    public ClerkStorageAdapter(List<WarehousingBean> dataBeans) {
        super(dataBeans);
        // The type numbers 1 to 4 must match the item types the beans report.
        addItemType(1, R.layout.item_clerk_storage_sub_title);
        addItemType(2, R.layout.item_clerk_storage_title);
        addItemType(3, R.layout.item_clerk_storage_title_to);
        addItemType(4, R.layout.item_clerk_storage_list);

        addChildClickViewIds(R.id.selectIv, R.id.allTv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WarehousingBean item) {

        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.contentTv, item.getMsg());
        } else if (helper.getItemViewType() == 2) {
            helper.setText(R.id.contentTv, item.getMsg());
        } else if (helper.getItemViewType() == 3) {
            helper.setText(R.id.contentTv, item.getMsg());
        } else if (helper.getItemViewType() == 4) {
            // Type 4 rows read from getSimpleBean(), so list entries need a non-null simple bean;
            // the icon follows its select flag, with ic_select when selected and ic_select_
            // otherwise.
            helper.setText(R.id.orderCodeTv, item.getSimpleBean().getMailSn())
                    .setText(R.id.cityCodeTv, item.getSimpleBean().getReceiveSymbol());
            if (!item.getSimpleBean().isSelect())
                helper.setImageResource(R.id.selectIv, R.drawable.ic_select_);
            else
                helper.setImageResource(R.id.selectIv, R.drawable.ic_select);
        }
    }
}
