/*
 * Event pairing a choose flag with an int type, both set by the constructor and only read
 * afterwards.
 */
package com.pelsanor.logistics.bean.event;

public class PrintChooseListEvent {
    private boolean choose;
    private int type;

    public PrintChooseListEvent(boolean choose, int type) {
        this.choose = choose;
        this.type = type;
    }

    public boolean isChoose() {
        return choose;
    }

    public int getType() {
        return type;
    }
}
