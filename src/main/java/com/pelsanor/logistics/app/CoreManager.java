/*
 * Keeps the app's session and preference state in key-value preferences (SPUtils) and a disk cache
 * (CacheDiskStaticUtils), exposed as static getters and setters over fixed string keys. Either
 * setToken overload stores the login tokens along with an absolute expiry under "timeToken".
 * getToken checks that expiry before returning a "head token" string. The cloud-storage
 * credentials follow the same pattern with "timeAliToken", and getAliToken builds an OSS client
 * only while they are valid and complete. Some keys are suffixed with the current user id so each
 * account keeps its own value. removeUser and removeUserLogOut clear the session keys and reset
 * several MyApplication static fields; setToken calls removeUserLogOut when the server reports an
 * expired login.
 */
package com.pelsanor.logistics.app;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.facebook.FacebookSdk;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.bean.LoginBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.CacheDiskStaticUtils;
import com.pelsanor.logistics.utils.blankjUtil.SPUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

/**
 * Holds no instance state; every value lives in SPUtils or CacheDiskStaticUtils, so reads after a
 * process restart return whatever was last written.
 */
public class CoreManager {
    //安全token缓存失效时间
    private static final long TIME_OUT_SAFE = 2500000000L;

    /**
     * The user profile is kept in the disk cache as a Parcelable and rebuilt through
     * UserInfoBean.CREATOR, not in preferences like the other values.
     */
    public static UserInfoBean getUserInfo() {
        return CacheDiskStaticUtils.getParcelable("user_info", UserInfoBean.CREATOR);
    }

    public static void setUserInfo(UserInfoBean userInfo) {
        CacheDiskStaticUtils.put("user_info", userInfo);
    }

