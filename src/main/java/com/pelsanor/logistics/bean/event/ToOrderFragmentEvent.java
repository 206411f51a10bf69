/*
 * Carries a destination type and an optional child target for switching to the order screen.
 */
package com.pelsanor.logistics.bean.event;

/**
 * 进入其他界面，然后跳到第一个订单界面
 */
public class ToOrderFragmentEvent {

    /**
     * 0 国际物流，寄件代揽发件通知到寄件界面；; 1 到消息中心界面；2 退出登录跳转订单界面
     */
    private int type;

    /**
     * 订单界面的列表项跳转
     */
    private int childType = -1;

    /**
     * Leaves childType at its default of -1, so a receiver that compares it against -1 can tell
     * that no child target was given.
     */
    public ToOrderFragmentEvent(int type) {
        this.type = type;
    }

    public ToOrderFragmentEvent(int type, int childType) {
        this.type = type;
        this.childType = childType;
    }

    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
