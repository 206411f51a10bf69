package com.pelsanor.logistics.bean.event;

/**
 * @Description: 首页发件通知，国际物流是否显示tab
 */
public class HomeInterTabShowEvent {
}
