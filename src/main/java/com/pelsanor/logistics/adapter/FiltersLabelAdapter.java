/*
 * Renders filter labels as chips whose background and bold weight follow each label's select flag.
 * The type value is taken at construction alongside the data.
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

public class FiltersLabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    private final int type;

    public FiltersLabelAdapter(final List<LabelBean> data, final int type) {
        super(R.layout.item_filters, data);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final LabelBean item) {
        holder.setText(R.id.titleTv, item.getTitle());
        holder.setBackgroundResource(R.id.titleTv, item.isSelect() ? R.drawable.shape_60dp_ffdf3f : R.drawable.shape_60dp_eeeff1);
        final TextView titleTv = holder.findView(R.id.titleTv);
        // The typeface is set in both states, so a recycled chip drops any bold style left from an
        // earlier item.
        if (titleTv != null) {
            titleTv.setTypeface(null, item.isSelect() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
