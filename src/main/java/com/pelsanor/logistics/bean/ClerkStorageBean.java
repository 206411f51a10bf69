/*
 * Holds one staff member's code and name. The getters turn null into "", but toString prints the
 * raw fields, so a missing value shows as null there.
 */
package com.pelsanor.logistics.bean;

public class ClerkStorageBean {
    private String staffCode;
    private String staffName;

    public String getStaffCode() {
        return staffCode == null ? "" : staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getStaffName() {
        return staffName == null ? "" : staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    @Override
    public String toString() {
        return "ClerkStorageBean{" +
                "staffCode='" + staffCode + '\'' +
                ", staffName='" + staffName + '\'' +
                '}';
    }
}
