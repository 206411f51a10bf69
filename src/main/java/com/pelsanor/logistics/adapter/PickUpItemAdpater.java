package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;

import java.util.List;

/**
 * One code per cell in a pick-up card's grids (loose parcel numbers or big-bag ids).
 */
public class PickUpItemAdpater extends BaseQuickAdapter<String, BaseViewHolder> {

    public PickUpItemAdpater(List<String> data) {
        super(R.layout.item_pick_up_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.codeTv, item);
    }
}
