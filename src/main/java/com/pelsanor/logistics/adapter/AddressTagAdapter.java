/*
 * Draws address tags as pill-shaped labels whose background and text colour follow each tag's
 * chosen flag. Two palettes exist, picked once at construction by the showBlue argument; the
 * one-argument constructor leaves it false and uses the second palette.
 */
package com.pelsanor.logistics.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.AddressTagsBean;

import java.util.List;

public class AddressTagAdapter extends BaseQuickAdapter<AddressTagsBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime, as no setter changes it after construction.
     */
    private boolean isShowBlue;
    public AddressTagAdapter(List<AddressTagsBean> data) {
        super(R.layout.item_address_tag,data);
    }

    public AddressTagAdapter(List<AddressTagsBean> data, boolean showBlue) {
        super(R.layout.item_address_tag,data);
        isShowBlue = showBlue;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressTagsBean data) {
        if (data == null) {
            return;
        }
        // Every branch sets both background and text colour, so a recycled row always drops the
        // previous tag's chosen styling.
        if (isShowBlue) {
            if (data.isChoose()) {
                baseViewHolder.setBackgroundResource(R.id.contentTv,R.drawable.shape_20dp_414ea6);
                baseViewHolder.setTextColor(R.id.contentTv, ContextCompat.getColor(getContext(),R.color.color_fafaf9));
            } else {
                baseViewHolder.setBackgroundResource(R.id.contentTv,R.drawable.shape_20dp_d8e2ff);
                // Unchosen tags use the same text colour resource, color_e6382824, in both
                // palettes; only the background differs.
                baseViewHolder.setTextColor(R.id.contentTv, ContextCompat.getColor(getContext(),R.color.color_e6382824));
            }
        } else {
            if (data.isChoose()) {
                baseViewHolder.setBackgroundResource(R.id.contentTv,R.drawable.shape_20dp_ffdf3f);
                baseViewHolder.setTextColor(R.id.contentTv, ContextCompat.getColor(getContext(),R.color.color_382824));
            } else {
                baseViewHolder.setBackgroundResource(R.id.contentTv,R.drawable.shape_20dp_fff7d1);
                baseViewHolder.setTextColor(R.id.contentTv, ContextCompat.getColor(getContext(),R.color.color_e6382824));
            }
        }
        baseViewHolder.setText(R.id.contentTv,data.getTag());
    }
}
