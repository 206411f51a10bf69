/*
 * Startup configuration: the list of key and value entries, returned as held.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class AppInitConfigBean {
    private List<AppConfigItemBean> configs;

    public List<AppConfigItemBean> getConfigs() {
        return configs;
    }
}
