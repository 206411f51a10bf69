/*
 * Read-only wrapper around an ArrayList of address records, returned as is.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;

public class TransferAddressListBean {
    private ArrayList<TransferAddressDataBean> addressBeans;

    public ArrayList<TransferAddressDataBean> getAddressBeans() {
        return addressBeans;
    }
}
