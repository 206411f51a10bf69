/*
 * Shows city names as chips, drawing the selected city bold on one rounded background and the
 * others in normal weight on another.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ContactCityBean;

import java.util.List;

public class PopularCityAdapter extends BaseQuickAdapter<ContactCityBean, BaseViewHolder> {
    public PopularCityAdapter(List<ContactCityBean> data) {
        super(R.layout.item_popular_city, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactCityBean itemBean) {
        TextView tv = holder.getView(R.id.hotCity_tv);
        tv.setText(itemBean.getName());
        // Both branches set typeface and background, so a recycled view never keeps the selected
        // look of an earlier city.
        if (itemBean.isSelect()) {
            tv.setTypeface(null, Typeface.BOLD);
            tv.setBackgroundResource(R.drawable.shape_60dp_ffdf3f);
        } else {
            tv.setTypeface(null, Typeface.NORMAL);
            tv.setBackgroundResource(R.drawable.shape_60dp_eeeff1);
        }
    }
}
