package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A city with its stations (regions), as offered by the car delivery station picker.
 */
public class CarDeliveryCityBean {

    private String name;
    private List<RegionBean> region;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RegionBean> getRegion() {
        return region == null ? new ArrayList<>() : region;
    }

    public void setRegion(List<RegionBean> region) {
        this.region = region;
    }

    /**
     * One station of the city; its id is sent as fromStationId / toStationId.
     */
    public static class RegionBean {
        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
