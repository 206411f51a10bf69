/*
 * Carries three estimate values as strings, with null-safe getters whose defaults differ. The base
 * amount reads "0" when unset, while the day count and delivery time read "". An empty value for
 * either of those two would not parse as a number.
 */
package com.pelsanor.logistics.bean;

public class EstimatedCostBean {
    private String baseFreight;
    private String expectedDays;
    private String expectedDeliveryTime;

    public String getBaseFreight() {
        if (baseFreight == null){
            return "0";
        }
        return baseFreight;
    }

    public void setBaseFreight(String baseFreight) {
        this.baseFreight = baseFreight;
    }

    public String getExpectedDays() {
        if (expectedDays == null){
            return "";
        }
        return expectedDays;
    }

    public void setExpectedDays(String expectedDays) {
        this.expectedDays = expectedDays;
    }

    public String getExpectedDeliveryTime() {
        if (expectedDeliveryTime == null) {
            return "";
        }
        return expectedDeliveryTime;
    }

    public void setExpectedDeliveryTime(String expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }
}
