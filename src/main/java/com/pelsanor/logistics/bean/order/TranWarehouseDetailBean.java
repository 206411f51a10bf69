/*
 * Holds a receiver's and a storage site's location and contact details, plus two weights, all as
 * strings. Each field has a plain setter and a getter that turns null into "". There is no other
 * logic or shared state.
 */
package com.pelsanor.logistics.bean.order;

/**
 * 一级仓储订单的详情
 */

public class TranWarehouseDetailBean {
    /**
     * The receiver fields and the storage fields form parallel sets of address, city, city ID,
     * region, region ID, code, name and phone parts. They can be set independently.
     */
    private String receiverAddress;  //收货人地址
    private String receiverCity;     //收货人城市
    private String receiverCityId;     //收货人城市ID
    private String receiverCode;     //收货码
    private String receiverName;     //收货人姓名
    private String receiverPhone;    //收货人电话
    /**
     * Kept apart from receiverPhone. Nothing here joins the two, so a caller that needs the full
     * number must join the two getters itself.
     */
    private String receiverPhoneCode;//收货人电话国际号
    private String receiverRegion;   //收货人区域
    private String receiverRegionId;   //收货人区域ID
    private String storageAddress;   //仓储地址
    private String storageCity;      //仓储城市
    private String storageCityId;      //仓储城市ID
    private String storageCode;      //仓储码
    private String storageName;      //仓库名称
    private String storageNum;       //运单号
    private String storagePhone;     //联系方式
    private String storagePhoneCode;//联系方式国际号
    private String storageRegion;    //仓储区域

    /**
     * Has no comment of its own. Its getter treats null the same way as the other fields.
     */
    private String storageRegionId;
    private String weight;		//包裹重量
    private String chargeableWeight;	//计费重量

    /**
     * Returns "" when the value was never set, so a caller cannot tell an unset weight from one
     * set to "". Every getter in this class behaves the same way.
     */
    public String getChargeableWeight() {
        return chargeableWeight == null ? "" : chargeableWeight;
    }

    public void setChargeableWeight(String chargeableWeight) {
        this.chargeableWeight = chargeableWeight;
    }

    public String getReceiverAddress() {
        return receiverAddress == null ? "" : receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverCity() {
        return receiverCity == null ? "" : receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public String getReceiverCityId() {
        return receiverCityId == null ? "" : receiverCityId;
    }

    public void setReceiverCityId(String receiverCityId) {
        this.receiverCityId = receiverCityId;
    }

    public String getReceiverCode() {
        return receiverCode == null ? "" : receiverCode;
    }

    public void setReceiverCode(String receiverCode) {
        this.receiverCode = receiverCode;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone == null ? "" : receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverPhoneCode() {
        return receiverPhoneCode == null ? "" : receiverPhoneCode;
    }

    public void setReceiverPhoneCode(String receiverPhoneCode) {
        this.receiverPhoneCode = receiverPhoneCode;
    }

    public String getReceiverRegion() {
        return receiverRegion == null ? "" : receiverRegion;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public String getReceiverRegionId() {
        return receiverRegionId == null ? "" : receiverRegionId;
    }

    public void setReceiverRegionId(String receiverRegionId) {
        this.receiverRegionId = receiverRegionId;
    }

    public String getStorageAddress() {
        return storageAddress == null ? "" : storageAddress;
    }

    public void setStorageAddress(String storageAddress) {
        this.storageAddress = storageAddress;
    }

    public String getStorageCity() {
        return storageCity == null ? "" : storageCity;
    }

    public void setStorageCity(String storageCity) {
        this.storageCity = storageCity;
    }

    public String getStorageCityId() {
        return storageCityId == null ? "" : storageCityId;
    }

    public void setStorageCityId(String storageCityId) {
        this.storageCityId = storageCityId;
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

    /**
     * The field name says "Num", but the note on the field calls it a waybill number. The getter
     * returns it unchanged.
     */
    public String getStorageNum() {
        return storageNum == null ? "" : storageNum;
    }

    public void setStorageNum(String storageNum) {
        this.storageNum = storageNum;
    }

    public String getStoragePhone() {
        return storagePhone == null ? "" : storagePhone;
    }

    public void setStoragePhone(String storagePhone) {
        this.storagePhone = storagePhone;
    }

    /**
     * Like the receiver's phone, this code is stored separately from storagePhone and is not
     * combined anywhere in this class.
     */
    public String getStoragePhoneCode() {
        return storagePhoneCode == null ? "" : storagePhoneCode;
    }

    public void setStoragePhoneCode(String storagePhoneCode) {
        this.storagePhoneCode = storagePhoneCode;
    }

    public String getStorageRegion() {
        return storageRegion == null ? "" : storageRegion;
    }

    public void setStorageRegion(String storageRegion) {
        this.storageRegion = storageRegion;
    }

    public String getStorageRegionId() {
        return storageRegionId == null ? "" : storageRegionId;
    }

    public void setStorageRegionId(String storageRegionId) {
        this.storageRegionId = storageRegionId;
    }

    /**
     * Both weight and chargeableWeight are strings that are never parsed, so any unit or format
     * comes from whatever set them.
     */
    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
