/*
 * Describes one share channel entry and filters a list of them down to the entries that can be
 * shown. Each string getter turns null into an empty string, so the static checks can call getters
 * without null tests. getValidChannels walks the input in order, keeps entries that pass
 * isValidChannel, and stops once MAX_SHARE_CHANNEL_COUNT are kept. isValidChannel in turn relies
 * on isBlank and isKnownAction.
 */
package com.pelsanor.logistics.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AppShareChannelBean {

    /**
     * Cap on the list returned by getValidChannels; entries past it are dropped even when valid.
     */
    public static final int MAX_SHARE_CHANNEL_COUNT = 6;
    public static final String ACTION_COPY_LINK = "COPY_LINK";
    public static final String ACTION_EXTERNAL_SHARE = "EXTERNAL_SHARE";
    public static final String ACTION_SYSTEM_SHARE = "SYSTEM_SHARE";
    public static final String ACTION_PLATFORM_HOME = "PLATFORM_HOME";

    private String channelCode;
    private String actionType;
    private String title;
    private String iconUrl;
    private String jumpUrl;
    private String harmonyJumpUrl;
    private int sort;
    /**
     * Marked transient so serializers that honor the modifier leave it out; zero means no local
     * icon, and isValidChannel then requires a non-blank iconUrl.
     */
    private transient int localIconRes;

    public String getChannelCode() {
        return channelCode == null ? "" : channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getActionType() {
        return actionType == null ? "" : actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getHarmonyJumpUrl() {
        return harmonyJumpUrl == null ? "" : harmonyJumpUrl;
    }

    public void setHarmonyJumpUrl(String harmonyJumpUrl) {
        this.harmonyJumpUrl = harmonyJumpUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getLocalIconRes() {
        return localIconRes;
    }

    public void setLocalIconRes(int localIconRes) {
        this.localIconRes = localIconRes;
    }

    /**
     * Falls back to the title when the channel code is empty; a code of only spaces is not empty
     * here, though isValidChannel treats it as blank.
     */
    public String getTrackChannel() {
        if (TextUtils.isEmpty(getChannelCode())) {
            return getTitle();
        }
        return getChannelCode();
    }

    /**
     * Example: eight inputs with the third invalid keep entries 1, 2, 4, 5, 6 and 7, then stop;
     * null or empty input gives a new empty list, never null.
     */
    public static List<AppShareChannelBean> getValidChannels(List<AppShareChannelBean> channels) {
        List<AppShareChannelBean> validChannels = new ArrayList<>();
        if (channels == null || channels.isEmpty()) {
            return validChannels;
        }
        for (AppShareChannelBean channel : channels) {
            if (validChannels.size() >= MAX_SHARE_CHANNEL_COUNT) {
                break;
            }
            if (isValidChannel(channel)) {
                validChannels.add(channel);
            }
        }
        return validChannels;
    }

    public static boolean isValidChannel(AppShareChannelBean channel) {
        if (channel == null) {
            return false;
        }
        String actionType = channel.getActionType();
        if (isBlank(channel.getChannelCode())) {
            return false;
        }
        if (isBlank(channel.getTitle())) {
            return false;
        }
        // A channel needs either a remote icon URL or a nonzero local resource; it fails only when
        // both are missing.
        if (isBlank(channel.getIconUrl()) && channel.getLocalIconRes() == 0) {
            return false;
        }
        // Matching uses equals, so the action type must equal one of the four constants exactly,
        // case included.
        return isKnownAction(actionType);
    }

    private static boolean isKnownAction(String actionType) {
        return ACTION_COPY_LINK.equals(actionType)
                || ACTION_EXTERNAL_SHARE.equals(actionType)
                || ACTION_SYSTEM_SHARE.equals(actionType)
                || ACTION_PLATFORM_HOME.equals(actionType);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

}
