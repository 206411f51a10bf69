/*
 * Holds process-wide state and sets up third-party SDKs when the app process starts. onCreate
 * stores the singleton, builds the Dagger component, then runs utility, language, Facebook, JPush
 * and Umeng setup, most of it only once the privacy agreement is recorded. WeChat registration is
 * always done. Static fields act as shared state for the rest of the app: login and refresh flags,
 * the chosen language, the dialogs, popup and picker on screen, the loaded app config, and one
 * SMS-code countdown at a time.
 */
package com.pelsanor.logistics;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.view.BasePickerView;
import com.facebook.FacebookSdk;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.AppConfigItemBean;
import com.pelsanor.logistics.bean.AppInitConfigBean;
import com.pelsanor.logistics.bean.MapRouteBean;
import com.pelsanor.logistics.bean.event.CountdownEvent;
import com.pelsanor.logistics.di.AppComponent;
import com.pelsanor.logistics.di.AppModule;
import com.pelsanor.logistics.di.DaggerAppComponent;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.di.retrofit.RetrofitModule;
import com.pelsanor.logistics.utils.CommonUtils;
import com.pelsanor.logistics.utils.ElapsedTimeCountdown;
import com.pelsanor.logistics.utils.blankjUtil.CacheDiskStaticUtils;
import com.pelsanor.logistics.utils.blankjUtil.CacheDiskUtils;
import com.pelsanor.logistics.utils.blankjUtil.LanguageUtils;
import com.pelsanor.logistics.utils.blankjUtil.LogUtils;
import com.pelsanor.logistics.utils.blankjUtil.Utils;
import com.pelsanor.logistics.view.popup.BaseWrapContentView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends Application {
    public static boolean isLogin;
    public static String registrationID;
    public static boolean isOpenMap;
    public static boolean codSuccess;
    public static String payWaybill;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    public static boolean isShowMainGuide;
    private static MyApplication instance;
    public static MapRouteBean mapRouteBean;
    private final String umKey = "YOUR_UMENG_APP_KEY";
    public static boolean isResetPassword;
    public static boolean isRefreshToken = false;
    private static final String WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;
    private AppComponent mAppComponent;
    public static int homeCurrentType;
    public static boolean isChangePsd, isChangeLanguage, isChangeMe;
    public static boolean isFirst = true;
    public static BaseWrapContentView baseWrapContentView;
    public static boolean isScreenShotDialog;
    /**
     * Dialogs stay here until removed one by one or cleared; a dialog added twice appears twice,
     * and a single remove drops only its first entry.
     */
    public static List<Dialog> currentShowDialogList = new ArrayList<>();
    public static BasePickerView pickerView;
    public static String language = "EN";
    /**
     * Countdown state used only by startCountdown: mTime keeps the last remaining-seconds value,
     * and mPhoneCode the phone the countdown belongs to, reset to empty when it ends.
     */
    private static Disposable disposable = null;
    public static Long mTime = (long) 0;
    public static String mPhoneCode;
    public static boolean isRefreshUserForVip;
    public static AppInitConfigBean appInitConfigBean;
    /**
     * Stays null until onCreate creates it, so getCachedThreadPool returns null before that.
     */
    ExecutorService cachedThreadPool = null;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the application
     * object.
     */
    private Handler handler = new Handler();

    public static MyApplication getInstance() {
        return instance;
    }

    public ExecutorService getCachedThreadPool() {
        return cachedThreadPool;
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup so that code reached from the later steps can already call
        // getInstance.
        instance = this;
        // getAppComponent returns null until this has run.
        initComponent();//初始化ＤＡＧＧＥＲ配置
        initUtil();
        cachedThreadPool = Executors.newCachedThreadPool();
        //JPush初始化
        initJPush();
        //初始化SDK基本配置
        UMConfigure.preInit(getApplicationContext(), umKey, CommonUtils.getChannel());
        // preInit runs whether or not the privacy agreement exists; the full Umeng start in initUM
        // waits for it.
        initUM();

        // Unlike the other SDK steps, WeChat registration does not check the privacy agreement.
        regToWx();
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, WE_CHAT_APP_ID, true);
        // 将该app注册到微信
        api.registerApp(WE_CHAT_APP_ID);
        // From Android O on, a receiver for the WeChat refresh broadcast repeats the registration
        // each time it arrives; it is never unregistered, so it lasts as long as the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // 将该app注册到微信
                    api.registerApp(WE_CHAT_APP_ID);
                }
            }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP), Context.RECEIVER_EXPORTED);
        }

    }

    public void initUtil() {
        // Without the agreement nothing here runs, and language keeps its default of "EN".
        if (CoreManager.getPrivacyAgreement()) {
            Utils.init(this);
            CacheDiskStaticUtils.setDefaultCacheDiskUtils(CacheDiskUtils.getInstance(new File(getFilesDir(), "cacheUtils")));

            // A stored language always wins. Otherwise the system language, upper-cased, picks EN,
            // MY or ZH and is saved. For example, a system language of "fr" matches none of them,
            // so English is applied and "EN" is stored.
            String lan = CoreManager.getLanguage();
            if (TextUtils.isEmpty(lan)) {
                String systemLan = LanguageUtils.getSystemLanguage().getLanguage();
                if (TextUtils.equals(systemLan.toUpperCase(), "EN")) {
                    LanguageUtils.applyLanguage(new Locale("EN"));
                    language = "EN";
                    CoreManager.setLanguage("EN");
                } else if (TextUtils.equals(systemLan.toUpperCase(), "MY")) {
                    LanguageUtils.applyLanguage(new Locale("MY"));
                    CoreManager.setLanguage("MY");
                    language = "MY";
                } else if (TextUtils.equals(systemLan.toUpperCase(), "ZH")) {
                    // For ZH the code saves the choice but applies no locale, so the system locale
                    // stays in effect.
                    CoreManager.setLanguage("ZH");
                    language = "ZH";
                } else {
                    LanguageUtils.applyLanguage(new Locale("EN"));
                    language = "EN";
                    CoreManager.setLanguage("EN");
                }
            } else {
                // The stored value is only copied into the static field here; no locale is applied
                // on this path.
                language = lan;
            }

            initFacebookSdk();
        }
    }

    /**
     * 初始化faceBook Login sdk
     */
    private void initFacebookSdk() {
        if (CoreManager.getPrivacyAgreement()) {
            FacebookSdk.sdkInitialize(getApplicationContext());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void initComponent() {
        mAppComponent = DaggerAppComponent.builder()
                .retrofitModule(new RetrofitModule())
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Android returns null from getExternalCacheDir when shared storage is unavailable, so callers
     * get null then.
     */
    public File getVoiceFileDir() {
        return getExternalCacheDir();
    }

    public static boolean isRefreshToken() {
        return isRefreshToken;
    }

    public static void setIsRefreshToken(boolean isRefreshToken) {
        MyApplication.isRefreshToken = isRefreshToken;
    }

    //开启30s 倒计时
    public static void startCountdown(String phone) {
        // Cancels any running countdown and clears its state, so that only one countdown emits
        // CountdownEvents at a time.
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
            mPhoneCode = "";
            mTime = (long) 0;
        }

        mPhoneCode = phone;
        // Each emitted remaining-seconds value is logged, posted on the default EventBus and kept
        // in mTime, so a screen opened later can read where the countdown stands.
        disposable = ElapsedTimeCountdown.seconds(30L)
                .compose(RetrofitHelper.threadCutover())
                .subscribe(aLong -> {
                    LogUtils.aTag("倒计时", "===========" + aLong);
                    EventBus.getDefault().post(new CountdownEvent(aLong));
                    mTime = aLong;
                    // At zero, the phone binding is cleared and the subscription is released and
                    // nulled, so the next startCountdown has nothing to cancel.
                    if (aLong == 0){
                        mPhoneCode = "";
                        if (null != disposable) {
                            disposable.dispose();
                            disposable = null;
                        }
                    }
                });
    }


    public void initUM() {
        if (CoreManager.getPrivacyAgreement()) {
            // The consent result is submitted before init, so Umeng starts with the grant already
            // recorded.
            UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
            UMConfigure.init(getApplicationContext(), umKey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            // 选用AUTO页面采集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }

    }

    public void initJPush() {
        if (CoreManager.getPrivacyAgreement()) {
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            // The registration ID is read straight after init, and the value returned at that
            // point is what gets stored and logged.
            registrationID = JPushInterface.getRegistrationID(MyApplication.this);
            Log.e("===", registrationID);
        }
    }

    /**
     * Adds the dialog with no duplicate check.
     */
    public static void setCurrentShowDialogList(Dialog dialog) {
        currentShowDialogList.add(dialog);
    }

    public static void clearOneCurrentDialogList(Dialog dialog) {
        currentShowDialogList.remove(dialog);
    }

    public static void clearCurrentDialogList() {
        currentShowDialogList.clear();
    }

    /**
     * Holds the popup on screen so other code can reach it; clearBaseWrapContentView drops the
     * reference once it is gone.
     */
    public static void setBaseWrapContentView(BaseWrapContentView baseWrapContentView) {
        MyApplication.baseWrapContentView = baseWrapContentView;
    }

    public static void clearBaseWrapContentView() {
        baseWrapContentView = null;
    }

    /**
     * The picker reference works the same way and is released by clearPickerView.
     */
    public static void setPickerView(BasePickerView basePickerView) {
        pickerView = basePickerView;
    }

    public static void clearPickerView() {
        pickerView = null;
    }


    /**
     * Returns the value of the first config entry whose key equals the argument. It returns an
     * empty string when no config is loaded or no key matches; for example, with entries a=1 and
     * a=2, asking for "a" gives "1".
     */
    public String getAppConfigData(String key) {
        String value = "";
        if (appInitConfigBean == null) {
            return value;
        }
        List<AppConfigItemBean> dataList = appInitConfigBean.getConfigs();
        for (AppConfigItemBean bean : dataList) {
            if (bean.getConfigKey().equals(key)) {
                return bean.getConfigValue();
            }
        }

        return value;
    }
}
