/*
 * Result of a batch order change: a CheckTimeBean, returned as stored and possibly null, and a
 * list of error indexes that getErrorIndexs creates empty and keeps when unset.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

// 批量改单
public class BatchModifyOrderBean {

    private CheckTimeBean checkTime;
    private List<Integer> errorIndexs;

    public List<Integer> getErrorIndexs() {
        if (errorIndexs == null) {
            errorIndexs = new ArrayList<>();
        }
        return errorIndexs;
    }

    public void setErrorIndexs(List<Integer> errorIndexs) {
        this.errorIndexs = errorIndexs;
    }

    public CheckTimeBean getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(CheckTimeBean checkTime) {
        this.checkTime = checkTime;
    }
}
