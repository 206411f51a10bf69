/*
 * Holds seven contact and service strings, each exposed through a getter that returns "" in place
 * of null. That lets every value be shown, or tested with isEmpty(), without a null check. There
 * is no other logic, and the setters store values unchanged.
 */
package com.pelsanor.logistics.bean;

public class ConcatMethodBean {

    private String serviceTime;
    private String phone;
    private String customerServiceWeb;
    private String wechatLabel;
    private String viberLabel;

    /**
     * The two QR fields are plain strings, and nothing here checks or interprets their content.
     */
    private String qrCode;

    private String viberQrCode;

    public String getQrCode() {
        if (qrCode == null) {
            return "";
        }
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getServiceTime() {
        if (serviceTime == null){
            return "";
        }
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    /**
     * Returns the stored text unchanged apart from the null default. No formatting or validation
     * happens here.
     */
    public String getPhone() {
        if (phone == null){
            return "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCustomerServiceWeb() {
        if (customerServiceWeb == null){
            return "";
        }
        return customerServiceWeb;
    }

    public void setCustomerServiceWeb(String customerServiceWeb) {
        this.customerServiceWeb = customerServiceWeb;
    }

    public String getWechatLabel() {
        if (wechatLabel == null){
            return "";
        }
        return wechatLabel;
    }

    public void setWechatLabel(String wechatLabel) {
        this.wechatLabel = wechatLabel;
    }

    public String getViberQrCode() {
        if (viberQrCode == null) {
            return "";
        }
        return viberQrCode;
    }

    public void setViberQrCode(String viberQrCode) {
        this.viberQrCode = viberQrCode;
    }

    public String getViberLabel() {
        if (viberLabel == null){
            return "";
        }
        return viberLabel;
    }

    public void setViberLabel(String viberLabel) {
        this.viberLabel = viberLabel;
    }
}
