/*
 * Holds one step of a waybill's progress record: status, operation time, a status message, the
 * current and target network points, the pickup courier's name and phone, destination city and
 * town, station, note, delivery address, a transport index and a pickup proof picture. Every
 * string getter returns an empty string for a null field, so callers need no null checks on them.
 * Only getPic can return null.
 */
package com.pelsanor.logistics.bean.order;

import com.pelsanor.logistics.bean.PicBean;

public class OrderLogisticsProgressBean {

    /**
     * The status is kept as a string, so comparisons must use string values, not numbers.
     */
    private String orderStatus;//运单 状态
    private String operateTime;//操作时间
    private String copyWriting;//运单 状态 文案 文案提示
    private String currentNetPointName;//当前运单所在 网点
    private String targetNetPointName;//目标名称
    private String cwName;//上门揽件人姓名
    private String cwPhone;//上门揽件电话
    private String city;//配送目的地 城市
    private String town;//配送城镇
    private String stationName;//网点名字
    private String note;//备注
    private String receiveAddress;//配送网点地址
    /**
     * Stored and returned as a string; no numeric parsing or bounds check is done here.
     */
    private String indexOfTransport;
    private PicBean pic;//揽件凭证

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOperateTime() {
        return operateTime == null ? "" : operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getCopyWriting() {
        return copyWriting == null ? "" : copyWriting;
    }

    public void setCopyWriting(String copyWriting) {
        this.copyWriting = copyWriting;
    }

    public String getCwName() {
        return cwName == null ? "" : cwName;
    }

    public void setCwName(String cwName) {
        this.cwName = cwName;
    }

    /**
     * Returns the phone exactly as stored, with no formatting or area code added.
     */
    public String getCwPhone() {
        return cwPhone == null ? "" : cwPhone;
    }

    public void setCwPhone(String cwPhone) {
        this.cwPhone = cwPhone;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTown() {
        return town == null ? "" : town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getReceiveAddress() {
        return receiveAddress == null ? "" : receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getCurrentNetPointName() {
        return currentNetPointName == null ? "" : currentNetPointName;
    }

    public void setCurrentNetPointName(String currentNetPointName) {
        this.currentNetPointName = currentNetPointName;
    }

    public String getTargetNetPointName() {
        return targetNetPointName == null ? "" : targetNetPointName;
    }

    public void setTargetNetPointName(String targetNetPointName) {
        this.targetNetPointName = targetNetPointName;
    }

    public String getStationName() {
        return stationName == null ? "" : stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIndexOfTransport() {
        return indexOfTransport == null ? "" : indexOfTransport;
    }

    public void setIndexOfTransport(String indexOfTransport) {
        this.indexOfTransport = indexOfTransport;
    }

    /**
     * Returns the picture bean as set, so it is null when never set; check it before reading its
     * fields.
     */
    public PicBean getPic() {
        return pic;
    }

    public void setPic(PicBean pic) {
        this.pic = pic;
    }
}
