/*
 * Binds each order-symbol statistic to one item_bigbag row, showing one line of text built from
 * the bean's name and count.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.BigBagBean;

import java.util.List;

public class BigBagAdapter extends BaseQuickAdapter<BigBagBean.OrderSymbolStaticsBean, BaseViewHolder> {

    public BigBagAdapter(List<BigBagBean.OrderSymbolStaticsBean> dataBeans) {
        super(R.layout.item_bigbag, dataBeans);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BigBagBean.OrderSymbolStaticsBean item) {
        // Name and count are joined with ": ", so name "A1" with num 5 shows "A1: 5", and a null
        // name prints as "null".
        helper.setText(R.id.codeTv, item.getName() + ": "+item.getNum());

    }
}
