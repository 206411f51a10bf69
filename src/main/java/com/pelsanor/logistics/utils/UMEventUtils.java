/*
 * Records custom analytics events through the Umeng SDK for screen views and button taps. Each
 * public static method builds a fresh HashMap of attributes and passes it, with an event id fixed
 * in the code, to MobclickAgent.onEventObject under the application instance. Every event carries
 * DeviceId and PhoneModel, which is the brand and model joined by a hyphen. From
 * setHomePagerViewEvent onward, the methods also add Userid when MyApplication.isLogin is true and
 * CoreManager returns a user; the earlier onboarding and login methods never do. Some methods add
 * caller-supplied attributes such as tab names, order ids or bill times, and setH5Event takes both
 * the event id and the map from its caller.
 */
package com.pelsanor.logistics.utils;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.utils.blankjUtil.DeviceUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods and no fields, so callers use it without an instance. Calls share no
 * mutable state of their own: each reads the login flag, the stored user info and the device
 * utilities at the moment it runs.
 */
public class UMEventUtils {


    /**
     * 启动引导图界面
     */
    public static void setGuideViewEvent() {
        // A new map is created on every call, so attributes from one event can never leak into the
        // next. The device id is read from DeviceUtils each time rather than cached in this class.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        // PhoneModel concatenates brand, a hyphen and model: for brand BrandA and model M1 the
        // stored value is BrandA-M1. If either getter returned null, Java string concatenation
        // would write the text null in that position instead of throwing.
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // onEventObject receives the application instance, the event id and the attribute map. The
        // id string is what groups records on the analytics side, so changing its spelling or
        // letter case starts a separate event series.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "guide_view", map);
    }

    /**
     * 身份类型界面
     */
    public static void setUserTypeViewEvent() {
        // As with the other events above setHomePagerViewEvent, the map holds only the two device
        // attributes and never a Userid, whatever the login state.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // The id is compared as an exact string, so its mixed case must stay as written for new
        // records to join existing ones.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "UserType_view", map);
    }

    /**
     * 商户引导页
     */
    public static void setBusGuideViewEvent() {
        // Same two-key map as the guide screen event; only the event id below tells the two apart.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // The Buser prefix here pairs with the later merchant events such as BuserOneBanner_View,
        // while the consumer-side ids use Cuser.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BuserGuide_view", map);
    }

    /**
     * 密码登录页面
     */
    public static void setPassLoginViewEvent() {
        // Device-only attributes again; this screen event is recorded without checking the login
        // flag.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // Passwordlogin_view is sent exactly as written; a different case would be a different
        // event.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Passwordlogin_view", map);
    }

    /**
     * 登录按钮
     */
    public static void setLoginClickEvent() {
        // Records the tap itself, not its outcome. No Userid is attached, since only the methods
        // that test MyApplication.isLogin add one.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // Because this fires on the tap, a failed login attempt is counted the same as a
        // successful one.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Login_click", map);
    }

    /**
     * 注册按钮
     */
    public static void setRegisterClickEvent() {
        // Device-only map, identical in shape to the login button event.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // The id Register_click identifies this record; the registration screen view uses the
        // separate id Logup_view.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Register_click", map);
    }

    /**
     * 短信登录按钮
     */
    public static void setSmsLoginClickEvent() {
        // Same two attributes as every pre-login event in this group.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // The SmsLogin prefix is shared with setSmsLoginViewEvent, which uses a _view suffix
        // instead of _click.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "SmsLogin_click", map);
    }

    /**
     * 忘记密码
     */
    public static void setForgetPsClickEvent() {
        // Device attributes only, because the user is by definition not signed in when recovering
        // a password.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // ForgetPs_click is the exact id recorded.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "ForgetPs_click", map);
    }

    /**
     * 三方登录按钮
     */
    public static void setThirdPartyClickEvent() {
        // Besides the device attributes this event adds one extra key, tpbid.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // tpbid is a string literal, not a parameter, so every call records the same provider
        // label.
        map.put("tpbid", "Facebook登录");
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Third_Party_click", map);
    }

    /**
     * 短信登录页面
     */
    public static void setSmsLoginViewEvent() {
        // Screen view for SMS login; same map shape as the button event above.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // Sent as SmsLogin_view, distinct from SmsLogin_click only by suffix.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "SmsLogin_view", map);
    }

