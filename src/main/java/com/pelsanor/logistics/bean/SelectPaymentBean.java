package com.pelsanor.logistics.bean;

/**
 * 选择支付方式
 */
public class SelectPaymentBean {
}
