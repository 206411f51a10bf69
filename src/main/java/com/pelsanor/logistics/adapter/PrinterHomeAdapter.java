package com.pelsanor.logistics.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.OrderSimpleBean;

import java.util.List;

/**
 * Numbered order rows for the printer home list. Rows flagged with questions are shown in orange
 * with the question icon.
 */
public class PrinterHomeAdapter extends BaseQuickAdapter<OrderSimpleBean, BaseViewHolder> {

    public PrinterHomeAdapter(List<OrderSimpleBean> data) {
        super(R.layout.item_putin_storage, data);
        // Delete taps are delivered through the child-click listener.
        addChildClickViewIds(R.id.deleteIv);
    }

    @Override
    public int getItemPosition(OrderSimpleBean orderSimpleBean) {
        return super.getItemPosition(orderSimpleBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSimpleBean bean) {
        bean.getReceiverStationName();
        TextUtils.isEmpty(bean.getReceiverStationName());

        // The number is the 1-based index from getItemPosition. Beans that compare equal get the
        // number of the first one.
        helper.setText(R.id.numTv, (getItemPosition(bean) + 1) + ".")
                .setText(R.id.orderCodeTv, bean.getMailSn())
                .setText(R.id.cityCodeTv, bean.getReceiveSymbol());
        // Flagged rows show the icon and turn orange. Unflagged rows only hide the icon.
        if (bean.isContainsQuestions()) {
            helper.setGone(R.id.questionIv, false);
            helper.setTextColor(R.id.numTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.orderCodeTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.cityCodeTv, Color.parseColor("#FF8500"));
        } else {
            helper.setGone(R.id.questionIv, true);
        }
    }
}
