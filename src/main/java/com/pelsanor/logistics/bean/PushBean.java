/*
 * Carries an order serial number and a page jump value as strings. Both getters return "" when a
 * value is absent, so callers can test for empty instead of null.
 */
package com.pelsanor.logistics.bean;

public class PushBean {

    /**
     * orderSn : 1040000000
     * pageJump : orderDetail
     */

    private String orderSn;
    private String pageJump;

    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPageJump() {
        return pageJump == null ? "" : pageJump;
    }

    public void setPageJump(String pageJump) {
        this.pageJump = pageJump;
    }
}
