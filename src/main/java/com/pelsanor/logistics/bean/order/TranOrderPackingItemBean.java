/*
 * Describes one packing order item: an id, receiver address and contact data, storage location,
 * creation time, order and waybill numbers, money and status strings, and its records. Every
 * String getter returns "" for null, and the records list is created on first read, so bound rows
 * never see null. getPhoneLastFour builds a short phone suffix from the raw receiverPhone field.
 */
package com.pelsanor.logistics.bean.order;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TranOrderPackingItemBean {

    /**
     * Only this item type carries an id; the finished item bean has none.
     */
    private String id;
    private String receiverAddress;     //详细地址
    private String receiverCity;        //所在城市
    /**
     * Set independently of the city text; nothing here ties the id to the name.
     */
    private String receiverCityId;
    private String receiverCode;        //邮编
    private String receiverName;        //联系人
    private String receiverPhone;       //电话号码
    /**
     * Separate from receiverPhone and not used by getPhoneLastFour.
     */
    private String receiverPhoneCode;
    private String receiverRegion;     // 所在地区
    private String receiverRegionId;
    private String storageCode;     //库位
    private String storageNum;      //仓位
    private String createTime;
    private String threeOrderSn;  //三单号
    private String waybill;     //运单号

    /**
     * Money fields stay strings; no rate is applied to the freight in this class.
     */
    private String currency;   //币种
    private String exchangeRate;    //汇率
    private String freight;     //运费
    private String payStatus;   //支付状态
    private String trajectoryStatus;  //物流状态
    private String copyWrite;   //运单号复制文案
    /**
     * Same record type that ThreeOrderListBean holds, unlike the finished item bean.
     */
    private List<TranOrderRecordBean> records;

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * An unset id reads as "" here, as every String getter in this class does for null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Checks the field itself, so null and "" both return "". Four or more characters give the
     * last four, for example "5551234" gives "1234"; a shorter value such as "12" is returned
     * whole.
     */
    public String getPhoneLastFour(){
        if (TextUtils.isEmpty(receiverPhone)){
            return "";
        }
        if (receiverPhone.length() >= 4){
            return receiverPhone.substring(receiverPhone.length() - 4);
        }else {
            return receiverPhone;
        }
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

    public String getStorageCode() {
        return storageCode == null ? "" : storageCode;
    }

    public void setStorageCode(String storageCode) {
        this.storageCode = storageCode;
    }

    public String getStorageNum() {
        return storageNum == null ? "" : storageNum;
    }

    public void setStorageNum(String storageNum) {
        this.storageNum = storageNum;
    }

    /**
     * Stores and returns a new empty list when unset; later calls return that same list, so direct
     * additions are kept.
     */
    public List<TranOrderRecordBean> getRecords() {
        if (records == null){
            records = new ArrayList<>();
        }
        return records;
    }

    public void setRecords(List<TranOrderRecordBean> records) {
        this.records = records;
    }

    public String getThreeOrderSn() {
        return threeOrderSn == null ? "" : threeOrderSn;
    }

    public void setThreeOrderSn(String threeOrderSn) {
        this.threeOrderSn = threeOrderSn;
    }

    public String getWaybill() {
        return waybill == null ? "" : waybill;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getExchangeRate() {
        return exchangeRate == null ? "" : exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getFreight() {
        return freight == null ? "" : freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getPayStatus() {
        return payStatus == null ? "" : payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getTrajectoryStatus() {
        return trajectoryStatus == null ? "" : trajectoryStatus;
    }

    public void setTrajectoryStatus(String trajectoryStatus) {
        this.trajectoryStatus = trajectoryStatus;
    }

    public String getCopyWrite() {
        return copyWrite == null ? "" : copyWrite;
    }

    public void setCopyWrite(String copyWrite) {
        this.copyWrite = copyWrite;
    }
}
