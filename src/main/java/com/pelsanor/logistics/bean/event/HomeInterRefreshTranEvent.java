/*
 * Event object carrying one int type, fixed at construction and read-only.
 */
package com.pelsanor.logistics.bean.event;

public class HomeInterRefreshTranEvent {
    private int type;

    public HomeInterRefreshTranEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
