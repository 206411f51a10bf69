/*
 * Carries one order's details as strings plus three lists, and lets the whole object pass between
 * Android components by flattening it into a Parcel and rebuilding it from one. writeToParcel and
 * the Parcel constructor must handle the 26 strings and 3 lists in the same order, because a
 * Parcel holds values by position rather than by name. Most getters return "" for a null string,
 * and the list getters create and keep an empty list, so callers rarely see null.
 * getStorageStatus, getCreateTime and getCreateUserName are the exceptions and return the field as
 * is.
 */
package com.pelsanor.logistics.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelsanor.logistics.bean.ImgObjectsBean;
import com.pelsanor.logistics.bean.ThirdSupplementaryFeeDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 支线订单详情bean
 */

public class TranThreeOrderDetailsBean implements Parcelable {

    private String id;/*托运卡派单ID*/
    private String transferAddressCode;
    private String name;/*取件人姓名*/
    private String cityId;/*城市ID*/
    private String regionId;/*区域ID*/
    private String cityName;/*城市名*/
    private String regionName;/*区域名*/
    private String detailAddress;/*取件详细地址*/
    private String phoneCode;/*取件人手机国际号*/
    private String phone;/*取件电话*/
    private String positionCode;/*地址信息码*/
    /**
     * May still be null after unparceling or a setter call. getThreeOrders replaces null with a
     * stored empty list.
     */
    private List<ThirdSupplementaryFeeDataBean> threeOrders;/*物品信息*/
    private List<String> imgIds;/*照片id组*/
    private List<ImgObjectsBean> imgObjects;/*照片数据组*/
    private String storageStatus;/*入仓状态*/
    private String createTime;   /*下单时间 */
    private String createUserName;  /*下单人姓名 */
    private String chargeWeight;    /*计费重量*/
    private String weight;  /*包裹重量*/
    private String warehousingTime; /*预约入仓时间*/
    private String deliveryTimeType;    /*最晚交付时间 */
    private String packingStatus;   /*打包状态 */
    private String note;/*备注*/
    private String expressType; /*专递类型*/
    private String storageCode; /*仓储码*/
    private String storageName; /*仓储名称*/
    private String waybill; /*运单号*/
    private String transportVolume; /*运输体积*/
    private String insuredAmount;   /*投保金额*/

