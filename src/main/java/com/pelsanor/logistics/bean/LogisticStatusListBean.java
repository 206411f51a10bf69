/*
 * Holds one step of a shipment's tracking history as strings plus two picture objects. Its
 * children list holds more instances of the same class, so one object can be the root of a tree of
 * steps. Instances cross Android component boundaries through Parcel. writeToParcel emits the
 * fields in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence and recurses into children. Most string getters turn null into an empty
 * string so callers can compare or display without null checks, and isShowCallView relies on that.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LogisticStatusListBean implements Parcelable {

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
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so moving, adding or removing a line here without the matching change in
     * writeToParcel shifts every later value into the wrong field.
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
        // readParcelable first reads the class name that writeParcelable stored and resolves it
        // with GoodsPicBean's class loader; a null picture written on the other side comes back as
        // null.
        pic = in.readParcelable(GoodsPicBean.class.getClassLoader());
        profilePicture = in.readParcelable(GoodsPicBean.class.getClassLoader());
        city = in.readString();
        town = in.readString();
        displayConcat = in.readString();
        // Rebuilds each nested step through this same CREATOR, recursing to any depth; a null
        // list, which writeTypedList stores as length -1, comes back as null rather than as an
        // empty list.
        children = in.createTypedArrayList(LogisticStatusListBean.CREATOR);
    }

    /**
     * Android looks up this static field by name when unmarshalling, and the constructor above
     * also uses it for the children list.
     */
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
     * Unlike most getters here, it returns the raw value, which can be null, so callers comparing
     * it must guard against null.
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
     * 头像
     */
    private GoodsPicBean profilePicture;

    /**
     * 城市
     */
    private String city;

    /**
     * 运单所在乡镇
     */
    private String town;


    /**
     * 是否显示派件员联系电话图标  1显示，0 不显示
     */
    private String displayConcat;


    /**
     * Nested steps of the same type, written and read recursively; the tree must not contain this
     * instance or one of its ancestors, or writeToParcel would recurse without end.
     */
    private List<LogisticStatusListBean> children;

    /**
     * Leaves every field null; the string getters other than getIndexOfTransport cover that by
     * returning an empty string.
     */
    public LogisticStatusListBean() {
    }


    public GoodsPicBean getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(GoodsPicBean profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getCity() {
        return null == city ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTown() {
        return null == town ? "" : town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public List<LogisticStatusListBean> getChildren() {
        return children;
    }

    public void setChildren(List<LogisticStatusListBean> children) {
        this.children = children;
    }

    public String getDisplayConcat() {
        return null == displayConcat ? "" : displayConcat;
    }

    public void setDisplayConcat(String displayConcat) {
        this.displayConcat = displayConcat;
    }

    /**
     * 是否显示打电话图标
     */
    public boolean isShowCallView() {
        // Because getDisplayConcat maps null to an empty string, a missing value yields false
        // instead of a NullPointerException; only the exact string "1" yields true, so values such
        // as " 1" or "true" yield false.
        return getDisplayConcat().equals("1");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire layout read back by the Parcel constructor: eleven strings, the two pictures, three
        // more strings, then children last.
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
        dest.writeParcelable(profilePicture, flags);
        dest.writeString(city);
        dest.writeString(town);
        dest.writeString(displayConcat);
        // writeTypedList calls each child's writeToParcel in turn, so the whole subtree is
        // flattened into this parcel.
        dest.writeTypedList(children);
    }
}
