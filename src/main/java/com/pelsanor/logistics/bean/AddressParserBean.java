/*
 * Holds the parts of an address split into fields: name, phone with its code, city and region as
 * id and name pairs, street, extra info, coordinates as strings, a tag id, an improve flag and a
 * copied text. It can pass between components as a Parcelable; the Parcel constructor and
 * writeToParcel must list fields in the same order.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressParserBean implements Parcelable {
    private String name;
    private String phone;
    private String phoneCode;
    private AddressCityBean city;
    private AddressCityBean region;
    private String detailAddress;
    private String moreInfo;
    /**
     * Coordinates are strings here, unlike the doubles in AddressBean, so any conversion between
     * the two is left to the caller.
     */
    private String lat;
    private String lon;
    private String tagId;
    private boolean improveAddress;
    private String copyString;

    /**
     * Reads three strings, two nested city beans, four strings, one flag byte and a last string,
     * mirroring writeToParcel exactly.
     */
    protected AddressParserBean(Parcel in) {
        name = in.readString();
        phone = in.readString();
        phoneCode = in.readString();
        // Each nested bean may be null: readParcelable gives back null for a null that
        // writeParcelable wrote, and uses AddressCityBean's loader to find its CREATOR.
        city = in.readParcelable(AddressCityBean.class.getClassLoader());
        region = in.readParcelable(AddressCityBean.class.getClassLoader());
        detailAddress = in.readString();
        moreInfo = in.readString();
        lat = in.readString();
        lon = in.readString();
        tagId = in.readString();
        // Byte 0 is false, anything else is true.
        improveAddress = in.readByte() != 0;
        copyString = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(phoneCode);
        dest.writeParcelable(city, flags);
        dest.writeParcelable(region, flags);
        dest.writeString(detailAddress);
        dest.writeString(moreInfo);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(tagId);
        dest.writeByte((byte) (improveAddress ? 1 : 0));
        dest.writeString(copyString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressParserBean> CREATOR = new Creator<AddressParserBean>() {
        @Override
        public AddressParserBean createFromParcel(Parcel in) {
            return new AddressParserBean(in);
        }

        @Override
        public AddressParserBean[] newArray(int size) {
            return new AddressParserBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public AddressCityBean getCity() {
        return city;
    }

    public void setCity(AddressCityBean city) {
        this.city = city;
    }

    public AddressCityBean getRegion() {
        return region;
    }

    public void setRegion(AddressCityBean region) {
        this.region = region;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public boolean isImproveAddress() {
        return improveAddress;
    }

    public void setImproveAddress(boolean improveAddress) {
        this.improveAddress = improveAddress;
    }

    public String getCopyString() {
        return copyString;
    }

    public void setCopyString(String copyString) {
        this.copyString = copyString;
    }
}
