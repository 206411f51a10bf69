/*
 * Holds four strings, receiverName, sendRegion, receiverRegion and totalAccount, with plain
 * getters and setters. Unlike the string getters of most beans here, these return fields as
 * stored, so an unset value comes back as null rather than an empty string.
 */
package com.pelsanor.logistics.bean;

public class BatchPriceDetailsDialogBean {

    private String receiverName;
    private String sendRegion;
    private String receiverRegion;
    private String totalAccount;

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getSendRegion() {
        return sendRegion;
    }

    public void setSendRegion(String sendRegion) {
        this.sendRegion = sendRegion;
    }

    public String getReceiverRegion() {
        return receiverRegion;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public String getTotalAccount() {
        return totalAccount;
    }

    public void setTotalAccount(String totalAccount) {
        this.totalAccount = totalAccount;
    }
}
