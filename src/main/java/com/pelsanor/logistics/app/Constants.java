/*
 * Holds the app's fixed string constants. Fields of an interface are implicitly public static
 * final, so classes can read them as Constants.NAME, and any implementing class can read them
 * unqualified. Each value shown here is distinct from the others. Changing a value changes the
 * string every reader sees.
 */
package com.pelsanor.logistics.app;

/**
 * Every field is a compile-time constant, so Java copies the value into each class that uses it.
 * After a value changes, those classes must be recompiled.
 */
public interface Constants {

    /**
     * 国际化
     */
    String INTERNATIONALIZATION = "app_language";

    /**
     * 时间
     */
    String SCREEN_SHOT_TIME="screen_shot_time";

    /**
     * 基地址
     */
    String BASE_URL = "base_url";

    /**
     * android_id
     */
    String ANDROID_ID = "android_id";

    /**
     * 上次基地址
     */
    String LAST_BASE_URL = "last_base_url";

    /**
     * token
     */
    String REFRESH_TOKEN = "refresh_token";

    /**
     * Shares its prefix with REFRESH_TOKEN but is a separate string, "refresh_token_time".
     */
    String REFRESH_TOKEN_TIME = "refresh_token_time";

    String USER_ID="user_id";
    /**
     * 用户信息
     */
    String USER_INFO = "user_info";

    String USER_PHONE="user_phone";


    /**
     * The value is "user_token", not the lower-cased constant name, so searching for
     * "user_token_bean" will not find it.
     */
    String USER_TOKEN_BEAN = "user_token";


    /**
     * token 请求头
     */
    String USER_TOKEN_HEAD = "user_token_head";

    /**
     * 公钥
     */
    String PUBLIC_KEY = "public_key";

    /**
     * 微信登录
     */
    String WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 隐私协议
     */
    String PRIVACY_AGREEMENT = "privacy_agreement";

    /**
     * 引导页是否显示过
     */
    String GUIDE_IS_SHOW = "guide_is_show";

    /**
     * 新主页最上面的引导是否显示过
     */
    String MAIN_NEW_GUIDE_SHOW = "main_new_guide_show";

    /**
     * 登录时更改语言
     */
    String LOGIN_CHANGE_LANGUAGE = "login_change_language";


    /**
     * 联系客服的时间
     */
    String CHECK_HISTORY = "check_history";

    /**
     * 第一次登录
     */
    String FIRST_LOGIN = "first_login";

    /**
     * 是否开启通知
     */
    String RECEIVE_NOTIFICATIONS = "receive_notifications";

    /**
     * 第一次登录引导开启通知
     */
    String FIRST_TO_NOTIFY = "first_to_notify";


    /**
     * 建议更新时间
     */
    String SUGGESTED_UPDATE_TIME = "suggested_update_time";


    /**
     * 首页国际定位提示是否展示过
     */
    String HOME_LOCATION_DIALOG_SHOW = "home_location_dialog_show";

    /**
     * 保存发货预录入的类型 [0:正常预录入，1:清关预录入]
     */
    String SEND_PRE_TYPE = "send_pre_type";

    /**
     * 保存位置
     */
    String USER_LOCATION = "wepozt_location";

    /**
     * 通知列表数据缓存
     */
    String NOTICE_LIST_DATA = "notice_list_data";

    /**
     * 主页进来首次选择城市显示位置提示弹窗
     */
    String HOME_INTER_ADDRESS_POP_SHOW = "home_inter_address_pop_show";

    /**
     * 上次选择支付方式
     */
    String LAST_PAYMENT_METHOD = "last_payment_method";

    /**
     * 搜索订单列表缓存
     */
    String SEARCH_WAYBILL_LIST_DATA = "search_waybill_list_data";

    /**
     * 保存最近选择的某项城市地址
     */
    String Recently_selected_city = "Recently_selected_city";

    /**
     * 保存订单列表tab的数量
     */
    String ORDER_LIST_TAB_COUNT = "order_list_tab_count";

    /**
     * 打印机名称
     */
    String PRINTER = "printer";


    /**
     * 直邮，跨境化配的货仓地址代码id
     */
    String TRANSFER_ADDRESS_CODE_ID = "transfer_address_code_id";

    /**
     * 直邮，跨境化配的中转仓id
     */
    String TRANSFER_WAREHOUSE_ID = "transfer_warehouse_id";


    /**
     * 直邮，跨境化配，信息填写页面的默认值
     */
    String INFORMATION_REMARK_DEFAULT = "information_remark_default";

    /**
     * 直邮，跨境化配，信息填写页面的默认值是否可用
     */
    String INFORMATION_REMARK_DEFAULT_ENABLED = "information_remark_default_enabled";

    /**
     * 直邮，跨境化配，信息填写页面的商品选择列表
     */
    String INFORMATION_GOODS_CHOOSE = "information_goods_choose";


    /**
     * 直邮，跨境化配，信息填写页面的商品耗材列表
     */
    String INFORMATION_GOODS_CONSUMABLES = "information_goods_consumables";

    /**
     * 入境运输默认邮箱
     */
    String IN_TRAN_EMAIL = "in_tran_email";

    /**
     * 日账单邮箱
     */
    String BILL_DAY_EMAIL = "bill_day_email";


    /**
     * 月账单邮箱
     */
    String BILL_MONTH_EMAIL = "bill_month_email";
}
