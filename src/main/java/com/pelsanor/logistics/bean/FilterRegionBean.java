/*
 * Holds an id, a name and a count as strings, and each getter returns "" for null. No field is
 * parsed or checked against another, so a caller needing a numeric count must convert it and also
 * handle the empty default.
 */
package com.pelsanor.logistics.bean;

public class FilterRegionBean {

    private String regionId;
    private String name;
    private String regionIdCount;

    public String getRegionId() {
        if (regionId == null){
            return "";
        }
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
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

    public String getRegionIdCount() {
        if (regionIdCount == null){
            return "";
        }
        return regionIdCount;
    }

    public void setRegionIdCount(String regionIdCount) {
        this.regionIdCount = regionIdCount;
    }
}
