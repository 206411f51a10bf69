/*
 * Parcelable fee record: repairTypeString, expenseCurrency and repairAmount strings, a list of
 * image strings and a list of ImgObjectsBean, flattened in that fixed order. The amount is kept as
 * text, so any arithmetic must parse it first.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SupplementaryFeeDataBean implements Parcelable {
    private String repairTypeString;
    private String expenseCurrency;
    private String repairAmount;
    private List<String> images;
    private List<ImgObjectsBean> imgObjects;

    protected SupplementaryFeeDataBean(Parcel in) {
        repairTypeString = in.readString();
        expenseCurrency = in.readString();
        repairAmount = in.readString();
        // createStringArrayList pairs with writeStringList; a null list is written as -1 and read
        // back as null, not as an empty list.
        images = in.createStringArrayList();
        // Needs ImgObjectsBean.CREATOR to match the writeTypedList call below; typed lists carry
        // no class names, so both sides must agree on the element type.
        imgObjects = in.createTypedArrayList(ImgObjectsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(repairTypeString);
        dest.writeString(expenseCurrency);
        dest.writeString(repairAmount);
        dest.writeStringList(images);
        dest.writeTypedList(imgObjects);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SupplementaryFeeDataBean> CREATOR = new Creator<SupplementaryFeeDataBean>() {
        @Override
        public SupplementaryFeeDataBean createFromParcel(Parcel in) {
            return new SupplementaryFeeDataBean(in);
        }

        @Override
        public SupplementaryFeeDataBean[] newArray(int size) {
            return new SupplementaryFeeDataBean[size];
        }
    };

    public String getRepairTypeString() {
        return repairTypeString;
    }

    public String getExpenseCurrency() {
        return expenseCurrency;
    }

    public String getRepairAmount() {
        return repairAmount;
    }

    public List<String> getImages() {
        return images;
    }

    public List<ImgObjectsBean> getImgObjects() {
        return imgObjects;
    }
}
