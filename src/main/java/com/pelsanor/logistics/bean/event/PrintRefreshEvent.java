/*
 * Event carrying an int type and a search string; the string may be null, as nothing checks it.
 */
package com.pelsanor.logistics.bean.event;

public class PrintRefreshEvent {
    private int type;
    private String searchString;

    public PrintRefreshEvent(int type, String searchString) {
        this.type = type;
        this.searchString = searchString;
    }

    public int getType() {
        return type;
    }

    public String getSearchString() {
        return searchString;
    }
}
