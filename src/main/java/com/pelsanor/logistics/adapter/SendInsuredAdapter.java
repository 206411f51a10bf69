/*
 * Binds insured-value options. Each row shows an interval title from value_k_s and a fixed charge
 * followed by " ks". Two flags shape the look: isGreyNoChoose greys every row and removes the
 * choice marker, and isVip, fixed at construction, picks between two background and marker styles
 * for selectable rows.
 */
package com.pelsanor.logistics.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class SendInsuredAdapter extends BaseQuickAdapter<InsureAmountConfigItemBean, BaseViewHolder> {

    private boolean isGreyNoChoose;
    private boolean isVip;

    public SendInsuredAdapter(List<InsureAmountConfigItemBean> list, boolean isVip) {
        super(R.layout.item_send_nsured, list);
        this.isVip = isVip;
    }

    /**
     * This flag is read only in convert, so rows already on screen keep their look until the
     * caller makes the adapter rebind them.
     */
    public void setGreyNoChoose(boolean greyNoChoose) {
        isGreyNoChoose = greyNoChoose;
    }

    @Override
    protected void convert(BaseViewHolder holder, InsureAmountConfigItemBean bean) {
        if (bean == null) return;

        String title = String.format(getContext().getString(R.string.value_k_s), bean.getInterval());
        String content = BigDecimalUtils.stringTo(bean.getFixedCharges()) + " ks";
        holder.setText(R.id.insuredTitleTv, title)
                .setText(R.id.insuredContentTv, content);

        ImageView insuredIv = holder.findView(R.id.insuredIv);

        //不能选择
        if (isGreyNoChoose) {
            holder.setBackgroundResource(R.id.bgLl, R.drawable.shape_16dp_eeeff1);

            holder.setTextColor(R.id.insuredTitleTv, ContextCompat.getColor(getContext(), R.color.color_6c6b6b));
            holder.setTextColor(R.id.insuredContentTv, ContextCompat.getColor(getContext(), R.color.color_6c6b6b));


            insuredIv.setVisibility(View.GONE);

        } else {
            insuredIv.setVisibility(View.VISIBLE);
            // isChoose sets the selected state that the selector drawable, chosen just below, uses
            // to draw the marker.
            insuredIv.setSelected(bean.isChoose());

            // The VIP style and the regular style each pair one background with its matching
            // marker selector, so the two always change together.
            if (isVip) {
                holder.setBackgroundResource(R.id.bgLl, R.drawable.shape_16dp_d8e2ff);
                insuredIv.setImageResource(R.drawable.selector_item_choose_mark_vip);
            } else {
                holder.setBackgroundResource(R.id.bgLl, R.drawable.shape_16dp_fff7d1);
                insuredIv.setImageResource(R.drawable.selector_item_choose_mark);
            }

        }

    }
}
