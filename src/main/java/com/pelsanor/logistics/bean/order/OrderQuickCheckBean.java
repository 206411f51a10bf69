/*
 * Carries the inputs of a quick waybill lookup: the waybill number, an area code, a phone number
 * and a flag that says whose phone it is. Getters turn null strings into empty strings. checkPhone
 * defaults to false, which means the sender's phone.
 */
package com.pelsanor.logistics.bean.order;

public class OrderQuickCheckBean {
    /**
     * waybill : 运单号
     * phoneCode :  区号
     * phone : 发件人/收件人手机号
     * checkPhone : 查询类型(false-发件人/true-收件人)
     */
    private String waybill;												//运单号
    private String phoneCode;											//区号
    private String phone;												//发件人/收件人手机号
    private boolean checkPhone;											//查询类型(false-发件人/true-收件人)

    public String getWaybill() {
        return waybill == null ? "" : waybill;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    public String getPhoneCode() {
        return phoneCode == null ? "" : phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Named getCheckPhone rather than isCheckPhone; true means the phone is the receiver's.
     */
    public boolean getCheckPhone() {
        return checkPhone;
    }

    public void setCheckPhone(boolean checkPhone) {
        this.checkPhone = checkPhone;
    }
}
