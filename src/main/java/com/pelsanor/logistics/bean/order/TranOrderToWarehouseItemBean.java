/*
 * Groups TranOrderRecordBean records under one storage, identified by storageCode and storageName,
 * with an addressCode and two boolean flags. Both flags start false and change only through their
 * setters, and they do not affect the records or any other field.
 */
package com.pelsanor.logistics.bean.order;

import java.util.ArrayList;
import java.util.List;

public class TranOrderToWarehouseItemBean {
    private String addressCode;
    private List<TranOrderRecordBean> records;
    private boolean isChoose;
    private String storageName;
    private String storageCode;
    private boolean isOpen = false;

    public TranOrderToWarehouseItemBean() {
    }

    public String getAddressCode() {
        if (addressCode == null) {
            return "";
        }
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    /**
     * Creates and keeps an empty list when records is null, so the records of a group can be added
     * to directly.
     */
    public List<TranOrderRecordBean> getRecords() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    public void setRecords(List<TranOrderRecordBean> records) {
        this.records = records;
    }

    /**
     * Plain field read that defaults to false because boolean fields start false, unlike isOpen,
     * which is set explicitly.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getStorageName() {
        if (storageName == null) {
            return "";
        }
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getStorageCode() {
        if (storageCode == null) {
            return "";
        }
        return storageCode;
    }

    public void setStorageCode(String storageCode) {
        this.storageCode = storageCode;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
