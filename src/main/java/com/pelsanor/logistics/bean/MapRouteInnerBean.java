/*
 * Holds a list of route items and moves it through an Android Parcel as one typed list. CREATOR
 * rebuilds it through the protected constructor, which must read exactly what writeToParcel
 * writes.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MapRouteInnerBean implements Parcelable {

    private List<MapRouteInnerItemBean> routes;

    protected MapRouteInnerBean(Parcel in) {
        // Reads the typed list that writeToParcel wrote. A null list written there comes back as
        // null here.
        routes = in.createTypedArrayList(MapRouteInnerItemBean.CREATOR);
    }

    public static final Creator<MapRouteInnerBean> CREATOR = new Creator<MapRouteInnerBean>() {
        @Override
        public MapRouteInnerBean createFromParcel(Parcel in) {
            return new MapRouteInnerBean(in);
        }

        @Override
        public MapRouteInnerBean[] newArray(int size) {
            return new MapRouteInnerBean[size];
        }
    };

    public List<MapRouteInnerItemBean> getRoutes() {
        return routes;
    }

    public void setRoutes(List<MapRouteInnerItemBean> routes) {
        this.routes = routes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(routes);
    }
}
