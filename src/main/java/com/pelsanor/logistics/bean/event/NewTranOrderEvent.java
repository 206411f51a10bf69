package com.pelsanor.logistics.bean.event;

/**
 * @Description: 新订单数量刷新
 */
public class NewTranOrderEvent {
}
