/*
 * Carries one freight-cost query result: origin and destination city and region ids and names, the
 * entered weight, the computed freight, and first-weight and continuation pricing values. It is a
 * plain holder with no logic. Setters store values as given, and every getter returns "" in place
 * of null, so a missing field reads the same as one set to "".
 */
package com.pelsanor.logistics.bean;

/**
 * <查询运费响应参数>
 */
public class QueryEstimatedCostBean {

    /**
     * All fields are strings, ids and prices included, with no parsing or validation here; a
     * caller that needs numbers has to parse them and handle "" for unset values.
     */
    private String fromCityId;                      //	始发城市id	是
    private String fromRegionId;                    //始发地区id	是
    private String fromCityName;                    //	始发城市名称	是
    private String fromRegionName;                  //	始发地区名称	是
    private String toCityId;                        //	目的城市id	是
    private String toRegionId;                      //始目的地区id	是
    private String toCityName;                      //	目的城市名称	是
    private String toRegionName;                    //	地区名称	是
    private String weight;                           //用户填写的重量	是
    /**
     * This is held as received; the class never recomputes it from firstWeight, firstWeightPrice
     * or renewalUnitPrice, so those values and this total can disagree without any check here.
     */
    private String freight;                         //公式计算出的运费	是
    private String firstWeightPrice;                //首重价格
    private String continuationWeightPrice;         //首重续重价格
    private String firstWeight;                     //首重重量
    private String renewalUnitPrice;                //续重单价


    /**
     * Every getter in this class follows this pattern. An unset field reads as "", so callers
     * cannot use the getter to tell a missing value from an empty one.
     */
    public String getFromCityId() {
        return fromCityId == null ? "" : fromCityId;
    }

    public void setFromCityId(String fromCityId) {
        this.fromCityId = fromCityId;
    }

    public String getFromRegionId() {
        return fromRegionId == null ? "" : fromRegionId;
    }

    public void setFromRegionId(String fromRegionId) {
        this.fromRegionId = fromRegionId;
    }

    public String getFromCityName() {
        return fromCityName == null ? "" : fromCityName;
    }

    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    public String getFromRegionName() {
        return fromRegionName == null ? "" : fromRegionName;
    }

    public void setFromRegionName(String fromRegionName) {
        this.fromRegionName = fromRegionName;
    }

    public String getToCityId() {
        return toCityId == null ? "" : toCityId;
    }

    public void setToCityId(String toCityId) {
        this.toCityId = toCityId;
    }

    public String getToRegionId() {
        return toRegionId == null ? "" : toRegionId;
    }

    public void setToRegionId(String toRegionId) {
        this.toRegionId = toRegionId;
    }

    public String getToCityName() {
        return toCityName == null ? "" : toCityName;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }

    public String getToRegionName() {
        return toRegionName == null ? "" : toRegionName;
    }

    public void setToRegionName(String toRegionName) {
        this.toRegionName = toRegionName;
    }


    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getFreight() {
        return freight == null ? "" : freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getFirstWeightPrice() {
        return firstWeightPrice == null ? "" : firstWeightPrice;
    }

    public void setFirstWeightPrice(String firstWeightPrice) {
        this.firstWeightPrice = firstWeightPrice;
    }

    public String getContinuationWeightPrice() {
        return continuationWeightPrice == null ? "" : continuationWeightPrice;
    }

    public void setContinuationWeightPrice(String continuationWeightPrice) {
        this.continuationWeightPrice = continuationWeightPrice;
    }

    public String getFirstWeight() {
        return firstWeight == null ? "" : firstWeight;
    }

    public void setFirstWeight(String firstWeight) {
        this.firstWeight = firstWeight;
    }

    public String getRenewalUnitPrice() {
        return renewalUnitPrice == null ? "" : renewalUnitPrice;
    }

    public void setRenewalUnitPrice(String renewalUnitPrice) {
        this.renewalUnitPrice = renewalUnitPrice;
    }
}
