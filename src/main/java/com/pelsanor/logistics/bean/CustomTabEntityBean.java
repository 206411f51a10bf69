/*
 * A tab with a title that can be changed and an integer type fixed at construction, so a tab can
 * be renamed while its type stays the same.
 */
package com.pelsanor.logistics.bean;

public class CustomTabEntityBean {
    private String tabTitle;
    private int type;

    public CustomTabEntityBean(String tabTitle, int type) {
        this.tabTitle = tabTitle;
        this.type = type;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public int getType() {
        return type;
    }
}
