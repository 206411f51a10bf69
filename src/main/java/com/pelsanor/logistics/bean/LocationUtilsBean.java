/*
 * Holds an Android Location together with an int tag in a mutable holder; location stays null
 * until setLocation is called, and tag has a setter only.
 */
package com.pelsanor.logistics.bean;

import android.location.Location;

public class LocationUtilsBean {
    private Location location;
    private int tag;

    public LocationUtilsBean() {
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
