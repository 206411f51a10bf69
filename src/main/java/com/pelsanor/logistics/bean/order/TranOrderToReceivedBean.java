/*
 * Wraps one page of TranOrderToReceivedItemBean entries together with pageNum, pageSize, total and
 * totalPage, each kept as a string. A caller that parses the paging getters as numbers gets an
 * empty string, not null, for a missing value.
 */
package com.pelsanor.logistics.bean.order;

import java.util.ArrayList;
import java.util.List;

public class TranOrderToReceivedBean {
    private List<TranOrderToReceivedItemBean> list;
    private String pageNum;
    private String pageSize;
    private String total;
    private String totalPage;

    public TranOrderToReceivedBean() {
    }

    /**
     * Creates and stores an empty list on the first call when none was set, so the returned list
     * is never null and changes made to it persist in this bean.
     */
    public List<TranOrderToReceivedItemBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<TranOrderToReceivedItemBean> list) {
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
