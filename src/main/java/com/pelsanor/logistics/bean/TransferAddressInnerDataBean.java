/*
 * Parcelable name, phone, address and code strings nested inside TransferAddressDataBean; it has
 * no setters and only a Parcel constructor.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferAddressInnerDataBean implements Parcelable {
    private String name;
    private String phone;
    private String address;
    private String code;

    /**
     * Reads name, phone, address and code in the order writeToParcel writes them; since all four
     * are strings, a mismatch would not fail but would put values in the wrong fields.
     */
    protected TransferAddressInnerDataBean(Parcel in) {
        name = in.readString();
        phone = in.readString();
        address = in.readString();
        code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(code);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are stored in the parcel.
        return 0;
    }

    public static final Creator<TransferAddressInnerDataBean> CREATOR = new Creator<TransferAddressInnerDataBean>() {
        @Override
        public TransferAddressInnerDataBean createFromParcel(Parcel in) {
            return new TransferAddressInnerDataBean(in);
        }

        @Override
        public TransferAddressInnerDataBean[] newArray(int size) {
            return new TransferAddressInnerDataBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }
}
