package com.pelsanor.logistics.bean.event;

/**
 * @Description: 通知公告界面未读数量的刷新
 */
public class NoticeRefreshCountEvent {
}
