/*
 * Holds one saved address: contact and phone, city and region with their ids, street details,
 * coordinates, flags and a transfer warehouse. It can pass between Android components as a
 * Parcelable; the Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so both must change together.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBean implements Parcelable {
    private String id;
    private String name;
    private String phone;
    private String phoneCode;
    private String city;
    private String cityId;
    private String region;
    private String regionId;
    private String detailAddress;
    private String address;
    private String moreInfo;
    private String tag;
    private String postCode;
    private String province;
    /**
     * Latitude and longitude stay 0.0 when never set, which is also a real coordinate, so an unset
     * position can't be told apart by its value alone.
     */
    private double lat;
    private double lon;
    /**
     * Each of these three flags goes into the parcel as one byte, 1 for true and 0 for false.
     */
    private boolean isDefault;
    private boolean status;
    private boolean vip;
    private String code;
    /**
     * Nested Parcelable; writeParcelable and readParcelable carry a null warehouse through the
     * round trip as null.
     */
    private TransferAddressInnerDataBean transferWarehouse;

    public AddressBean() {
    }

    /**
     * Reads fourteen strings, then two doubles, three flag bytes, the code and the warehouse; any
     * change in this order makes every later field pick up the wrong value.
     */
    protected AddressBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        phoneCode = in.readString();
        city = in.readString();
        cityId = in.readString();
        region = in.readString();
        regionId = in.readString();
        detailAddress = in.readString();
        address = in.readString();
        moreInfo = in.readString();
        tag = in.readString();
        postCode = in.readString();
        province = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        // Any non-zero byte counts as true, matching the 1 or 0 written below.
        isDefault = in.readByte() != 0;
        status = in.readByte() != 0;
        vip = in.readByte() != 0;
        code = in.readString();
        // The warehouse class's own loader is passed so its CREATOR can be found while
        // unparceling.
        transferWarehouse = in.readParcelable(TransferAddressInnerDataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(phoneCode);
        dest.writeString(city);
        dest.writeString(cityId);
        dest.writeString(region);
        dest.writeString(regionId);
        dest.writeString(detailAddress);
        dest.writeString(address);
        dest.writeString(moreInfo);
        dest.writeString(tag);
        dest.writeString(postCode);
        dest.writeString(province);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeByte((byte) (vip ? 1 : 0));
        dest.writeString(code);
        dest.writeParcelable(transferWarehouse, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to build AddressBean objects and arrays from
     * parcels.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMoreInfo() {
        // Null comes back as an empty string, so callers can show or append it without a null
        // check; the field itself stays null.
        return moreInfo == null ? "" : moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getCode() {
        return code;
    }

    public TransferAddressInnerDataBean getTransferWarehouse() {
        return transferWarehouse;
    }
}
