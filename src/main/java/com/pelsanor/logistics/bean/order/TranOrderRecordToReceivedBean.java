/*
 * Holds the keys of one record inside a receivable item: note, expressType, storageCode,
 * threeOrderSn and transportStorageId, filled through setters from an empty instance. Every getter
 * returns an empty string for null except getExpressType.
 */
package com.pelsanor.logistics.bean.order;

public class TranOrderRecordToReceivedBean {
    private String note;
    private String expressType;
    private String storageCode;
    private String threeOrderSn;
    private String transportStorageId;


    public TranOrderRecordToReceivedBean() {
    }

    public String getNote() {
        if (note == null) {
            return "";
        }
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the field as stored, so this getter can yield null where the others in the class
     * yield an empty string.
     */
    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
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

    public String getThreeOrderSn() {
        if (threeOrderSn == null) {
            return "";
        }
        return threeOrderSn;
    }

    public void setThreeOrderSn(String threeOrderSn) {
        this.threeOrderSn = threeOrderSn;
    }

    public String getTransportStorageId() {
        if (transportStorageId == null) {
            return "";
        }
        return transportStorageId;
    }

    public void setTransportStorageId(String transportStorageId) {
        this.transportStorageId = transportStorageId;
    }
}
