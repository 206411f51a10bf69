/*
 * Shows the name of each QuestionOrderBean.ReasonBean as one line in the item_car_deliver layout,
 * which the left-hand list also uses. It registers no child-click views and binds nothing else.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.QuestionOrderBean;

import java.util.List;

public class QuestionOrderRightAdapter extends BaseQuickAdapter<QuestionOrderBean.ReasonBean, BaseViewHolder> {
    public QuestionOrderRightAdapter(List<QuestionOrderBean.ReasonBean> data) {
        super(R.layout.item_car_deliver, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionOrderBean.ReasonBean bean) {
        helper.setText(R.id.nametv, bean.getName());

    }
}
