/*
 * One notice in a list: id, type, itemTag, title, value and createTime are read-only, while
 * readTime and the showToday and showBefore flags can be changed after loading.
 */
package com.pelsanor.logistics.bean;

public class NoticeItemBean {
    private String id;
    private int type;
    private int itemTag;
    private String title;
    private String value;
    private String createTime;
    private String readTime;
    /**
     * Both flags default to false and are plain fields the caller sets; nothing in the class
     * derives them from createTime or readTime.
     */
    private boolean showToday;
    private boolean showBefore;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getItemTag() {
        return itemTag;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public boolean isShowToday() {
        return showToday;
    }

    public void setShowToday(boolean showToday) {
        this.showToday = showToday;
    }

    public boolean isShowBefore() {
        return showBefore;
    }

    public void setShowBefore(boolean showBefore) {
        this.showBefore = showBefore;
    }
}
