/*
 * Carries an order draft between Android components as a Parcelable: origin and destination city
 * and region names and ids, weight, chargeable weight, three item dimensions and a delivery time
 * type, all held as strings. CREATOR rebuilds an object from a Parcel through the protected
 * constructor. That constructor must read the fields in exactly the order writeToParcel writes
 * them. Getters turn a null field into an empty string, while setters and the parcel keep nulls as
 * they are.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HtmlPlaceOrderBean implements Parcelable {

    /**
     * Every field is a String, including the weights and dimensions, so nothing in this class
     * checks or parses a number format.
     */
    private String fromCityName;
    private String fromRegionName;
    private String fromCityId;
    private String fromRegionId;
    private String toCityName;
    private String toRegionName;
    private String toCityId;
    private String toRegionId;
    private String weight;
    private String chargeableWeight;
    private String itemLength;
    private String itemWidth;
    private String itemHeight;
    private String deliveryTimeType;

    /**
     * Reads the fourteen strings in the same sequence writeToParcel writes them. Parcel data
     * carries no field names, so reordering, adding or dropping a field on only one side shifts
     * every later value into the wrong field.
     */
    protected HtmlPlaceOrderBean(Parcel in) {
        fromCityName = in.readString();
        fromRegionName = in.readString();
        fromCityId = in.readString();
        fromRegionId = in.readString();
        toCityName = in.readString();
        toRegionName = in.readString();
        toCityId = in.readString();
        toRegionId = in.readString();
        weight = in.readString();
        chargeableWeight = in.readString();
        itemLength = in.readString();
        itemWidth = in.readString();
        itemHeight = in.readString();
        deliveryTimeType = in.readString();
    }

    /**
     * Returns an empty string rather than null, so callers can concatenate or compare without a
     * null check; every getter in this class follows the same rule.
     */
    public String getFromCityName() {
        return fromCityName == null ? "" : fromCityName;
    }

    /**
     * Stores the value unchanged, null included; the getter hides a null, but writeToParcel still
     * sends it as null.
     */
    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    public String getFromRegionName() {
        return fromRegionName == null ? "" : fromRegionName;
    }

    public void setFromRegionName(String fromRegionName) {
        this.fromRegionName = fromRegionName;
    }

    public String getFromCityId() {
        return fromCityId == null ? "" : fromCityId;
    }

    public void setFromCityId(String fromCityId) {
        this.fromCityId = fromCityId;
    }

    public String getFromRegionId() {
        return fromRegionId == null ? "" : fromRegionId;
    }

    public void setFromRegionId(String fromRegionId) {
        this.fromRegionId = fromRegionId;
    }

    public String getToCityName() {
        return toCityName == null ? "" : toCityName;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }

    public String getToRegionName() {
        return toRegionName == null ? "" : toRegionName;
    }

    public void setToRegionName(String toRegionName) {
        this.toRegionName = toRegionName;
    }

    public String getToCityId() {
        return toCityId == null ? "" : toCityId;
    }

    public void setToCityId(String toCityId) {
        this.toCityId = toCityId;
    }

    public String getToRegionId() {
        return toRegionId == null ? "" : toRegionId;
    }

    public void setToRegionId(String toRegionId) {
        this.toRegionId = toRegionId;
    }

    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getChargeableWeight() {
        return chargeableWeight == null ? "" : chargeableWeight;
    }

    public void setChargeableWeight(String chargeableWeight) {
        this.chargeableWeight = chargeableWeight;
    }

    public String getItemLength() {
        return itemLength == null ? "" : itemLength;
    }

    public void setItemLength(String itemLength) {
        this.itemLength = itemLength;
    }

    public String getItemWidth() {
        return itemWidth == null ? "" : itemWidth;
    }

    public void setItemWidth(String itemWidth) {
        this.itemWidth = itemWidth;
    }

    public String getItemHeight() {
        return itemHeight == null ? "" : itemHeight;
    }

    public void setItemHeight(String itemHeight) {
        this.itemHeight = itemHeight;
    }

    public String getDeliveryTimeType() {
        return deliveryTimeType == null ? "" : deliveryTimeType;
    }

    public void setDeliveryTimeType(String deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only content flag
        // describeContents reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the getter results, so a null field is still null after a
        // round trip instead of becoming an empty string.
        dest.writeString(fromCityName);
        dest.writeString(fromRegionName);
        dest.writeString(fromCityId);
        dest.writeString(fromRegionId);
        dest.writeString(toCityName);
        dest.writeString(toRegionName);
        dest.writeString(toCityId);
        dest.writeString(toRegionId);
        dest.writeString(weight);
        dest.writeString(chargeableWeight);
        dest.writeString(itemLength);
        dest.writeString(itemWidth);
        dest.writeString(itemHeight);
        dest.writeString(deliveryTimeType);
    }

    /**
     * The Parcelable contract requires this static field: the framework looks it up by name to
     * rebuild objects, and newArray supplies typed arrays when arrays of this bean are parcelled.
     */
    public static final Creator<HtmlPlaceOrderBean> CREATOR = new Creator<HtmlPlaceOrderBean>() {
        @Override
        public HtmlPlaceOrderBean createFromParcel(Parcel in) {
            return new HtmlPlaceOrderBean(in);
        }

        @Override
        public HtmlPlaceOrderBean[] newArray(int size) {
            return new HtmlPlaceOrderBean[size];
        }
    };
}
