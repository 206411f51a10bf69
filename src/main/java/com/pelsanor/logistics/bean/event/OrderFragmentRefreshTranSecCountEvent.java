package com.pelsanor.logistics.bean.event;

/**
 * @Description: 刷新派件界面
 */
public class OrderFragmentRefreshTranSecCountEvent {
}
