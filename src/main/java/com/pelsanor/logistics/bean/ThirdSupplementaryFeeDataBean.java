/*
 * Parcelable group of fee records under one thirdNumber; writeToParcel nests each
 * SupplementaryFeeDataBean through its own writeToParcel, and the constructor rebuilds them with
 * that class's CREATOR.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ThirdSupplementaryFeeDataBean implements Parcelable {
    private String thirdNumber;
    private List<SupplementaryFeeDataBean> feeDataBeans;

    protected ThirdSupplementaryFeeDataBean(Parcel in) {
        thirdNumber = in.readString();
        // Must follow the thirdNumber read to match the write order; a null feeDataBeans list
        // round-trips as null.
        feeDataBeans = in.createTypedArrayList(SupplementaryFeeDataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thirdNumber);
        // writeTypedList writes a count and then each element without its class name, which is why
        // the reader supplies the CREATOR.
        dest.writeTypedList(feeDataBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ThirdSupplementaryFeeDataBean> CREATOR = new Creator<ThirdSupplementaryFeeDataBean>() {
        @Override
        public ThirdSupplementaryFeeDataBean createFromParcel(Parcel in) {
            return new ThirdSupplementaryFeeDataBean(in);
        }

        @Override
        public ThirdSupplementaryFeeDataBean[] newArray(int size) {
            return new ThirdSupplementaryFeeDataBean[size];
        }
    };

    public String getThirdNumber() {
        return thirdNumber;
    }

    public List<SupplementaryFeeDataBean> getFeeDataBeans() {
        return feeDataBeans;
    }
}
