/*
 * One page of print orders, made of the paging fields pageNum, pageSize, totalPage and total plus
 * the list of PrintOrderListBean rows. The paging fields are strings whose getters return "" for
 * null.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 打印订单总数组
 */
public class PrintOrderListParentBean {
    private String pageNum;
    private String pageSize;
    private String totalPage;
    private String total;
    private List<PrintOrderListBean> list;

    public String getPageNum() {
        return pageNum == null ? "" : pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize == null ? "" : pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTotalPage() {
        return totalPage == null ? "" : totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * A missing list is replaced by a new ArrayList that is stored in the field. Later calls
     * therefore return that same list, and items added to it are kept, unlike
     * OutletsBean.getNetPointList.
     */
    public List<PrintOrderListBean> getList() {
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    public void setList(List<PrintOrderListBean> list) {
        this.list = list;
    }
}
