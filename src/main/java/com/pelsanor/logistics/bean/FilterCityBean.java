/*
 * Holds an id, a name and a count, all kept as strings and returned as "" when null. The count is
 * not parsed here, so callers that need a number must convert it and handle the empty default.
 */
package com.pelsanor.logistics.bean;

public class FilterCityBean {

    private String cityId;
    private String name;
    private String cityIdCount;

    public String getCityId() {
        if (cityId == null){
            return "";
        }
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        if (name == null){
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityIdCount() {
        if (cityIdCount == null){
            return "";
        }
        return cityIdCount;
    }

    public void setCityIdCount(String cityIdCount) {
        this.cityIdCount = cityIdCount;
    }
}
