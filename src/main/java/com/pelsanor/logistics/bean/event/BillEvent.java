package com.pelsanor.logistics.bean.event;

/**
 * @Description: 账单界面刷新
 */
public class BillEvent {
}
