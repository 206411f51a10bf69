/*
 * Holds one address tag with its type and whether it is chosen, and can be passed in a parcel;
 * after creation only the chosen flag can be changed.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressTagsBean implements Parcelable {
    private String type;
    private String tag;
    private boolean choose;

    /**
     * The only declared constructor: it reads type, tag and the chosen byte in the order
     * writeToParcel writes them.
     */
    protected AddressTagsBean(Parcel in) {
        type = in.readString();
        tag = in.readString();
        choose = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(tag);
        // The chosen state is stored as 1 or 0, so a selection survives being parceled.
        dest.writeByte((byte) (choose ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressTagsBean> CREATOR = new Creator<AddressTagsBean>() {
        @Override
        public AddressTagsBean createFromParcel(Parcel in) {
            return new AddressTagsBean(in);
        }

        @Override
        public AddressTagsBean[] newArray(int size) {
            return new AddressTagsBean[size];
        }
    };

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
