/*
 * Summarizes one order of a batch with its waybill, sender and receiver names, and origin and
 * destination city and region names with ids, and can travel between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the same eleven fields in the
 * same order, since values are read back by position. Getters turn null into an empty string.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BatchOrderRecordBean implements Parcelable {

    private String fromCity;
    private String fromCityId;
    private String fromRegion;
    private String fromRegionId;
    private String receiverName;
    private String senderName;
    private String toCity;
    private String toCityId;
    private String toRegion;
    private String toRegionId;
    private String waybill;

    /**
     * The only declared constructor, so Java adds no no-arg one; instances come from CREATOR or
     * from code that can reach a protected constructor.
     */
    protected BatchOrderRecordBean(Parcel in) {
        // Reads follow writeToParcel field for field; reordering, adding or removing one on just
        // one side shifts every later value into the wrong field.
        fromCity = in.readString();
        fromCityId = in.readString();
        fromRegion = in.readString();
        fromRegionId = in.readString();
        receiverName = in.readString();
        senderName = in.readString();
        toCity = in.readString();
        toCityId = in.readString();
        toRegion = in.readString();
        toRegionId = in.readString();
        waybill = in.readString();
    }

    /**
     * The platform uses this when unmarshalling; createFromParcel delegates to the Parcel
     * constructor and newArray gives an array of nulls of the requested size.
     */
    public static final Creator<BatchOrderRecordBean> CREATOR = new Creator<BatchOrderRecordBean>() {
        @Override
        public BatchOrderRecordBean createFromParcel(Parcel in) {
            return new BatchOrderRecordBean(in);
        }

        @Override
        public BatchOrderRecordBean[] newArray(int size) {
            return new BatchOrderRecordBean[size];
        }
    };

    public String getFromCity() {
        return fromCity == null ? "" : fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getFromCityId() {
        return fromCityId == null ? "" : fromCityId;
    }

    public void setFromCityId(String fromCityId) {
        this.fromCityId = fromCityId;
    }

    public String getFromRegion() {
        return fromRegion == null ? "" : fromRegion;
    }

    public void setFromRegion(String fromRegion) {
        this.fromRegion = fromRegion;
    }

    public String getFromRegionId() {
        return fromRegionId == null ? "" : fromRegionId;
    }

    public void setFromRegionId(String fromRegionId) {
        this.fromRegionId = fromRegionId;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getSenderName() {
        return senderName == null ? "" : senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getToCity() {
        return toCity == null ? "" : toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getToCityId() {
        return toCityId == null ? "" : toCityId;
    }

    public void setToCityId(String toCityId) {
        this.toCityId = toCityId;
    }

    public String getToRegion() {
        return toRegion == null ? "" : toRegion;
    }

    public void setToRegion(String toRegion) {
        this.toRegion = toRegion;
    }

    public String getToRegionId() {
        return toRegionId == null ? "" : toRegionId;
    }

    public void setToRegionId(String toRegionId) {
        this.toRegionId = toRegionId;
    }

    public String getWaybill() {
        return waybill == null ? "" : waybill;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    @Override
    public int describeContents() {
        // Zero says the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so an unset field stays null
        // after a round trip and the getters map it to an empty string.
        dest.writeString(fromCity);
        dest.writeString(fromCityId);
        dest.writeString(fromRegion);
        dest.writeString(fromRegionId);
        dest.writeString(receiverName);
        dest.writeString(senderName);
        dest.writeString(toCity);
        dest.writeString(toCityId);
        dest.writeString(toRegion);
        dest.writeString(toRegionId);
        dest.writeString(waybill);
    }
}
