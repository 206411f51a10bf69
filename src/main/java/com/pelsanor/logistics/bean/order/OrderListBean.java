/*
 * Holds one page of order list results: the OrderListContentBean rows, a query type and paging
 * values. The paging values from the response stay strings. page is a separate int counter that
 * starts at 1 and is moved by getPageAdd and getPageReduce.
 */
package com.pelsanor.logistics.bean.order;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean {
    /**
     * 查询类型
     */
    private String type;
    private List<OrderListContentBean> list;
    /**
     * Starts at 1, so the first getPageAdd call returns 2.
     */
    private int page = 1;
    private String pageNum;
    private String pageSize;
    private String total;
    private String totalPage;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<OrderListContentBean> getList() {
        if (list == null) { list = new ArrayList<>(); }
        return list;
    }

    public void setList(List<OrderListContentBean> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    /**
     * Increments before returning, so every call changes state, and calling it twice moves two
     * pages. Nothing here compares the result with totalPage.
     */
    public int getPageAdd() {
        page++;
        return page;
    }

    /**
     * Decrements without a lower bound, so calling it at page 1 returns 0.
     */
    public int getPageReduce() {
        page--;
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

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

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalPage() {
        return totalPage == null ? "" : totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
