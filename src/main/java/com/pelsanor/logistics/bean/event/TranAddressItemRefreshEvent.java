/*
 * Carries a list of address tag beans. Unlike the home refresh events, the getter has no
 * empty-list fallback, so it returns null when null was passed in.
 */
package com.pelsanor.logistics.bean.event;

import com.pelsanor.logistics.bean.AddressTagsBean;

import java.util.List;

public class TranAddressItemRefreshEvent {

    private List<AddressTagsBean> addressTagsBeans;

    public TranAddressItemRefreshEvent(List<AddressTagsBean> addressTagsBeans) {
        this.addressTagsBeans = addressTagsBeans;
    }

    public List<AddressTagsBean> getAddressTagsBeans() {
        return addressTagsBeans;
    }

    public void setAddressTagsBeans(List<AddressTagsBean> addressTagsBeans) {
        this.addressTagsBeans = addressTagsBeans;
    }
}
