/*
 * Holds one payment record's type, card and amount details as strings, and can be passed between
 * Android components as a Parcelable. handleIsNull reports whether five of the descriptive fields
 * are all unset. Three getters replace null with "", while the rest return raw values.
 * writeToParcel and the Parcel constructor move all eight fields in one fixed order, and CREATOR
 * relies on that order to rebuild instances.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CollectionOfMoneyBean implements Parcelable {

    private String payTypeId;
    private String payTypeName;
    private String cardNum;
    private String cardAccountName;
    private String cardPhone;
    private String money;
    private String primaryId;
    private String payClassification;

    public String getPayTypeId() {
        if (payTypeId == null) {
            return "";
        }
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    /**
     * Returned as stored and may be null. The card, phone and money getters below behave the same
     * way.
     */
    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardAccountName() {
        return cardAccountName;
    }

    public void setCardAccountName(String cardAccountName) {
        this.cardAccountName = cardAccountName;
    }

    public String getCardPhone() {
        return cardPhone;
    }

    public void setCardPhone(String cardPhone) {
        this.cardPhone = cardPhone;
    }

    public String getMoney() {
        return money;
    }

    public String getPrimaryId() {
        if (primaryId == null) {
            return "";
        }
        return primaryId;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * True only when payTypeId, payTypeName, cardNum, cardAccountName and cardPhone are all null
     * or empty. money, primaryId and payClassification are not checked, so a record holding only
     * an amount still counts as empty. It reads the fields directly rather than through the
     * getters.
     */
    public boolean handleIsNull(){
        return TextUtils.isEmpty(payTypeId)&&TextUtils.isEmpty(payTypeName)&&TextUtils.isEmpty(cardNum)&&TextUtils.isEmpty(cardAccountName)&&TextUtils.isEmpty(cardPhone);
    }

    public String getPayClassification() {
        if (payClassification == null){
            return "";
        }
        return payClassification;
    }

    public void setPayClassification(String payClassification) {
        this.payClassification = payClassification;
    }

    /**
     * Empty constructor for building instances directly; all fields start null.
     */
    public CollectionOfMoneyBean() {
    }

    /**
     * Reports no special content such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.payTypeId);
        parcel.writeString(this.payTypeName);
        parcel.writeString(this.cardNum);
        parcel.writeString(this.cardAccountName);
        parcel.writeString(this.cardPhone);
        parcel.writeString(this.money);
        parcel.writeString(this.primaryId);
        parcel.writeString(this.payClassification);
    }

    protected CollectionOfMoneyBean(Parcel in) {
        this.payTypeId = in.readString();
        this.payTypeName = in.readString();
        this.cardNum = in.readString();
        this.cardAccountName = in.readString();
        this.cardPhone = in.readString();
        this.money = in.readString();
        this.primaryId = in.readString();
        this.payClassification = in.readString();
    }

    /**
     * Android uses this creator to recreate instances through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Creator<CollectionOfMoneyBean> CREATOR = new Creator<CollectionOfMoneyBean>() {
        @Override
        public CollectionOfMoneyBean createFromParcel(Parcel source) {
            return new CollectionOfMoneyBean(source);
        }

        @Override
        public CollectionOfMoneyBean[] newArray(int size) {
            return new CollectionOfMoneyBean[size];
        }
    };
}
