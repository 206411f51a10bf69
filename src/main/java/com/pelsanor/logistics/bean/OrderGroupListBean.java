/*
 * Holds a page of order groups. Each group carries a user, an order status and count, sender
 * contact details, two lists of order serial numbers, and the full order details. Both the page
 * and its items implement Parcelable, and each writeToParcel must emit fields in exactly the order
 * its Parcel constructor reads them. Getters hide nulls by returning "" or a new empty list,
 * except getUsername.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderGroupListBean implements Parcelable {

    private String pageNum;
    private String pageSize;
    private String totalPage;
    private String total;
    private List<OrderGroupItemBean> list;

    /**
     * Reads the four paging strings and then the typed list, in the same order writeToParcel
     * writes them. All four are strings, so swapping two reads would silently put values in the
     * wrong fields.
     */
    protected OrderGroupListBean(Parcel in) {
        pageNum = in.readString();
        pageSize = in.readString();
        totalPage = in.readString();
        total = in.readString();
        // A null list written by writeTypedList comes back as null, which getList then masks as an
        // empty list.
        list = in.createTypedArrayList(OrderGroupItemBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageNum);
        dest.writeString(pageSize);
        dest.writeString(totalPage);
        dest.writeString(total);
        // Each item is written through OrderGroupItemBean.writeToParcel without its class name, so
        // reading it back needs OrderGroupItemBean.CREATOR.
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this creator. Android uses it to rebuild single instances and arrays of
     * this type from a Parcel.
     */
    public static final Creator<OrderGroupListBean> CREATOR = new Creator<OrderGroupListBean>() {
        @Override
        public OrderGroupListBean createFromParcel(Parcel in) {
            return new OrderGroupListBean(in);
        }

        @Override
        public OrderGroupListBean[] newArray(int size) {
            return new OrderGroupListBean[size];
        }
    };

    /**
     * One group entry. Besides the Parcel constructor it has a public no-arg constructor, so it
     * can also be built empty and filled through setters.
     */
    public static class OrderGroupItemBean implements Parcelable {

        private String userId;
        private String username;
        private String orderStatus;
        private String orderCount;
        private String senderDetailAddress;
        private String senderPhone;
        private String senderPhoneCode;

        /**
         * Reads seven strings, two string lists and the order-detail list, mirroring writeToParcel
         * field by field. The lists are read here even though their fields are declared further
         * down the class.
         */
        public OrderGroupItemBean(Parcel in) {
            userId = in.readString();
            username = in.readString();
            orderStatus = in.readString();
            orderCount = in.readString();
            senderDetailAddress = in.readString();
            senderPhone = in.readString();
            senderPhoneCode = in.readString();
            toPayOrderSnList = in.createStringArrayList();
            toPrintMailSnList = in.createStringArrayList();
            // Order details are nested through OrderDetailsBean.CREATOR, so OrderDetailsBean's own
            // parcel layout becomes part of this one.
            logisticOrderDetailList = in.createTypedArrayList(OrderDetailsBean.CREATOR);
        }

        /**
         * Leaves every field null. The getters then return "" or empty lists, except getUsername.
         */
        public OrderGroupItemBean() {
        }

        public static final Creator<OrderGroupItemBean> CREATOR = new Creator<OrderGroupItemBean>() {
            @Override
            public OrderGroupItemBean createFromParcel(Parcel in) {
                return new OrderGroupItemBean(in);
            }

            @Override
            public OrderGroupItemBean[] newArray(int size) {
                return new OrderGroupItemBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userId);
            dest.writeString(username);
            dest.writeString(orderStatus);
            dest.writeString(orderCount);
            dest.writeString(senderDetailAddress);
            dest.writeString(senderPhone);
            dest.writeString(senderPhoneCode);
            // The string lists are written after the seven strings and before the order details,
            // matching the read order in the constructor.
            dest.writeStringList(toPayOrderSnList);
            dest.writeStringList(toPrintMailSnList);
            dest.writeTypedList(logisticOrderDetailList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        private List<String> toPayOrderSnList;
        private List<String> toPrintMailSnList;

        private List<OrderDetailsBean> logisticOrderDetailList;

        public String getUserId() {
            if(userId==null){
                return "";
            }
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * This is the only getter in this class without a null guard, so it returns null if no
         * name was set.
         */
        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getOrderStatus() {
            if(orderStatus==null){
                return "";
            }
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderCount() {
            if(orderCount==null){
                return "";
            }
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getSenderDetailAddress() {
            if(senderDetailAddress==null){
                return "";
            }
            return senderDetailAddress;
        }

        public void setSenderDetailAddress(String senderDetailAddress) {
            this.senderDetailAddress = senderDetailAddress;
        }

        public String getSenderPhone() {
            if(senderPhone==null){
                return "";
            }
            return senderPhone;
        }

        public void setSenderPhone(String senderPhone) {
            this.senderPhone = senderPhone;
        }

        public String getSenderPhoneCode() {
            if(senderPhoneCode==null){
                return "";
            }
            return senderPhoneCode;
        }

        public void setSenderPhoneCode(String senderPhoneCode) {
            this.senderPhoneCode = senderPhoneCode;
        }

        /**
         * A null list gives a new, unstored empty list on each call, so items added to the result
         * are not kept. Call setToPayOrderSnList to store a list.
         */
        public List<String> getToPayOrderSnList() {
            if(toPayOrderSnList==null){
                return new ArrayList<>();
            }
            return toPayOrderSnList;
        }

        public void setToPayOrderSnList(List<String> toPayOrderSnList) {
            this.toPayOrderSnList = toPayOrderSnList;
        }

        public List<String> getToPrintMailSnList() {
            if(toPrintMailSnList==null){
                return new ArrayList<>();
            }
            return toPrintMailSnList;
        }

        public void setToPrintMailSnList(List<String> toPrintMailSnList) {
            this.toPrintMailSnList = toPrintMailSnList;
        }


        /**
         * Follows the same rule as the serial-number lists: null gives a fresh empty list that is
         * not kept.
         */
        public List<OrderDetailsBean> getLogisticOrderDetailList() {
            if(logisticOrderDetailList==null){
                return new ArrayList<>();
            }
            return logisticOrderDetailList;
        }

        public void setLogisticOrderDetailList(List<OrderDetailsBean> logisticOrderDetailList) {
            this.logisticOrderDetailList = logisticOrderDetailList;
        }



    }

    /**
     * Paging values stay strings and are not parsed here. Null reads back as "".
     */
    public String getPageNum() {
        if(pageNum==null){
            return "";
        }
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        if(pageSize==null){
            return "";
        }
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTotalPage() {
        if(totalPage==null){
            return "";
        }
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotal() {
        if(total==null){
            return "";
        }
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Returns a fresh empty list for a null field without storing it, so adding to the result does
     * not change the bean.
     */
    public List<OrderGroupItemBean> getList() {
        if(list==null){
            return new ArrayList<>();
        }

        return list;
    }

    public void setList(List<OrderGroupItemBean> list) {
        this.list = list;
    }
}
