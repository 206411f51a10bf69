/*
 * Event holding one int type, set in the constructor, with no setter.
 */
package com.pelsanor.logistics.bean.event;

public class HomeOnlyListFragmentRefreshEvent {
    private int type;

    public HomeOnlyListFragmentRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
