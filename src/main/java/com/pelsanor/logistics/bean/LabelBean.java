/*
 * Pairs a display title with an optional request string and a selected flag that starts false.
 */
package com.pelsanor.logistics.bean;

public class LabelBean {
    private String title;
    private String requestString;
    private boolean isSelect;

    public LabelBean(String title) {
        this.title = title;
    }

    public LabelBean(String title, String requestString) {
        this.title = title;
        this.requestString = requestString;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Unlike getTitle, returns the field as it is, so a label made with the one-argument
     * constructor gives null here.
     */
    public String getRequestString() {
        return requestString;
    }

    public void setRequestString(String requestString) {
        this.requestString = requestString;
    }
}
