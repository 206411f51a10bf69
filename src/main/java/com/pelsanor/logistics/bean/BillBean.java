/*
 * Carries one billing-cycle statement: status codes, the cycle's money figures as text, settlement
 * details and the list of detail rows. Every String getter turns an unset field into an empty
 * string, so callers can compare or display values without null checks. The setters store whatever
 * they receive, null included. Amounts stay as strings, and nothing here parses or sums them.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

public class BillBean {
    /**
     * Callers compare this as a code string. An unset status reads back as "", which matches none
     * of the listed codes.
     */
    private String amountStatus;//金额状态 NO_AMOUNT_ISSUED:未出金额; NO_SETTLED:未结算, NO_DETAILS_FUNCTION:无明细功能;
    private String billCycle;//账单年月
    private String settlementStatus;//结算状态 STAY_SETTLED:待结算;SETTLED:已结算
    private String totalCollectionFreight;//合计代收运费
    private String payableAmount;//应付金额
    private String receivableAmount;//应收金额
    private String totalPayableAmount;//合计应付金额
    private String settlementPayInfo;//结算付款信息
    private String settlementDate;//结算日期
    /**
     * Held as one preformatted range string. No method here splits it into start and end dates.
     */
    private String billCycleStr;//账单日期, "2017-01-01至2017-01-05"
    private List<BillDetailsItemBean> detailList;//对账单表单子项BillDetailsItemBean

    public String getAmountStatus() {
        return amountStatus == null ? "" : amountStatus;
    }

    public void setAmountStatus(String amountStatus) {
        this.amountStatus = amountStatus;
    }

    public String getBillCycle() {
        return billCycle == null ? "" : billCycle;
    }

    public void setBillCycle(String billCycle) {
        this.billCycle = billCycle;
    }

    public String getSettlementStatus() {
        return settlementStatus == null ? "" : settlementStatus;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public String getTotalCollectionFreight() {
        return totalCollectionFreight == null ? "" : totalCollectionFreight;
    }

    public void setTotalCollectionFreight(String totalCollectionFreight) {
        this.totalCollectionFreight = totalCollectionFreight;
    }

    public String getPayableAmount() {
        return payableAmount == null ? "" : payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getReceivableAmount() {
        return receivableAmount == null ? "" : receivableAmount;
    }

    public void setReceivableAmount(String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public String getTotalPayableAmount() {
        return totalPayableAmount == null ? "" : totalPayableAmount;
    }

    public void setTotalPayableAmount(String totalPayableAmount) {
        this.totalPayableAmount = totalPayableAmount;
    }

    public String getSettlementPayInfo() {
        return settlementPayInfo == null ? "" : settlementPayInfo;
    }

    public void setSettlementPayInfo(String settlementPayInfo) {
        this.settlementPayInfo = settlementPayInfo;
    }

    public List<BillDetailsItemBean> getDetailList() {
        // When no list was set, the first read creates an empty list and keeps it. The returned
        // list is therefore the bean's own, so adding rows to it changes the bill. After
        // setDetailList(null), the next read starts a new empty list.
        if(detailList == null) {
            detailList = new ArrayList<>();
        }
        return detailList;
    }

    public void setDetailList(List<BillDetailsItemBean> detailList) {
        this.detailList = detailList;
    }

    public String getSettlementDate() {
        return settlementDate == null ? "" : settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public String getBillCycleStr() {
        return billCycleStr == null ? "" : billCycleStr;
    }

    public void setBillCycleStr(String billCycleStr) {
        this.billCycleStr = billCycleStr;
    }
}
