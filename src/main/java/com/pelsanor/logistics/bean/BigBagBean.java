/*
 * Holds a packing summary: a total kept as text and a list of entries, each pairing a name with a
 * count kept as a string. Getters never return null: missing text becomes "" and a missing list
 * becomes an empty list.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 大包包装
 */
public class BigBagBean {
    //包装完成
    private String totalOrder;
    private List<OrderSymbolStaticsBean> orderSymbolStatics;


    public String getTotalOrder() {
        return totalOrder == null ? "" : totalOrder;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }

    /**
     * For a null field this builds a new empty list on every call and does not store it, so items
     * added to the returned list are lost. Use setOrderSymbolStatics to keep entries.
     */
    public List<OrderSymbolStaticsBean> getOrderSymbolStatics() {
        return orderSymbolStatics == null ? new ArrayList<>() : orderSymbolStatics;
    }

    public void setOrderSymbolStatics(List<OrderSymbolStaticsBean> orderSymbolStatics) {
        this.orderSymbolStatics = orderSymbolStatics;
    }

    public static class OrderSymbolStaticsBean {
        //包装类型
        private String name;
        //数量
        private String num;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num == null ? "" : num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
