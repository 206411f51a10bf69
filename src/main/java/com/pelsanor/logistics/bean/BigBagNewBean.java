/*
 * Models a nested grouping of waybills. The outer object has a text total, two short names and a
 * list of Content groups, each keyed by a sender city code. Each group lists
 * OrderSymbolStaticsBean entries, which carry a waybill, region codes and a question flag. Content
 * and OrderSymbolStaticsBean are non-static inner classes, so each instance belongs to an instance
 * of the class around it. Only getTotal and the entry's getSenderCityCode turn null into "". Every
 * other reference getter returns the raw field and can yield null.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class BigBagNewBean {

    /**
     * content : [{"senderCityCode":"c0001","content":[{"waybill":"22","receiverRegionCode":"c0002","senderCityCode":"c0001","question":false},{"waybill":"11","receiverRegionCode":"c0002","senderCityCode":"c0001","question":false}],"total":2}]
     * total : 2
     */

    private String total;
    private String senderCompanyShort;//出发区
    private String receiveCompanyShort;//到达区
    private List<Content> content;


    /**
     * The outer total is text and falls back to "" when absent. Each Content group keeps its own
     * total as an int that defaults to 0.
     */
    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSenderCompanyShort() {
        return senderCompanyShort;
    }

    public void setSenderCompanyShort(String senderCompanyShort) {
        this.senderCompanyShort = senderCompanyShort;
    }

    public String getReceiveCompanyShort() {
        return receiveCompanyShort;
    }

    public void setReceiveCompanyShort(String receiveCompanyShort) {
        this.receiveCompanyShort = receiveCompanyShort;
    }

    /**
     * Returns the stored list as it is, so callers get null when no content was set or parsed.
     * Check for null before iterating.
     */
    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * One group of entries that share a sender city code. Its own content list and int total sit
     * beside the outer ones. The outer total and the group totals are stored separately, and
     * nothing here checks one against the other.
     */
    public class Content {
        /**
         * senderCityCode : c0001
         * content : [{"waybill":"22","receiverRegionCode":"c0002","senderCityCode":"c0001","question":false},{"waybill":"11","receiverRegionCode":"c0002","senderCityCode":"c0001","question":false}]
         * total : 2
         */

        private String senderCityCode;
        private int total;
        private List<OrderSymbolStaticsBean> content;

        public String getSenderCityCode() {
            return senderCityCode;
        }

        public void setSenderCityCode(String senderCityCode) {
            this.senderCityCode = senderCityCode;
        }

        public List<OrderSymbolStaticsBean> getContent() {
            return content;
        }

        public void setContent(List<OrderSymbolStaticsBean> content) {
            this.content = content;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public class OrderSymbolStaticsBean {
            /**
             * waybill : 22
             * receiverRegionCode : c0002
             * senderCityCode : c0001
             * question : false
             */

            private String waybill;
            private String receiverRegionCode;
            /**
             * Each entry repeats its group's sender city code. In the entry, only this getter
             * turns null into "". The waybill and region code getters can return null.
             */
            private String senderCityCode;
            private boolean question;

            public String getReceiverRegionCode() {
                return receiverRegionCode;
            }

            public void setReceiverRegionCode(String receiverRegionCode) {
                this.receiverRegionCode = receiverRegionCode;
            }

            public String getWaybill() {
                return waybill;
            }

            public void setWaybill(String waybill) {
                this.waybill = waybill;
            }

            public String getSenderCityCode() {
                return senderCityCode == null ? "" : senderCityCode;
            }

            public void setSenderCityCode(String senderCityCode) {
                this.senderCityCode = senderCityCode;
            }

            public boolean isQuestion() {
                return question;
            }

            public void setQuestion(boolean question) {
                this.question = question;
            }
        }
    }
}
