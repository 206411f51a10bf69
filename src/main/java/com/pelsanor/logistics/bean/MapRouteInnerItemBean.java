/*
 * Wraps one route's geometry object so it can be parcelled as an element of MapRouteInnerBean's
 * typed list. writeToParcel and the Parcel constructor must stay symmetric.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MapRouteInnerItemBean implements Parcelable {

    private MapRouteGeometryBean geometry;

    public static final Creator<MapRouteInnerItemBean> CREATOR = new Creator<MapRouteInnerItemBean>() {
        @Override
        public MapRouteInnerItemBean createFromParcel(Parcel in) {
            return new MapRouteInnerItemBean(in);
        }

        @Override
        public MapRouteInnerItemBean[] newArray(int size) {
            return new MapRouteInnerItemBean[size];
        }
    };

    protected MapRouteInnerItemBean(Parcel in) {
        // Uses the geometry class's own class loader so the nested Parcelable can be found when
        // unparcelled. A null geometry written by writeParcelable reads back as null.
        geometry = in.readParcelable(MapRouteGeometryBean.class.getClassLoader());
    }

    public MapRouteGeometryBean getGeometry() {
        return geometry;
    }

    public void setGeometry(MapRouteGeometryBean geometry) {
        this.geometry = geometry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.geometry, flags);
    }
}
