/*
 * Carries the result of a successful order: a numeric order number, the waybill number, a
 * share-scene string and a CheckTimeBean. The string getters return "" for null, the order number
 * is a primitive long that defaults to 0, and getCheckTime can return null.
 */
package com.pelsanor.logistics.bean;

/**
 * Description: 下单成功返回bean
 */
public class OrderSuccesBean {
    private long orderSn;
    private String mailSn;
    private String shareScene;
    private CheckTimeBean checkTime;

    public long getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(long orderSn) {
        this.orderSn = orderSn;
    }

    public String getMailSn() {
        return mailSn == null ? "" : mailSn;
    }

    public void setMailSn(String mailSn) {
        this.mailSn = mailSn;
    }

    public String getShareScene() {
        return shareScene == null ? "" : shareScene;
    }

    public void setShareScene(String shareScene) {
        this.shareScene = shareScene;
    }

    public CheckTimeBean getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(CheckTimeBean checkTime) {
        this.checkTime = checkTime;
    }
}
