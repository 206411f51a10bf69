package com.pelsanor.logistics.bean.event;

/**
 * @Description: 刷新累加各个界面
 */
public class OrderFragmentRefreshCountEvent {
}
