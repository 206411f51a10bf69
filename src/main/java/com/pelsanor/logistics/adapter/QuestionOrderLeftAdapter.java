/*
 * Shows each QuestionOrderBean's name as a single text line in the item_car_deliver layout. It
 * registers no child-click views, and the right-hand list renders reason entries in the same
 * layout.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.QuestionOrderBean;

import java.util.List;

public class QuestionOrderLeftAdapter extends BaseQuickAdapter<QuestionOrderBean, BaseViewHolder> {
    public QuestionOrderLeftAdapter(List<QuestionOrderBean> data) {
        super(R.layout.item_car_deliver, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionOrderBean bean) {
        helper.setText(R.id.nametv, bean.getName());

    }
}
