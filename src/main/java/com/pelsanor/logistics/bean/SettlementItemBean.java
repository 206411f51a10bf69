/*
 * Holds one settlement view: a total summary bean and a list of individual bill beans. Each bean
 * carries its ids, period, payable and receivable amounts and statuses as strings. The nested
 * beans' getters turn null fields into "", so callers can show them without null checks. The outer
 * getters differ: getBillTotal may return null, and getBillList returns a new empty list when none
 * is set.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

public class SettlementItemBean {
    private BillTotalBean billTotal;
    private List<BillListBean> billList;

    public BillTotalBean getBillTotal() {
        // There is no fallback here, so callers must check for null before reading the summary.
        return billTotal;
    }

    public void setBillTotal(BillTotalBean billTotal) {
        this.billTotal = billTotal;
    }

    public List<BillListBean> getBillList() {
        // The empty list is not stored, so items added to it are lost while billList is null. Use
        // setBillList to attach a list.
        return billList == null ? new ArrayList<>() : billList;
    }

    public void setBillList(List<BillListBean> billList) {
        this.billList = billList;
    }

    /**
     * Summary across a billing period. Amounts stay as strings exactly as set, with no parsing or
     * arithmetic here.
     */
    public static class BillTotalBean {
        private String billId;//结算账单的唯一标识
        private String billingPeriod;//账单周期
        private String payableAmount;//支出总额
        private String receivableAmount;//收入总额
        private String settlementStatus;//结算单据状态
        private String amountStatus;

        public String getBillId() {
            // Each getter in this class applies the same null-to-empty rule, so a missing billId
            // reads as "" rather than null.
            return billId == null ? "" : billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public String getBillingPeriod() {
            return billingPeriod == null ? "" : billingPeriod;
        }

        public void setBillingPeriod(String billingPeriod) {
            this.billingPeriod = billingPeriod;
        }

        public String getPayableAmount() {
            // The amount comes back as a string; parse it where a number is needed, and expect ""
            // when it is absent.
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

        public String getSettlementStatus() {
            return settlementStatus == null ? "" : settlementStatus;
        }

        public void setSettlementStatus(String settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public String getAmountStatus() {
            return amountStatus == null ? "" : amountStatus;
        }

        public void setAmountStatus(String amountStatus) {
            this.amountStatus = amountStatus;
        }
    }

    /**
     * One bill line inside the period. settlementDate and billCycleStr are plain strings, and
     * every getter returns "" for a null field.
     */
    public static class BillListBean {
        private String billId;//单据id
        private String payableAmount;//应支出金额
        private String receivableAmount;//应收入金额
        private String settlementStatus;//结算单据状态
        private String amountStatus;
        private String billCycleStr;//账单周期
        private String settlementDate;

        public String getBillId() {
            return billId == null ? "" : billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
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

        public String getSettlementStatus() {
            return settlementStatus == null ? "" : settlementStatus;
        }

        public void setSettlementStatus(String settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public String getAmountStatus() {
            return amountStatus == null ? "" : amountStatus;
        }

        public void setAmountStatus(String amountStatus) {
            this.amountStatus = amountStatus;
        }

        public String getBillCycleStr() {
            return billCycleStr == null ? "" : billCycleStr;
        }

        public void setBillCycleStr(String billCycleStr) {
            this.billCycleStr = billCycleStr;
        }

        public String getSettlementDate() {
            return settlementDate == null ? "" : settlementDate;
        }

        public void setSettlementDate(String settlementDate) {
            this.settlementDate = settlementDate;
        }
    }
}
