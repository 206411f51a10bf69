/*
 * Renders expense types as chips. A choose type of 1 gets a highlight drawable picked by the VIP
 * flag, and every other value gets the neutral background.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ExpenseTypeBean;

import java.util.List;

public class HomeInterAddressAdapter extends BaseQuickAdapter<ExpenseTypeBean, BaseViewHolder> {

    /**
     * Set once at construction; it chooses between the two highlight backgrounds.
     */
    private boolean isVip;

    public HomeInterAddressAdapter(final List<ExpenseTypeBean> data, final boolean isVip) {
        super(R.layout.item_home_inter_address, data);
        this.isVip = isVip;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final ExpenseTypeBean item) {
        holder.setText(R.id.contentTv, item.getName());

        if (item.getChooseType() == 1) {
            holder.setBackgroundResource(R.id.contentTv, isVip ? R.drawable.shape_60dp_d8e2ff : R.drawable.shape_60dp_fff7d1);
        } else {
            holder.setBackgroundResource(R.id.contentTv, R.drawable.shape_60dp_eeeff1);
        }
    }
}
