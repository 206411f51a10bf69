package com.pelsanor.logistics.bean.event;

/**
 * @Description: 发件通知到国际物流界面
 */
public class ToInterFragmentEvent {
}
