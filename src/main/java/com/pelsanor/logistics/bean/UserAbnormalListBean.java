/*
 * Tree node with an id, a title and child nodes of the same type; checked and expend are the only
 * mutable fields, and both start false.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class UserAbnormalListBean {
    private String id;
    private String title;
    private List<UserAbnormalListBean> children;
    private boolean checked;
    /**
     * expend is kept per node; setting it on a parent does not change its children.
     */
    private boolean expend;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<UserAbnormalListBean> getChildren() {
        return children;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }
}
