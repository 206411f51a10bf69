/*
 * Entry screen that decides where the app goes next. onCreate first drops a repeated launcher
 * start when other activities already sit below it in the task. If user info and a non-empty
 * refresh token are stored and the intent carries a link, it then opens MainActivity directly with
 * the link's mailSn value. Otherwise initData waits 200 ms, clears the login when the stored base
 * URL no longer matches the current one, and routes to the privacy dialog, the guide or the main
 * screen. The splash finishes itself on each of these routes.
 */
package com.pelsanor.logistics.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivitySplashBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.view.SplashViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {


    @Override
    protected SplashViewModel bindModel() {
        return getViewModel(this, SplashViewModel.class);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Not being the task root means other activities already sit below it in this task. If
            // the intent is still a MAIN/LAUNCHER start, finishing here returns to that stack
            // instead of running the start flow again.
            if (!isTaskRoot()) {
                Intent intent = getIntent();
                if (intent != null) {
                    String action = intent.getAction();
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                            && Intent.ACTION_MAIN.equals(action)) {
                        finish();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = getIntent();
        // Deep-link path, which needs stored user info, a refresh token and intent data. For
        // example, a link ending in ?mailSn=A12 opens MainActivity with "A12"; a link without that
        // parameter passes null.
        if (CoreManager.getUserInfo() != null && !TextUtils.isEmpty(CoreManager.getRefreshToken())
                && intent.getData() != null) {

            Uri data = intent.getData();
            data.getScheme();
            data.getHost();
            data.getAuthority();

            String key = "mailSn";
            String value = data.getQueryParameter(key);

            MainActivity.showMainActivity(this, value);
            finish();
        }
    }


    @Override
    protected void initData() {
        // The Handler is created on the main thread, so the routing below runs there 200 ms later.
        // Every branch finishes the splash.
        new Handler().postDelayed(() -> {
            // The base URL check runs only for users who agreed and have user info. On the first
            // run it just stores the current base URL. On later runs a different URL logs the user
            // out, and the new URL is stored so the logout happens only once.
            if (CoreManager.getPrivacyAgreement() && CoreManager.getUserInfo() != null) {
                if (!TextUtils.isEmpty(CoreManager.getLastBaseUrl())) {
                    if (!CoreManager.getLastBaseUrl().equals(ApiUrl.getInstance().getBaseInfo())) {
                        //服务器地址变更后退出登录
                        CoreManager.removeUserLogOut();
                        CoreManager.setLastBaseUrl(ApiUrl.getInstance().getBaseInfo());
                    }
                } else {
                    CoreManager.setLastBaseUrl(ApiUrl.getInstance().getBaseInfo());
                }
            }
            // Missing consent takes priority over the guide. The config request starts on the
            // guide and main branches; on the privacy branch it starts later, from the agree
            // button in PrivacyDialogActivity.
            if (!CoreManager.getPrivacyAgreement()) {
                PrivacyDialogActivity.showPrivacyDialogActivity(SplashActivity.this);
                finish();
            } else if (CoreManager.getShowGuide() == false) {
                mViewModel.getAppInitConfig();
                GuideActivity.showGuideActivity(SplashActivity.this);
                finish();
            } else {
                mViewModel.getAppInitConfig();
                MainActivity.showMainActivity(SplashActivity.this);
                finish();
            }
        }, 200);
    }


    @Override
    protected void initClick() {

    }

    /**
     * imageIv is set as the title bar, so ImmersionBar offsets it below the status bar. The status
     * bar icons are drawn dark.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.setTitleBar(this, mBinding.imageIv);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }


}
