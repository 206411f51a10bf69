/*
 * Holds one read-only boolean hasUnRead, false by default.
 */
package com.pelsanor.logistics.bean;

public class UnreadStatisticsBean {
    private boolean hasUnRead;

    public boolean isHasUnRead() {
        return hasUnRead;
    }
}
