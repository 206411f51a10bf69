/*
 * Holds one phone entry with its id, number and phone code. Each getter turns a null field into ""
 * so list items can be shown without null checks.
 */
package com.pelsanor.logistics.bean;

/**
 * 手机号码bean
 */

public class PhoneListBean {
    private String id;
    private String phone;
    private String phoneCode;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneCode() {
        return phoneCode == null ? "" : phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
