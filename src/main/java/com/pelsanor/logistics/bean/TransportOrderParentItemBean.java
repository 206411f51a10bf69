/*
 * Read-only wrapper whose list holds the TransportOrderItemBean entries, returned as is.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class TransportOrderParentItemBean {
    private List<TransportOrderItemBean> list;

    public List<TransportOrderItemBean> getList() {
        return list;
    }
}
