/*
 * Pairs one numeric order status code with its count, which is kept as a string. The count getter
 * returns "" when no count was set, while the status defaults to 0 because it is a primitive int.
 */
package com.pelsanor.logistics.bean;

public class OrderStatusCountsBean {
    /**
     * 101	已揽件
     * 102	运输中
     * 103	到达待取件
     * 104	派件中（配转发）
     * 107	待中转
     * 201 已签收
     */
    private int orderStatus;
    //数量
    private String orderStatusCount;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusCount() {
        return orderStatusCount == null ? "" : orderStatusCount;
    }

    public void setOrderStatusCount(String orderStatusCount) {
        this.orderStatusCount = orderStatusCount;
    }
}
