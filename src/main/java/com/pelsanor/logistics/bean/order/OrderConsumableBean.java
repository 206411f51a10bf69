/*
 * Holds a consumable id and a quantity, both as strings, and moves them between Android components
 * through a Parcel. writeToParcel writes the two strings in the same order the Parcel constructor
 * reads them back, and CREATOR rebuilds instances and arrays from that stream. Getters turn null
 * fields into empty strings.
 */
package com.pelsanor.logistics.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Title:物品消耗
 */
public class OrderConsumableBean implements Parcelable {
    public OrderConsumableBean(String consumableId, String quantity) {
        this.consumableId = consumableId;
        this.quantity = quantity;
    }

    /**
     * 物品id
     */
    private String consumableId;
    /**
     * 	消耗数量
     */
    private String quantity;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, id then quantity; changing
     * one order without the other swaps the values.
     */
    protected OrderConsumableBean(Parcel in) {
        consumableId = in.readString();
        quantity = in.readString();
    }

    public static final Creator<OrderConsumableBean> CREATOR = new Creator<OrderConsumableBean>() {
        @Override
        public OrderConsumableBean createFromParcel(Parcel in) {
            return new OrderConsumableBean(in);
        }

        @Override
        public OrderConsumableBean[] newArray(int size) {
            return new OrderConsumableBean[size];
        }
    };

    public String getConsumableId() {
        return consumableId == null ? "" : consumableId;
    }

    public void setConsumableId(String consumableId) {
        this.consumableId = consumableId;
    }

    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns 0 because only plain strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(consumableId);
        parcel.writeString(quantity);
    }
}
