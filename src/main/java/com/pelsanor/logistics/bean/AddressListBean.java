/*
 * One page of addresses plus the total page count, which is kept as a string.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class AddressListBean {
    private List<AddressBean> list;
    private String totalPage;

    public List<AddressBean> getList() {
        return list;
    }

    public String getTotalPage() {
        return totalPage;
    }
}
