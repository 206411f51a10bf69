package com.pelsanor.logistics.bean.event;

/**
 * 新订单
 */
public class NewOrderEvent {
}
