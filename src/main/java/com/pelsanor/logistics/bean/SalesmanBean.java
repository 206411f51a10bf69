/*
 * Read-only pair of a name String and an int resId.
 */
package com.pelsanor.logistics.bean;

public class SalesmanBean {
    private String name;
    private int resId;

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
