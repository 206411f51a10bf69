/*
 * Holds one statistic value with three language variants of its label, and picks the label that
 * matches the app's current language.
 */
package com.pelsanor.logistics.bean;

import com.pelsanor.logistics.app.CoreManager;

public class MerchantCountStatisticsBean {

    private String labelUs,labelBu,labelCn;
    private String value;

    public String getValue() {
        if (value==null){
            return "";
        }
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The match is exact and case-sensitive: "ZH" gives labelCn, "MY" gives labelBu, and any other
     * code gives labelUs. A missing label becomes an empty string.
     */
    public String getTitle() {
        if(CoreManager.getLanguage().equals("ZH")){
            if (labelCn==null){
                return "";
            }
            return labelCn;
        }else if(CoreManager.getLanguage().equals("MY")){
            if (labelBu==null){
                return "";
            }
            return labelBu;
        }else{
            if (labelUs==null){
                return "";
            }
            return labelUs;
        }
    }
}
