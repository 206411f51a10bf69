/*
 * Holds one page of notices together with its paging figures, which stay strings exactly as
 * received.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

public class NoticeDataBean {

    /**
     * Paging values are not parsed or checked against each other here. Each getter maps null to
     * "".
     */
    private String pageNum;
    private String pageSize;
    private String totalPage;
    private String total;
    private List<NoticeItemBean> list;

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
     * The empty list created for a null field is stored, so repeated calls return the same
     * instance and added items persist.
     */
    public List<NoticeItemBean> getList() {
        if(list==null){
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Passing null here makes the next getList call create a fresh empty list.
     */
    public void setList(List<NoticeItemBean> list) {
        this.list = list;
    }

}
