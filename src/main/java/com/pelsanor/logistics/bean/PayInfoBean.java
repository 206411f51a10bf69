/*
 * Holds payment figures as strings: the amount to pay, the total, the collection freight amount, a
 * QR code image path and a payment type name. Every getter replaces null, so callers never get
 * null from it.
 */
package com.pelsanor.logistics.bean;

public class PayInfoBean {
    /**
     * payAmount : 0.01
     * totalAmount : 0.01
     * collectionFreightAmount : null
     * payTypeName : 离线支付
     */

    private String payAmount;
    private String totalAmount;
    private String collectionFreightAmount;
    private String qrCodeImagePath;
    private String payTypeName;

    public String getPayAmount() {
        return payAmount == null ? "" : payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Unlike the other getters, this one falls back to "0" instead of "". A null collection
     * freight amount, as in the sample above, therefore reads as zero and still parses as a
     * number.
     */
    public String getCollectionFreightAmount() {
        return collectionFreightAmount == null ? "0" : collectionFreightAmount;
    }

    public void setCollectionFreightAmount(String collectionFreightAmount) {
        this.collectionFreightAmount = collectionFreightAmount;
    }

    public String getQrCodeImagePath() {
        return qrCodeImagePath == null ? "" : qrCodeImagePath;
    }

    public void setQrCodeImagePath(String qrCodeImagePath) {
        this.qrCodeImagePath = qrCodeImagePath;
    }

    public String getPayTypeName() {
        return payTypeName == null ? "" : payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }
}
