/*
 * Builds analytics event payloads for the app's screens. Each static method creates a new HashMap
 * with a page id, page name, event id, event name and event type. Page-view builders set the type
 * to 0 and click builders set it to 1. Builders that take arguments also put a nested map under
 * the key params that holds those values, so the extra data sits one level down. The methods share
 * no state and can be called in any order from any thread, and the caller owns the mutable map
 * that comes back.
 */
package com.pelsanor.logistics.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static builders and no fields, so nothing carries over between calls. Page ids and
 * names are repeated as literals in each method rather than shared, so renaming a page means
 * editing every builder for that page.
 */
public class BuryingPointUtil {


    // 1.登录
    //1.1密码登陆

    //1.1.1 登录页浏览
    public static Map<String, Object> loginPsdView() {
        // Page-view payload for the password login screen. The method takes no input, so no params
        // entry is added.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "passwordlogin_page");
        peloadMap.put("pageName", "密码登录页面");
        peloadMap.put("eventId", "passwordlogin_view");
        peloadMap.put("eventName", "登录页页面浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }

    //1.1.2 语言切换点击
    public static Map<String, Object> loginPsdLanguageClick(String language) {
        // Language switch on the password login screen. The argument goes into params unchanged,
        // unlike homeLanguageClick, which turns a code into a label, so the two events can carry
        // differently shaped values for the same choice.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "passwordlogin_page");
        peloadMap.put("pageName", "密码登录页面");
        peloadMap.put("eventId", "passwordlogin_language_switching_click");
        peloadMap.put("eventName", "语言切换点击");
        peloadMap.put("eventType", 1);
        // params is a separate map nested under the payload. A null language is stored as a null
        // value, because HashMap accepts null values.
        Map<String, Object> params = new HashMap<>();
        params.put("language", language);
        peloadMap.put("params", params);
        return peloadMap;
    }

    //1.1.3 登录按钮点击
    public static Map<String, Object> loginPsdLoginClick() {
        // Login button on the password page. Its eventId next_step_click is also used by
        // loginCodeLoginClick, so only pageId (passwordlogin_page versus codelogin_page) tells the
        // two apart in the payload.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "passwordlogin_page");
        peloadMap.put("pageName", "密码登录页面");
        peloadMap.put("eventId", "next_step_click");
        peloadMap.put("eventName", "登录按钮点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }

    //1.1.4 验证码登录点击
    public static Map<String, Object> loginPsdCodeLoginClick() {
        // Click that switches from password login to code login. The payload holds only the fixed
        // page and event fields.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "passwordlogin_page");
        peloadMap.put("pageName", "密码登录页面");
        peloadMap.put("eventId", "password_btn_click");
        peloadMap.put("eventName", "验证码登录点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }

    //1.1.5 三方登录点击
    public static Map<String, Object> loginPsdThirdLoginClick(String tpbid) {
        // Third-party login click. The tpbid argument is stored in params under a key of the same
        // name, and a null argument is kept as a null value.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "passwordlogin_page");
        peloadMap.put("pageName", "密码登录页面");
        peloadMap.put("eventId", "third_party_btn_click");
        peloadMap.put("eventName", "第三方登录点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("tpbid", tpbid);
        peloadMap.put("params", params);

        return peloadMap;
    }

    //1.1.6 物流快查点击
    public static Map<String, Object> loginPsdLogisticClick() {
        // Logistics quick-lookup click from the password login page, built with the same five
        // fixed keys as the other no-argument click builders.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "passwordlogin_page");
        peloadMap.put("pageName", "密码登录页面");
        peloadMap.put("eventId", "login_logistic_click");
        peloadMap.put("eventName", "物流快查点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }

    //1.1.7 忘记密码点击
    public static Map<String, Object> loginPsdForgetClick() {
        // Forgot-password link click, recorded under the login page. Views of the forgot-password
        // screen itself are built by forgetCodeView and the forget builders after it, under
        // forgetpassword_page.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "passwordlogin_page");
        peloadMap.put("pageName", "密码登录页面");
        peloadMap.put("eventId", "forget_btn_click");
        peloadMap.put("eventName", "忘记密码点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }

    //1.1.8 联系我们点击
    public static Map<String, Object> loginPsdContactUsClick() {
        // Contact-us click on the login page. settingContactUsClick records a separate event for
        // the same action, with eventId ContactUs_click and pageId setting_page.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "passwordlogin_page");
        peloadMap.put("pageName", "密码登录页面");
        peloadMap.put("eventId", "contact_us_click");
        peloadMap.put("eventName", "联系我们点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }


    //1.2验证码登录


    //1.2.1 登录页浏览
    public static Map<String, Object> loginCodeView() {
        // Page view for the code login screen. Its pageId codelogin_page is what separates its
        // events from the password login ones.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "codelogin_page");
        peloadMap.put("pageName", "验证码登录页");
        peloadMap.put("eventId", "codelogin_view");
        peloadMap.put("eventName", "验证码登录页浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }

    //1.2.2登录按钮点击
    public static Map<String, Object> loginCodeLoginClick() {
        // Login button on the code page. It shares eventId next_step_click and its eventName with
        // loginPsdLoginClick, so the two clicks can only be told apart while their pageIds differ.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "codelogin_page");
        peloadMap.put("pageName", "验证码登录页");
        peloadMap.put("eventId", "next_step_click");
        peloadMap.put("eventName", "登录按钮点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }


    //1.3忘记密码


    //1.3.1忘记密码页浏览
    public static Map<String, Object> forgetCodeView() {
        // View of the first forgot-password step. This builder and the next three all use pageId
        // forgetpassword_page, so each step is identified by its eventId alone.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "forgetpassword_page");
        peloadMap.put("pageName", "忘记密码页");
        peloadMap.put("eventId", "forgetpassword_view");
        peloadMap.put("eventName", "忘记密码页面浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }

    //1.3.2下一步点击
    public static Map<String, Object> forgetCodeNextClick() {
        // Next-step click on the forgot-password page. Its eventId carries the forgetpassword_
        // prefix, which keeps it distinct from the next_step_click used on both login pages.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "forgetpassword_page");
        peloadMap.put("pageName", "忘记密码页");
        peloadMap.put("eventId", "forgetpassword_nextstep_click");
        peloadMap.put("eventName", "下一步点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }

    //核验验证码页浏览
    public static Map<String, Object> forgetVerifyCodeView() {
        // Verification-code step view, with eventType 0. It reuses the forgot-password pageId
        // rather than having a page of its own.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "forgetpassword_page");
        peloadMap.put("pageName", "忘记密码页");
        peloadMap.put("eventId", "forgetpassword_verifycode_view");
        peloadMap.put("eventName", "核验验证码页面浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }


    //重置密码页浏览
    public static Map<String, Object> forgetSetPasswordView() {
        // Reset-password step view, the third view on forgetpassword_page. The eventId
        // forgetpassword_setpassword_view tells it apart from the other views.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "forgetpassword_page");
        peloadMap.put("pageName", "忘记密码页");
        peloadMap.put("eventId", "forgetpassword_setpassword_view");
        peloadMap.put("eventName", "重置密码页面浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }

    //重置密码完成点击
    public static Map<String, Object> forgetSetPasswordClick() {
        // Click that completes the password reset. Besides forgetCodeNextClick, it is the only
        // click builder that uses this pageId.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "forgetpassword_page");
        peloadMap.put("pageName", "忘记密码页");
        peloadMap.put("eventId", "forgetpassword_setpassword_click");
        peloadMap.put("eventName", "重置密码完成点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }





    //2首页

    //2.1 首页浏览
    public static Map<String, Object> homeView() {
        // Home page view. The home_page pageId is also used by noticeAdHomeClick near the end of
        // the class, so announcement clicks fall under the same page.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "homepage_view");
        peloadMap.put("eventName", "首页浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }

    //2.2首页语言点击
    public static Map<String, Object> homeLanguageClick(String language) {
        // Home language click. Unlike loginPsdLanguageClick, it records a display label derived
        // from the code rather than the raw argument.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "home_language_switching_click");
        peloadMap.put("eventName", "首页语言点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        // MY maps to 缅文, EN to 英文, and any other value, such as en or ZH, to 中文. For example, EN
        // gives 英文 and ZH gives 中文. The check calls equals on the argument, so a null language
        // throws NullPointerException before any payload is returned.
        params.put("language",
                language.equals("MY")?"缅文":(language.equals("EN")?"英文":"中文")
        );
        peloadMap.put("params", params);
        return peloadMap;
    }


    //2.3设置点击
    public static Map<String, Object> homeSetClick() {
        // Settings entry click from the home page. The settings screen's own view is recorded by
        // settingView under setting_page.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "home_set_click");
        peloadMap.put("eventName", "设置点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }


    //2.4头像编辑点击
    public static Map<String, Object> homeAvatarClick() {
        // Avatar edit click. No params are attached, so nothing about the avatar or user is part
        // of this payload.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "home_setvator");
        peloadMap.put("eventName", "头像编辑点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }


    //2.5.寄快递点击
    public static Map<String, Object> homeSendClick() {
        // Send-express shortcut click. The send screen records its own view through sendPageView
        // under sendExpress_page.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "sendexpress_click");
        peloadMap.put("eventName", "寄快递点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }


    //2.6中缅快递点击
    public static Map<String, Object> homeChinaMyanmarClick() {
        // China-Myanmar express shortcut click. The matching screen view is built by
        // chinaMyanmarView under its own pageId chinamyanmar_page.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "chinamyanmar_cilck");
        peloadMap.put("eventName", "中缅快递点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }

    //2.7查快递点击
    public static Map<String, Object> homeQueryFreightClick() {
        // Express query shortcut click from the home page. The query screen records its own view
        // and search through checkExpressView and checkExpressClick.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "queryfreight_click");
        peloadMap.put("eventName", " 查快递点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }


    //2.8.查网点点击
    public static Map<String, Object> homeQueryBranchClick() {
        // Branch lookup shortcut click from the home page. queryBranchView and queryBranchMapClick
        // record the events on the branch screen.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "querybranch_click");
        peloadMap.put("eventName", "附近网点点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }


    //2.9.地址簿点击
    public static Map<String, Object> homeAddressBookClick() {
        // Address book shortcut click. Its eventId addresspage_click shares the addresspage_
        // prefix with the eventId of addressBookView.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "addresspage_click");
        peloadMap.put("eventName", "地址簿点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }


    //2.10.打印快递面单
    public static Map<String, Object> homePrintClick() {
        // Print waybill shortcut click. No printer or order details are attached, so it records
        // only that the entry was tapped.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "printslip_click");
        peloadMap.put("eventName", "打印快递面单");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }


    //2.11.Banner点击
    public static Map<String, Object> homeBannerClick(String title,String url) {
        // Banner click that records the title and url under bannertitle and bannerurl in params.
        // Either argument may be null and is then kept as a null value.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "Banner_click");
        peloadMap.put("eventName", "banner点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("bannertitle", title);
        params.put("bannerurl", url);
        peloadMap.put("params", params);
        return peloadMap;
    }


    //2.12寄收件TAB点击
    public static Map<String, Object> homeTabClick(boolean isOne) {
        // Send/receive tab click. The boolean picks the label: true gives 寄件Tab and false gives
        // 收件Tab. The label, not the boolean, goes into params under Tabtitle.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "sendreceiveTab_clcik");
        peloadMap.put("eventName", "寄收Tab点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("Tabtitle", isOne?"寄件Tab":"收件Tab");
        peloadMap.put("params", params);
        return peloadMap;
    }


    //2.13查看全部包裹点击
    public static Map<String, Object> homeAllOrderClick() {
        // View-all-parcels click on the home page, with no params.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "checkallorder_clcik");
        peloadMap.put("eventName", "查看全部包裹点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }

    //2.14 底部按钮点击
    public static Map<String, Object> homeBottomClick(String buttonTitle) {
        // Bottom navigation click. The button title is stored under buttontitle, so one eventId
        // covers every bottom button and the title tells them apart.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "bottombutton_click");
        peloadMap.put("eventName", "底部按钮点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("buttontitle", buttonTitle);
        peloadMap.put("params", params);
        return peloadMap;
    }




    //3.设置

    //3.1设置页浏览
    public static Map<String, Object> settingView() {
        // Settings page view. The click builders after it share pageId setting_page and differ
        // only in eventId and eventName.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "setting_page");
        peloadMap.put("pageName", "设置页");
        peloadMap.put("eventId", "settingspage_view");
        peloadMap.put("eventName", "设置页浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }


    //3.2 修改登录密码点击
    public static Map<String, Object> settingChangePsdClick() {
        // Change-password click from settings, with no params.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "setting_page");
        peloadMap.put("pageName", "设置页");
        peloadMap.put("eventId", "ChangeLoginPassword_click");
        peloadMap.put("eventName", "修改登录密码点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }


    //3.3 连接打印机点击
    public static Map<String, Object> settingPrinterClick() {
        // Printer connection click from settings. No printer details are included.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "setting_page");
        peloadMap.put("pageName", "设置页");
        peloadMap.put("eventId", "connectprinter_click");
        peloadMap.put("eventName", "连接打印机点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }



    //3.4 检查版本更新点击
    public static Map<String, Object> settingUpdateClick() {
        // Check-for-updates click. The payload carries no version information, only the fixed
        // fields.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "setting_page");
        peloadMap.put("pageName", "设置页");
        peloadMap.put("eventId", "Checkupdates_click");
        peloadMap.put("eventName", "检查版本更新点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }


    //3.5 退出登陆点击
    public static Map<String, Object> settingLogoutClick() {
        // Logout click from settings, built like the other no-argument clicks.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "setting_page");
        peloadMap.put("pageName", "设置页");
        peloadMap.put("eventId", "logout_click");
        peloadMap.put("eventName", "退出登录点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }
    //3.6 联系我们点击
    public static Map<String, Object> settingContactUsClick() {
        // Contact-us click from settings. See loginPsdContactUsClick for the login page's separate
        // event.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "setting_page");
        peloadMap.put("pageName", "设置页");
        peloadMap.put("eventId", "ContactUs_click");
        peloadMap.put("eventName", "联系我们点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }

    //3.7 服务条款点击
    public static Map<String, Object> settingTermServiceClick() {
        // Terms-of-service click from settings, with no params.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "setting_page");
        peloadMap.put("pageName", "设置页");
        peloadMap.put("eventId", "TermsofService_click");
        peloadMap.put("eventName", "服务条款点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }



    //4.订单页
    //4.1筛选点击
    public static Map<String, Object> orderFilterClick(String filterTitle) {
        // Order page filter click. The chosen filter's title goes under filtertitle, so one
        // eventId covers all filters.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "order_page");
        peloadMap.put("pageName", "订单页");
        peloadMap.put("eventId", "filter_clcik");
        peloadMap.put("eventName", "筛选点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("filtertitle", filterTitle);
        peloadMap.put("params", params);
        return peloadMap;
    }

    //4.2一级Tab点击
    public static Map<String, Object> orderOneTabClick(String oneTabTitle) {
        // First-level tab click on the order page. The tab title under oneTabtitle identifies
        // which tab was tapped.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "order_page");
        peloadMap.put("pageName", "订单页");
        peloadMap.put("eventId", "oneTab_clcik");
        peloadMap.put("eventName", "一级Tab点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("oneTabtitle", oneTabTitle);
        peloadMap.put("params", params);
        return peloadMap;
    }

    //4.3二级Tab点击
    public static Map<String, Object> orderTwoTabClick(String twoTabTitle) {
        // Second-level tab click. It uses its own eventId twoTab_clcik and key twoTabtitle, so the
        // two tab levels stay separate from orderOneTabClick.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "order_page");
        peloadMap.put("pageName", "订单页");
        peloadMap.put("eventId", "twoTab_clcik");
        peloadMap.put("eventName", "二级Tab点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("twoTabtitle", twoTabTitle);
        peloadMap.put("params", params);
        return peloadMap;
    }

    //5 寄件页
    //5.1.寄件页浏览
    public static Map<String, Object> sendPageView() {
        // Send page view. The pageId sendExpress_page is shared by the send-page clicks below and
        // by noticeAdSendClick.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "sendExpress_page");
        peloadMap.put("pageName", "寄件页");
        peloadMap.put("eventId", "sendExpress_view");
        peloadMap.put("eventName", "寄件页浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }

    //5.2.寄收件信息点击
    public static Map<String, Object> sendInfoClick(String infoTitle) {
        // Sender/receiver info click. infoTitle, stored under infotitle, says which block was
        // tapped.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "sendExpress_page");
        peloadMap.put("pageName", "寄件页");
        peloadMap.put("eventId", "sendExpressinfo_click");
        peloadMap.put("eventName", "寄收件信息点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("infotitle", infoTitle);
        peloadMap.put("params", params);
        return peloadMap;
    }


    //5.3.地址簿点击
    public static Map<String, Object> sendAddressBookClick(String bookTitle) {
        // Address book click from the send page. Its eventId addressbook_click differs from the
        // home page's addresspage_click, so the two entry points are counted separately.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "sendExpress_page");
        peloadMap.put("pageName", "寄件页");
        peloadMap.put("eventId", "addressbook_click");
        peloadMap.put("eventName", "地址簿点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("booktitle", bookTitle);
        peloadMap.put("params", params);
        return peloadMap;
    }


    //5.4.物品信息点击
    public static Map<String, Object> sendItemInfoClick() {
        // Item info click on the send page. The item info screen has its own view and type click
        // under itemInfo_page.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "sendExpress_page");
        peloadMap.put("pageName", "寄件页");
        peloadMap.put("eventId", "itemInfo_click");
        peloadMap.put("eventName", "物品信息点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }

    //5.5物品信息页浏览
    public static Map<String, Object> itemInfoPageView() {
        // Item info page view, the first builder with pageId itemInfo_page.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "itemInfo_page");
        peloadMap.put("pageName", "物品信息页");
        peloadMap.put("eventId", "itemInfo_view");
        peloadMap.put("eventName", "物品信息浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }

    //5.6物品信息页 物品类型点击
    public static Map<String, Object> itemInfoTypeClick(String type) {
        // Item type click. Its eventName matches that of sendItemInfoClick, so eventId
        // itemInfotype_click and pageId itemInfo_page are what separate the two. The type value
        // sits under params.type.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "itemInfo_page");
        peloadMap.put("pageName", "物品信息页");
        peloadMap.put("eventId", "itemInfotype_click");
        peloadMap.put("eventName", "物品信息点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        peloadMap.put("params", params);
        return peloadMap;
    }


    //5.7.送货方式点击
    public static Map<String, Object> sendDeliveryMethodClick(String deliveryMethod) {
        // Delivery method click, with the chosen method stored under deliveryMethod as given.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "sendExpress_page");
        peloadMap.put("pageName", "寄件页");
        peloadMap.put("eventId", "deliveryMethod_click");
        peloadMap.put("eventName", "送货方式点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("deliveryMethod", deliveryMethod);
        peloadMap.put("params", params);
        return peloadMap;
    }


    //5.8.付款方式点击
    public static Map<String, Object> sendPayMethodClick(String paymentMethod) {
        // Payment method click, with the chosen method stored under paymentMethod as given.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "sendExpress_page");
        peloadMap.put("pageName", "寄件页");
        peloadMap.put("eventId", "paymentMethod_click");
        peloadMap.put("eventName", "付款方式点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("paymentMethod", paymentMethod);
        peloadMap.put("params", params);
        return peloadMap;
    }

    //5.9.期望送达时间点击
    public static Map<String, Object> sendExpectedTimeClick(String expectedTime) {
        // Expected delivery time click. The value goes under the key expecteDdeliverytime, which
        // matches the eventId prefix letter for letter.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "sendExpress_page");
        peloadMap.put("pageName", "寄件页");
        peloadMap.put("eventId", "expecteDdeliverytime_click");
        peloadMap.put("eventName", "期望送达时间点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("expecteDdeliverytime", expectedTime);
        peloadMap.put("params", params);
        return peloadMap;
    }


    //5.10，保价点击
    public static Map<String, Object> sendGuaranteePriceClick(String guaranteePrice) {
        // Insured-value click. guaranteePrice is a String, so the amount is stored as text and is
        // not parsed or checked here.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "sendExpress_page");
        peloadMap.put("pageName", "寄件页");
        peloadMap.put("eventId", "guaranteePrice_clcik");
        peloadMap.put("eventName", "保价点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("guaranteePrice", guaranteePrice);
        peloadMap.put("params", params);
        return peloadMap;
    }

    //5.11，代收货款点击
    public static Map<String, Object> sendCodClick(String codPrice) {
        // Cash-on-delivery click. codPrice goes under the uppercase key CODPrice, also as unparsed
        // text.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "sendExpress_page");
        peloadMap.put("pageName", "寄件页");
        peloadMap.put("eventId", "COD_clcik");
        peloadMap.put("eventName", "代收货款点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("CODPrice", codPrice);
        peloadMap.put("params", params);
        return peloadMap;
    }







    //6.查快递
    //6.1查快递浏览
    public static Map<String, Object> checkExpressView() {
        // Express query page view. Its pageId literal CheckExpress_page begins with a capital
        // letter, and the click builder below uses the same literal.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "CheckExpress_page");
        peloadMap.put("pageName", "查快递");
        peloadMap.put("eventId", "checkExpress_view");
        peloadMap.put("eventName", "查快递浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }


    //6.2查快递点击
    public static Map<String, Object> checkExpressClick(String orderNum) {
        // Query click that carries the entered order number under OrderNum. The value is passed
        // through as given, with no trimming or validation.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "CheckExpress_page");
        peloadMap.put("pageName", "查快递");
        peloadMap.put("eventId", "checkExpressOrder_click");
        peloadMap.put("eventName", "查快递点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("OrderNum", orderNum);
        peloadMap.put("params", params);
        return peloadMap;
    }


    //7.中缅快递
    //7.1  页面浏览
    public static Map<String, Object> chinaMyanmarView() {
        // China-Myanmar express page view. The four click builders after it share pageId
        // chinamyanmar_page.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "chinamyanmar_page");
        peloadMap.put("pageName", "中缅快递页");
        peloadMap.put("eventId", "chinamyanmar_view");
        peloadMap.put("eventName", "中缅快递浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }


    //7.2  获取地址编码点击
    public static Map<String, Object> chinaMyanmarAddressCodeClick() {
        // Get-address-code click, with no params. Among these builders, an address code value
        // appears only in the params of chinaMyanmarCopyClick.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "chinamyanmar_page");
        peloadMap.put("pageName", "中缅快递页");
        peloadMap.put("eventId", "getAdressCode_click");
        peloadMap.put("eventName", "获取地址编码点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }



    //7.3 使用指南点击
    public static Map<String, Object> chinaMyanmarGuideClick(String tabTitle) {
        // Guide click. tabTitle, stored under tabtitle, names which guide tab was opened.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "chinamyanmar_page");
        peloadMap.put("pageName", "中缅快递页");
        peloadMap.put("eventId", "Guidelines_click");
        peloadMap.put("eventName", "使用指南点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("tabtitle", tabTitle);
        peloadMap.put("params", params);
        return peloadMap;
    }


    //7.4 复制全部
    public static Map<String, Object> chinaMyanmarCopyClick(String addressCode) {
        // Copy-all click that carries the address code under addressCode.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "chinamyanmar_page");
        peloadMap.put("pageName", "中缅快递页");
        peloadMap.put("eventId", "copyinfo_click");
        peloadMap.put("eventName", "复制全部点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("addressCode", addressCode);
        peloadMap.put("params", params);
        return peloadMap;
    }

    //7.5 客服电话点击
    public static Map<String, Object> chinaMyanmarCallClick() {
        // Customer service call click, with no params.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "chinamyanmar_page");
        peloadMap.put("pageName", "中缅快递页");
        peloadMap.put("eventId", "customer_services_click");
        peloadMap.put("eventName", "客服电话点击");
        peloadMap.put("eventType", 1);
        return peloadMap;
    }


    //8 查运费
    //8.1 页面浏览
    public static Map<String, Object> queryFreightView() {
        // Freight query page view under queryFreight_page.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "queryFreight_page");
        peloadMap.put("pageName", "查运费页");
        peloadMap.put("eventId", "queryFreight_view");
        peloadMap.put("eventName", "查运费浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }


    //8.2 查运费点击
    public static Map<String, Object> queryFreightQueryClick(String queryPara) {
        // Freight query click. The query input arrives as one string under querypara, so the
        // caller builds any structure inside it.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "queryFreight_page");
        peloadMap.put("pageName", "查运费页");
        peloadMap.put("eventId", "queryFreight_click");
        peloadMap.put("eventName", "查运费查询点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("querypara", queryPara);
        peloadMap.put("params", params);
        return peloadMap;
    }


    //9 查网点
    //9.1 页面浏览
    public static Map<String, Object> queryBranchView() {
        // Branch query page view under queryBranch_page.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "queryBranch_page");
        peloadMap.put("pageName", "查网点页");
        peloadMap.put("eventId", "queryBranch_view");
        peloadMap.put("eventName", "查网点浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }


    //9.2 查网点MAP点击
    public static Map<String, Object> queryBranchMapClick(String mapPara) {
        // Map button click on the branch page. mapPara is stored under mappara as given.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "queryBranch_page");
        peloadMap.put("pageName", "查网点页");
        peloadMap.put("eventId", "queryBranch_click");
        peloadMap.put("eventName", "查网点MAP按钮点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("mappara", mapPara);
        peloadMap.put("params", params);
        return peloadMap;
    }





    //10地址簿
    //10.1 页面浏览
    public static Map<String, Object> addressBookView() {
        // Address book page view. Its pageId addresspage_page and eventId addresspage_view share
        // the addresspage_ prefix with the home page's address book click.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "addresspage_page");
        peloadMap.put("pageName", "地址簿页");
        peloadMap.put("eventId", "addresspage_view");
        peloadMap.put("eventName", "地址簿浏览");
        peloadMap.put("eventType", 0);
        return peloadMap;
    }


    //公告点击

    //首页公告点击
    public static Map<String, Object> noticeAdHomeClick(String title) {
        // Home announcement click. It reuses home_page and 首页, so announcement clicks group with
        // the other home page events, and the announcement title goes under params.title.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "home_page");
        peloadMap.put("pageName", "首页");
        peloadMap.put("eventId", "HomeAnnouncement_click");
        peloadMap.put("eventName", "首页公告点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        peloadMap.put("params", params);
        return peloadMap;
    }

    //寄件页公告点击
    public static Map<String, Object> noticeAdSendClick(String title) {
        // Send page announcement click. Like noticeAdHomeClick, it stores the title under title,
        // but it uses the send page's page id and name instead.
        Map<String, Object> peloadMap = new HashMap<>();
        peloadMap.put("pageId", "sendExpress_page");
        peloadMap.put("pageName", "寄件页");
        peloadMap.put("eventId", "SendAnnouncement_clcik");
        peloadMap.put("eventName", "寄件页公告点击");
        peloadMap.put("eventType", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        peloadMap.put("params", params);
        return peloadMap;
    }



}
