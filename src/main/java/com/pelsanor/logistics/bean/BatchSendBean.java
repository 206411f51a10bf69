/*
 * Holds one item of a batch order: its address and order details, plus four flags that mark why
 * the item cannot go through as entered. The class only stores values. None of the flags are
 * computed here, and all stay false until a caller sets them.
 */
package com.pelsanor.logistics.bean;

public class BatchSendBean {
    private AddressBean addressBean;
    private OrderDetailsBean orderDetailsBean;
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;//批量下单item的唯一标记
    private boolean isBusinessLineNotSupport;//是否超出运送路线
    private boolean istoStationNotSupportCod;//收货方门店不支持代收货款
    private boolean toStationNotSupportOnDelivery;//收货方门店不支持在线支付
    private boolean isFreightError;//是否运费计算错误 true运费计算错误

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public OrderDetailsBean getOrderDetailsBean() {
        return orderDetailsBean;
    }

    public void setOrderDetailsBean(OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isBusinessLineNotSupport() {
        return isBusinessLineNotSupport;
    }

    /**
     * The boolean setters drop the field's "is" prefix, so this one writes
     * isBusinessLineNotSupport. The getter for istoStationNotSupportCod keeps the doubled "IsIsto"
     * form instead, so look members up by the exact field name.
     */
    public void setBusinessLineNotSupport(boolean businessLineNotSupport) {
        isBusinessLineNotSupport = businessLineNotSupport;
    }

    public boolean isIstoStationNotSupportCod() {
        return istoStationNotSupportCod;
    }

    public void setIstoStationNotSupportCod(boolean istoStationNotSupportCod) {
        this.istoStationNotSupportCod = istoStationNotSupportCod;
    }

    public boolean isToStationNotSupportOnDelivery() {
        return toStationNotSupportOnDelivery;
    }

    public void setToStationNotSupportOnDelivery(boolean toStationNotSupportOnDelivery) {
        this.toStationNotSupportOnDelivery = toStationNotSupportOnDelivery;
    }

    public boolean isFreightError() {
        return isFreightError;
    }

    public void setFreightError(boolean freightError) {
        isFreightError = freightError;
    }
}
