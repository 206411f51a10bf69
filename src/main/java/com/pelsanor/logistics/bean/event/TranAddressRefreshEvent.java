/*
 * Event carrying only a search string, stored as given, null included, with a getter.
 */
package com.pelsanor.logistics.bean.event;

public class TranAddressRefreshEvent {
    private String searchString;

    public TranAddressRefreshEvent(String searchString) {
        this.searchString = searchString;
    }

    public String getSearchString() {
        return searchString;
    }
}
