/*
 * Event carrying a single int tag, set once through its constructor.
 */
package com.pelsanor.logistics.bean.event;

public class HomeOrderListRefreshEvent {
    private int tag;

    public HomeOrderListRefreshEvent(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