    /**
     * 验证码界面
     */
    public static void setSmsCheckViewEvent() {
        // Device-only attributes for the verification code screen.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // SmsCheck_view is the exact id recorded for this screen.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "SmsCheck_view", map);
    }

    /**
     * 重新发送按钮
     */
    public static void setResendSmsClickEvent() {
        // Each tap on resend is recorded separately, so repeated taps produce repeated events.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // ResendSms_click carries only DeviceId and PhoneModel.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "ResendSms_click", map);
    }

    /**
     * 注册页面
     */
    public static void setRegisterViewEvent() {
        // Device-only attributes; no Userid, since registration precedes login.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // The id is Logup_view rather than a Register-based name, so queries for this screen must
        // use that string.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Logup_view", map);
    }

    /**
     * 获取验证码按钮
     */
    public static void setGetSmsClickEvent() {
        // Same two-key map as the other onboarding events.
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // GetSms_click is the exact id recorded.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "GetSms_click", map);
    }

    /**
     * 首页
     */
    public static void setHomePagerViewEvent() {
        Map<String, Object> map = new HashMap<>();
        // From here on, Userid is added only when the static login flag is true and CoreManager
        // still returns a user. If either test fails, the key is left out of the map entirely
        // rather than mapped to null.
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            // This null check covers a login flag that is true while no user info is stored;
            // without it, getUserId would throw NullPointerException.
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        // The device attributes are written after Userid, but HashMap order has no effect on what
        // is sent.
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // Home page view for the consumer side, recorded under a Cuser prefix.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "CuserHomePage_view", map);
    }

    /**
     * 设置页面
     */
    public static void setSettingPagerViewEvent() {
        // Same optional Userid pattern as the home page; an unauthenticated visit is recorded with
        // device attributes only.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // SettingPage_view is the exact id recorded.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "SettingPage_view", map);
    }

    /**
     * 公告页面
     */
    public static void setNoticePagerViewEvent() {
        // Notice page view with the optional Userid and the two device attributes.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "NoticePage_view", map);
    }

    /**
     * banner展示
     */
    public static void setOneBannerViewEvent(String bannerTab, String bannerUrl) {
        // bannerTab and bannerUrl are stored exactly as given. HashMap accepts null values, so a
        // null argument becomes a null attribute here rather than an exception.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());

        // The banner attributes are added after the shared keys; since the key names differ,
        // nothing is overwritten.
        map.put("BannerTab", bannerTab);
        map.put("BannerUrl", bannerUrl);
        // CuserOneBanner_View ends in a capital View; the exact string is what groups these
        // records.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "CuserOneBanner_View", map);
    }

    /**
     * 搜索按钮
     */
    public static void setSearchClickEvent() {
        // Search button tap, with Userid only when a user is logged in and stored.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Search_click", map);
    }

