/*
 * Holds one mutable time string; getTime hands back an empty string when the stored value is null.
 */
package com.pelsanor.logistics.bean.event;

public class BillTimeEvent {
    private String time;

    public BillTimeEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
