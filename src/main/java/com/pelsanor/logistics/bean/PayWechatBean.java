/*
 * Holds the parameters returned for a WeChat Pay request: timestamp, package value, signature, app
 * id, partner id, prepay id and nonce string. Each getter returns "" when its field is null, so a
 * missing parameter reads as an empty string rather than null.
 */
package com.pelsanor.logistics.bean;

/**
 * Description: 微信支付返回参数
 */
public class PayWechatBean {

    private String timeStamp;
    private String packageValue;
    private String sign;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;

    /**
     * The timestamp is kept as text like every other parameter here, so no numeric conversion
     * happens in this bean.
     */
    public String getTimeStamp() {
        return timeStamp == null ? "" : timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageValue() {
        return packageValue == null ? "" : packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId == null ? "" : partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId == null ? "" : prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr == null ? "" : nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }
}
