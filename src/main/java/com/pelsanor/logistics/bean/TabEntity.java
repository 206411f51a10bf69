/*
 * Tab with a title and int type fixed at construction, and a count String that stays null until
 * setCount is called.
 */
package com.pelsanor.logistics.bean;

public class TabEntity {
    private String title;
    private int type;
    private String count;

    public TabEntity(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
