/*
 * Holds order counts for five states plus a total, all as strings. Every getter turns a null count
 * into "0" instead of the empty string the other beans use, so a missing count shows as zero and
 * still parses as an integer. The total is kept as given and is not worked out from the five
 * per-state counts.
 */
package com.pelsanor.logistics.bean.order;

public class TranOrderCountBean {

    private String pendingApprovalCount;   // 待入库（待审批）
    private String toBeReceivedCount;   //待收货
    private String warehousedCount;     //已入库
    private String toWarehousedCount;   //转库中
    private String finishOrderCount;    //已完成
    private String total;

    /**
     * For example, a null finishOrderCount reads as "0", while a stored "12" comes back unchanged.
     */
    public String getFinishOrderCount() {
        return finishOrderCount == null ? "0" : finishOrderCount;
    }

    public void setFinishOrderCount(String finishOrderCount) {
        this.finishOrderCount = finishOrderCount;
    }

    public String getPendingApprovalCount() {
        return pendingApprovalCount == null ? "0" : pendingApprovalCount;
    }

    public void setPendingApprovalCount(String pendingApprovalCount) {
        this.pendingApprovalCount = pendingApprovalCount;
    }

    public String getToBeReceivedCount() {
        return toBeReceivedCount == null ? "0" : toBeReceivedCount;
    }

    public void setToBeReceivedCount(String toBeReceivedCount) {
        this.toBeReceivedCount = toBeReceivedCount;
    }

    public String getToWarehousedCount() {
        return toWarehousedCount == null ? "0" : toWarehousedCount;
    }

    public void setToWarehousedCount(String toWarehousedCount) {
        this.toWarehousedCount = toWarehousedCount;
    }

    public String getWarehousedCount() {
        return warehousedCount == null ? "0" : warehousedCount;
    }

    public void setWarehousedCount(String warehousedCount) {
        this.warehousedCount = warehousedCount;
    }

    /**
     * Uses the same "0" default as the other counts, written as an explicit branch; an unset total
     * displays as 0, not blank.
     */
    public String getTotal() {
        if (total == null){
            return "0";
        }
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
