/*
 * Parcelable address record with contact, city, region and address strings, an int count, two
 * nested TransferAddressInnerDataBean objects and a check flag. writeToParcel and the Parcel
 * constructor walk the fields in the same fixed order, and any added field must go into both at
 * the same position. Unlike the inner bean, it also has a no-arg constructor, so a caller can
 * build one and fill it through the setters.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferAddressDataBean implements Parcelable {
    private String id;
    private String code;
    private String name;
    private String phone;
    private String phoneCode;
    private String city;
    private String cityId;
    private String region;
    private String regionId;
    private String address;
    private String tag;
    private int count;
    private TransferAddressInnerDataBean storageAddress;
    private TransferAddressInnerDataBean transferWarehouse;
    /**
     * Selection flag, false by default; it is written into the parcel too, so a selection survives
     * a parcel round trip.
     */
    private boolean check;

    public TransferAddressDataBean() {
    }

    /**
     * The reads below must mirror writeToParcel one for one: swapping two readString calls would
     * silently swap those fields, and a mismatch around count or the nested beans would misread
     * every later value.
     */
    protected TransferAddressDataBean(Parcel in) {
        id = in.readString();
        code = in.readString();
        name = in.readString();
        phone = in.readString();
        phoneCode = in.readString();
        city = in.readString();
        cityId = in.readString();
        region = in.readString();
        regionId = in.readString();
        address = in.readString();
        tag = in.readString();
        count = in.readInt();
        // readParcelable uses the inner bean's class loader to resolve the class name that
        // writeParcelable stored; a null nested bean reads back as null.
        storageAddress = in.readParcelable(TransferAddressInnerDataBean.class.getClassLoader());
        transferWarehouse = in.readParcelable(TransferAddressInnerDataBean.class.getClassLoader());
        // Booleans travel as one byte: true is written as 1, and any non-zero byte reads back as
        // true.
        check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(phoneCode);
        dest.writeString(city);
        dest.writeString(cityId);
        dest.writeString(region);
        dest.writeString(regionId);
        dest.writeString(address);
        dest.writeString(tag);
        dest.writeInt(count);
        // flags are passed on so the nested beans write themselves under the same parcel flags as
        // this one.
        dest.writeParcelable(storageAddress, flags);
        dest.writeParcelable(transferWarehouse, flags);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransferAddressDataBean> CREATOR = new Creator<TransferAddressDataBean>() {
        @Override
        public TransferAddressDataBean createFromParcel(Parcel in) {
            return new TransferAddressDataBean(in);
        }

        @Override
        public TransferAddressDataBean[] newArray(int size) {
            return new TransferAddressDataBean[size];
        }
    };

    /**
     * id, code, count and the two nested beans have getters only, so after the no-arg constructor
     * they stay null or 0.
     */
    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getCount() {
        return count;
    }

    public TransferAddressInnerDataBean getStorageAddress() {
        return storageAddress;
    }

    public TransferAddressInnerDataBean getTransferWarehouse() {
        return transferWarehouse;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
