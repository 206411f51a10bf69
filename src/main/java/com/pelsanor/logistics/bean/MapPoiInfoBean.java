/*
 * Holds one map point: latitude and longitude kept as strings, a label, a type string and a
 * last-point flag. It also offers both coordinates as doubles for map code. It is Parcelable,
 * writing the four strings and then the flag in a fixed order that its only constructor reads back
 * from a Parcel.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelsanor.logistics.utils.BigDecimalUtils;

/**
 * 获取的坐标经纬度
 * {
 * "lat":"31.134010", 纬度
 * "lon":"130.128710", 经度
 * "note":"快递公司1",
 * "type":"start"  start 是起点，end是终点
 * }
 */
public class MapPoiInfoBean implements Parcelable {
    /**
     * 纬度
     */
    private String lat;

    /**
     * 经度
     */
    private String lon;

    /**
     * 名称
     */
    private String note;

    /**
     * start 是起点，end是终点
     */
    private String type;

    /**
     * 是否为轨迹最后一个点
     */
    private boolean isLastBranch;

    public String getLat() {
        return lat == null ? "" : lat;
    }

    /**
     * Goes through getLat, so a null latitude reaches BigDecimalUtils.stringToDouble as an empty
     * string, and the double is taken with doubleValue on the result; getLonDouble does the same
     * for longitude.
     */
    public double getLatDouble() {
        return BigDecimalUtils.stringToDouble(getLat()).doubleValue();
    }

    public double getLonDouble() {
        return BigDecimalUtils.stringToDouble(getLon()).doubleValue();
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon == null ? "" : lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isLastBranch() {
        return isLastBranch;
    }

    public void setLastBranch(boolean lastBranch) {
        isLastBranch = lastBranch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lat);
        dest.writeString(this.lon);
        dest.writeString(this.note);
        dest.writeString(this.type);
        // The boolean travels as one byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.isLastBranch ? (byte) 1 : (byte) 0);
    }

    /**
     * The only declared constructor; it reads the four strings in writeToParcel's order, then the
     * flag byte last.
     */
    protected MapPoiInfoBean(Parcel in) {
        this.lat = in.readString();
        this.lon = in.readString();
        this.note = in.readString();
        this.type = in.readString();
        this.isLastBranch = in.readByte() != 0;
    }

    public static final Creator<MapPoiInfoBean> CREATOR = new Creator<MapPoiInfoBean>() {
        @Override
        public MapPoiInfoBean createFromParcel(Parcel source) {
            return new MapPoiInfoBean(source);
        }

        @Override
        public MapPoiInfoBean[] newArray(int size) {
            return new MapPoiInfoBean[size];
        }
    };
}
