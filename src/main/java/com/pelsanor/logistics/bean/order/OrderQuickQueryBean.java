/*
 * Holds one quick-query result for an order: a waybill, its logistics progress, the order detail,
 * and strings for the search condition, sender, receiver and status. Every String getter turns a
 * null field into an empty string, and the progress getter builds an empty progress object on
 * first read. Views can therefore render a partly filled result without null checks; only the
 * detail can come back null.
 */
package com.pelsanor.logistics.bean.order;

import com.pelsanor.logistics.bean.OrderDetailsBean;

public class OrderQuickQueryBean {

    private String waybill;   // 运单号
    private OrderLogisticsProgressBean logisticsProgress;   //物流进度
    private OrderDetailsBean detail;    //订单详情

    private String searchCondition;    //查询条件
    private String subOrderNo;   // 子三单号
    private String senderName;   //发货人
    private String sendCity;    //发货城市
    private String sendRegion;   //发货区域
    private String status;   //状态
    private String receiverName;   //收货人
    private String receiverCity;    //收货城市
    private String receiverRegion;  //收货区域

    /**
     * Null reads as "" here and in each other String getter of this class, so a value never set
     * shows as blank text instead of the word null when concatenated.
     */
    public String getSearchCondition() {
        return searchCondition == null ? "" : searchCondition;
    }

    public void setSearchCondition(String searchCondition) {
        this.searchCondition = searchCondition;
    }

    public String getSubOrderNo() {
        return subOrderNo == null ? "" : subOrderNo;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }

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

    public String getSendCity() {
        return sendCity == null ? "" : sendCity;
    }

    public void setSendCity(String sendCity) {
        this.sendCity = sendCity;
    }

    public String getSendRegion() {
        return sendRegion == null ? "" : sendRegion;
    }

    public void setSendRegion(String sendRegion) {
        this.sendRegion = sendRegion;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * If the field is unset, this creates an empty progress object and keeps it, so later reads
     * return the same instance and changes made through it stick. Setting null makes the next read
     * create a fresh one.
     */
    public OrderLogisticsProgressBean getLogisticsProgress() {
        if (logisticsProgress == null){
            logisticsProgress = new OrderLogisticsProgressBean();
        }
        return logisticsProgress;
    }

    public void setLogisticsProgress(OrderLogisticsProgressBean logisticsProgress) {
        this.logisticsProgress = logisticsProgress;
    }

    /**
     * Unlike the other getters, this returns the field as stored, so it is null until setDetail
     * gives it a value and callers must check before use.
     */
    public OrderDetailsBean getDetail() {
        return detail;
    }

    public void setDetail(OrderDetailsBean detail) {
        this.detail = detail;
    }
}
