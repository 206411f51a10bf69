package com.pelsanor.logistics.bean.event;

/**
 * @Description: 地址管理界面收货编号刷新
 */
public class TranAddressCodeRefreshEvent {
}
