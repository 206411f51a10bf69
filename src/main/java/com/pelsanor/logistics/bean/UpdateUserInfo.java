/*
 * Read-only holder of one avatarPath string.
 */
package com.pelsanor.logistics.bean;

public class UpdateUserInfo {
    private String avatarPath;

    public String getAvatarPath() {
        return avatarPath;
    }
}
