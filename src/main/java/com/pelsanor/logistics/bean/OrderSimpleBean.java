/*
 * Holds one matched parcel record and lets it pass between Android components as a Parcelable. The
 * record has the receiver phone and its code, the sort symbol, the waybill number, and the
 * receiver station id and name, plus a flag for questions on the order and a selection flag.
 * writeToParcel writes the six strings and then the two flags as bytes. The Parcel constructor
 * reads them back in that same order, so the two lists must change together. Most string getters
 * return "" in place of null, but getReceiverStationName returns the raw field.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接收人手机号、运单号、分拣码匹配成功的对象
 */

public class OrderSimpleBean implements Parcelable{
    //接收人手机号
    private String receiverPhone;
    //接收人手机号代码
    private String receiverPhoneCode;
    //分拣码
    private String receiveSymbol;
    //运单号
    private String mailSn;
    //收件人站点
    private String receiverRegionId;
    //收件人站点name
    private String receiverStationName;
    //订单信息是否有问题
    private boolean containsQuestions;
    //是否选择
    private boolean isSelect;

    /**
     * The read order must mirror writeToParcel exactly. A Parcel carries no field names, so
     * swapping two readString calls would silently put, for example, the waybill number into the
     * sort-symbol field.
     */
    protected OrderSimpleBean(Parcel in) {
        receiverPhone = in.readString();
        receiverPhoneCode = in.readString();
        receiveSymbol = in.readString();
        mailSn = in.readString();
        receiverRegionId = in.readString();
        receiverStationName = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true, which matches
        // the 1 or 0 written in writeToParcel.
        containsQuestions = in.readByte() != 0;
        isSelect = in.readByte() != 0;
    }

    /**
     * Parcel readers use this to rebuild instances, and newArray lets the framework allocate typed
     * arrays of this bean.
     */
    public static final Creator<OrderSimpleBean> CREATOR = new Creator<OrderSimpleBean>() {
        @Override
        public OrderSimpleBean createFromParcel(Parcel in) {
            return new OrderSimpleBean(in);
        }

        @Override
        public OrderSimpleBean[] newArray(int size) {
            return new OrderSimpleBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(receiverPhone);
        dest.writeString(receiverPhoneCode);
        dest.writeString(receiveSymbol);
        dest.writeString(mailSn);
        dest.writeString(receiverRegionId);
        dest.writeString(receiverStationName);
        // The two flags are written last, 1 for true and 0 for false, after all six strings.
        dest.writeByte((byte) (containsQuestions ? 1 : 0));
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    public boolean isContainsQuestions() {
        return containsQuestions;
    }

    public void setContainsQuestions(boolean containsQuestions) {
        this.containsQuestions = containsQuestions;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * A null field is reported as "" so callers can compare or display it without a null check,
     * while the field itself stays null.
     */
    public String getReceiverPhone() {
        return receiverPhone == null ? "" : receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverPhoneCode() {
        return receiverPhoneCode == null ? "" : receiverPhoneCode;
    }

    public void setReceiverPhoneCode(String receiverPhoneCode) {
        this.receiverPhoneCode = receiverPhoneCode;
    }

    public String getReceiveSymbol() {
        return receiveSymbol == null ? "" : receiveSymbol;
    }

    public void setReceiveSymbol(String receiveSymbol) {
        this.receiveSymbol = receiveSymbol;
    }

    public String getMailSn() {
        return mailSn == null ? "" : mailSn;
    }

    public void setMailSn(String mailSn) {
        this.mailSn = mailSn;
    }

    public String getReceiverRegionId() {
        return receiverRegionId == null ? "" : receiverRegionId;
    }

    public void setReceiverRegionId(String receiverRegionId) {
        this.receiverRegionId = receiverRegionId;
    }

    /**
     * Unlike the other string getters, this returns null when the station name was never set.
     */
    public String getReceiverStationName() {
        return receiverStationName;
    }

    public void setReceiverStationName(String receiverStationName) {
        this.receiverStationName = receiverStationName;
    }
}
