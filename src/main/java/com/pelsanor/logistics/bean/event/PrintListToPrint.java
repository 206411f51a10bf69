/*
 * Holds a list of waybill strings by the reference it was given. Later changes the sender makes to
 * that list show through the getter.
 */
package com.pelsanor.logistics.bean.event;

import java.util.List;

/**
 * 待打印的运单列表
 */
public class PrintListToPrint {

    private List<String> waybillList;

    public PrintListToPrint(List<String> waybillList) {
        this.waybillList = waybillList;
    }

    public List<String> getWaybillList() {
        return waybillList;
    }

    public void setWaybillList(List<String> waybillList) {
        this.waybillList = waybillList;
    }
}
