/*
 * Groups the branch stores of one city and region, together with a flag recording whether the user
 * actively clicked to find the nearest store. The String getters return "" in place of null.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

//城市下的门店信息
public class BranchListBean {
    private String cityId;//城市ID
    private String cityName;//城市名称
    private String regionId;//区ID
    private String regionName;//区名称
    private List<BranchBean> companies;//一个城市下的门店列表
    private boolean isClickNearMe;//是否主动点击了查找“离我最近的门店”

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getRegionId() {
        return regionId == null ? "" : regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public List<BranchBean> getCompanies() {
        // Creates and stores an empty list when none was set. Callers get a non-null list that
        // they can fill directly, and it stays in the bean.
        if(companies == null) {
            companies = new ArrayList<>();
        }
        return companies;
    }

    public void setCompanies(List<BranchBean> companies) {
        this.companies = companies;
    }

    public boolean isClickNearMe() {
        // False until setClickNearMe(true) is called.
        return isClickNearMe;
    }

    public void setClickNearMe(boolean clickNearMe) {
        isClickNearMe = clickNearMe;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionName() {
        return regionName == null ? "" : regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
