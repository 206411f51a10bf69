/*
 * Binds each region nested under a city bean to an item_car_deliver row showing only its name,
 * sharing the row layout that CarDeliverLeftAdapter uses for cities.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.CarDeliveryCityBean;

import java.util.List;

public class CarDeliverRightAdapter extends BaseQuickAdapter<CarDeliveryCityBean.RegionBean, BaseViewHolder> {

    public CarDeliverRightAdapter(List<CarDeliveryCityBean.RegionBean> dataBeans) {
        super(R.layout.item_car_deliver, dataBeans);
    }


    @Override
    protected void convert(BaseViewHolder helper, CarDeliveryCityBean.RegionBean item) {
        helper.setText(R.id.nametv, item.getName());
    }
}
