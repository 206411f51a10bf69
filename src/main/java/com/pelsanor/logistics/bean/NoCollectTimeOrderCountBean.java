/*
 * Carries one order count as a string. A missing count reads back as an empty string, not "0".
 */
package com.pelsanor.logistics.bean;

public class NoCollectTimeOrderCountBean {

    private String count;

    public String getCount() {
        if(count==null){
            return "";
        }
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }


}
