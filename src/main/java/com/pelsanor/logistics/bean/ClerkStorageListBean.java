/*
 * Wraps a staff storage listing: three status strings plus an OrderMapBean. The OrderMapBean
 * groups OrderSimpleBean lists under the JSON keys "19", "4" and "15". String getters return ""
 * for null and list getters return an empty list, but getOrderMap returns the raw field, which may
 * be null. toString prints the raw fields and relies on OrderMapBean.toString for the nested map.
 */
package com.pelsanor.logistics.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClerkStorageListBean {

    private OrderMapBean orderMap;
    private String signed;
    private String needCollect;
    private String toBeCollected;

    /**
     * This getter has no fallback. When orderMap was never set or parsed it returns null, so check
     * it before reading the lists.
     */
    public OrderMapBean getOrderMap() {
        return orderMap;
    }

    public void setOrderMap(OrderMapBean orderMap) {
        this.orderMap = orderMap;
    }

    public String getSigned() {
        return signed == null ? "" : signed;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public String getNeedCollect() {
        return needCollect == null ? "" : needCollect;
    }

    public void setNeedCollect(String needCollect) {
        this.needCollect = needCollect;
    }

    public String getToBeCollected() {
        return toBeCollected == null ? "" : toBeCollected;
    }

    public void setToBeCollected(String toBeCollected) {
        this.toBeCollected = toBeCollected;
    }

    @Override
    public String toString() {
        return "ClerkStorageListBean{" +
                "orderMap=" + orderMap +
                ", signed='" + signed + '\'' +
                ", needCollect='" + needCollect + '\'' +
                ", toBeCollected='" + toBeCollected + '\'' +
                '}';
    }

    public static class OrderMapBean {
        @SerializedName("19")
        private List<OrderSimpleBean> _$19;
        @SerializedName("4")
        private List<OrderSimpleBean> _$4;
        @SerializedName("15")
        private List<OrderSimpleBean> _$15;

        //未装车
        public List<OrderSimpleBean> get_$19() {
            // A null list yields a new empty list on every call, and that list is not stored back,
            // so adding to it changes nothing.
            return _$19 == null ? new ArrayList<>() : _$19;
        }

        public void set_$19(List<OrderSimpleBean> _$19) {
            this._$19 = _$19;
        }

        //待发车
        public List<OrderSimpleBean> get_$4() {
            return _$4 == null ? new ArrayList<>() : _$4;
        }

        public void set_$4(List<OrderSimpleBean> _$4) {
            this._$4 = _$4;
        }

        //待提货
        public List<OrderSimpleBean> get_$15() {
            return _$15 == null ? new ArrayList<>() : _$15;
        }

        public void set_$15(List<OrderSimpleBean> _$15) {
            this._$15 = _$15;
        }

        @Override
        public String toString() {
            return "OrderMapBean{" +
                    "_$19=" + _$19 +
                    ", _$4=" + _$4 +
                    ", _$15=" + _$15 +
                    '}';
        }

    }
}
