/*
 * Immutable search hit: city and region names plus two ids, id and idTo, all fixed by the
 * constructor.
 */
package com.pelsanor.logistics.bean;

public class HotCitySearchBean {
    private String cityName;
    private String regionName;
    private String id;
    private String idTo;

    /**
     * Arguments are stored in the order given, so swapping id and idTo at a call site goes
     * unnoticed.
     */
    public HotCitySearchBean(String cityName, String regionName, String id, String idTo) {
        this.cityName = cityName;
        this.regionName = regionName;
        this.id = id;
        this.idTo = idTo;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getId() {
        return id;
    }

    public String getIdTo() {
        return idTo;
    }
}
