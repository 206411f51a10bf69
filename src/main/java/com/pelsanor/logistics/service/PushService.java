/*
 * Registers a JPush common service subclass that adds no behavior.
 */
package com.pelsanor.logistics.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
