/*
 * Holds the extra data of a notice: a waybill reference and a jump type string, both returned as
 * "" when absent.
 */
package com.pelsanor.logistics.bean;

public class NoticeExtBean {
    private String waybill;
    private String jumpType;

    public String getWaybill() {
        if(waybill==null){
            return "";
        }
        return waybill;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    public String getJumpType() {
        if(jumpType==null){
            return "";
        }
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }
}
