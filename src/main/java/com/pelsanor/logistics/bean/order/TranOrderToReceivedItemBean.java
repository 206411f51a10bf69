/*
 * Describes one receivable shipment: the receiver's name, phone and location, storage details, a
 * list of TranOrderRecordToReceivedBean records, and payment, currency and tracking values, all
 * stored as strings. It is filled through setters from an empty instance and read through getters.
 * These return an empty string for a null string field and a lazily created list for records.
 * getPhoneLastFour is the only derived value; it reads receiverPhone directly and trims it to its
 * final four characters. No amount, rate or time is parsed or computed here.
 */
package com.pelsanor.logistics.bean.order;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TranOrderToReceivedItemBean {
    /**
     * Times, amounts, rates and flags below are kept as raw strings, and this class does no
     * parsing or formatting of them.
     */
    private String createTime;
    private String receiverAddress;
    private String receiverCity;
    private String receiverCityId;
    private String receiverCode;
    private String receiverName;
    private String receiverPhone;
    private String receiverPhoneCode;
    private String receiverRegion;
    private String receiverRegionId;
    private String storageCode;//仓库编号（编号）
    private String storageNum;
    /**
     * Null until getRecords or setRecords gives it a value.
     */
    private List<TranOrderRecordToReceivedBean> records;
    private String threeOrderSn;
    private String waybill;
    private String currency;//货币代码
    private String exchangeRate;//打印汇率
    private String foreignCurrency;//货币打印符号
    private String foreignCurrencyIcon;//货币图标
    private String supportPaymentOnline;//是否支持在线支付
    private String freight;//运费
    private String payStatus;//支付状态
    private String trajectoryStatus;//物流轨迹状态
    private String copyWrite;//文案
    private String modifyTime;
    private String payType;
    private String ratePrice;

    /**
     * Leaves every field null; callers populate it through the setters.
     */
    public TranOrderToReceivedItemBean() {
    }

    public String getCreateTime() {
        if (createTime == null) {
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReceiverAddress() {
        if (receiverAddress == null) {
            return "";
        }
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverCity() {
        if (receiverCity == null) {
            return "";
        }
        return receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public String getReceiverCityId() {
        if (receiverCityId == null) {
            return "";
        }
        return receiverCityId;
    }

    public void setReceiverCityId(String receiverCityId) {
        this.receiverCityId = receiverCityId;
    }

    public String getReceiverCode() {
        if (receiverCode == null) {
            return "";
        }
        return receiverCode;
    }

    public void setReceiverCode(String receiverCode) {
        this.receiverCode = receiverCode;
    }

    public String getReceiverName() {
        if (receiverName == null) {
            return "";
        }
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        if (receiverPhone == null) {
            return "";
        }
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    /**
     * Derives a short form of receiverPhone from the field itself, not from getReceiverPhone.
     * TextUtils.isEmpty covers both null and an empty string and returns an empty string for
     * either. For "0123456789" the length is 10, so the check passes, substring(6) runs and "6789"
     * comes back. A four-character phone comes back whole, since substring(0) returns all of it.
     */
    public String getPhoneLastFour() {
        if (TextUtils.isEmpty(receiverPhone)) {
            return "";
        }
        if (receiverPhone.length() >= 4) {
            return receiverPhone.substring(receiverPhone.length() - 4);
        } else {
            return receiverPhone;
        }
    }

    public String getReceiverPhoneCode() {
        if (receiverPhoneCode == null) {
            return "";
        }
        return receiverPhoneCode;
    }

    public void setReceiverPhoneCode(String receiverPhoneCode) {
        this.receiverPhoneCode = receiverPhoneCode;
    }

    public String getReceiverRegion() {
        if (receiverRegion == null) {
            return "";
        }
        return receiverRegion;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public String getReceiverRegionId() {
        if (receiverRegionId == null) {
            return "";
        }
        return receiverRegionId;
    }

    public void setReceiverRegionId(String receiverRegionId) {
        this.receiverRegionId = receiverRegionId;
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

    public String getStorageNum() {
        if (storageNum == null) {
            return "";
        }
        return storageNum;
    }

    public void setStorageNum(String storageNum) {
        this.storageNum = storageNum;
    }

    /**
     * Stores a new empty list on the first call when the field is null, so later additions to the
     * returned list are kept by this bean.
     */
    public List<TranOrderRecordToReceivedBean> getRecords() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    public void setRecords(List<TranOrderRecordToReceivedBean> records) {
        this.records = records;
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

    public String getWaybill() {
        if (waybill == null) {
            return "";
        }
        return waybill;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    /**
     * Returns the currency code exactly as received; no check against a list of codes happens
     * here.
     */
    public String getCurrency() {
        if (currency == null) {
            return "";
        }
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * The rate is returned as text, and this class performs no conversion with it.
     */
    public String getExchangeRate() {
        if (exchangeRate == null) {
            return "";
        }
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * The icon and the print symbol are separate fields with separate getters, so setting one
     * never fills the other.
     */
    public String getForeignCurrencyIcon() {
        if (foreignCurrencyIcon == null) {
            return "";
        }
        return foreignCurrencyIcon;
    }

    public void setForeignCurrencyIcon(String foreignCurrencyIcon) {
        this.foreignCurrencyIcon = foreignCurrencyIcon;
    }

    public String getForeignCurrency() {
        if (foreignCurrency == null) {
            return "";
        }
        return foreignCurrency;
    }

    public void setForeignCurrency(String foreignCurrency) {
        this.foreignCurrency = foreignCurrency;
    }

    /**
     * Stored as a string rather than a boolean, so an unset value reads as an empty string instead
     * of false.
     */
    public String getSupportPaymentOnline() {
        if (supportPaymentOnline == null) {
            return "";
        }
        return supportPaymentOnline;
    }

    public void setSupportPaymentOnline(String supportPaymentOnline) {
        this.supportPaymentOnline = supportPaymentOnline;
    }

    /**
     * An empty string means no value was set or the field was set to null.
     */
    public String getFreight() {
        if (freight == null) {
            return "";
        }
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    /**
     * Pay status and trajectory status are independent strings, and nothing here keeps them
     * consistent with each other.
     */
    public String getPayStatus() {
        if (payStatus == null) {
            return "";
        }
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getTrajectoryStatus() {
        if (trajectoryStatus == null) {
            return "";
        }
        return trajectoryStatus;
    }

    public void setTrajectoryStatus(String trajectoryStatus) {
        this.trajectoryStatus = trajectoryStatus;
    }

    public String getCopyWrite() {
        if (copyWrite == null) {
            return "";
        }
        return copyWrite;
    }

    public void setCopyWrite(String copyWrite) {
        this.copyWrite = copyWrite;
    }

    /**
     * modifyTime is kept apart from createTime, and this class neither compares nor orders them.
     */
    public String getModifyTime() {
        if (modifyTime == null) {
            return "";
        }
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * ratePrice is stored independently of freight and exchangeRate, and this class does not
     * derive one from the others.
     */
    public String getRatePrice() {
        if (ratePrice == null) {
            return "";
        }
        return ratePrice;
    }

    public void setRatePrice(String ratePrice) {
        this.ratePrice = ratePrice;
    }

    /**
     * payType follows the same null-to-empty rule as every other string getter here.
     */
    public String getPayType() {
        if (payType == null) {
            return "";
        }
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
