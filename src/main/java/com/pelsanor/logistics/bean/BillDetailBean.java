/*
 * Holds the fee breakdown of a bill detail view: collection and payable totals, basic, insurance
 * and warehouse freight with their sum, settled and pending freight, compensation and collection
 * handling charges, plus the detail rows. Values are kept as text and returned unchanged. All
 * getters but one show null as an empty string.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

//账单明细
public class BillDetailBean {
    //总代收运费
    private String totalCollectionFreight;
    //待付款
    private String totalPayableAmount;
    //基础运费、保价、仓储运费、合计
    private String basicFreight,insureFreight, warehouseFreight, sum;
    //staysettledFreight - 待结算运费, settledFreight - 已结算运费, replenishAmount - 补偿金额, totalCollectionHandlingFreight - 合计代收手续费
    private String staysettledFreight, settledFreight, replenishAmount, totalCollectionHandlingFreight;
    //子项列表
    private List<BillDetailsItemBean> detailList;

    public String getTotalCollectionFreight() {
        return totalCollectionFreight == null ? "" : totalCollectionFreight;
    }

    public void setTotalCollectionFreight(String totalCollectionFreight) {
        this.totalCollectionFreight = totalCollectionFreight;
    }

    public String getTotalPayableAmount() {
        return totalPayableAmount == null ? "" : totalPayableAmount;
    }

    public void setTotalPayableAmount(String totalPayableAmount) {
        this.totalPayableAmount = totalPayableAmount;
    }

    public String getBasicFreight() {
        return basicFreight == null ? "" : basicFreight;
    }

    public void setBasicFreight(String basicFreight) {
        this.basicFreight = basicFreight;
    }

    public String getInsureFreight() {
        return insureFreight == null ? "" : insureFreight;
    }

    public void setInsureFreight(String insureFreight) {
        this.insureFreight = insureFreight;
    }

    public String getWarehouseFreight() {
        return warehouseFreight == null ? "" : warehouseFreight;
    }

    public void setWarehouseFreight(String warehouseFreight) {
        this.warehouseFreight = warehouseFreight;
    }

    /**
     * Stored as given. The class does not add the three freight parts to produce this value.
     */
    public String getSum() {
        return sum == null ? "" : sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getStaysettledFreight() {
        return staysettledFreight == null ? "" : staysettledFreight;
    }

    public void setStaysettledFreight(String staysettledFreight) {
        this.staysettledFreight = staysettledFreight;
    }

    public String getSettledFreight() {
        return settledFreight == null ? "" : settledFreight;
    }

    public void setSettledFreight(String settledFreight) {
        this.settledFreight = settledFreight;
    }

    public String getReplenishAmount() {
        // Unlike the other getters, this one returns the field as stored. An unset compensation
        // amount therefore comes back as null rather than "", and callers must check for it.
        return replenishAmount;
    }

    public void setReplenishAmount(String replenishAmount) {
        this.replenishAmount = replenishAmount;
    }

    public String getTotalCollectionHandlingFreight() {
        return totalCollectionHandlingFreight == null ? "" : totalCollectionHandlingFreight;
    }

    public void setTotalCollectionHandlingFreight(String totalCollectionHandlingFreight) {
        this.totalCollectionHandlingFreight = totalCollectionHandlingFreight;
    }

    public List<BillDetailsItemBean> getDetailList() {
        // Lazily creates and keeps an empty list, so this getter always returns a non-null list.
        // That list is the bean's own, and rows added to it stay in the bean.
        if(detailList == null) {
            detailList = new ArrayList<>();
        }
        return detailList;
    }

    public void setDetailList(List<BillDetailsItemBean> detailList) {
        this.detailList = detailList;
    }
}
