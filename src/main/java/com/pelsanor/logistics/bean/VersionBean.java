/*
 * Carries an app version string, a force-update flag and version text, each exposed only through a
 * getter.
 */
package com.pelsanor.logistics.bean;

public class VersionBean {
    private String appVersion;
    private boolean forceUpdate;
    private String versionContent;

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getVersionContent() {
        return versionContent;
    }
}
