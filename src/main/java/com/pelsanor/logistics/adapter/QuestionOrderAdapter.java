/*
 * Lists orders in the shared row layout, numbered from one. Flagged orders get a question icon and
 * orange text; the rest get a fixed grey colour resource. The grey is applied on every unflagged
 * bind, so rows recycled from a flagged order need no saved colours.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.OrderSimpleBean;

import java.util.List;

public class QuestionOrderAdapter extends BaseQuickAdapter<OrderSimpleBean, BaseViewHolder> {

    public QuestionOrderAdapter(List<OrderSimpleBean> data) {
        super(R.layout.item_putin_storage, data);
        // Taps on the delete icon reach the adapter's child-click listener.
        addChildClickViewIds(R.id.deleteIv);
    }

    @Override
    public int getItemPosition(OrderSimpleBean orderSimpleBean) {
        return super.getItemPosition(orderSimpleBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSimpleBean bean) {
        helper.setText(R.id.numTv, (getItemPosition(bean) + 1) + ".")
                .setText(R.id.orderCodeTv, bean.getMailSn())
                .setText(R.id.cityCodeTv, bean.getReceiveSymbol());
        if (bean.isContainsQuestions()) {
            // setVisible switches between visible and invisible, so the icon keeps its space in
            // the row even while hidden, unlike setGone in the sibling adapters.
            helper.setVisible(R.id.questionIv, true);
            helper.setTextColor(R.id.numTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.orderCodeTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.cityCodeTv, Color.parseColor("#FF8500"));
        } else {
            helper.setVisible(R.id.questionIv, false);
            helper.setTextColor(R.id.numTv, ContextCompat.getColor(getContext(), R.color.color_6c6c6c));
            helper.setTextColor(R.id.orderCodeTv, ContextCompat.getColor(getContext(), R.color.color_6c6c6c));
            helper.setTextColor(R.id.cityCodeTv, ContextCompat.getColor(getContext(), R.color.color_6c6c6c));
        }
    }
}
