/*
 * Wraps one page of TranOrderToWarehouseItemBean groups with pageNum, pageSize, total and
 * totalPage, each kept as a string. It has the same shape and null handling as
 * TranOrderToReceivedBean: the paging getters turn null into an empty string and the list getter
 * creates its list on demand.
 */
package com.pelsanor.logistics.bean.order;

import java.util.ArrayList;
import java.util.List;

public class TranOrderToWarehouseBean {
    private List<TranOrderToWarehouseItemBean> list;
    private String pageNum;
    private String pageSize;
    private String total;
    private String totalPage;

    public TranOrderToWarehouseBean() {
    }

    /**
     * A null list is replaced by a new ArrayList that is kept in the field, so callers always get
     * a non-null list they can add to.
     */
    public List<TranOrderToWarehouseItemBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<TranOrderToWarehouseItemBean> list) {
        this.list = list;
    }

    public String getPageNum() {
        if (pageNum == null) {
            return "";
        }
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        if (pageSize == null) {
            return "";
        }
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTotal() {
        if (total == null) {
            return "";
        }
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalPage() {
        if (totalPage == null) {
            return "";
        }
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
