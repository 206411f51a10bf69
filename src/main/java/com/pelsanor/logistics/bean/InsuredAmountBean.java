/*
 * Carries a single insurance cost as text; the getter returns an empty string when none was set.
 */
package com.pelsanor.logistics.bean;

public class InsuredAmountBean {
    String insuranceCost;

    public String getInsuranceCost() {
        return insuranceCost == null ? "" : insuranceCost;
    }

    public void setInsuranceCost(String insuranceCost) {
        this.insuranceCost = insuranceCost;
    }
}
