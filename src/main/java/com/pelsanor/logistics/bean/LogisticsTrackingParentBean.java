/*
 * Carries the same shipment header as LogisticsTrackingBean, but its status list holds the
 * package-level LogisticStatusListBean. Each step can therefore bring a profile picture, city,
 * town, call-icon flag and nested children. Every string getter maps null to an empty string,
 * while the list getter returns whatever was stored. writeToParcel and the Parcel constructor
 * share one field order, and the list goes through the package-level CREATOR, which recurses into
 * each step's children.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LogisticsTrackingParentBean implements Parcelable {
    /**
     * 运单号
     */
    private String mailSn;
    /**
     * 耗时
     */
    private String usedTime;
    /**
     * 发店名称
     */
    private String fromCityName;
    /**
     * 目的地名称
     */
    private String toCityName;
    /**
     * 业务员名称
     */
    private String staffName;
    /**
     * 业务员电话
     */
    private String staffPhone;
    /**
     * 业务员电话区号
     */
    private String staffPhoneCode;

    /**
     * 当前状态
     */
    private String currentOrderStatus;
    /**
     * 费用说明
     */
    private String supportDetail;

    /**
     * 物流状态列表
     */
    private List<LogisticStatusListBean> logisticStatusList;

    public String getMailSn() {
        return mailSn == null ? "" : mailSn;
    }

    public void setMailSn(String mailSn) {
        this.mailSn = mailSn;
    }

    public String getUsedTime() {
        return usedTime == null ? "" : usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public String getFromCityName() {
        return fromCityName == null ? "" : fromCityName;
    }

    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    public String getToCityName() {
        return toCityName == null ? "" : toCityName;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }

    public String getStaffName() {
        return staffName == null ? "" : staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffPhone() {
        return staffPhone == null ? "" : staffPhone;
    }

    public void setStaffPhone(String staffPhone) {
        this.staffPhone = staffPhone;
    }

    public String getStaffPhoneCode() {
        return staffPhoneCode == null ? "" : staffPhoneCode;
    }

    public void setStaffPhoneCode(String staffPhoneCode) {
        this.staffPhoneCode = staffPhoneCode;
    }

    public String getCurrentOrderStatus() {
        return currentOrderStatus == null ? "" : currentOrderStatus;
    }

    public void setCurrentOrderStatus(String currentOrderStatus) {
        this.currentOrderStatus = currentOrderStatus;
    }

    public String getSupportDetail() {
        return supportDetail == null ? "" : supportDetail;
    }

    public void setSupportDetail(String supportDetail) {
        this.supportDetail = supportDetail;
    }

    /**
     * Returns the stored reference, which stays null if never set or if a null list was parcelled;
     * check for null before iterating.
     */
    public List<LogisticStatusListBean> getLogisticStatusList() {
        return logisticStatusList;
    }

    public void setLogisticStatusList(List<LogisticStatusListBean> logisticStatusList) {
        this.logisticStatusList = logisticStatusList;
    }

    /**
     * 发件网点名称
     */
    private String fromRegionName;

    public String getFromRegionName() {
        return fromRegionName == null ? "" : fromRegionName;
    }

    public void setFromRegionName(String fromRegionName) {
        this.fromRegionName = fromRegionName;
    }

    public String getToRegionName() {
        return toRegionName == null ? "" : toRegionName;
    }

    public void setToRegionName(String toRegionName) {
        this.toRegionName = toRegionName;
    }

    /**
     * 目的网点名称
     */
    private String toRegionName;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same field order as LogisticsTrackingBean, yet each list item here writes the larger
        // package-level layout, so a parcel holding steps from one class is not laid out as the
        // other class's constructor reads it.
        dest.writeString(this.mailSn);
        dest.writeString(this.usedTime);
        dest.writeString(this.fromCityName);
        dest.writeString(this.toCityName);
        dest.writeString(this.staffName);
        dest.writeString(this.staffPhone);
        dest.writeString(this.staffPhoneCode);
        dest.writeString(this.currentOrderStatus);
        dest.writeString(this.supportDetail);
        dest.writeTypedList(this.logisticStatusList);
        dest.writeString(this.fromRegionName);
        dest.writeString(this.toRegionName);
    }

    /**
     * Reads in writeToParcel's order: nine strings, the list between supportDetail and
     * fromRegionName, then the two region names.
     */
    protected LogisticsTrackingParentBean(Parcel in) {
        this.mailSn = in.readString();
        this.usedTime = in.readString();
        this.fromCityName = in.readString();
        this.toCityName = in.readString();
        this.staffName = in.readString();
        this.staffPhone = in.readString();
        this.staffPhoneCode = in.readString();
        this.currentOrderStatus = in.readString();
        this.supportDetail = in.readString();
        // Here the name resolves to the package-level class, whose CREATOR also restores each
        // step's children, profile picture and extra strings.
        this.logisticStatusList = in.createTypedArrayList(LogisticStatusListBean.CREATOR);
        this.fromRegionName = in.readString();
        this.toRegionName = in.readString();
    }

    /**
     * Android locates this static field by name to rebuild the object and arrays of it.
     */
    public static final Creator<LogisticsTrackingParentBean> CREATOR = new Creator<LogisticsTrackingParentBean>() {
        @Override
        public LogisticsTrackingParentBean createFromParcel(Parcel source) {
            return new LogisticsTrackingParentBean(source);
        }

        @Override
        public LogisticsTrackingParentBean[] newArray(int size) {
            return new LogisticsTrackingParentBean[size];
        }
    };
}
