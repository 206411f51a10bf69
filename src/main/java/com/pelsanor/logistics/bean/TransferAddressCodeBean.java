/*
 * Address code record: code and storageName can be set after the no-arg constructor, while id and
 * enabled are read-only. enabled is a String, so checks compare text, not a boolean.
 */
package com.pelsanor.logistics.bean;

public class TransferAddressCodeBean {
    private String id;
    private String code;
    private String storageName;
    private String enabled;

    public TransferAddressCodeBean() {
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getEnabled() {
        return enabled;
    }
}
