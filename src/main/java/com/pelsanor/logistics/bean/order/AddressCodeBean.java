/*
 * Pairs an address code with a mutable choose flag; the flag starts false and only setChoose
 * changes it, the code never.
 */
package com.pelsanor.logistics.bean.order;

public class AddressCodeBean {
    private String addressCode;
    private boolean choose;

    public AddressCodeBean(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
