package com.pelsanor.logistics.bean.event;

/**
 * 刷新走件包裹数量
 */
public class RefreshTranPackDetailsEvent {
}
