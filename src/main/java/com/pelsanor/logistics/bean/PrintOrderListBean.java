/*
 * One row of the print order list. It holds the waybill number, the sender and receiver name, city
 * and region, the order status as text, the creation time, an OrderCopyWritingBean, and a boolean
 * flag named isChoose. The string getters return "" for null, the creation time defaults to 0, and
 * getCopyWriting can return null. isChoose is a plain boolean that starts false and is changed
 * only through setChoose.
 */
package com.pelsanor.logistics.bean;

/**
 * Description: 打印订单列表
 */
public class PrintOrderListBean {

    private String waybill;
    private String senderName;
    private String senderCity;
    private String senderRegion;
    /**
     * The status is held as a String here, unlike the int status code in OrderStatusCountsBean, so
     * comparisons against codes must use text.
     */
    private String orderStatus;
    private String receiverName;
    private String receiverCity;
    private String receiverRegion;
    /**
     * The creation time is a primitive long, so it reads as 0 when the response left it out, and 0
     * should be treated as missing before formatting.
     */
    private long orderCreateTime;
    private OrderCopyWritingBean copyWriting;
    private boolean isChoose;

    public String getWaybill() {
        return waybill == null ? "" : waybill;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    public String getSenderName() {
        return senderName == null ? "" : senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderCity() {
        return senderCity == null ? "" : senderCity;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
    }

    public String getSenderRegion() {
        return senderRegion == null ? "" : senderRegion;
    }

    public void setSenderRegion(String senderRegion) {
        this.senderRegion = senderRegion;
    }

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverCity() {
        return receiverCity == null ? "" : receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public String getReceiverRegion() {
        return receiverRegion == null ? "" : receiverRegion;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public long getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(long orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    /**
     * Returns the raw bean, which is null when none was set, so callers need a null check before
     * reading from it.
     */
    public OrderCopyWritingBean getCopyWriting() {
        return copyWriting;
    }

    public void setCopyWriting(OrderCopyWritingBean copyWriting) {
        this.copyWriting = copyWriting;
    }

    /**
     * The getter follows the isX pattern, so the property is exposed as choose with isChoose and
     * setChoose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
