/*
 * Shows each QuestionOrderBean as one line joining its code and name with a hyphen, so code 12 and
 * name X read "12-X". A null part prints as "null".
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.QuestionOrderBean;

import java.util.List;

public class SelectQuestionOrderAdapter extends BaseQuickAdapter<QuestionOrderBean, BaseViewHolder> {

    public SelectQuestionOrderAdapter(List<QuestionOrderBean> data) {
        super(R.layout.item_select_salesman, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionOrderBean bean) {
        helper.setText(R.id.nameTv, bean.getCode() + "-" + bean.getName());
    }
}
