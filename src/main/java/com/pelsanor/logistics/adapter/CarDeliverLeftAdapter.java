/*
 * Binds each city bean's name into an item_car_deliver row, the same row layout
 * CarDeliverRightAdapter uses for regions; nothing else from the bean is shown.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.CarDeliveryCityBean;

import java.util.List;

public class CarDeliverLeftAdapter extends BaseQuickAdapter<CarDeliveryCityBean, BaseViewHolder> {

    public CarDeliverLeftAdapter(List<CarDeliveryCityBean> dataBeans) {
        super(R.layout.item_car_deliver, dataBeans);
    }


    @Override
    protected void convert(BaseViewHolder helper, CarDeliveryCityBean item) {
        helper.setText(R.id.nametv, item.getName());
    }
}
