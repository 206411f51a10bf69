/*
 * Carries a list of OrderStatusCountsBean items, and its getter never yields null.
 */
package com.pelsanor.logistics.bean.event;

import com.pelsanor.logistics.bean.OrderStatusCountsBean;

import java.util.ArrayList;
import java.util.List;

public class OrderNumEvent {
    private List<OrderStatusCountsBean> mOrderStatusCountsBeans;

    public OrderNumEvent(List<OrderStatusCountsBean> orderStatusCountsBeans) {
        mOrderStatusCountsBeans = orderStatusCountsBeans;
    }

    public List<OrderStatusCountsBean> getOrderStatusCountsBeans() {
        // Returns the stored list itself. When nothing is stored, it returns a new empty list on
        // each call, so changes made to that list are not kept.
        return mOrderStatusCountsBeans == null ? new ArrayList<>() : mOrderStatusCountsBeans;
    }

    public void setOrderStatusCountsBeans(List<OrderStatusCountsBean> orderStatusCountsBeans) {
        mOrderStatusCountsBeans = orderStatusCountsBeans;
    }
}
