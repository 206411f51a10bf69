/*
 * Result of a batch freight calculation: a list of indexes flagged as abnormal and a list of
 * per-item freight results. Both getters create and store an empty list when the field is null, so
 * callers never get null and items they add stay in this bean.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

// 批量计算运费
public class BatchCalculateFreightBean {

    private List<Integer> abnormalBillingIndexs;
    private List<BatchCalculateFreightParentBean> freightVOS;

    public List<Integer> getAbnormalBillingIndexs() {
        if (abnormalBillingIndexs == null) {
            abnormalBillingIndexs = new ArrayList<>();
        }
        return abnormalBillingIndexs;
    }

    public void setAbnormalBillingIndexs(List<Integer> abnormalBillingIndexs) {
        this.abnormalBillingIndexs = abnormalBillingIndexs;
    }

    public List<BatchCalculateFreightParentBean> getFreightVOS() {
        if (freightVOS == null) {
            freightVOS = new ArrayList<>();
        }
        return freightVOS;
    }

    public void setFreightVOS(List<BatchCalculateFreightParentBean> freightVOS) {
        this.freightVOS = freightVOS;
    }
}
