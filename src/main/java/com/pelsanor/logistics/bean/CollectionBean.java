/*
 * Holds a minimum and a maximum amount as strings. Each getter returns "0" instead of null, so an
 * unset bound reads as zero rather than as an empty string.
 */
package com.pelsanor.logistics.bean;

public class CollectionBean {
    /**
     * Both fields are package-private, so code in this package can read them directly and bypass
     * the "0" default.
     */
    String minimumAmount;
    String maximumAmount;

    public String getMinimumAmount() {
        if (minimumAmount == null){
            return "0";
        }
        return minimumAmount;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public String getMaximumAmount() {
        if (maximumAmount == null){
            return "0";
        }
        return maximumAmount;
    }

    public void setMaximumAmount(String maximumAmount) {
        this.maximumAmount = maximumAmount;
    }
}
