/*
 * Wraps one string whose getter turns null into "", so an unset value reads the same as an empty
 * one.
 */
package com.pelsanor.logistics.bean;

public class CityRegionSupportReceiveBean {
    private String receiveSupport;

    public String getReceiveSupport() {
        if (receiveSupport == null) {
            return "";
        }
        return receiveSupport;
    }

    public void setReceiveSupport(String receiveSupport) {
        this.receiveSupport = receiveSupport;
    }
}
