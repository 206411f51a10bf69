/*
 * One configuration entry as a read-only key and value pair of strings.
 */
package com.pelsanor.logistics.bean;

public class AppConfigItemBean {
    private String configKey;
    private String configValue;

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }
}
