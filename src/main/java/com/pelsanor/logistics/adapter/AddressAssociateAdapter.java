/*
 * Binds each string in the list to a row of the item_address_associate layout, setting the topTv
 * and nameTv text views; a null entry returns early and leaves that row's views as they were.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;

import java.util.List;

public class AddressAssociateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddressAssociateAdapter(List<String> data) {
        super(R.layout.item_address_associate,data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        if (str == null) {
            return;
        }
        baseViewHolder.setText(R.id.topTv, "XXXXXXXX")
                .setText(R.id.nameTv,"KFC一店");
    }
}
