/*
 * Groups a list of child entries under a name and an int type that starts at 0. The list getter
 * creates and keeps an empty ArrayList when none is set, so callers can add to it directly, and
 * later calls see those additions.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

public class CountryParentBean {
    private String parentName;
    private List<CountryBean> mCountryBeans;
    private int type = 0;

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public List<CountryBean> getmCountryBeans() {
        if ( mCountryBeans == null){
            mCountryBeans = new ArrayList<>();
        }
        return mCountryBeans;
    }

    public void setmCountryBeans(List<CountryBean> mCountryBeans) {
        this.mCountryBeans = mCountryBeans;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
