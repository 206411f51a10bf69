/*
 * Carries one int mode fixed at construction. Any int is accepted, and the values in the field
 * comment are only a convention for receivers.
 */
package com.pelsanor.logistics.bean.event;

/**
 * 刷新未揽件时间订单
 */
public class RefreshNoCollectTimeOrderEvent {
    /**
     * 0 到代揽，1 物业，2 判断当前账号权限
     */
    private int isRefresh;

    public RefreshNoCollectTimeOrderEvent(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }
}
