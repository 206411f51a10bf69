/*
 * Holds one row of an insurance price configuration as text: an amount range, a ratio, fixed
 * charges, a billing method, a status and a use type. Every text getter returns an empty string in
 * place of null. getInterval joins the two range bounds into one label. A separate boolean records
 * whether this row is currently chosen, and no other field affects it.
 */
package com.pelsanor.logistics.bean;

import com.pelsanor.logistics.utils.BigDecimalUtils;

public class InsureAmountConfigItemBean {

    private String id;
    private String minimumAmount;
    private String maximumAmount;
    private String insuredRatio;
    private String fixedCharges;
    private String billingMethod;
    private String status;
    private String useType;

    /**
     * Selection flag set by callers; nothing else in the class reads or changes it.
     */
    private boolean isChoose;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMinimumAmount() {
        return minimumAmount == null ? "" : minimumAmount;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public String getMaximumAmount() {
        return maximumAmount == null ? "" : maximumAmount;
    }

    public void setMaximumAmount(String maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public String getInsuredRatio() {
        return insuredRatio == null ? "" : insuredRatio;
    }

    public void setInsuredRatio(String insuredRatio) {
        this.insuredRatio = insuredRatio;
    }

    public String getFixedCharges() {
        return fixedCharges == null ? "" : fixedCharges;
    }

    public void setFixedCharges(String fixedCharges) {
        this.fixedCharges = fixedCharges;
    }

    public String getBillingMethod() {
        return billingMethod == null ? "" : billingMethod;
    }

    public void setBillingMethod(String billingMethod) {
        this.billingMethod = billingMethod;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUseType() {
        return useType == null ? "" : useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    /**
     * Reads the raw fields rather than the null-guarded getters, so how a missing bound looks
     * depends on BigDecimalUtils.stringTo. With minimumAmount "0" and maximumAmount "500", the
     * result is stringTo("0") + "-" + stringTo("500").
     */
    public String getInterval(){
       return BigDecimalUtils.stringTo(minimumAmount) + "-" + BigDecimalUtils.stringTo(maximumAmount);
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
