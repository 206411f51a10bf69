/*
 * Carries two ints that the only constructor sets together: an action code and a target screen
 * code. Neither has a default or a range check, so receivers must cope with values outside those
 * listed in the field comments.
 */
package com.pelsanor.logistics.bean.event;

/**
 * @Description: 订单相关刷新 自动自动开启停止刷新数据事件，手动刷新事件
 */
public class RefreshOrderUiEvent {
    //0 刷新各种累加个数 1 停止刷新数据 2手动刷新 3 删除订单刷新
    private int isRefresh;
    //0 银行卡管理界面刷新 1 账单公用界面看收入，支出，追账界面刷新
    private int fragmentType;

    public RefreshOrderUiEvent(int isRefresh, int fragmentType) {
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