    /**
     * Reads the values in exactly the order writeToParcel writes them: 11 strings, then the three
     * lists, then 15 strings. If a field is inserted or moved in one method but not the other,
     * every later field is read from the wrong slot.
     */
    protected TranThreeOrderDetailsBean(Parcel in) {
        id = in.readString();
        transferAddressCode = in.readString();
        name = in.readString();
        cityId = in.readString();
        regionId = in.readString();
        cityName = in.readString();
        regionName = in.readString();
        detailAddress = in.readString();
        phoneCode = in.readString();
        phone = in.readString();
        positionCode = in.readString();
        // When the written list was null, writeTypedList stores a -1 length and
        // createTypedArrayList gives back null. Such a list stays null here until its getter runs.
        threeOrders = in.createTypedArrayList(ThirdSupplementaryFeeDataBean.CREATOR);
        imgIds = in.createStringArrayList();
        imgObjects = in.createTypedArrayList(ImgObjectsBean.CREATOR);
        storageStatus = in.readString();
        createTime = in.readString();
        createUserName = in.readString();
        chargeWeight = in.readString();
        weight = in.readString();
        warehousingTime = in.readString();
        deliveryTimeType = in.readString();
        packingStatus = in.readString();
        note = in.readString();
        expressType = in.readString();
        storageCode = in.readString();
        storageName = in.readString();
        waybill = in.readString();
        transportVolume = in.readString();
        insuredAmount = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<TranThreeOrderDetailsBean> CREATOR = new Creator<TranThreeOrderDetailsBean>() {
        @Override
        public TranThreeOrderDetailsBean createFromParcel(Parcel in) {
            return new TranThreeOrderDetailsBean(in);
        }

        @Override
        public TranThreeOrderDetailsBean[] newArray(int size) {
            // The array's slots all start as null. Callers fill them one by one through
            // createFromParcel.
            return new TranThreeOrderDetailsBean[size];
        }
    };

    /**
     * This getter and the other guarded string getters return "" in place of null, so a view or a
     * concatenation shows nothing rather than the text "null".
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransferAddressCode() {
        return transferAddressCode == null ? "" : transferAddressCode;
    }

    public void setTransferAddressCode(String transferAddressCode) {
        this.transferAddressCode = transferAddressCode;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getRegionId() {
        return regionId == null ? "" : regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionName() {
        return regionName == null ? "" : regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getDetailAddress() {
        return detailAddress == null ? "" : detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getPhoneCode() {
        return phoneCode == null ? "" : phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPositionCode() {
        return positionCode == null ? "" : positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    /**
     * Joins the two parts with no separator. For example, phoneCode "+86" and phone "12345" give
     * "+8612345". If phoneCode is null, only "12345" is returned, and if both are null the result
     * is "".
     */
    public String getCodeAndPhone(){
        return getPhoneCode() + getPhone();
    }

    /**
     * The new list is stored back into the field, so items a caller adds to it are kept on the
     * bean and written out by writeToParcel.
     */
    public List<ThirdSupplementaryFeeDataBean> getThreeOrders() {
        if (threeOrders == null){
            threeOrders = new ArrayList<>();
        }
        return threeOrders;
    }

    /**
     * One of two overloads. Passing an ArrayList selects this one, and any other List selects the
     * overload that takes a List. Both only store the reference.
     */
    public void setThreeOrders(ArrayList<ThirdSupplementaryFeeDataBean> threeOrders) {
        this.threeOrders = threeOrders;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this bean.
     */
    public List<String> getImgIds() {
        if (imgIds == null){
            imgIds = new ArrayList<>();
        }
        return imgIds;
    }

    public void setImgIds(List<String> imgIds) {
        this.imgIds = imgIds;
    }

    public List<ImgObjectsBean> getImgObjects() {
        if (imgObjects == null){
            imgObjects = new ArrayList<>();
        }
        return imgObjects;
    }

    public void setImgObjects(List<ImgObjectsBean> imgObjects) {
        this.imgObjects = imgObjects;
    }

    /**
     * Unlike most getters here, this returns the raw field and can return null. getCreateTime and
     * getCreateUserName behave the same way.
     */
    public String getStorageStatus() {
        return storageStatus;
    }

    public void setStorageStatus(String storageStatus) {
        this.storageStatus = storageStatus;
    }

    public void setThreeOrders(List<ThirdSupplementaryFeeDataBean> threeOrders) {
        this.threeOrders = threeOrders;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getChargeWeight() {
        return chargeWeight == null ? "" : chargeWeight;
    }

    public void setChargeWeight(String chargeWeight) {
        this.chargeWeight = chargeWeight;
    }

    public String getWeight() {
        return weight == null ? "" :  weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWarehousingTime() {
        return warehousingTime == null ? "" : warehousingTime;
    }

    public void setWarehousingTime(String warehousingTime) {
        this.warehousingTime = warehousingTime;
    }

    public String getDeliveryTimeType() {
        return deliveryTimeType == null ? "" : deliveryTimeType;
    }

    public void setDeliveryTimeType(String deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    public String getPackingStatus() {
        return packingStatus == null ? "" : packingStatus;
    }

    public void setPackingStatus(String packingStatus) {
        this.packingStatus = packingStatus;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getExpressType() {
        return expressType == null ? "" : expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public String getStorageCode() {
        return storageCode == null ? "" : storageCode;
    }

    public void setStorageCode(String storageCode) {
        this.storageCode = storageCode;
    }

    public String getStorageName() {
        return storageName == null ? "" : storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getWaybill() {
        return waybill == null ? "" : waybill;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    public String getTransportVolume() {
        return transportVolume == null ? "" : transportVolume;
    }

    public void setTransportVolume(String transportVolume) {
        this.transportVolume = transportVolume;
    }

    public String getInsuredAmount() {
        return insuredAmount == null ? "" : insuredAmount;
    }

    public void setInsuredAmount(String insuredAmount) {
        this.insuredAmount = insuredAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(transferAddressCode);
        dest.writeString(name);
        dest.writeString(cityId);
        dest.writeString(regionId);
        dest.writeString(cityName);
        dest.writeString(regionName);
        dest.writeString(detailAddress);
        dest.writeString(phoneCode);
        dest.writeString(phone);
        dest.writeString(positionCode);
        // Writes the field directly, not through getThreeOrders, so a null list is written as null
        // and reads back as null.
        dest.writeTypedList(threeOrders);
        dest.writeStringList(imgIds);
        dest.writeTypedList(imgObjects);
        dest.writeString(storageStatus);
        dest.writeString(createTime);
        dest.writeString(createUserName);
        dest.writeString(chargeWeight);
        dest.writeString(weight);
        dest.writeString(warehousingTime);
        dest.writeString(deliveryTimeType);
        dest.writeString(packingStatus);
        dest.writeString(note);
        dest.writeString(expressType);
        dest.writeString(storageCode);
        dest.writeString(storageName);
        dest.writeString(waybill);
        dest.writeString(transportVolume);
        dest.writeString(insuredAmount);
    }
}
