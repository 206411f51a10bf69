/*
 * Builds the server base address and the web page addresses the app opens, from a lazily created
 * shared instance. The API base always resolves to the release server, and every web page address
 * is the release web host plus a page path. Most page getters add a language query derived from
 * CoreManager.getLanguage(), so the same page opens in the user's chosen language.
 */
package com.pelsanor.logistics.di.retrofit;

import android.text.TextUtils;

import com.pelsanor.logistics.app.CoreManager;

public class ApiUrl {

    private static ApiUrl apiUrl;

    // 正式服
    public  String INFO_RELEASE = "https://www.logistics-app.example/";
    // 测试服
    public  String INFO_DEBUG = "http://203.0.113.10/";
    // 预发布-正式服
    public  String INFO_PRE = "http://203.0.113.10:8090/";

    // 以下为 页面
    public  String INFO_DEBUG_WEB = "http://203.0.113.10:8086/";
    public  String INFO_PRE_WEB = "http://203.0.113.10:8096/";
    public  String INFO_RELEASE_WEB = "https://mobile.logistics-app.example/";

    /**
     * The first caller creates the instance and later callers reuse it.
     */
    public static ApiUrl getInstance() {
        if (apiUrl == null) {
            apiUrl = new ApiUrl();
        }
        return apiUrl;
    }


    private String baseInfo;

    public String getBaseInfo() {
        // baseInfo is overwritten with the release address on every call, so a value stored
        // through setBaseInfo lasts only until the next getBaseInfo or getImageCallback.
        baseInfo = INFO_RELEASE;
        return baseInfo;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getImageCallback() {
        // Called for its side effect of filling baseInfo. Before any call the field is null, and
        // the concatenation would produce text starting with "null".
        getBaseInfo();
        return baseInfo + "api/aliyun/oss/callback";
    }

    public String getWebUrl() {
        // Every page getter below builds on this release web host.
        return INFO_RELEASE_WEB;
    }

    /**
     * @return 注册条款
     */
    public String getTerms() {
        // This page, the data-collection note and the COD application page are served without a
        // language query.
        return getWebUrl() + "privacyPolicy";
    }

    /**
     * @return 物流信息数据采集说明
     */
    public String getTermsThird() {
        return getWebUrl() + "commonBill";
    }

    /**
     * @return 服务条款
     */
    public String getTermsOfService() {
        String language = CoreManager.getLanguage();
        // Language mapping shared by the page getters and the request header: MY becomes bu, EN
        // becomes us, and any other value, including null, becomes cn. Example: EN yields
        // termsAndConditions?language=us.
        String postfix = TextUtils.equals(language, "MY") ? "bu" : TextUtils.equals(language, "EN") ? "us" : "cn";
        return getWebUrl() + "termsAndConditions" + "?language=" + postfix;
    }

    /**
     * @return 注销协议
     */
    public String getTermsOfLogOffService() {
        String language = CoreManager.getLanguage();
        String postfix = TextUtils.equals(language, "MY") ? "bu" : TextUtils.equals(language, "EN") ? "us" : "cn";
        return getWebUrl() + "cancellationAgreement" + "?language=" + postfix;
    }

    /**
     * @return 申请 COD 服务
     */
    public String getApplyCOD() {
        return getWebUrl() + "cod";
    }

    /**
     * @return 快件运费指南
     */
    public String getSendFeeGuide() {
        String language = CoreManager.getLanguage();
        String postfix = TextUtils.equals(language, "MY") ? "bu" : TextUtils.equals(language, "EN") ? "us" : "cn";
        return getWebUrl() + "feeDetails" + "?language=" + postfix;
    }

    /**
     * @return 快件保险指南
     */
    public String getSendFeeGuideInsurance() {
        String language = CoreManager.getLanguage();
        String postfix = TextUtils.equals(language, "MY") ? "bu" : TextUtils.equals(language, "EN") ? "us" : "cn";
        // The insurance variants put anchor=insurance before the language, e.g.
        // feeDetails?anchor=insurance&language=bu for MY.
        return getWebUrl() + "feeDetails" + "?anchor=insurance&language=" + postfix;
    }

    /**
     * @return 转运运费指南
     */
    public String getTranFeeGuide() {
        String language = CoreManager.getLanguage();
        String postfix = TextUtils.equals(language, "MY") ? "bu" : TextUtils.equals(language, "EN") ? "us" : "cn";
        return getWebUrl() + "feeDetailsTransport" + "?language=" + postfix;
    }

    /**
     * @return 转运保险指南
     */
    public String getTranFeeGuideInsurance() {
        String language = CoreManager.getLanguage();
        String postfix = TextUtils.equals(language, "MY") ? "bu" : TextUtils.equals(language, "EN") ? "us" : "cn";
        // Same page as getTranFeeGuide, opened at its insurance anchor.
        return getWebUrl() + "feeDetailsTransport" + "?anchor=insurance&language=" + postfix;
    }

    /**
     * @return 查看违禁物品 危险品列表
     */
    public String getProhibitedItems() {
        String language = CoreManager.getLanguage();
        String postfix = TextUtils.equals(language, "MY") ? "bu" : TextUtils.equals(language, "EN") ? "us" : "cn";
        return getWebUrl() + "prohibitedItems" + "?language=" + postfix;
    }

    /**
     * @return 转运教程
     */
    public String getTranTutorial() {
        String language = CoreManager.getLanguage();
        String postfix = TextUtils.equals(language, "MY") ? "bu" : TextUtils.equals(language, "EN") ? "us" : "cn";
        return getWebUrl() + "transshipmentProcess" + "?language=" + postfix;
    }

    /**
     * @return 转运需求
     */
    public String getTranNotice() {
        String language = CoreManager.getLanguage();
        String postfix = TextUtils.equals(language, "MY") ? "bu" : TextUtils.equals(language, "EN") ? "us" : "cn";
        return getWebUrl() + "shippingRequirement" + "?language=" + postfix;
    }

    /**
     * @return COD介绍
     */
    public String getCodDescribe() {
        String language = CoreManager.getLanguage();
        String postfix = TextUtils.equals(language, "MY") ? "bu" : TextUtils.equals(language, "EN") ? "us" : "cn";
        return getWebUrl() + "codInstructions" + "?language=" + postfix;
    }

}
