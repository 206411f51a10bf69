package com.pelsanor.logistics.bean.event;

/**
 * @Description: 刷新寄件common界面适配器
 */
public class ReceiptAdapterRefreshEvent {
}
