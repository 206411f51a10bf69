/*
 * Carries a filter bean, set by the only constructor, and an optional text query that can only be
 * set afterward through setSearch.
 */
package com.pelsanor.logistics.bean.event;

import com.pelsanor.logistics.bean.SearchOrderBean;

/**
 * @Description: 搜索和筛选订单搜索
 */
public class SearchOrderEvent {
    private String search;

    private SearchOrderBean searchOrderBean;



    public SearchOrderEvent(SearchOrderBean searchOrderBean) {
        this.searchOrderBean = searchOrderBean;
    }

    /**
     * Returns an empty string instead of null, so callers can call isEmpty or concatenate without
     * a null check, while the field itself stays null.
     */
    public String getSearch() {
        if (search == null) {
            return "";
        }
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public SearchOrderBean getSearchOrderBean() {
        return searchOrderBean;
    }

    public void setSearchOrderBean(SearchOrderBean searchOrderBean) {
        this.searchOrderBean = searchOrderBean;
    }

}
