/*
 * Read-only order details: creator, contact and address strings, a storageStatus String, attached
 * ImgObjectsBean images and a list of ThirdSupplementaryFeeDataBean groups. It is not Parcelable
 * itself, though the groups in threeOrders are and can be passed on separately.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class TransportOrderDetailsBean {
    private String createTime;
    private String createUserName;
    private String name;
    private String phone;
    private String detailAddress;
    private String transferAddressCode;
    /**
     * Status is kept as a String, so comparisons are by text.
     */
    private String storageStatus;
    private List<ImgObjectsBean> imgObjects;
    private List<ThirdSupplementaryFeeDataBean> threeOrders;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getTransferAddressCode() {
        return transferAddressCode;
    }

    public String getStorageStatus() {
        return storageStatus;
    }

    public List<ImgObjectsBean> getImgObjects() {
        return imgObjects;
    }

    public List<ThirdSupplementaryFeeDataBean> getThreeOrders() {
        return threeOrders;
    }
}
