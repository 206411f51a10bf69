/*
 * Describes one animated or static home-screen webp asset: position, type, language-keyed URLs,
 * size, play mode and loop count, version, display window, user group, state and an enabled flag.
 * It travels between components as a Parcelable. getCurrentLanguageUrl picks an entry from the url
 * map by the CoreManager language. The Parcel constructor must read fields in the order
 * writeToParcel writes them, including a one-byte encoding for the nullable enabled flag.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pelsanor.logistics.app.CoreManager;

import java.util.HashMap;
import java.util.Map;

public class HomeWebpAssetBean implements Parcelable {

    public static final String PLAY_ONCE = "once";   // 播放一次
    public static final String PLAY_LOOP = "loop";   // 循环播放
    public static final String PLAY_STATIC = "static"; // 静态显示

    private String position;
    private String assetType;
    private Map<String, String> url;
    private String urlCn;
    private String urlUs;
    private String urlBu;
    private int width;
    private int height;
    private String playMode;   // "once" | "loop" | "static"
    private int loopCount;
    private String version;
    private String startTime;
    private String endTime;
    private String userGroup;
    private String state;
    /**
     * Boxed so that "not sent" (null) differs from false; isEnabled and the parcel byte both rely
     * on this.
     */
    private Boolean enabled;

    public HomeWebpAssetBean() {
    }

    protected HomeWebpAssetBean(Parcel in) {
        position = in.readString();
        assetType = in.readString();
        // Because writeToParcel replaces a null map with an empty one, a bean built from a Parcel
        // has an empty map here, never null.
        url = in.readHashMap(String.class.getClassLoader());
        urlCn = in.readString();
        urlUs = in.readString();
        urlBu = in.readString();
        width = in.readInt();
        height = in.readInt();
        playMode = in.readString();
        loopCount = in.readInt();
        version = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        userGroup = in.readString();
        state = in.readString();
        // Byte 2 means null, 1 means true and 0 means false; any other value also reads as false.
        byte enabledByte = in.readByte();
        enabled = enabledByte == 2 ? null : enabledByte == 1;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }

    public String getAssetType() {
        return assetType == null ? "" : assetType;
    }

    /**
     * Returns the live map reference, which can be null on a bean not built from a Parcel.
     */
    public Map<String, String> getUrl() {
        return url;
    }

    public String getUrlCn() {
        return urlCn == null ? "" : urlCn;
    }

    public String getUrlUs() {
        return urlUs == null ? "" : urlUs;
    }

    public String getUrlBu() {
        return urlBu == null ? "" : urlBu;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Both null and "" fall back to PLAY_STATIC; any other string is returned unchecked, even one
     * outside the three constants.
     */
    public String getPlayMode() {
        if (TextUtils.isEmpty(playMode)) {
            return PLAY_STATIC;
        }
        return playMode;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public String getUserGroup() {
        return userGroup == null ? "" : userGroup;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    /**
     * A missing flag counts as enabled; only an explicit false disables the asset.
     */
    public boolean isEnabled() {
        return enabled == null || enabled;
    }

    /**
     * Reads the url map, not the urlCn, urlUs or urlBu fields. "ZH" uses key "cn", "MY" uses key
     * "bu", and any other language uses key "us". A missing map, key or value yields "".
     */
    public String getCurrentLanguageUrl() {
        String language = CoreManager.getLanguage();
        if (TextUtils.equals(language, "ZH")) {
            return firstNotEmpty(
                    getUrlByKey("cn")
            );
        }
        if (TextUtils.equals(language, "MY")) {
            return firstNotEmpty(
                    getUrlByKey("bu")
            );
        }
        return firstNotEmpty(
                getUrlByKey("us")
        );
    }

    private String getUrlByKey(String key) {
        if (url == null || TextUtils.isEmpty(key)) {
            return "";
        }
        String value = url.get(key);
        return value == null ? "" : value;
    }

    /**
     * Returns the first non-empty argument, or "" if none is found; with the single value each
     * caller passes, it simply maps null or "" to "".
     */
    private String firstNotEmpty(String... values) {
        if (values == null) {
            return "";
        }
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(position);
        dest.writeString(assetType);
        dest.writeMap(url == null ? new HashMap<>() : url);
        dest.writeString(urlCn);
        dest.writeString(urlUs);
        dest.writeString(urlBu);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(playMode);
        dest.writeInt(loopCount);
        dest.writeString(version);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(userGroup);
        dest.writeString(state);
        // Packs the three states of enabled into one byte, which the Parcel constructor decodes.
        dest.writeByte((byte) (enabled == null ? 2 : (enabled ? 1 : 0)));
    }

    public static final Creator<HomeWebpAssetBean> CREATOR = new Creator<HomeWebpAssetBean>() {
        @Override
        public HomeWebpAssetBean createFromParcel(Parcel in) {
            return new HomeWebpAssetBean(in);
        }

        @Override
        public HomeWebpAssetBean[] newArray(int size) {
            return new HomeWebpAssetBean[size];
        }
    };
}
