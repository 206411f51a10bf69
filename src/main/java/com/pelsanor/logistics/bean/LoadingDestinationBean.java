/*
 * Holds a company code, a company name and an isTargetNetPoint marker, all as text, and each
 * getter returns an empty string in place of null.
 */
package com.pelsanor.logistics.bean;

public class LoadingDestinationBean {

    private String companyCode;
    private String companyName;
    private String isTargetNetPoint;

    public String getCompanyCode() {
        return companyCode == null ? "" : companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The marker is a String, not a boolean, so callers must compare its text; an unset marker
     * reads as an empty string.
     */
    public String getIsTargetNetPoint() {
        return isTargetNetPoint == null ? "" : isTargetNetPoint;
    }

    public void setIsTargetNetPoint(String isTargetNetPoint) {
        this.isTargetNetPoint = isTargetNetPoint;
    }
}
