/*
 * Describes a whole shipment for a tracking screen: header strings for the waybill, route, staff
 * contact, status and fees, plus a list of status steps. The list holds the nested
 * LogisticStatusListBean declared at the end of this class. Inside this file that nested class
 * shadows the package-level class of the same name, and it carries only twelve fields and no
 * children. Both the outer and the nested class are Parcelable. In each, writeToParcel and the
 * Parcel constructor mirror each other field for field, and the outer class hands the list to the
 * nested CREATOR.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LogisticsTrackingBean implements Parcelable {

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


    /**
     * Returns the raw value, so unlike the other header strings this one can be null.
     */
    public String getMailSn() {
        return mailSn;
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

    /**
     * When the field is null, a fresh empty ArrayList is returned on every call and never stored,
     * so items added to it are lost; use setLogisticStatusList to keep a list.
     */
    public List<LogisticStatusListBean> getLogisticStatusList() {
        return logisticStatusList == null ? new ArrayList<>() : logisticStatusList;
    }

    public void setLogisticStatusList(List<LogisticStatusListBean> logisticStatusList) {
        this.logisticStatusList = logisticStatusList;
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
     * 发件网点名称
     */
    private String fromRegionName;

    /**
     * Returns the raw value, which may be null, unlike the city-name getters above.
     */
    public String getFromRegionName() {
        return fromRegionName;
    }

    public void setFromRegionName(String fromRegionName) {
        this.fromRegionName = fromRegionName;
    }

    public String getToRegionName() {
        return toRegionName;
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
        // Wire order: nine strings, then the status list, then the two region names; the Parcel
        // constructor must read in exactly this order.
        dest.writeString(this.mailSn);
        dest.writeString(this.usedTime);
        dest.writeString(this.fromCityName);
        dest.writeString(this.toCityName);
        dest.writeString(this.staffName);
        dest.writeString(this.staffPhone);
        dest.writeString(this.staffPhoneCode);
        dest.writeString(this.currentOrderStatus);
        dest.writeString(this.supportDetail);
        // Writes the list length, or -1 for a null list, followed by each nested step's own
        // writeToParcel output.
        dest.writeTypedList(this.logisticStatusList);
        dest.writeString(this.fromRegionName);
        dest.writeString(this.toRegionName);
    }

    public LogisticsTrackingBean() {
    }

    /**
     * Mirrors writeToParcel; reading the region names before the list would pull list bytes into
     * string fields.
     */
    protected LogisticsTrackingBean(Parcel in) {
        this.mailSn = in.readString();
        this.usedTime = in.readString();
        this.fromCityName = in.readString();
        this.toCityName = in.readString();
        this.staffName = in.readString();
        this.staffPhone = in.readString();
        this.staffPhoneCode = in.readString();
        this.currentOrderStatus = in.readString();
        this.supportDetail = in.readString();
        // Resolves to the nested class's CREATOR because the nested type shadows the package-level
        // one here, so each item is read with the twelve-field layout.
        this.logisticStatusList = in.createTypedArrayList(LogisticStatusListBean.CREATOR);
        this.fromRegionName = in.readString();
        this.toRegionName = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances and arrays of them.
     */
    public static final Creator<LogisticsTrackingBean> CREATOR = new Creator<LogisticsTrackingBean>() {
        @Override
        public LogisticsTrackingBean createFromParcel(Parcel source) {
            return new LogisticsTrackingBean(source);
        }

        @Override
        public LogisticsTrackingBean[] newArray(int size) {
            return new LogisticsTrackingBean[size];
        }
    };


    /**
     * A smaller variant of the package-level step class with the same name. It lacks
     * profilePicture, city, town, displayConcat and children, so its parcel layout equals the
     * first twelve entries of the larger class's layout. Code outside this file reaches it as
     * LogisticsTrackingBean.LogisticStatusListBean.
     */
    public static class LogisticStatusListBean implements Parcelable {

        private String orderStatus;
        private String operateTime;
        private String copyWriting;
        private String cwName;
        private String cwPhone;
        private String receiveAddress;

        private String currentNetPointName;
        private String targetNetPointName;

        private String stationName;
        private String note;


        /**
         * 派件包是否为最后一个运单  最后一个需展示电话图标
         * 0：不是  1：是
         */
        private String indexOfTransport;

        /**
         * 快递图片
         */
        private GoodsPicBean pic;

        /**
         * Reads eleven strings and one picture in the order writeToParcel writes them; nothing
         * further is read.
         */
        protected LogisticStatusListBean(Parcel in) {
            orderStatus = in.readString();
            operateTime = in.readString();
            copyWriting = in.readString();
            cwName = in.readString();
            cwPhone = in.readString();
            receiveAddress = in.readString();
            currentNetPointName = in.readString();
            targetNetPointName = in.readString();
            stationName = in.readString();
            note = in.readString();
            indexOfTransport = in.readString();
            // The stored class name of the picture is resolved with GoodsPicBean's class loader; a
            // null picture round-trips as null.
            pic = in.readParcelable(GoodsPicBean.class.getClassLoader());
        }

        public static final Creator<LogisticStatusListBean> CREATOR = new Creator<LogisticStatusListBean>() {
            @Override
            public LogisticStatusListBean createFromParcel(Parcel in) {
                return new LogisticStatusListBean(in);
            }

            @Override
            public LogisticStatusListBean[] newArray(int size) {
                return new LogisticStatusListBean[size];
            }
        };

        public String getOrderStatus() {
            return null == orderStatus ? "" : orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOperateTime() {
            return null == operateTime ? "" : operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getCopyWriting() {
            return null == copyWriting ? "" : copyWriting;
        }

        public void setCopyWriting(String copyWriting) {
            this.copyWriting = copyWriting;
        }

        public String getCwName() {
            return null == cwName ? "" : cwName;
        }

        public void setCwName(String cwName) {
            this.cwName = cwName;
        }

        public String getCwPhone() {
            return null == cwPhone ? "" : cwPhone;
        }

        public void setCwPhone(String cwPhone) {
            this.cwPhone = cwPhone;
        }

        public String getReceiveAddress() {
            return null == receiveAddress ? "" : receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getCurrentNetPointName() {
            return null == currentNetPointName ? "" : currentNetPointName;
        }

        public void setCurrentNetPointName(String currentNetPointName) {
            this.currentNetPointName = currentNetPointName;
        }

        public String getTargetNetPointName() {
            return null == targetNetPointName ? "" : targetNetPointName;
        }

        public void setTargetNetPointName(String targetNetPointName) {
            this.targetNetPointName = targetNetPointName;
        }

        public String getStationName() {
            return null == stationName ? "" : stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getNote() {
            return null == note ? "" : note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * Returns the raw value, which may be null, unlike the other string getters of this class.
         */
        public String getIndexOfTransport() {
            return indexOfTransport;
        }

        public void setIndexOfTransport(String indexOfTransport) {
            this.indexOfTransport = indexOfTransport;
        }

        public GoodsPicBean getPic() {
            return pic;
        }

        public void setPic(GoodsPicBean pic) {
            this.pic = pic;
        }

        /**
         * Leaves every field null; the string getters other than getIndexOfTransport map null to
         * an empty string.
         */
        public LogisticStatusListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout is eleven strings then the picture; keep it in step with the Parcel
            // constructor above.
            dest.writeString(orderStatus);
            dest.writeString(operateTime);
            dest.writeString(copyWriting);
            dest.writeString(cwName);
            dest.writeString(cwPhone);
            dest.writeString(receiveAddress);
            dest.writeString(currentNetPointName);
            dest.writeString(targetNetPointName);
            dest.writeString(stationName);
            dest.writeString(note);
            dest.writeString(indexOfTransport);
            dest.writeParcelable(pic, flags);
        }
    }
}
