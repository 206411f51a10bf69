/*
 * Carries one list of home webp assets given to the constructor. The getter swaps a null list for
 * a stored empty ArrayList, so it never returns null.
 */
package com.pelsanor.logistics.bean.event;

import com.pelsanor.logistics.bean.HomeWebpAssetBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  首页刷新数据
 */
public class HomeWebpAssetRefreshEvent {

    private List<HomeWebpAssetBean> homeWebpAssets;

    public HomeWebpAssetRefreshEvent(List<HomeWebpAssetBean> homeWebpAssets) {
        this.homeWebpAssets = homeWebpAssets;
    }

    public List<HomeWebpAssetBean> getHomeWebpAssets() {
        if (homeWebpAssets == null) {
            homeWebpAssets = new ArrayList<>();
        }
        return homeWebpAssets;
    }
}
