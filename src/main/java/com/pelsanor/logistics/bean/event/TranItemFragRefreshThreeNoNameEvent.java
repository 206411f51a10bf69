/*
 * Carries one list of express brand beans, stored by the reference it was given. The getter
 * returns null if the constructor or setter received null.
 */
package com.pelsanor.logistics.bean.event;

import com.pelsanor.logistics.bean.ExpressBrandBean;

import java.util.List;

/**
 * @Description: 代揽3次未揽件包裹在item的二级列表刷新
 */
public class TranItemFragRefreshThreeNoNameEvent {

    private List<ExpressBrandBean> list;

    public TranItemFragRefreshThreeNoNameEvent(List<ExpressBrandBean> list) {
        this.list = list;
    }

    public List<ExpressBrandBean> getList() {
        return list;
    }

    public void setList(List<ExpressBrandBean> list) {
        this.list = list;
    }
}
