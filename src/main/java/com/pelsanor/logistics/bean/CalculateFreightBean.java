/*
 * Holds one quote's delivery figures as strings, plus a list of typed amount entries from which
 * three getters pick values by a numeric code. getTotalAmounts, getBasisAmounts and
 * getInsuranceAmounts each scan the same list and differ only in the code they match: 2, 1 and 0.
 * Some getters substitute defaults: a null handling fee reads as "", and the reset field gets a
 * new object that is created and kept on its first read.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class CalculateFreightBean {

    private String deliveryDays;
    private String estimatedDeliveryTime;
    private String urgentFreight;
    private String urgentFreightConfig;
    /**
     * Each entry carries a type code and a value. The list may be null, and the three amount
     * getters treat null the same as empty.
     */
    private List<SupplementAmountsBean> supplementAmounts;
    private String codHandlingFee;
    /**
     * This is a primitive long, so it reads 0 until set rather than null.
     */
    private long estimatedDeliveryTimestamp;
    private ResetUiEstimatedBean resetUiEstimated;

    public String getDeliveryDays() {
        return deliveryDays;
    }

    public void setDeliveryDays(String deliveryDays) {
        this.deliveryDays = deliveryDays;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }

    public String getUrgentFreight() {
        return urgentFreight;
    }

    public void setUrgentFreight(String urgentFreight) {
        this.urgentFreight = urgentFreight;
    }

    public List<SupplementAmountsBean> getSupplementAmounts() {
        return supplementAmounts;
    }

    public void setSupplementAmounts(List<SupplementAmountsBean> supplementAmounts) {
        this.supplementAmounts = supplementAmounts;
    }

    public String getUrgentFreightConfig() {
        return urgentFreightConfig;
    }

    public void setUrgentFreightConfig(String urgentFreightConfig) {
        this.urgentFreightConfig = urgentFreightConfig;
    }

    /**
     * Returns the value of the last entry whose type is 2, or "" when the list is null, empty or
     * has no such entry. For example, entries [2,"10"] then [2,"12"] give "12", because each later
     * match overwrites total.
     */
    public String getTotalAmounts(){
        String total = "";
        if (supplementAmounts == null || supplementAmounts.size() == 0){
            return total;
        }
        for (SupplementAmountsBean bean : supplementAmounts){
            if (bean.getType() == 2){
                total = bean.getValue();
            }
        }
        return total;
    }

    /**
     * Uses the same scan as getTotalAmounts but matches type 1, and the last match wins.
     */
    public String getBasisAmounts(){
        String basis = "";
        if (supplementAmounts == null || supplementAmounts.size() == 0){
            return basis;
        }
        for (SupplementAmountsBean bean : supplementAmounts){
            if (bean.getType() == 1){
                basis = bean.getValue();
            }
        }
        return basis;
    }

    /**
     * Uses the same scan but matches type 0. The last match wins, and the result is "" if nothing
     * matches.
     */
    public String getInsuranceAmounts(){
        String insurance = "";
        if (supplementAmounts == null || supplementAmounts.size() == 0){
            return insurance;
        }
        for (SupplementAmountsBean bean : supplementAmounts){
            if (bean.getType() == 0){
                insurance = bean.getValue();
            }
        }
        return insurance;
    }

    /**
     * Never returns null, because an unset fee reads as "".
     */
    public String getCodHandlingFee() {
        if (codHandlingFee == null){
            return "";
        }
        return codHandlingFee;
    }

    public void setCodHandlingFee(String codHandlingFee) {
        this.codHandlingFee = codHandlingFee;
    }

    public long getEstimatedDeliveryTimestamp() {
        return estimatedDeliveryTimestamp;
    }

    public void setEstimatedDeliveryTimestamp(long estimatedDeliveryTimestamp) {
        this.estimatedDeliveryTimestamp = estimatedDeliveryTimestamp;
    }

    /**
     * Creates and stores an instance on the first read if none is set, so repeated calls return
     * the same object. A later setResetUiEstimated(null) is undone on the next read.
     */
    public ResetUiEstimatedBean getResetUiEstimated() {
        if (resetUiEstimated == null){
            resetUiEstimated = new ResetUiEstimatedBean();
        }
        return resetUiEstimated;
    }

    public void setResetUiEstimated(ResetUiEstimatedBean resetUiEstimated) {
        this.resetUiEstimated = resetUiEstimated;
    }
}
