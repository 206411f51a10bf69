package com.pelsanor.logistics.bean.event;

/**
 * @Description: 刷新用户信息，切换ROLES
 */
public class ChangeUserInfoEvent {
}
