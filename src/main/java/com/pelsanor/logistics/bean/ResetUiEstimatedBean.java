/*
 * Bundles a basic estimate, an additional-charge bean and a total freight string into one
 * Parcelable. The Parcel constructor reads basic, additional and totalFreight in the same order
 * writeToParcel writes them, and reads each nested bean through its own class loader.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResetUiEstimatedBean implements Parcelable {

    private ResetUiEstimatedBasicBean basic;
    private CalculateAdditionalBean additional;
    private String totalFreight;//总运费

    public ResetUiEstimatedBean() {
    }

    protected ResetUiEstimatedBean(Parcel in) {
        // Passing the bean's class loader lets readParcelable find its CREATOR. A null written by
        // writeParcelable comes back here as null.
        basic = in.readParcelable(ResetUiEstimatedBasicBean.class.getClassLoader());
        additional = in.readParcelable(CalculateAdditionalBean.class.getClassLoader());
        totalFreight = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(basic, flags);
        dest.writeParcelable(additional, flags);
        dest.writeString(totalFreight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResetUiEstimatedBean> CREATOR = new Creator<ResetUiEstimatedBean>() {
        @Override
        public ResetUiEstimatedBean createFromParcel(Parcel in) {
            return new ResetUiEstimatedBean(in);
        }

        @Override
        public ResetUiEstimatedBean[] newArray(int size) {
            return new ResetUiEstimatedBean[size];
        }
    };

    public ResetUiEstimatedBasicBean getBasic() {
        // Creates and keeps an empty basic bean on first access, so later changes made through the
        // returned object stay in this estimate.
        if (basic == null) {
            basic = new ResetUiEstimatedBasicBean();
        }
        return basic;
    }

    public void setBasic(ResetUiEstimatedBasicBean basic) {
        this.basic = basic;
    }

    public CalculateAdditionalBean getAdditional() {
        // Unlike getBasic, this does not store the fresh bean. Changes made to it are lost while
        // additional stays null.
        if (additional == null) return new CalculateAdditionalBean();
        return additional;
    }

    public void setAdditional(CalculateAdditionalBean additional) {
        this.additional = additional;
    }

    public String getTotalFreight() {
        if (totalFreight == null) return "";
        return totalFreight;
    }

    public void setTotalFreight(String totalFreight) {
        this.totalFreight = totalFreight;
    }
}
