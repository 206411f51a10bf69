/*
 * A parcelable id and name pair; AddressParserBean uses it for both its city and its region.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressCityBean implements Parcelable {
    private String id;
    private String name;

    public AddressCityBean() {
    }

    /**
     * Reads id and then name, the order writeToParcel writes them; swapping either side would swap
     * the two values.
     */
    protected AddressCityBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readParcelable in AddressParserBean finds this CREATOR through the class loader it passes
     * and uses it to rebuild city and region.
     */
    public static final Creator<AddressCityBean> CREATOR = new Creator<AddressCityBean>() {
        @Override
        public AddressCityBean createFromParcel(Parcel in) {
            return new AddressCityBean(in);
        }

        @Override
        public AddressCityBean[] newArray(int size) {
            return new AddressCityBean[size];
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
}
