/*
 * Holds the amounts and itemised bill details for money in transit, with every amount kept as a
 * string as received. Most getters turn a null field into an empty string so it can be shown
 * directly. The detail list is created lazily and kept, and the replenish amount is passed through
 * as is.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

public class MoneyInTransitBean {

    /**
     * Amounts are strings, so any arithmetic on them needs parsing by the caller. A missing value
     * reads back as "" rather than "0".
     */
    private String totalCollectionFreight;
    private String totalPayableAmount;
    private String basicFreight;
    private String insureFreight;
    private String warehouseFreight;
    private String sum;
    private String userId;
    private String totalCollectionHandlingFreight;

    /**
     * Unlike the other fields, its getter has no null guard.
     */
    private String replenishAmount;
    private List<BillDetailsItemBean> detailList;

    public String getUserId() {
        if(userId==null){
            return "";
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTotalCollectionFreight() {
        if(totalCollectionFreight==null){
            return "";
        }
        return totalCollectionFreight;
    }

    public void setTotalCollectionFreight(String totalCollectionFreight) {
        this.totalCollectionFreight = totalCollectionFreight;
    }

    public String getTotalPayableAmount() {
        if(totalPayableAmount==null){
            return "";
        }
        return totalPayableAmount;
    }

    public void setTotalPayableAmount(String totalPayableAmount) {
        this.totalPayableAmount = totalPayableAmount;
    }

    public String getBasicFreight() {
        if(basicFreight==null){
            return "";
        }
        return basicFreight;
    }

    public void setBasicFreight(String basicFreight) {
        this.basicFreight = basicFreight;
    }

    public String getInsureFreight() {
        if(insureFreight==null){
            return "";
        }
        return insureFreight;
    }

    public void setInsureFreight(String insureFreight) {
        this.insureFreight = insureFreight;
    }

    public String getWarehouseFreight() {
        if(warehouseFreight==null){
            return "";
        }
        return warehouseFreight;
    }

    public void setWarehouseFreight(String warehouseFreight) {
        this.warehouseFreight = warehouseFreight;
    }

    /**
     * Returned as given. Nothing here checks it against the other amounts.
     */
    public String getSum() {
        if(sum==null){
            return "";
        }
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    /**
     * Returns the raw field, so the result can be null when the value was never set.
     */
    public String getReplenishAmount() {
        return replenishAmount;
    }

    public void setReplenishAmount(String replenishAmount) {
        this.replenishAmount = replenishAmount;
    }

    public String getTotalCollectionHandlingFreight() {
        if(totalCollectionHandlingFreight==null){
            return "";
        }
        return totalCollectionHandlingFreight;
    }

    public void setTotalCollectionHandlingFreight(String totalCollectionHandlingFreight) {
        this.totalCollectionHandlingFreight = totalCollectionHandlingFreight;
    }

    /**
     * A null list is replaced by a new empty ArrayList stored in the field, so callers can add to
     * it and the items remain. A later setDetailList(null) resets this.
     */
    public List<BillDetailsItemBean> getDetailList() {
        if(detailList==null){
            detailList = new ArrayList<>();
        }
        return detailList;
    }

    public void setDetailList(List<BillDetailsItemBean> detailList) {
        this.detailList = detailList;
    }


}
