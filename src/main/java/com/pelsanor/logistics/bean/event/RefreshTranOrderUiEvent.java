/*
 * Carries an action code and a target screen code for order refreshes.
 */
package com.pelsanor.logistics.bean.event;

/**
 * @Description: 订单相关刷新 自动自动开启停止刷新数据事件，手动刷新事件
 */
public class RefreshTranOrderUiEvent {
    //1 停止刷新数据 2手动刷新 3 删除订单刷新 4 走件轨迹界面，隐藏refresh
    private int isRefresh;
    //-200 全部订单界面刷新 1 账单公用界面看收入，支出，追账界面刷新
    private int fragmentType = -200;

    /**
     * Leaves fragmentType at -200, so a receiver sees that default target unless the two-argument
     * constructor or the setter picks another.
     */
    public RefreshTranOrderUiEvent(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    public RefreshTranOrderUiEvent(int isRefresh, int fragmentType) {
        this.isRefresh = isRefresh;
        this.fragmentType = fragmentType;
    }

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    public int getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(int fragmentType) {
        this.fragmentType = fragmentType;
    }
}
