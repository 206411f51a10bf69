/*
 * Holds a list of saved waybill queries, each pairing a waybill with a phoneFourCode string.
 * getData creates and keeps an empty list on its first call, so it never returns null and callers
 * can add to the list directly.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchWaybillListBean {

    private List<SearchWaybillSaveBean> data;

    public List<SearchWaybillSaveBean> getData() {
        if (data == null) data = new ArrayList<>();
        return data;
    }

    public void setData(List<SearchWaybillSaveBean> data) {
        this.data = data;
    }

    /**
     * A plain pair set through the constructor. Its getters return the fields as stored, null
     * included.
     */
    public static class SearchWaybillSaveBean {
        private String waybill;
        private String phoneFourCode;

        public SearchWaybillSaveBean(String waybill, String phoneFourCode) {
            this.waybill = waybill;
            this.phoneFourCode = phoneFourCode;
        }

        public String getWaybill() {
            return waybill;
        }

        public void setWaybill(String waybill) {
            this.waybill = waybill;
        }

        public String getPhoneFourCode() {
            return phoneFourCode;
        }

        public void setPhoneFourCode(String phoneFourCode) {
            this.phoneFourCode = phoneFourCode;
        }
    }
}
