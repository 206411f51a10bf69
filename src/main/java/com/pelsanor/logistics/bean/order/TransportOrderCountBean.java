/*
 * Describes one selectable tab: its numeric ID, display name, a count held as text, and a selected
 * flag.
 */
package com.pelsanor.logistics.bean.order;

/**
 * 托运卡首页订单类统计数量
 */
public class TransportOrderCountBean {
    private int tabId;  /*tabId*/
    private String count;   /*个数*/
    private boolean isChoose;

    /**
     * isChoose starts as false and count starts as null, so getCount returns "" until setCount is
     * called.
     */
    public TransportOrderCountBean(int tabId, String name){
        this.tabId = tabId;
        this.name = name;
    }

    public TransportOrderCountBean(int tabId, boolean isChoose, String name){
        this.tabId = tabId;
        this.isChoose = isChoose;
        this.name = name;
    }

    private String name;

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
