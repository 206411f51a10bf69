/*
 * Renders selectable label chips for a dialog, with each chip's background and bold weight
 * following the item's select flag.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.LabelBean;

import java.util.List;

public class BranchNearbyDialogAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    public BranchNearbyDialogAdapter(final List<LabelBean> data) {
        super(R.layout.item_branch_nearby_dialog, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final LabelBean item) {
        holder.setText(R.id.titleTv, item.getTitle());
        holder.setBackgroundResource(R.id.titleTv, item.isSelect() ? R.drawable.shape_60dp_ffdf3f : R.drawable.shape_60dp_eeeff1);
        final TextView titleTv = holder.findView(R.id.titleTv);
        // The typeface is set in both states, so a recycled chip does not carry bold over from a
        // previously selected item.
        if (titleTv != null) {
            titleTv.setTypeface(null, item.isSelect() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
