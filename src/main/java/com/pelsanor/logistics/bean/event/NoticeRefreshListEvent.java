package com.pelsanor.logistics.bean.event;

/**
 * @Description: 消息中心界面点击公告消息进入详情后返回刷新公告列表
 */
public class NoticeRefreshListEvent {
}
