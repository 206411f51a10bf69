/*
 * Describes one finished order item: receiver address and contact data, storage location,
 * timestamps, order and waybill numbers, money and status strings, and its list of records. Every
 * String getter maps null to an empty string, and the records list is created on first read, so
 * list rows can bind fields without null checks. getPhoneLastFour derives a short phone suffix
 * from the raw receiverPhone field.
 */
package com.pelsanor.logistics.bean.order;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TranOrderFinishItemBean {

    private String receiverAddress;     //详细地址
    private String receiverCity;        //所在城市
    /**
     * Stored beside the city text; the two are set independently, and nothing here keeps them
     * consistent.
     */
    private String receiverCityId;
    private String receiverCode;        //邮编
    private String receiverName;        //联系人
    private String receiverPhone;       //电话号码
    /**
     * Kept separate from receiverPhone; getPhoneLastFour does not use it.
     */
    private String receiverPhoneCode;
    private String receiverRegion;     // 所在地区
    private String receiverRegionId;

    private String storageCode;     //库位
    private String storageNum;      //仓位
    /**
     * Both timestamps stay as the strings received; nothing in this class parses or formats them.
     */
    private String createTime;
    private String modifyTime;
    private String threeOrderSn;  //三单号
    private String waybill;     //运单号

    /**
     * Money values stay strings; this class does no conversion or arithmetic with the freight or
     * the rate.
     */
    private String currency;   //币种
    private String exchangeRate;    //汇率
    private String freight;     //运费
    private String payStatus;   //支付状态
    private String trajectoryStatus;  //物流状态
    private String copyWrite;   //运单号复制文案
    /**
     * Holds TranOrderRecordToReceivedBean entries, while the packing item bean holds
     * TranOrderRecordBean entries.
     */
    private List<TranOrderRecordToReceivedBean> records;

    /**
     * Null reads as "" here and in each other String getter of this class.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
     * Reads the field directly, not through getReceiverPhone. TextUtils.isEmpty covers both null
     * and "", and either returns "". A number of four or more characters gives its last four, for
     * example "13800138000" gives "8000"; a shorter one such as "123" comes back whole.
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
     * When unset, a new empty list is stored and returned, and later calls return that same list,
     * so callers may add to it directly.
     */
    public List<TranOrderRecordToReceivedBean> getRecords() {
        if (records == null){
            records = new ArrayList<>();
        }
        return records;
    }

    public void setRecords(List<TranOrderRecordToReceivedBean> records) {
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

    /**
     * Only this item type has modifyTime; the packing item carries createTime alone.
     */
    public String getModifyTime() {
        return modifyTime == null ? "" : modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

}
