/*
 * Carries the freight figures for one item of a batch calculation: a CalculateFreightBean charge,
 * an insured-amount config, a UI estimate object, supplement amounts and several string fields.
 * String getters turn null into an empty string. supplementAmounts and resetUiEstimated are
 * created on first get and kept, while charging and insuredFreightObject come back as stored and
 * may be null, so callers must check them.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

public class BatchCalculateFreightParentBean {

    private CalculateFreightBean charging;
    private String cod;
    private String codHandlingFee;
    private String deliveryDays;
    private String estimatedDeliveryTime;
    private String estimatedDeliveryTimestamp;
    /**
     * Stored as a string rather than a number; a missing value reads as an empty string, which
     * will not parse as an integer.
     */
    private String index;
    private InsureAmountConfigItemBean insuredFreightObject;
    private ResetUiEstimatedBean resetUiEstimated;
    private String urgentFreight;
    private String urgentFreightConfig;

    private List<SupplementAmountsBean> supplementAmounts;

    /**
     * Returns the stored object without a default, so it is null when no charge was set.
     */
    public CalculateFreightBean getCharging() {
        return charging;
    }

    public void setCharging(CalculateFreightBean charging) {
        this.charging = charging;
    }

    public String getCodHandlingFee() {
        return codHandlingFee == null ? "" : codHandlingFee;
    }

    public void setCodHandlingFee(String codHandlingFee) {
        this.codHandlingFee = codHandlingFee;
    }

    public String getDeliveryDays() {
        return deliveryDays == null ? "" : deliveryDays;
    }

    public void setDeliveryDays(String deliveryDays) {
        this.deliveryDays = deliveryDays;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime == null ? "" : estimatedDeliveryTime;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }

    public String getEstimatedDeliveryTimestamp() {
        return estimatedDeliveryTimestamp == null ? "" : estimatedDeliveryTimestamp;
    }

    public void setEstimatedDeliveryTimestamp(String estimatedDeliveryTimestamp) {
        this.estimatedDeliveryTimestamp = estimatedDeliveryTimestamp;
    }

    public String getIndex() {
        return index == null ? "" : index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getUrgentFreight() {
        return urgentFreight == null ? "" : urgentFreight;
    }

    public void setUrgentFreight(String urgentFreight) {
        this.urgentFreight = urgentFreight;
    }

    public String getUrgentFreightConfig() {
        return urgentFreightConfig == null ? "" : urgentFreightConfig;
    }

    public void setUrgentFreightConfig(String urgentFreightConfig) {
        this.urgentFreightConfig = urgentFreightConfig;
    }

    /**
     * The list is created once and kept, so adding to the returned list changes this bean; setting
     * null makes the next get create a fresh empty list.
     */
    public List<SupplementAmountsBean> getSupplementAmounts() {
        if (supplementAmounts == null) {
            supplementAmounts = new ArrayList<>();
        }
        return supplementAmounts;
    }

    public void setSupplementAmounts(List<SupplementAmountsBean> supplementAmounts) {
        this.supplementAmounts = supplementAmounts;
    }

    /**
     * Creates a default ResetUiEstimatedBean on the first call and stores it, so later calls
     * return the same object and edits to it persist.
     */
    public ResetUiEstimatedBean getResetUiEstimated() {
        if (resetUiEstimated == null) {
            resetUiEstimated = new ResetUiEstimatedBean();
        }
        return resetUiEstimated;
    }

    public void setResetUiEstimated(ResetUiEstimatedBean resetUiEstimated) {
        this.resetUiEstimated = resetUiEstimated;
    }

    /**
     * No default is supplied here, unlike resetUiEstimated, so a null result means no
     * insured-amount config was set.
     */
    public InsureAmountConfigItemBean getInsuredFreightObject() {
        return insuredFreightObject;
    }

    public void setInsuredFreightObject(InsureAmountConfigItemBean insuredFreightObject) {
        this.insuredFreightObject = insuredFreightObject;
    }

    public String getCod() {
        return cod == null ? "" : cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }
}