    /**
     * 首页金刚区点击
     */
    public static void setHomePagerTabClickEvent(String tabName) {
        // Records which home page tab was tapped, identified only by the name the caller passes.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // tabName is not checked, so an empty or null name is recorded as is.
        map.put("TabName", tabName);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "CuserHomePageOneTab_click", map);
    }

    /**
     * 首页中间发件按钮
     */
    public static void setHomeSendClickEvent() {
        // Consumer home send button; the merchant version is setBusHomeSendClickEvent with a Buser
        // id.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "CuserHomePageSendBtn_click", map);
    }

    /**
     * 发件双展示
     */
    public static void setHomeSendAdButtonClickEvent(String tabName, String tabUrl) {
        // TabName and TabUrl together identify which of the two entries was tapped.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("TabName", tabName);
        map.put("TabUrl", tabUrl);
        // This method and setHomeSendAdButtonBsClickEvent build identical maps and differ only in
        // the Cs or Bs prefix of the event id.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "CsSendTwoTabBtn_click", map);
    }

    /**
     * B/S 发件双展示
     */
    public static void setHomeSendAdButtonBsClickEvent(String tabName, String tabUrl) {
        // Same keys as the Cs variant above: optional Userid, device attributes, TabName and
        // TabUrl.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("TabName", tabName);
        map.put("TabUrl", tabUrl);
        // BsSendTwoTabBtn_click is the only thing separating these records from the Cs variant.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BsSendTwoTabBtn_click", map);
    }

    /**
     * 搜索界面
     */
    public static void setSearchViewEvent() {
        // Search screen view, separate from the search button tap event.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Search_view", map);
    }

    /**
     * 搜索结果界面
     */
    public static void setSearchResultViewEvent() {
        // Search result screen, with the standard optional Userid and device attributes.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "SearchResult_View", map);
    }

    /**
     * 填写数据界面
     */
    public static void setSendViewEvent(String userType) {
        // UserType is the caller's string, passed through without checks, so the recorded value is
        // whatever label the calling screen supplies.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("UserType", userType);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Send_View", map);
    }

    /**
     * 填写数据结果界面
     */
    public static void setSendResultViewEvent(String userType) {
        // Same map shape as setSendViewEvent, including UserType, but sent under a result-screen
        // id.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("UserType", userType);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "SendResult_View", map);
    }

    /**
     * 首页中间发件点击
     */
    public static void setHomeTranAdButtonClickEvent(String tabName, String tabUrl) {
        // Uses the same TabName and TabUrl keys as the Cs and Bs two-tab events; only the In
        // prefix of the id differs.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("TabName", tabName);
        map.put("TabUrl", tabUrl);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "InSendTwoTabBtn_click", map);
    }

    /**
     * 添加新地址点击
     */
    public static void setAddNewAddressClickEvent() {
        // Add new address tap; no extra attributes beyond the shared ones.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "AddNewAdrsCode_click", map);
    }

    /**
     * 选择地址列表
     */
    public static void setTranAddressListViewEvent() {
        // Address list screen view; the id is CheckAdrsCode_view.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "CheckAdrsCode_view", map);
    }

    /**
     * 新增发件地址界面
     */
    public static void setTranAddressNewViewEvent() {
        // New address screen, recorded under NewAdrsCode_view.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "NewAdrsCode_view", map);
    }

    /**
     * 复制按钮点击
     */
    public static void setTranCopyClickEvent(String code) {
        // The copied code is stored under Code exactly as passed in.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("Code", code);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "CopyCode_click", map);
    }

    /**
     * 分享按钮
     */
    public static void setWarehouseAddressShareClickEvent(String lineCode, String warehouse, String platformChannel) {
        // A null warehouse becomes an empty string first, so the Warehouse attribute is never
        // null, even when lineCode matches neither case below.
        warehouse = warehouse == null ? "" : warehouse;
        // transferName stays empty for any other lineCode. For example, lineCode XYZ with
        // warehouse W1 records TransferLine as an empty string and Warehouse as W1.
        String transferName = "";
        // equalsIgnoreCase makes aaab match as well, and a null lineCode fails both tests instead
        // of throwing. A match overwrites the warehouse argument with a fixed label, so the
        // caller's value is discarded for these two codes.
        if ("AAAB".equalsIgnoreCase(lineCode)) {
            transferName = "中缅";
            warehouse = "瑞丽中国仓";
        } else if ("ABBB".equalsIgnoreCase(lineCode)) {
            transferName = "泰缅";
            warehouse = "曼谷泰国仓";
        }
        // The map is built only after the line mapping, so the final warehouse value is the one
        // recorded.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        // The device id is fetched once and stored under both DeviceId and DeviceNumber, so the
        // two attributes always hold the same value for this event.
        String deviceId = DeviceUtils.getUniqueDeviceId();
        map.put("DeviceId", deviceId);
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("DeviceNumber", deviceId);//设备号
        map.put("TransferLine", transferName);//转运线路
        map.put("Warehouse", warehouse);//仓库信息
        // A null channel becomes an empty string, matching the handling of warehouse above.
        map.put("PlatformChannel", platformChannel == null ? "" : platformChannel);//平台渠道
        MobclickAgent.onEventObject(MyApplication.getInstance(), "WarehouseAddressShare_click", map);
    }

    /**
     * 设置页面修改手机号点击
     */
    public static void setSettingModifyPhoneClickEvent() {
        // Settings screen tap for changing the phone number, with the standard attributes.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "ModifyPhone_click", map);
    }

    /**
     * 设置页面修改密码
     */
    public static void setSettingModifyPsdClickEvent() {
        // Password change tap from settings, with no extra attributes.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // The id is matched as an exact string, so it must keep this exact spelling for records to
        // keep grouping together.
        MobclickAgent.onEventObject(MyApplication.getInstance(), "ModifyPass_clcik", map);
    }

    /**
     * 地址簿
     */
    public static void setAddressBookViewEvent() {
        // Address book screen view with the optional Userid.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Address_view", map);
    }

    /**
     * 用户信息
     */
    public static void setUserInfoViewEvent() {
        // User info screen view; the same Userid check applies, so a missing stored user just
        // omits the key.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "UserInfo_view", map);
    }

    /**
     * 订单列表
     */
    public static void setOrderListViewEvent() {
        // Order list screen view.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderList_view", map);
    }

    /**
     * 未揽收订单列表
     */
    public static void setNoCollectTimeViewEvent() {
        // Screen view for uncollected orders, recorded under the exact id shown below.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "NoCollectTimeOrderLiset_view", map);
    }

    /**
     * 订单金刚区tab点击
     */
    public static void setOrderListOneTabClickEvent(String tabName) {
        // Tab tap on the first order list tab group, with the tab name supplied by the caller.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("TabName", tabName);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderListOneTab_click", map);
    }

    /**
     * 订单金刚区2 tab点击
     */
    public static void setOrderListTwoTabClickEvent(String tabName) {
        // Second tab group; same keys as setOrderListOneTabClickEvent, with only the event id
        // differing.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("TabName", tabName);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderListOTwoTab_click", map);
    }

    /**
     * 订单列表已关闭订单添加有效追踪按钮
     */
    public static void setOrderTranAddThreeTrackClickEvent() {
        // Tap on the add-tracking button for closed orders in the list.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "InOrderListNewTrack_click", map);
    }

    /**
     * 订单列表操作点击
     */
    public static void setOrderListOperateClickEvent(String orderId, String operateName) {
        // Carries two caller values, orderId and operateName, so one event id covers every
        // operation in the list.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // Both values are stored unchecked; nulls are recorded as null attributes.
        map.put("OrderId", orderId);
        map.put("OperateName", operateName);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderListOperate_click", map);
    }

    /**
     * 订单列表已关闭订单添加有效追踪界面
     */
    public static void setAddTrackViewEvent() {
        // Screen view paired with the add-tracking tap above, sharing the InOrderListNewTrack
        // prefix.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "InOrderListNewTrack_view", map);
    }

    /**
     * 订单列表已关闭订单提交打板按钮
     */
    public static void setTranSubmitPackClickEvent() {
        // Tap on the submit-pack button, with only the shared attributes.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "InOrderListSubmitPack_click", map);
    }

    /**
     * 提交打板界面
     */
    public static void setSubmitPackViewEvent() {
        // Submit-pack screen view.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "SubmitPack_view", map);
    }

    /**
     * 提交打板结果界面
     */
    public static void setSubmitPackResultViewEvent() {
        // Submit-pack result screen view, with the same keys as the screen view.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "SubmitPackResult_view", map);
    }

    /**
     * 微信支付界面
     */
    public static void setPayViewEvent() {
        // Payment screen view with the standard attributes.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "WePayment_view", map);
    }

    /**
     * 支付结果查询界面
     */
    public static void setPayCheckResultViewEvent() {
        // Payment result check screen view.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "CheckPayResult_view", map);
    }

    /**
     * 支付结果界面
     */
    public static void setPayResultViewEvent() {
        // Builds the same set of keys as the other payment screen events: optional Userid,
        // DeviceId and PhoneModel.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "CheckPayResult_view", map);
    }

    /**
     * 订单列表筛选点击
     */
    public static void setOrderFilterClickEvent(String filterValue) {
        // The filter value is stored under the key FliterValue, so analytics queries must use that
        // exact key.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("FliterValue", filterValue);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderListFliter_click", map);
    }

    /**
     * 商户banner展示
     */
    public static void setBusOneBannerViewEvent(String bannerTab, String bannerUrl) {
        // Merchant banner view; same BannerTab and BannerUrl keys as the consumer banner event,
        // under a Buser id.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("BannerTab", bannerTab);
        map.put("BannerUrl", bannerUrl);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BuserOneBanner_View", map);
    }

    /**
     * 商户首页金刚区tab点击
     */
    public static void setBusHomeOneTabClickEvent(String tabName) {
        // Merchant home tab tap, carrying the tab name the caller passes.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("TabName", tabName);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BuserHomePageOneTab_click", map);
    }

    /**
     * 商户首页中间发件按钮
     */
    public static void setBusHomeSendClickEvent() {
        // Merchant counterpart of setHomeSendClickEvent.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BuserHomePageSendBtn_click", map);
    }

    /**
     * 商户首页中间批量发件点击
     */
    public static void setBusHomeBatchSendClickEvent() {
        // Batch send tap from the merchant home page.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Buser_BatchSend_click", map);
    }

    /**
     * 批量发件界面
     */
    public static void setBatchSendViewEvent() {
        // Batch send screen view, with the standard attributes only.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Buser_BatchSend_View", map);
    }

    /**
     * 批量发件地址点击
     */
    public static void setBatchSendAddressClickEvent() {
        // Tap on the address field in batch send.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BatchCheckAdrs_click", map);
    }

    /**
     * 选择批量支付地址
     */
    public static void setBatchSendAddressViewEvent() {
        // Screen view for picking a batch address.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BatchCheckAdrs_View", map);
    }

    /**
     * 批量支付地址选择结果
     */
    public static void setBatchAddressResultViewEvent() {
        // Screen view for the batch address result.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BatchCheckAdrsResult_View", map);
    }

    /**
     * 批量发件结果
     */
    public static void setBatchSendResultViewEvent() {
        // Screen view for the batch send result.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Buser_BatchSendResult_View", map);
    }

    /**
     * 批量发件费用明细点击
     */
    public static void setBatchSendFeeClickEvent() {
        // Tap on the batch send fee details.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BatchSendFeeDetails_click", map);
    }

    /**
     * 对账列表界面
     */
    public static void setBillViewEvent() {
        // Bill list screen view.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Bill_view", map);
    }

    /**
     * 对账列表界面tab点击
     */
    public static void setBillTabClickEvent(String tabName) {
        // Bill list tab tap, with the tab name taken from the caller.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("TabName", tabName);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BillTab_click", map);
    }

    /**
     * 待对账界面确认对账按钮
     */
    public static void setBillOnWayClickEvent() {
        // Tap to confirm reconciliation on the pending screen.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BillOnWay_click", map);
    }

    /**
     * 待对账界面查看账单
     */
    public static void setBillOnWayBillClickEvent() {
        // Tap to view the bill from the pending screen.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "CheckOnWayBill_click", map);
    }

    /**
     * 订单详情界面
     */
    public static void setOrderDetailViewEvent() {
        // Order detail screen view, with no order id attached.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderDetail_view", map);
    }

    /**
     * 订单详情界面分享按钮
     */
    public static void setOrderDetailShareClickEvent() {
        // Share tap on order detail; the chosen channel is recorded separately by
        // setOrderShareChannelClickEvent.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderDetailShare_click", map);
    }

    /**
     * 订单分享渠道点击事件
     */
    public static void setOrderShareChannelClickEvent(String orderId, String shareChannel) {
        // Delegates with an empty scene, so both overloads send the same event id and key set;
        // this form always records ShareScene as an empty string.
        setOrderShareChannelClickEvent(orderId, "", shareChannel);
    }

    /**
     * 订单分享渠道点击事件，带分享场景
     */
    public static void setOrderShareChannelClickEvent(String orderId, String shareScene, String shareChannel) {
        // Full share-channel event. The order id, scene and channel are added after the shared
        // keys.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("OrderId", orderId);
        // Only the scene is guarded against null; orderId and shareChannel are stored as given and
        // may be recorded as null.
        map.put("ShareScene", shareScene == null ? "" : shareScene);
        map.put("ShareChannel", shareChannel);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderShareChannel_click", map);
    }

    /**
     * 订单详情界面问题件按钮
     */
    public static void setOrderDetailProblemClickEvent() {
        // Tap on the problem button in order detail.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderDetailProblem_click", map);
    }

    /**
     * 订单详情界面问题件说明界面
     */
    public static void setOrderDetailProblemViewEvent() {
        // Screen view for the problem explanation opened from order detail.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderDetailProblem_view", map);
    }

    /**
     * 订单详情操作按钮
     */
    public static void setOrderDetailOperateClickEvent(String orderId, String operateName) {
        // Stores the order id and operation label supplied by the caller alongside the device
        // attributes.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("Orderid", orderId);
        map.put("OperateName", operateName);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderDetailOperate_click", map);
    }

    /**
     * 订单详情吹页麦按钮
     */
    public static void setOrderDetailMarkClickEvent() {
        // Tap on the mark button in order detail, with no extra attributes.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderDetailMark_click", map);
    }

    /**
     * 订单详情电子回单按钮
     */
    public static void setOrderDetailReceiptClickEvent() {
        // Tap on the receipt button in order detail.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "OrderDetailEReceipt_click", map);
    }

    /**
     * 网点界面
     */
    public static void setBranchViewEvent() {
        // Branch screen view, recorded as Branch_View.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Branch_View", map);
    }

    /**
     * 打印单据界面
     */
    public static void setPrintSlipViewEvent(String tabName) {
        // Screen view that also carries TabName, so one event id records every tab the screen
        // opens on.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("TabName", tabName);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "PrintSlip_view", map);
    }

    /**
     * 打印单据界面打印点击
     */
    public static void setPrintSlipPrintClickEvent() {
        // Print tap on the print slip screen; the id is matched exactly as written.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "PrintSlipPrint_clcik", map);
    }

    /**
     * 打印设置界面
     */
    public static void setPrintSetViewEvent() {
        // Print settings screen view.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        MobclickAgent.onEventObject(MyApplication.getInstance(), "PrintSet_view", map);
    }

    /**
     * 账单详情界面
     */
    public static void setBillDetailViewEvent(String billTime) {
        // billTime is stored as the caller's string with no parsing or formatting, so its format
        // is whatever the calling screen passes.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("BillTime", billTime);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "Billdeatil_view", map);
    }

    /**
     * 账单详情界面导出按钮
     */
    public static void setBillDetailExportClickEvent(String billTime) {
        // Export tap on bill detail, carrying the same BillTime value as the detail view.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("BillTime", billTime);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BilldeatilExport_click", map);
    }

    /**
     * 账单详情界面导出客户明细、导出市场明细
     */
    public static void setBillDetailMExportClickEvent(String billTime) {
        // Builds the same map as setBillDetailExportClickEvent; only the M in the event id
        // separates the two export actions.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("BillTime", billTime);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "BilldeatilMExport_click", map);
    }

    /**
     * 物品体积-查看体积规则
     */
    public static void setCheckItemVolumeEvent(String checkRuler) {
        // The rule value goes under CheckRuler, unchecked.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("CheckRuler", checkRuler);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "CheckItemVolume", map);
    }

    /**
     * 物品体积-查看体积规则详情点击
     */
    public static void setCheckItemVolumeClickEvent(String checkRulerClick) {
        // Click variant of the volume rule event; its value is stored under the separate key
        // CheckRulerClick.
        Map<String, Object> map = new HashMap<>();
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        map.put("CheckRulerClick", checkRulerClick);
        MobclickAgent.onEventObject(MyApplication.getInstance(), "CheckItemVolume_click", map);
    }

    /**
     * H5页面事件统计
     */
    public static void setH5Event(String eventName, Map<String, Object> map) {
        // A null or empty map is replaced by a new HashMap. A non-empty map is used directly, so
        // the caller's own map receives the Userid, DeviceId and PhoneModel entries written below.
        if (map == null || map.isEmpty()) {
            map = new HashMap<>();
        }
        // These puts run after the page's attributes are already in the map, so page values under
        // Userid, DeviceId or PhoneModel are overwritten. A page-supplied Userid survives only
        // when no user is logged in and stored.
        if (MyApplication.isLogin) {
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo != null)
                map.put("Userid", userInfo.getUserId());
        }
        map.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        map.put("PhoneModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // eventName comes from the caller unchanged, making this the only method whose event id is
        // not fixed in the code; whatever name the page sends is passed straight to onEventObject.
        MobclickAgent.onEventObject(MyApplication.getInstance(), eventName, map);
    }

}
