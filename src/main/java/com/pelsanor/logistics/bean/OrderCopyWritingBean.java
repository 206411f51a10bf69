/*
 * Holds one status entry of an order: the status, the time it was operated, a text, and a contact
 * name and phone tied to the entry.
 */
package com.pelsanor.logistics.bean;

public class OrderCopyWritingBean {

    /**
     * All five fields are strings, including the time, which is returned as received without
     * parsing or formatting.
     */
    private String orderStatus;
    private String operateTime;
    private String copyWriting;
    private String cwName;
    private String cwPhone;

    /**
     * Every getter in this class maps null to "", so callers can use the results without null
     * checks.
     */
    public String getOrderStatus() {
        if(orderStatus==null){
            return "";
        }
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOperateTime() {
        if(operateTime==null){
            return "";
        }
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getCopyWriting() {
        if(copyWriting==null){
            return "";
        }
        return copyWriting;
    }

    public void setCopyWriting(String copyWriting) {
        this.copyWriting = copyWriting;
    }

    public String getCwName() {
        if(cwName==null){
            return "";
        }
        return cwName;
    }

    public void setCwName(String cwName) {
        this.cwName = cwName;
    }

    public String getCwPhone() {
        if(cwPhone==null){
            return "";
        }
        return cwPhone;
    }

    public void setCwPhone(String cwPhone) {
        this.cwPhone = cwPhone;
    }
}
