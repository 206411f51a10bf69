/*
 * Wraps one row for a multi-type list adapter, with the same shape as VehicleStorageListBean but
 * four row types, TYPE1 to TYPE4. The constructor stores the type, message and OrderSimpleBean
 * unchanged. getMsg turns null into "", while getSimpleBean may return null. getItemType hands the
 * stored type to the adapter so it can choose the row layout.
 */
package com.pelsanor.logistics.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 至传入仓界面的itemBean
 */
public class WarehousingBean implements MultiItemEntity  {
    public final static int TYPE1 = 1;//翼包单
    public final static int TYPE2 = 2;//小包单
    public final static int TYPE3 = 3;//货位
    public final static int TYPE4 = 4;//货位问题单
    private String msg;
    private int itemType;
    private OrderSimpleBean mSimpleBean;

    public WarehousingBean(int itemType, String msg, OrderSimpleBean mSimpleBean) {
       this.itemType=itemType;
        this.msg = msg;
        this.mSimpleBean = mSimpleBean;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public OrderSimpleBean getSimpleBean() {
        return mSimpleBean;
    }

    public void setSimpleBean(OrderSimpleBean simpleBean) {
        mSimpleBean = simpleBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    @Override
    public int getItemType() {
        return itemType;
    }
}
