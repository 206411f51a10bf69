/*
 * Shows remark tags as chips whose background marks whether each one is chosen, and sends taps on
 * the tag text to the child click listener.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.InfoRemarkBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class RemarkTagAdapter extends BaseQuickAdapter<InfoRemarkBean, BaseViewHolder> {
    private int mPos;

    public RemarkTagAdapter(List<InfoRemarkBean> data) {
        super(R.layout.item_remark_tag, data);
        addChildClickViewIds(R.id.remarkTv);
    }

    @Override
    public int getItemPosition(@Nullable InfoRemarkBean item) {
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, InfoRemarkBean itemBean) {
        viewHolder.setText(R.id.remarkTv,itemBean.getName());
        // The background is set on every bind, so changing isChoose and rebinding the row switches
        // the chip between the chosen and the plain shape.
        viewHolder.setBackgroundResource(R.id.remarkTv,itemBean.isChoose() ? R.drawable.shape_60dp_ffdf3f : R.drawable.shape_60dp_eeeff1);
    }
}
