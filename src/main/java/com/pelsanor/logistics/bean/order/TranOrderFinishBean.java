/*
 * One page of finished-order items plus its paging data: page number, page size, total and total
 * pages, all kept as strings.
 */
package com.pelsanor.logistics.bean.order;

import java.util.ArrayList;
import java.util.List;

public class TranOrderFinishBean {

    private String pageNum;
    private String pageSize;
    private String total;

    private String totalPage;
    private List<TranOrderFinishItemBean> list;


    /**
     * Creates and keeps an empty list on first read while unset, so an absent list iterates as
     * empty and additions land in this bean.
     */
    public List<TranOrderFinishItemBean> getList() {
        if (list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<TranOrderFinishItemBean> list) {
        this.list = list;
    }

    /**
     * Paging values read as "" when null, not "0", so code that parses them as numbers must handle
     * the empty string first.
     */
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
