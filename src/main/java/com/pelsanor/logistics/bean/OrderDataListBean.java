/*
 * Bundles an order-list response: a page of order details, per-status counts and a page of order
 * groups. The nested OrderListBean carries the paging figures as strings, together with the orders
 * of that page. The lists come back non-null, but the two page objects are returned raw and may be
 * null.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDataListBean {

    private OrderListBean orderList;

    private List<OrderStatusCountsBean> orderStatusCounts;

    private OrderGroupListBean orderGroupList;

    /**
     * There is no null guard here, so callers must check the result before reading the page.
     */
    public OrderListBean getOrderList() {
        return orderList;
    }

    public void setOrderList(OrderListBean orderList) {
        this.orderList = orderList;
    }

    /**
     * A null field yields a new empty list on each call, and that list is not stored, so items
     * added to it are not kept in the bean.
     */
    public List<OrderStatusCountsBean> getOrderStatusCounts() {
        if(orderStatusCounts==null){
            return new ArrayList<>();
        }
        return orderStatusCounts;
    }

    public void setOrderStatusCounts(List<OrderStatusCountsBean> orderStatusCounts) {
        this.orderStatusCounts = orderStatusCounts;
    }

    public OrderGroupListBean getOrderGroupList() {
        return orderGroupList;
    }

    public void setOrderGroupList(OrderGroupListBean orderGroupList) {
        this.orderGroupList = orderGroupList;
    }

    /**
     * Has the same paging shape as OrderGroupListBean, but holds individual order details and has
     * no Parcelable support.
     */
    public static class OrderListBean {
        private String pageNum;
        private String pageSize;
        private String totalPage;
        private String total;

        private List<OrderDetailsBean> list;

        public String getPageNum() {
            if(pageNum==null){
                return "";
            }
            return pageNum;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public String getPageSize() {
            if(pageSize==null){
                return "";
            }
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getTotalPage() {
            if(totalPage==null){
                return "";
            }
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public String getTotal() {
            if(total==null){
                return "";
            }
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * As with getOrderStatusCounts, a null list gives an unstored empty list each time.
         */
        public List<OrderDetailsBean> getList() {
            if(list==null){
                return new ArrayList<>();
            }
            return list;
        }

        public void setList(List<OrderDetailsBean> list) {
            this.list = list;
        }
    }
}
