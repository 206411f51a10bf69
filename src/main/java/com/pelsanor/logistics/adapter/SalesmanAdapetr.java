/*
 * Binds each SalesmanBean into an item_salesman row, setting the image from the bean's drawable
 * resource ID and the name text, with no child-click views registered.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.SalesmanBean;

import java.util.List;

public class SalesmanAdapetr extends BaseQuickAdapter<SalesmanBean, BaseViewHolder> {
    public SalesmanAdapetr(List<SalesmanBean> data) {
        super(R.layout.item_salesman, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesmanBean bean) {
        helper.setImageResource(R.id.imageIv, bean.getResId())
                .setText(R.id.nameTv, bean.getName());
    }
}
