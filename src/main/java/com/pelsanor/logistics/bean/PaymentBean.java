/*
 * Carries the fields of a payment response: amount, payment number, currency, exchange rate and an
 * order string, all as strings. Each getter returns "" for a null field.
 */
package com.pelsanor.logistics.bean;

/**
 * Description: 支付返回参数
 */
public class PaymentBean {

    private String paymentAmount;
    private String paymentNo;
    private String currency;
    private String exchangeRate;
    private String orderStr;

    /**
     * The amount is text. An unset amount reads as "", which would throw NumberFormatException if
     * passed to a numeric parser such as new BigDecimal.
     */
    public String getPaymentAmount() {
        return paymentAmount == null ? "" : paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentNo() {
        return paymentNo == null ? "" : paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * The exchange rate is text too and has the same "" result when unset.
     */
    public String getExchangeRate() {
        return exchangeRate == null ? "" : exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getOrderStr() {
        return orderStr == null ? "" : orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }
}
