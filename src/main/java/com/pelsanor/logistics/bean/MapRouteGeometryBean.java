/*
 * Carries a route's coordinate list across Android Parcels, writing it with writeList and
 * rebuilding it with readArrayList, so the nested lists and their Double values survive the round
 * trip.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Route line as [[lon, lat], ...].
 */
public class MapRouteGeometryBean implements Parcelable {
    private List<List<Double>> coordinates;

    /**
     * Unchecked because readArrayList returns a raw ArrayList that is assigned to the typed field;
     * a null list written by writeList reads back as null.
     */
    @SuppressWarnings("unchecked")
    protected MapRouteGeometryBean(Parcel in) {
        coordinates = in.readArrayList(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(coordinates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MapRouteGeometryBean> CREATOR = new Creator<MapRouteGeometryBean>() {
        @Override
        public MapRouteGeometryBean createFromParcel(Parcel in) {
            return new MapRouteGeometryBean(in);
        }

        @Override
        public MapRouteGeometryBean[] newArray(int size) {
            return new MapRouteGeometryBean[size];
        }
    };

    public List<List<Double>> getCoordinates() {
        return coordinates;
    }
}
