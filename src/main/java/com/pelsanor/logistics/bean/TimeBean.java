/*
 * Read-only holder of a currentTimestamp kept as a String, not a number.
 */
package com.pelsanor.logistics.bean;

public class TimeBean {
    private String currentTimestamp;

    public String getCurrentTimestamp() {
        return currentTimestamp;
    }
}
