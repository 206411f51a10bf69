/*
 * Holds home-screen counters and money totals as strings, with no parsing or arithmetic of its
 * own. Getters never return null, but the fallbacks differ. The thirty-day count, warehousing
 * count, today's freight amount, todayReturn and the collect-on-delivery freight amount fall back
 * to "0". todaySend, todayReceive and todaySigned fall back to the empty string.
 */
package com.pelsanor.logistics.bean;

public class HomeBean {

    private String nearlyThirtySend;//近30天揽件量
    private String warehousing;//在库数量
    private String todaySend;//待揽件
    private String todayFreightAmount;//今日运费金额
    private String todayReturn;//今日待签收
    private String todayCollectionFreightAmount;//今日到付运费金额
    private String todayReceive;//今日待收货发货细分本日应收款
    private String todaySigned;//今日已签收发货细分本日代收款

    /**
     * A missing value reads as "0", so a caller can show or parse it without a null check.
     */
    public String getNearlyThirtySend() {
        if (nearlyThirtySend==null){
            return "0";
        }
        return nearlyThirtySend;
    }

    public void setNearlyThirtySend(String nearlyThirtySend) {
        this.nearlyThirtySend = nearlyThirtySend;
    }

    public String getWarehousing() {
        if (warehousing==null){
            return "0";
        }
        return warehousing;
    }

    public void setWarehousing(String warehousing) {
        this.warehousing = warehousing;
    }

    /**
     * Falls back to "" rather than "0", so code that parses or displays this value must handle an
     * empty string.
     */
    public String getTodaySend() {
        if (todaySend==null){
            return "";
        }
        return todaySend;
    }

    public void setTodaySend(String todaySend) {
        this.todaySend = todaySend;
    }

    public String getTodayFreightAmount() {
        if (todayFreightAmount==null){
            return "0";
        }
        return todayFreightAmount;
    }

    public void setTodayFreightAmount(String todayFreightAmount) {
        this.todayFreightAmount = todayFreightAmount;
    }

    public String getTodayReturn() {
        if (todayReturn ==null){
            return "0";
        }
        return todayReturn;
    }

    public void setTodayReturn(String todayReturn) {
        this.todayReturn = todayReturn;
    }

    public String getTodayCollectionFreightAmount() {
        if (todayCollectionFreightAmount ==null){
            return "0";
        }
        return todayCollectionFreightAmount;
    }

    public void setTodayCollectionFreightAmount(String todayCollectionFreightAmount) {
        this.todayCollectionFreightAmount = todayCollectionFreightAmount;
    }

    /**
     * Like todaySend and todaySigned, a missing value comes back as "", not "0".
     */
    public String getTodayReceive() {
        if (todayReceive ==null){
            return "";
        }
        return todayReceive;
    }

    public void setTodayReceive(String todayReceive) {
        this.todayReceive = todayReceive;
    }

    public String getTodaySigned() {
        if (todaySigned ==null){
            return "";
        }
        return todaySigned;
    }

    public void setTodaySigned(String todaySigned) {
        this.todaySigned = todaySigned;
    }
}
