package com.pelsanor.logistics.bean.event;

/**
 * @Description: 跳转到账单界面
 */
public class ToBillFragmentEvent {
}
