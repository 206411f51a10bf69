package com.pelsanor.logistics.bean.event;

/**
 * @Description: 自动自动开启停止刷新数据事件，手动刷新事件
 */
public class AutoAndManualRefreshEvent {
}
