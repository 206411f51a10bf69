/*
 * Payment type that can nest further payment types in contents, so a list of them forms a tree of
 * any depth.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class PayTypeBean {
    private String id;
    private String payTypeName;
    private List<PayTypeBean> contents;
    /**
     * bank and showName have setters, so a caller can override the loaded values; supportQrUpload,
     * id and payTypeName are read-only.
     */
    private boolean bank;
    private boolean supportQrUpload;
    private String showName;
    /**
     * Selection state, false until setChecked is called; it is not tied to any other field here.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public List<PayTypeBean> getContents() {
        return contents;
    }

    public boolean isBank() {
        return bank;
    }

    public void setBank(boolean bank) {
        this.bank = bank;
    }

    public boolean isSupportQrUpload() {
        return supportQrUpload;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
