/*
 * Event carrying a count as a string, not a number, together with an int type.
 */
package com.pelsanor.logistics.bean.event;

public class PrintListCountEvent {
    private String count;
    private int type;

    public PrintListCountEvent(String count, int type) {
        this.count = count;
        this.type = type;
    }

    public String getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
