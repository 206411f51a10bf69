/*
 * Holds two OrderSimpleBean lists, mailSnList and packageList. When a field is null, its getter
 * returns a new empty list that is not stored, so additions must go through the setters.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

public class VehicleStorageBean {
    /**
     * mailSnList : []
     * packageList : []
     */
    private List<OrderSimpleBean> mailSnList;
    private List<OrderSimpleBean> packageList;

    public List<OrderSimpleBean> getMailSnList() {
        return mailSnList == null ? new ArrayList<>() : mailSnList;
    }

    public void setMailSnList(List<OrderSimpleBean> mailSnList) {
        this.mailSnList = mailSnList;
    }

    public List<OrderSimpleBean> getPackageList() {
        return packageList == null ? new ArrayList<>() : packageList;
    }

    public void setPackageList(List<OrderSimpleBean> packageList) {
        this.packageList = packageList;
    }
}
