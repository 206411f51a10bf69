/*
 * Holds one string code whose getter returns "" in place of null, so callers can compare it
 * without a null check.
 */
package com.pelsanor.logistics.bean;

public class CheckExpressBean {
    private String expressCode;

    public String getExpressCode() {
        if (expressCode == null){
            return "";
        }
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }
}
