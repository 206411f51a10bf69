/*
 * Wraps a list of order counts.
 */
package com.pelsanor.logistics.bean;

import com.pelsanor.logistics.bean.order.OrderCountBean;

import java.util.List;

public class OrderCountListBean {

    /**
     * The field is package-private and its getter has no null guard, so getOrderCountBeans can
     * return null.
     */
    List<OrderCountBean> orderCountBeans;

    public List<OrderCountBean> getOrderCountBeans() {
        return orderCountBeans;
    }

    public void setOrderCountBeans(List<OrderCountBean> orderCountBeans) {
        this.orderCountBeans = orderCountBeans;
    }
}
