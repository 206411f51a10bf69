package com.pelsanor.logistics.bean.event;

/**
 * @Description: 银行卡变化事件
 */
public class BankChangeEvent {
}
