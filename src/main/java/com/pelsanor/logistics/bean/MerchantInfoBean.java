/*
 * Carries a merchant manager's phone number and its separate phone-code part, and exposes both as
 * non-null strings.
 */
package com.pelsanor.logistics.bean;

public class MerchantInfoBean {

    private String merchantManagerPhone;
    private String merchantManagerPhoneCode;

    /**
     * Null becomes "", so callers can join code and number without null checks. Both getters
     * follow this rule.
     */
    public String getMerchantManagerPhone() {
        if(merchantManagerPhone==null){
            return "";
        }
        return merchantManagerPhone;
    }

    public void setMerchantManagerPhone(String merchantManagerPhone) {
        this.merchantManagerPhone = merchantManagerPhone;
    }

    public String getMerchantManagerPhoneCode() {
        if(merchantManagerPhoneCode==null){
            return "";
        }
        return merchantManagerPhoneCode;
    }

    public void setMerchantManagerPhoneCode(String merchantManagerPhoneCode) {
        this.merchantManagerPhoneCode = merchantManagerPhoneCode;
    }
}
