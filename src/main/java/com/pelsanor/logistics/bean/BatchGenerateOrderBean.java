/*
 * Result of a batch order submission: an error flag, the created order records and three lists of
 * item indexes. Every list getter replaces a null field with a new empty list and stores it, so
 * callers can iterate without null checks and additions stay in the bean.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

// 批量下单
public class BatchGenerateOrderBean {

    /**
     * A plain boolean defaulting to false; nothing here ties it to whether the index lists are
     * empty, so callers should not assume one implies the other.
     */
    private boolean existError;
    private List<Integer> businessLineNotSupportIndexs;
    private List<BatchOrderRecordBean> records;
    private List<Integer> toStationNotSupportCodIndexs;
    private List<Integer> toStationNotSupportOnDeliveryIndexs;

    public boolean isExistError() {
        return existError;
    }

    public void setExistError(boolean existError) {
        this.existError = existError;
    }

    public List<Integer> getBusinessLineNotSupportIndexs() {
        if (businessLineNotSupportIndexs == null) {
            businessLineNotSupportIndexs = new ArrayList<>();
        }
        return businessLineNotSupportIndexs;
    }

    public void setBusinessLineNotSupportIndexs(List<Integer> businessLineNotSupportIndexs) {
        this.businessLineNotSupportIndexs = businessLineNotSupportIndexs;
    }

    /**
     * Filled lazily like the index lists, so an empty result can mean the field was never set as
     * well as an empty batch.
     */
    public List<BatchOrderRecordBean> getRecords() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    public void setRecords(List<BatchOrderRecordBean> records) {
        this.records = records;
    }

    public List<Integer> getToStationNotSupportCodIndexs() {
        if (toStationNotSupportCodIndexs == null) {
            toStationNotSupportCodIndexs = new ArrayList<>();
        }
        return toStationNotSupportCodIndexs;
    }

    public void setToStationNotSupportCodIndexs(List<Integer> toStationNotSupportCodIndexs) {
        this.toStationNotSupportCodIndexs = toStationNotSupportCodIndexs;
    }

    public List<Integer> getToStationNotSupportOnDeliveryIndexs() {
        if (toStationNotSupportOnDeliveryIndexs == null) {
            toStationNotSupportOnDeliveryIndexs = new ArrayList<>();
        }
        return toStationNotSupportOnDeliveryIndexs;
    }

    public void setToStationNotSupportOnDeliveryIndexs(List<Integer> toStationNotSupportOnDeliveryIndexs) {
        this.toStationNotSupportOnDeliveryIndexs = toStationNotSupportOnDeliveryIndexs;
    }
}
