package com.pelsanor.logistics.bean.event;

/**
 * 时间相关的一些事件
 */
public class TimeEvent {
}
