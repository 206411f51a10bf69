/*
 * Read-only list entry for one order: id, threeOrderSn, addressCode, copyWriter and storageStatus
 * strings plus an ImgObjectsBean list of images. Unlike the fee beans, it is not Parcelable.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class TransportOrderItemBean {
    private String id;
    private String threeOrderSn;
    private String addressCode;
    private String copyWriter;
    private String storageStatus;
    private List<ImgObjectsBean> img;

    public String getId() {
        return id;
    }

    public String getThreeOrderSn() {
        return threeOrderSn;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public String getCopyWriter() {
        return copyWriter;
    }

    public String getStorageStatus() {
        return storageStatus;
    }

    public List<ImgObjectsBean> getImg() {
        return img;
    }
}
