/*
 * Holds insurance settings as text: a value named insuredCw, a minimum and maximum amount, and a
 * description. Missing text fields come back as an empty string, while missing amounts come back
 * as zero.
 */
package com.pelsanor.logistics.bean;

public class InsuredBean {

    private String insuredCw;
    private String minimumAmount;
    private String maximumAmount;
    private String description;

    public String getInsuredCw() {
        return insuredCw == null ? "" : insuredCw;
    }

    public void setInsuredCw(String insuredCw) {
        this.insuredCw = insuredCw;
    }

    /**
     * Falls back to "0" rather than "", so a bound that was never set still reads as a number.
     */
    public String getMinimumAmount() {
        return minimumAmount == null ? "0" : minimumAmount;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public String getMaximumAmount() {
        return maximumAmount == null ? "0" : maximumAmount;
    }

    public void setMaximumAmount(String maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
