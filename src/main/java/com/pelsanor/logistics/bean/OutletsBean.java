/*
 * Describes the nearby outlets for a waybill: a same-city int flag, the waybill number, and a list
 * of NetPointListBean entries. Each entry names a company and says whether it is recommended. The
 * getters shield callers from null by returning "" for strings and an empty list for the outlet
 * list.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:附近网点bean
 */
public class OutletsBean {
    private int isSameCity;
    private String mailSn;
    private List<NetPointListBean> netPointList;

    public int getIsSameCity() {
        return isSameCity;
    }

    public void setIsSameCity(int isSameCity) {
        this.isSameCity = isSameCity;
    }

    public List<NetPointListBean> getNetPointList() {
        // When the field is null, a fresh ArrayList is returned on each call and never stored, so
        // items added to it are lost. Use setNetPointList to keep a list.
        return netPointList == null ? new ArrayList<>() : netPointList;
    }

    public void setNetPointList(List<NetPointListBean> netPointList) {
        this.netPointList = netPointList;
    }

    public String getMailSn() {
        return mailSn == null ? "" : mailSn;
    }

    public void setMailSn(String mailSn) {
        this.mailSn = mailSn;
    }

    /**
     * One outlet entry with company code, company name and a recommendation flag, all held as
     * strings.
     */
    public static class NetPointListBean {
        private String companyCode;
        private String companyName;
        /**
         * 是否推荐标志 是（1），否（2）
         */
        private String isTargetNetPoint;

        public String getCompanyCode() {
            return companyCode == null ? "" : companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getCompanyName() {
            return companyName == null ? "" : companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Returns the raw flag text, "1" or "2" per the field note, or "" when unset, so compare
         * it as a string.
         */
        public String getIsTargetNetPoint() {
            return isTargetNetPoint == null ? "" : isTargetNetPoint;
        }

        public void setIsTargetNetPoint(String isTargetNetPoint) {
            this.isTargetNetPoint = isTargetNetPoint;
        }
    }
}
