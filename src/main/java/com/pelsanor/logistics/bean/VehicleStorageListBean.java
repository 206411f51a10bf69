/*
 * Wraps one row for a multi-type list adapter: a row type, a message string and an
 * OrderSimpleBean, all set by the constructor and changeable through setters. getItemType returns
 * the stored type as given and does not check that it is one of TYPE1 to TYPE3.
 */
package com.pelsanor.logistics.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 车辆进出港 item
 */
public class VehicleStorageListBean implements MultiItemEntity {
    public final static int TYPE1 = 1;//翼包单
    public final static int TYPE2 = 2;//小包单
    public final static int TYPE3 = 3;//问题单

    private int itemType;
    private String msg;
    private OrderSimpleBean mSimpleBean;

    public VehicleStorageListBean(int itemType, String msg, OrderSimpleBean mSimpleBean) {
        this.itemType = itemType;
        this.msg = msg;
        this.mSimpleBean = mSimpleBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * May return null, because the constructor and setter store whatever they are passed.
     */
    public OrderSimpleBean getSimpleBean() {
        return mSimpleBean;
    }

    public void setSimpleBean(OrderSimpleBean simpleBean) {
        mSimpleBean = simpleBean;
    }
}
