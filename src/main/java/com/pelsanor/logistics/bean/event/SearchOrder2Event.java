/*
 * Holds two city and area pairs, given at construction in the order city1, area1, city2, area2.
 * Each getter returns an empty string in place of null.
 */
package com.pelsanor.logistics.bean.event;

public class SearchOrder2Event {
    private String mCity1;
    private String mArea1;
    private String mCity2;
    private String mArea2;

    /**
     * Arguments are stored by position: the first pair fills city1 and area1, and the second pair
     * fills city2 and area2.
     */
    public SearchOrder2Event(String city1, String area1, String city2, String area2) {
        mCity1 = city1;
        mArea1 = area1;
        mCity2 = city2;
        mArea2 = area2;
    }

    public String getCity1() {
        return mCity1 == null ? "" : mCity1;
    }

    public void setCity1(String city1) {
        mCity1 = city1;
    }

    public String getArea1() {
        return mArea1 == null ? "" : mArea1;
    }

    public void setArea1(String area1) {
        mArea1 = area1;
    }

    public String getCity2() {
        return mCity2 == null ? "" : mCity2;
    }

    public void setCity2(String city2) {
        mCity2 = city2;
    }

    public String getArea2() {
        return mArea2 == null ? "" : mArea2;
    }

    public void setArea2(String area2) {
        mArea2 = area2;
    }
}
