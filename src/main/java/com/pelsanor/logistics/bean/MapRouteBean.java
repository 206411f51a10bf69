/*
 * Pairs a list of map points with an inner route object and moves both through Parcel. The list
 * goes through each point's CREATOR, and the route goes through writeParcelable together with its
 * class name.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MapRouteBean implements Parcelable {
    private List<MapPoiInfoBean> pois;
    private MapRouteInnerBean route;

    /**
     * Returns the stored list as is, null when unset or when a null list was parcelled.
     */
    public List<MapPoiInfoBean> getPois() {
        return pois;
    }

    public void setPois(List<MapPoiInfoBean> pois) {
        this.pois = pois;
    }

    public MapRouteInnerBean getRoute() {
        return route;
    }

    public void setRoute(MapRouteInnerBean route) {
        this.route = route;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the constructor reads the point list first, then the route, resolving its
        // class with MapRouteInnerBean's class loader.
        dest.writeTypedList(this.pois);
        dest.writeParcelable(this.route, flags);
    }

    protected MapRouteBean(Parcel in) {
        this.pois = in.createTypedArrayList(MapPoiInfoBean.CREATOR);
        this.route = in.readParcelable(MapRouteInnerBean.class.getClassLoader());
    }

    public static final Creator<MapRouteBean> CREATOR = new Creator<MapRouteBean>() {
        @Override
        public MapRouteBean createFromParcel(Parcel source) {
            return new MapRouteBean(source);
        }

        @Override
        public MapRouteBean[] newArray(int size) {
            return new MapRouteBean[size];
        }
    };
}
