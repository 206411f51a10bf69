/*
 * Describes one configurable home-screen function entry: scene, type, user group, icon and
 * optional webp icon asset, web target, sort key, login and action-bar flags, and its name and
 * description in three languages. getName and getContent pick text for the current app language
 * from CoreManager on each call, mapping "ZH" to the Cn fields, "MY" to the Bu fields and anything
 * else to the Us fields. The nested icon asset travels inside the same Parcel. The Parcel
 * constructor and writeToParcel must keep one field order, including displayBar coming before
 * isLogin.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelsanor.logistics.app.CoreManager;

public class HomeFunctionConfigBean implements Parcelable {

    private String id;
    private String scene;
    private String type;
    private String userGroup;
    private String enbale;
    private String icon;
    private HomeWebpAssetBean iconAsset;
    private String web;
    private String webUrl;
    private String nameCn;
    private String nameUs;
    private String nameBu;
    private String contentCn;
    private String contentUs;
    private String contentBu;
    private String createTime;
    private String sort;
    private String isLogin;
    private String displayBar;

    /**
     * This is the only constructor declared, and it is protected, so outside the package an
     * instance comes only from CREATOR or a subclass.
     */
    protected HomeFunctionConfigBean(Parcel in) {
        id = in.readString();
        scene = in.readString();
        type = in.readString();
        userGroup = in.readString();
        enbale = in.readString();
        icon = in.readString();
        // Restores the nested asset with its own class loader, or null if null was written.
        iconAsset = in.readParcelable(HomeWebpAssetBean.class.getClassLoader());
        web = in.readString();
        webUrl = in.readString();
        nameCn = in.readString();
        nameUs = in.readString();
        nameBu = in.readString();
        contentCn = in.readString();
        contentUs = in.readString();
        contentBu = in.readString();
        createTime = in.readString();
        sort = in.readString();
        // displayBar is read before isLogin, matching the write order; swapping either side alone
        // would swap the two flags.
        displayBar = in.readString();
        isLogin = in.readString();
    }

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScene() {
        if (scene == null) {
            return "";
        }
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getType() {
        if (type == null) {
            return "";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserGroup() {
        if (userGroup == null) {
            return "";
        }
        return userGroup;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public String getEnbale() {
        if (enbale == null) {
            return "";
        }
        return enbale;
    }

    public void setEnbale(String enbale) {
        this.enbale = enbale;
    }

    public String getIcon() {
        if (icon == null) {
            return "";
        }
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * May return null when no asset was supplied, so callers must check before use.
     */
    public HomeWebpAssetBean getIconAsset() {
        return iconAsset;
    }

    public void setIconAsset(HomeWebpAssetBean iconAsset) {
        this.iconAsset = iconAsset;
    }

    public String getWeb() {
        if (web == null) {
            return "";
        }
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getWebUrl() {
        if (webUrl == null) {
            return "";
        }
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Unlike most getters here, createTime and nameCn are returned raw and may be null.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSort() {
        if (sort == null) {
            return "";
        }
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getNameCn() {
        return nameCn;
    }

    /**
     * Reads the language on every call, so a language switch changes the result without rebuilding
     * the bean. For example, "MY" returns nameBu, "FR" falls through to nameUs, and a null chosen
     * field gives "".
     */
    public String getName() {
        if (CoreManager.getLanguage().equals("ZH")) {
            if (nameCn == null) {
                return "";
            }
            return nameCn;
        } else if (CoreManager.getLanguage().equals("MY")) {
            if (nameBu == null) {
                return "";
            }
            return nameBu;
        } else {
            if (nameUs == null) {
                return "";
            }
            return nameUs;
        }
    }

    /**
     * Uses the same language mapping as getName, applied to the content fields.
     */
    public String getContent() {
        if (CoreManager.getLanguage().equals("ZH")) {
            if (contentCn == null) {
                return "";
            }
            return contentCn;
        } else if (CoreManager.getLanguage().equals("MY")) {
            if (contentBu == null) {
                return "";
            }
            return contentBu;
        } else {
            if (contentUs == null) {
                return "";
            }
            return contentUs;
        }
    }

    public String getDisplayBar() {
        if (displayBar == null) {
            return "";
        }
        return displayBar;
    }

    public void setDisplayBar(String displayBar) {
        this.displayBar = displayBar;
    }

    /**
     * 是否隐藏ActionBar
     * 字符串"0"代表隐藏，"1"代表显示
     */
    public boolean isHideActionBar() {
        // Only the exact string "0" hides the bar; a missing flag reads as "" and so leaves it
        // shown.
        return getDisplayBar().equals("0");
    }

    public String getIsLogin() {
        if (isLogin == null) {
            return "";
        }
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * 是否需要登录
     * 字符串"0"代表可以不登录，"1"代表必须登录
     */
    public boolean isNeedLogin() {
        // Only "1" requires login; null, "" or any other value counts as not required.
        return getIsLogin().equals("1");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(scene);
        dest.writeString(type);
        dest.writeString(userGroup);
        dest.writeString(enbale);
        dest.writeString(icon);
        // writeParcelable records the asset's class name before its fields, or a null marker when
        // iconAsset is null, which readParcelable in the constructor undoes.
        dest.writeParcelable(iconAsset, flags);
        dest.writeString(web);
        dest.writeString(webUrl);
        dest.writeString(nameCn);
        dest.writeString(nameUs);
        dest.writeString(nameBu);
        dest.writeString(contentCn);
        dest.writeString(contentUs);
        dest.writeString(contentBu);
        dest.writeString(createTime);
        dest.writeString(sort);
        dest.writeString(displayBar);
        dest.writeString(isLogin);
    }

    public static final Creator<HomeFunctionConfigBean> CREATOR = new Creator<HomeFunctionConfigBean>() {
        @Override
        public HomeFunctionConfigBean createFromParcel(Parcel in) {
            return new HomeFunctionConfigBean(in);
        }

        @Override
        public HomeFunctionConfigBean[] newArray(int size) {
            return new HomeFunctionConfigBean[size];
        }
    };
}
