/*
 * Bundles home-screen refresh data. Each of the three constructors fills a different subset of the
 * four lists plus the int tag and leaves the other lists null. The getters for the two
 * function-area lists and the webp asset list replace a null field with a new empty ArrayList and
 * keep it, so callers can iterate without null checks. getAddressTagsBeans has no such fallback
 * and returns null unless the third constructor or its setter supplied a list.
 */
package com.pelsanor.logistics.bean.event;

import com.pelsanor.logistics.bean.AddressTagsBean;
import com.pelsanor.logistics.bean.HomeFunctionConfigBean;
import com.pelsanor.logistics.bean.HomeWebpAssetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页刷新数据
 */
public class HomeButtonRefreshEvent {
    private List<HomeFunctionConfigBean> homeFunctionAreaUris;//首页广告区域配置
    private List<HomeWebpAssetBean> homeWebpAssets;
    private List<AddressTagsBean> addressTagsBeans;
    private List<HomeFunctionConfigBean> homeInternationalFunctionAreaUris;//国际物流首页广告区域配置
    private int tag;//0 首页； 1：国际物流

    /**
     * Leaves the webp assets, the address tags and the international list null.
     */
    public HomeButtonRefreshEvent(List<HomeFunctionConfigBean> homeFunctionAreaUris, int tag) {
        this.homeFunctionAreaUris = homeFunctionAreaUris;
        this.tag = tag;
    }

    public HomeButtonRefreshEvent(List<HomeFunctionConfigBean> homeFunctionAreaUris, int tag, List<HomeWebpAssetBean> homeWebpAssets) {
        this.homeFunctionAreaUris = homeFunctionAreaUris;
        this.homeWebpAssets = homeWebpAssets;
        this.tag = tag;
    }

    /**
     * Fills only the international list and the address tags, so getHomeFunctionAreaUris on this
     * form yields an empty list.
     */
    public HomeButtonRefreshEvent(List<AddressTagsBean> addressTagsBeans, List<HomeFunctionConfigBean> homeInternationalFunctionAreaUris, int tag) {
        this.homeInternationalFunctionAreaUris = homeInternationalFunctionAreaUris;
        this.tag = tag;
        this.addressTagsBeans = addressTagsBeans;
    }

    public List<HomeFunctionConfigBean> getHomeFunctionAreaUris() {
        // Lazy default: the first call on a null field stores a new list, so repeated calls return
        // that same instance and anything added to it stays in the event.
        if (homeFunctionAreaUris == null) {
            homeFunctionAreaUris = new ArrayList<>();
        }
        return homeFunctionAreaUris;
    }

    public void setHomeFunctionAreaUris(List<HomeFunctionConfigBean> homeFunctionAreaUris) {
        this.homeFunctionAreaUris = homeFunctionAreaUris;
    }

    public List<HomeWebpAssetBean> getHomeWebpAssets() {
        if (homeWebpAssets == null) {
            homeWebpAssets = new ArrayList<>();
        }
        return homeWebpAssets;
    }

    public void setHomeWebpAssets(List<HomeWebpAssetBean> homeWebpAssets) {
        this.homeWebpAssets = homeWebpAssets;
    }

    public List<AddressTagsBean> getAddressTagsBeans() {
        return addressTagsBeans;
    }

    public void setAddressTagsBeans(List<AddressTagsBean> addressTagsBeans) {
        this.addressTagsBeans = addressTagsBeans;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public List<HomeFunctionConfigBean> getHomeInternationalFunctionAreaUris() {
        if (homeInternationalFunctionAreaUris == null) {
            homeInternationalFunctionAreaUris = new ArrayList<>();
        }
        return homeInternationalFunctionAreaUris;
    }

    public void setHomeInternationalFunctionAreaUris(List<HomeFunctionConfigBean> homeInternationalFunctionAreaUris) {
        this.homeInternationalFunctionAreaUris = homeInternationalFunctionAreaUris;
    }
}
