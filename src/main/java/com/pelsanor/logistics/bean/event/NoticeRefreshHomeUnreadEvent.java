package com.pelsanor.logistics.bean.event;

/**
 * @Description: 公告通知界面标记所有已读后刷新首页的未读数量
 */
public class NoticeRefreshHomeUnreadEvent {
}
