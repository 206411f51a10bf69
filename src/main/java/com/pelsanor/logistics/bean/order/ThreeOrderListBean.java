/*
 * Holds a list of order records with its totals: charge weight, total and weight as strings, a
 * flag string, and the records list. The three total strings read as empty when null, and the list
 * is created empty on first read, so callers can display and iterate without null checks.
 */
package com.pelsanor.logistics.bean.order;

import java.util.ArrayList;
import java.util.List;

public class ThreeOrderListBean {

    private String chargeWeight;
    private String total;
    private String weight;

    private String hasAlreadyRecordedAnOrder;
    private List<TranOrderRecordBean> records;

    public String getChargeWeight() {
        return chargeWeight == null ? "" : chargeWeight;
    }

    public void setChargeWeight(String chargeWeight) {
        this.chargeWeight = chargeWeight;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * When unset, this creates an empty list and keeps it, so adding to the returned list changes
     * this bean's records.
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

    /**
     * Returned as stored and may be null, unlike the other String getters in this class.
     */
    public String getHasAlreadyRecordedAnOrder() {
        return hasAlreadyRecordedAnOrder;
    }

    public void setHasAlreadyRecordedAnOrder(String hasAlreadyRecordedAnOrder) {
        this.hasAlreadyRecordedAnOrder = hasAlreadyRecordedAnOrder;
    }
}
