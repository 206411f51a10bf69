/*
 * Parcelable triple of a name, an int type and a value string, written and read in the order name,
 * type, value; the two orders must match or fields read back shifted.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SupplementAmountsBean implements Parcelable {
    private String name;
    private int type;
    private String value;

    /**
     * The class has no other constructor; a null name or value written by writeString reads back
     * as null.
     */
    protected SupplementAmountsBean(Parcel in) {
        name = in.readString();
        type = in.readInt();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are stored in the parcel.
        return 0;
    }

    public static final Creator<SupplementAmountsBean> CREATOR = new Creator<SupplementAmountsBean>() {
        @Override
        public SupplementAmountsBean createFromParcel(Parcel in) {
            return new SupplementAmountsBean(in);
        }

        @Override
        public SupplementAmountsBean[] newArray(int size) {
            return new SupplementAmountsBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
