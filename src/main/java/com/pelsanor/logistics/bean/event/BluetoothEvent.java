/*
 * Carries a state string plus either an int device kind or a device address, depending on the
 * constructor. Whatever a constructor leaves unset keeps its default, so blueState reads 0 and
 * address reads null.
 */
package com.pelsanor.logistics.bean.event;

public class BluetoothEvent {
    private String state;
    private int blueState; //1 打印机  2 磅秤
    private String address; // the device of an ACL broadcast

    public BluetoothEvent(String state) {
        this.state = state;
    }

    public BluetoothEvent(String state, int blueState) {
        this.state = state;
        this.blueState = blueState;
    }

    public BluetoothEvent(String state, String address) {
        this.state = state;
        this.address = address;
    }

    /**
     * Null unless the (String, String) constructor was used, and there is no setter, so the
     * address is fixed once the event is built.
     */
    public String getAddress() {
        return address;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getBlueState() {
        return blueState;
    }

    public void setBlueState(int blueState) {
        this.blueState = blueState;
    }
}