    /**
     * Handles a login or refresh response. Codes 101 through 106 mean the session has expired.
     * CODE_SUCCESS with a non-empty refresh token stores the new tokens, public key, server time
     * offset and expiry. Any other code leaves stored values untouched. Every path ends by
     * clearing MyApplication's refresh flag.
     */
    public static void setToken(BaseBean<LoginBean> dataBean, int code) {
        if (code == 102 || code == 101 || code == 103
                || code == 104 || code == 105 || code == 106) {
            //Token过期，重新对接登录
            ToastUtils.showShort(StringUtils.getString(R.string.login_has_expired));
            // Closes every activity except MainActivity and opens the login screen before the
            // session keys are wiped by removeUserLogOut.
            ActivityUtils.finishOtherActivities(MainActivity.class);
            LoginActivity.showLoginActivity(MyApplication.getInstance());
            CoreManager.removeUserLogOut();
        } else if (code == NewBaseData.CODE_SUCCESS) {
            if (dataBean.getData() != null && !TextUtils.isEmpty(dataBean.getData().getRefreshToken())) {
                // The server response time is saved first so TimeUtils can correct for the clock
                // difference between device and server.
                TimeUtils.saveServerTimeDifference(dataBean.getResTime());
                SPUtils.getInstance().put("user_token_head", dataBean.getData().getTokenType());
                SPUtils.getInstance().put("user_token", dataBean.getData().getAccessToken());
                SPUtils.getInstance().put("refresh_token", dataBean.getData().getRefreshToken());
                CoreManager.setPublicKey(dataBean.getData().getPublicKey());
                long expires;
                // The expiry length depends on whether the other setToken overload ever stored
                // "refresh_token_time". If it is empty, the server's expiryDuration is used minus
                // a 10000 margin, e.g. "7200000" gives 7190000. Otherwise the fixed TIME_OUT_SAFE
                // is used. Long.parseLong throws NumberFormatException if expiryDuration is null
                // or not numeric.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("refresh_token_time"))) {
                    expires = Long.parseLong(dataBean.getData().getExpiryDuration()) - 10000;
                } else {
                    // Fixed fallback of 2500000000 in the units of TimeUtils.getSystemTime().
                    expires = TIME_OUT_SAFE;
                }
                // Stores an absolute deadline, current time plus length, which getToken compares
                // against the current time.
                SPUtils.getInstance().put("timeToken", TimeUtils.getSystemTime() + expires);
            }
        }
        MyApplication.setIsRefreshToken(false);
    }

    /**
     * Stores tokens given as separate strings and also records the raw expiry under
     * "refresh_token_time". Once that key is non-empty, later successful responses handled by the
     * other overload use TIME_OUT_SAFE instead of the server duration.
     */
    public static void setToken(String head, String token, String refreshToken, String expires) {
        SPUtils.getInstance().put("user_token_head", head);
        SPUtils.getInstance().put("user_token", token);
        SPUtils.getInstance().put("refresh_token", refreshToken);
        SPUtils.getInstance().put("refresh_token_time", expires);
        long long_Expires;
        // TextUtils.isEmpty is true for both null and "", so either falls back to TIME_OUT_SAFE.
        // Otherwise 10000 is subtracted, e.g. "3600000" gives a deadline of now plus 3590000.
        if (!TextUtils.isEmpty(expires)) {
            long_Expires = Long.parseLong(expires) - 10000;
        } else {
            long_Expires = TIME_OUT_SAFE;
        }
        SPUtils.getInstance().put("timeToken", TimeUtils.getSystemTime() + long_Expires);
    }

    /**
     * Returns the type and access token joined by a space, e.g. "Bearer" and "abc" give "Bearer
     * abc". It does so only while the current time is at or before "timeToken" and the token is
     * non-empty.
     */
    public static String getToken() {
        String token = SPUtils.getInstance().getString("user_token");
        long timeToken = SPUtils.getInstance().getLong("timeToken");
        if (TimeUtils.getSystemTime() <= timeToken && !TextUtils.isEmpty(token)) {
            return SPUtils.getInstance().getString("user_token_head") + " " + token;
        } else {
            // An expired or empty token is deleted and null is returned; the refresh token is left
            // in place.
            SPUtils.getInstance().remove("user_token");
            return null;
        }
    }

    /**
     * Writes an empty string instead of removing the key, which still makes getToken return null.
     */
    public static void resetToken() {
        SPUtils.getInstance().put("user_token", "");
    }

    public static String getRefreshToken() {
        return SPUtils.getInstance().getString("refresh_token");
    }

    public static String getUserId() {
        return SPUtils.getInstance().getString("user_id");
    }

    public static void setUserId(String id) {
        SPUtils.getInstance().put("user_id", id);
    }

    public static String getUserPhone() {
        return SPUtils.getInstance().getString("user_phone");
    }

    public static void setUserPhone(String userPhone) {
        SPUtils.getInstance().put("user_phone", userPhone);
    }

    public static String getLanguage() {
        return SPUtils.getInstance().getString("app_language");
    }

    public static void setLanguage(String language) {
        SPUtils.getInstance().put("app_language", language);
    }

    /**
     * Returns a constant prefix and reads no stored value.
     */
    public static String getAreaCode() {
        return "+95";
    }

    public static void setPrinter(String address) {
        SPUtils.getInstance().put("printer", address);
    }

    public static String getPrinter() {
        return SPUtils.getInstance().getString("printer");
    }

    /**
     * Stores the storage credentials with a validity of 600000 units of TimeUtils.getSystemTime()
     * from the moment of the call, checked later by getAliToken.
     */
    public static void setAliToken(String accessKeyId, String secretKeyId, String securityToken, String endpoint, String bucketName) {
        SPUtils.getInstance().put("accessKeyId", accessKeyId);
        SPUtils.getInstance().put("secretKeyId", secretKeyId);
        SPUtils.getInstance().put("securityToken", securityToken);
        SPUtils.getInstance().put("endpoint", endpoint);
        SPUtils.getInstance().put("bucketName", bucketName);
        SPUtils.getInstance().put("timeAliToken", TimeUtils.getSystemTime() + 600000L);
    }

    /**
     * Builds a new OSSClient on each call while the credentials have not expired and all five
     * stored strings are non-empty. Otherwise it returns null, so callers must handle a missing
     * client.
     */
    public static OSS getAliToken() {
        String accessKeyId = SPUtils.getInstance().getString("accessKeyId");
        String secretKeyId = SPUtils.getInstance().getString("secretKeyId");
        String securityToken = SPUtils.getInstance().getString("securityToken");
        String endPoint = SPUtils.getInstance().getString("endpoint");
        String bucketName = SPUtils.getInstance().getString("bucketName");
        long aliTokenTime = SPUtils.getInstance().getLong("timeAliToken");
        if (TimeUtils.getSystemTime() <= aliTokenTime
                && !TextUtils.isEmpty(accessKeyId) && !TextUtils.isEmpty(secretKeyId)
                && !TextUtils.isEmpty(securityToken) && !TextUtils.isEmpty(endPoint)
                && !TextUtils.isEmpty(bucketName)) {
            // The STS provider needs all three parts, the key id, the secret and the security
            // token, which is why each one is checked as non-empty above.
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, secretKeyId, securityToken);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            // The application context is taken from the Facebook SDK rather than from
            // MyApplication.
            return new OSSClient(FacebookSdk.getApplicationContext(), endPoint, credentialProvider, conf);
        } else {
            //阿里云凭证过期，清除缓存
            SPUtils.getInstance().remove("accessKeyId");
            SPUtils.getInstance().remove("secretKeyId");
            SPUtils.getInstance().remove("securityToken");
            return null;
        }
    }

    public static String getBucketName() {
        return SPUtils.getInstance().getString("bucketName");
    }

    /**
     * setLocation only ever writes true, so nothing in this class turns the flag off once it is
     * set.
     */
    public static boolean getLocation() {
        return SPUtils.getInstance().getBoolean("wepozt_location");
    }

    public static void setLocation() {
        SPUtils.getInstance().put("wepozt_location", true);
    }

    public static boolean getShowGuide() {
        return SPUtils.getInstance().getBoolean("guide_is_show");
    }

    public static void setShowGuide(boolean show) {
        SPUtils.getInstance().put("guide_is_show", show);
    }

    /**
     * The key is the base name plus the stored user id, e.g. id "42" gives "check_history42".
     * Neither remove method clears it, so the history returns when the same user logs in again.
     */
    public static String getCheckHistory() {
        return SPUtils.getInstance().getString("check_history" + getUserId());
    }

    public static void setCheckHistory(String history) {
        SPUtils.getInstance().put("check_history" + getUserId(), history);
    }

    /**
     * Uses the same per-user key scheme as the check history and likewise survives logout.
     */
    public static String getRecentlySelectedCity() {
        return SPUtils.getInstance().getString("Recently_selected_city" + getUserId());
    }

    public static void setRecentlySelectedCity(String city) {
        SPUtils.getInstance().put("Recently_selected_city" + getUserId(), city);
    }

    public static void setPrivacyAgreement(boolean show) {
        SPUtils.getInstance().put("privacy_agreement", show);
    }

    public static boolean getPrivacyAgreement() {
        return SPUtils.getInstance().getBoolean("privacy_agreement");
    }

    public static void setLastPaymentMethod(String name) {
        SPUtils.getInstance().put("last_payment_method", name);
    }

    public static String getLastPaymentMethod() {
        return SPUtils.getInstance().getString("last_payment_method");
    }

    public static void setSuggestedUpdateTime(String suggestedUpdateTime) {
        SPUtils.getInstance().put("suggested_update_time", suggestedUpdateTime);
    }

    public static String getSuggestedUpdateTime() {
        return SPUtils.getInstance().getString("suggested_update_time");
    }

    /**
     * "base_url" is kept on logout, while "last_base_url" is removed by both remove methods.
     */
    public static void setBaseInfoUrl(String url) {
        SPUtils.getInstance().put("base_url", url);
    }

    public static String getBaseInfoUrl() {
        return SPUtils.getInstance().getString("base_url");
    }

    public static void setLastBaseUrl(String url) {
        SPUtils.getInstance().put("last_base_url", url);
    }

    public static String getLastBaseUrl() {
        return SPUtils.getInstance().getString("last_base_url");
    }

    public static void setNotifyTag(boolean isShow) {
        SPUtils.getInstance().put("receive_notifications", isShow);
    }

    public static boolean getNotifyTag() {
        return SPUtils.getInstance().getBoolean("receive_notifications");
    }

    public static void setOrderListTabCount(String count) {
        SPUtils.getInstance().put("order_list_tab_count", count);
    }

    public static String getOrderListTabCount() {
        return SPUtils.getInstance().getString("order_list_tab_count");
    }

    /**
     * The device id is stored with the session and is cleared by both remove methods.
     */
    public static void setAndroidId(String deviceId) {
        SPUtils.getInstance().put("android_id", deviceId);
    }

    public static String getAndroidId() {
        return SPUtils.getInstance().getString("android_id");
    }

    public static void setHomeNoticeList(String id) {
        SPUtils.getInstance().put("notice_list_data", id);
    }

    public static String getHomeNoticeList() {
        return SPUtils.getInstance().getString("notice_list_data");
    }

    public static void setHomeLocationShow(boolean isShow) {
        SPUtils.getInstance().put("home_location_dialog_show", isShow);
    }

    public static boolean getHomeLocationShow() {
        return SPUtils.getInstance().getBoolean("home_location_dialog_show");
    }

    public static void setHomeInterAddressPopShow(boolean isShow) {
        SPUtils.getInstance().put("home_inter_address_pop_show", isShow);
    }

    public static boolean getHomeInterAddressPopShow() {
        return SPUtils.getInstance().getBoolean("home_inter_address_pop_show");
    }

    public static void setGuideShow(boolean isShow) {
        SPUtils.getInstance().put("main_new_guide_show", isShow);
    }

    public static boolean getGuideShow() {
        return SPUtils.getInstance().getBoolean("main_new_guide_show");
    }

    public static void setGoToNotify(boolean isToNotify) {
        SPUtils.getInstance().put("first_to_notify", isToNotify);
    }

    public static boolean getGoToNotify() {
        return SPUtils.getInstance().getBoolean("first_to_notify");
    }

    public static void setInformationRemark(String json) {
        SPUtils.getInstance().put("information_remark_default", json);
    }

    public static String getInformationRemark() {
        return SPUtils.getInstance().getString("information_remark_default");
    }

    public static void setInformationRemarkDefault(boolean isDefault) {
        SPUtils.getInstance().put("information_remark_default_enabled", isDefault);
    }

    /**
     * When the enabled flag was never written, the default is true exactly when a remark JSON is
     * stored. For example, a saved remark with no flag reads as enabled, and no remark reads as
     * disabled.
     */
    public static boolean getInformationRemarkDefault() {
        return SPUtils.getInstance().getBoolean("information_remark_default_enabled", !TextUtils.isEmpty(getInformationRemark()));
    }
    public static void setInformationGoodsType(String json) {
        SPUtils.getInstance().put("information_goods_choose", json);
    }

    public static String getInformationGoodsType() {
        return SPUtils.getInstance().getString("information_goods_choose");
    }

    public static void setInformationConsumables(String json) {
        SPUtils.getInstance().put("information_goods_consumables", json);
    }

    public static String getInformationConsumables() {
        return SPUtils.getInstance().getString("information_goods_consumables");
    }

    public static void setSendPreType(boolean preType) {
        SPUtils.getInstance().put("send_pre_type", preType);
    }

    public static boolean getSendPreType() {
        return SPUtils.getInstance().getBoolean("send_pre_type");
    }

    public static void setTransferWarehouse(String id) {
        SPUtils.getInstance().put("transfer_warehouse_id", id);
    }

    public static String getTransferWarehouse() {
        return SPUtils.getInstance().getString("transfer_warehouse_id");
    }

    public static void setTransferAddressCode(String id) {
        SPUtils.getInstance().put("transfer_address_code_id", id);
    }

    public static String getTransferAddressCode() {
        return SPUtils.getInstance().getString("transfer_address_code_id");
    }

    /**
     * The public key lives in the disk cache, like the user profile, and is refreshed on every
     * successful token response in setToken.
     */
    public static void setPublicKey(String publicKey) {
        CacheDiskStaticUtils.put("public_key", publicKey);
    }

    public static String getPublicKey() {
        return CacheDiskStaticUtils.getString("public_key");
    }

    public static void setSearchWaybillList(String json) {
        SPUtils.getInstance().put("search_waybill_list_data", json);
    }

    public static String getSearchWaybillList() {
        return SPUtils.getInstance().getString("search_waybill_list_data");
    }

    public static void setInTranEmail(String email) {
        SPUtils.getInstance().put("in_tran_email", email);
    }

    public static String getInTranEmail() {
        return SPUtils.getInstance().getString("in_tran_email");
    }

    public static void setBillMonthEmail(String email) {
        SPUtils.getInstance().put("bill_month_email", email);
    }

    public static String getBillMonthEmail() {
        return SPUtils.getInstance().getString("bill_month_email");
    }

    public static void setBillDayEmail(String email) {
        SPUtils.getInstance().put("bill_day_email", email);
    }

    public static String getBillDayEmail() {
        return SPUtils.getInstance().getString("bill_day_email");
    }

    //截屏时间戳
    public static void setScreenShotTime(long screenShotTime) {
        SPUtils.getInstance().put("screen_shot_time", screenShotTime);
    }

    /**
     * Returns 0 when no screenshot time has been recorded.
     */
    public static long getScreenShotTime() {
        return SPUtils.getInstance().getLong("screen_shot_time", 0);
    }

    /**
     * Clears the session and per-session preferences. It differs from removeUserLogOut only in
     * also removing "user_phone". Language, printer, guide and privacy flags, "base_url", email
     * addresses, per-user history and "refresh_token_time" are kept.
     */
    public static void removeUser() {
        CacheDiskStaticUtils.remove("user_info");
        SPUtils.getInstance().remove("user_id");
        SPUtils.getInstance().remove("user_token");
        SPUtils.getInstance().remove("user_token_head");
        SPUtils.getInstance().remove("refresh_token");
        SPUtils.getInstance().remove("user_phone");
        SPUtils.getInstance().remove("last_payment_method");
        SPUtils.getInstance().remove("suggested_update_time");
        SPUtils.getInstance().remove("order_list_tab_count");
        SPUtils.getInstance().remove("timeToken");
        SPUtils.getInstance().remove("timeAliToken");
        SPUtils.getInstance().remove("accessKeyId");
        SPUtils.getInstance().remove("secretKeyId");
        SPUtils.getInstance().remove("endpoint");
        SPUtils.getInstance().remove("bucketName");
        SPUtils.getInstance().remove("securityToken");
        SPUtils.getInstance().remove("receive_notifications");
        SPUtils.getInstance().remove("android_id");
        SPUtils.getInstance().remove("home_inter_address_pop_show");
        SPUtils.getInstance().remove("information_goods_choose");
        SPUtils.getInstance().remove("send_pre_type");
        SPUtils.getInstance().remove("information_remark_default");
        SPUtils.getInstance().remove("information_remark_default_enabled");
        SPUtils.getInstance().remove("transfer_warehouse_id");
        SPUtils.getInstance().remove("transfer_address_code_id");
        CacheDiskStaticUtils.remove("public_key");
        SPUtils.getInstance().remove("search_waybill_list_data");
        SPUtils.getInstance().remove("last_base_url");

        // These in-memory fields are not persisted, so they are reset here so the next session
        // starts from defaults within the same process.
        MyApplication.homeCurrentType = 0;
        MyApplication.registrationID = "";
        MyApplication.payWaybill = "";
        MyApplication.isOpenMap = false;
        MyApplication.mapRouteBean = null;
        MyApplication.isRefreshUserForVip = false;
    }

    /**
     * Called from setToken when the login has expired. It keeps "user_phone" so the phone number
     * is still available on the login screen; otherwise it clears the same keys and fields as
     * removeUser.
     */
    public static void removeUserLogOut() {
        CacheDiskStaticUtils.remove("user_info");
        SPUtils.getInstance().remove("user_id");
        SPUtils.getInstance().remove("user_token");
        SPUtils.getInstance().remove("user_token_head");
        SPUtils.getInstance().remove("refresh_token");
        SPUtils.getInstance().remove("last_payment_method");
        SPUtils.getInstance().remove("suggested_update_time");
        SPUtils.getInstance().remove("order_list_tab_count");
        SPUtils.getInstance().remove("timeToken");
        SPUtils.getInstance().remove("timeAliToken");
        SPUtils.getInstance().remove("accessKeyId");
        SPUtils.getInstance().remove("secretKeyId");
        SPUtils.getInstance().remove("endpoint");
        SPUtils.getInstance().remove("bucketName");
        SPUtils.getInstance().remove("securityToken");
        SPUtils.getInstance().remove("receive_notifications");
        SPUtils.getInstance().remove("android_id");
        SPUtils.getInstance().remove("home_inter_address_pop_show");
        SPUtils.getInstance().remove("information_goods_choose");
        SPUtils.getInstance().remove("send_pre_type");
        SPUtils.getInstance().remove("information_remark_default");
        SPUtils.getInstance().remove("information_remark_default_enabled");
        SPUtils.getInstance().remove("transfer_warehouse_id");
        SPUtils.getInstance().remove("transfer_address_code_id");
        CacheDiskStaticUtils.remove("public_key");
        SPUtils.getInstance().remove("search_waybill_list_data");
        SPUtils.getInstance().remove("last_base_url");

        // Resets the same MyApplication fields as removeUser, so in-memory state matches the
        // cleared preferences.
        MyApplication.homeCurrentType = 0;
        MyApplication.registrationID = "";
        MyApplication.payWaybill = "";
        MyApplication.isOpenMap = false;
        MyApplication.mapRouteBean = null;
        MyApplication.isRefreshUserForVip = false;
    }
}
