/*
 * Holds only a city id, read through its getter.
 */
package com.pelsanor.logistics.bean;

public class HotCity {
    private String cityId;

    public String getCityId() {
        return cityId;
    }
}
