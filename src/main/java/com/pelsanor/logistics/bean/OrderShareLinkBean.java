/*
 * Holds a share link for a waybill, with its expiry, the sharer and the channels it can be shared
 * through. The string getters use ternaries to turn null into "".
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class OrderShareLinkBean {
    private String waybill;
    private String expirationDate;
    private String sharerId;
    private String link;
    private List<AppShareChannelBean> channels;

    public String getWaybill() {
        return waybill == null ? "" : waybill;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    /**
     * Returned as the raw string. No date parsing or expiry check happens here.
     */
    public String getExpirationDate() {
        return expirationDate == null ? "" : expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getSharerId() {
        return sharerId == null ? "" : sharerId;
    }

    public void setSharerId(String sharerId) {
        this.sharerId = sharerId;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Does not return the stored list itself. Each call passes the field through
     * AppShareChannelBean.getValidChannels and returns that result.
     */
    public List<AppShareChannelBean> getChannels() {
        return AppShareChannelBean.getValidChannels(channels);
    }

    public void setChannels(List<AppShareChannelBean> channels) {
        this.channels = channels;
    }
}
