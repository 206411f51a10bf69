/*
 * Hosts a web page in an AgentWeb view inside webLl and links it to native screens. The show
 * methods put type, url, title and isHideActionBar extras into an Intent. initData reads them,
 * builds the final URL from the type, creates the web view and exposes an AndroidInterface object
 * named "android". Its callbacks open native screens, dial, track events or go back. File inputs
 * on the page are answered through a stored ValueCallback that the photo picker fills or a cancel
 * clears. Back handling goes to the main screen after a COD submission, otherwise steps back
 * through web history before finishing.
 */
package com.pelsanor.logistics.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.HtmlPlaceOrderBean;
import com.pelsanor.logistics.bean.UMH5EventBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.bean.event.ToBranchFragmentEvent;
import com.pelsanor.logistics.databinding.ActivityWebviewAdBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.home.SearchWaybillActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.utils.AndroidInterface;
import com.pelsanor.logistics.utils.AndroidWebViewEditUtil;
import com.pelsanor.logistics.utils.CommonUtils;
import com.pelsanor.logistics.utils.TelUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.AppUtils;
import com.pelsanor.logistics.utils.blankjUtil.BarUtils;
import com.pelsanor.logistics.utils.blankjUtil.PhoneUtils;
import com.pelsanor.logistics.view.dialog.ContactUsThreeDialog;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;
import com.pelsanor.logistics.view.popup.OpenCameraWindow;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebViewAdActivity extends BaseActivity<ActivityWebviewAdBinding, BaseViewModel> {
    /**
     * Picks how the URL is built. Type 1 appends the token, types 3–5 use the url extra as given,
     * and types 2 and 6 build the COD apply URL. Any other value, including the default 0, uses
     * the url extra with no bar title.
     */
    private int type;
    private String title;
    /**
     * When true, the included action bar is hidden and webLl takes the status bar offset instead.
     */
    private boolean isHideActionBar;
    /**
     * Stays null when the URL was empty or setup threw, which is why the lifecycle overrides check
     * it before use.
     */
    private AgentWeb mAgentWeb;
    /**
     * The WebView created by AgentWeb, used for settings, history checks and the key listener.
     */
    private WebView webView;


    /**
     * Starts for a result and passes only a type, so no url extra arrives; types 2 and 6 build
     * their own URL.
     */
    public static void showWebViewAdActivity(Activity activity, int requestCode, int type) {
        Intent intent = new Intent(activity, WebViewAdActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Type-only start. goAppPage uses it with type 6 to open the COD page.
     */
    public static void showWebViewAdActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, WebViewAdActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * NEW_TASK lets a non-Activity Context start this. type stays 0, so the url loads as given
     * with the action bar hidden.
     */
    public static void showWebViewAdActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewAdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("isHideActionBar", true);

        context.startActivity(intent);
    }

    /**
     * Also adds NEW_TASK for non-Activity callers. PrivacyDialogActivity uses it with type 3 for
     * its policy links.
     */
    public static void showWebViewAdActivity(Context context, int type, String url, String title) {
        Intent intent = new Intent(context, WebViewAdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("title", title);

        context.startActivity(intent);
    }

    public static void showWebViewAdActivity(Activity activity, int type, String url, String title, boolean isHideActionBar) {
        Intent intent = new Intent(activity, WebViewAdActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isHideActionBar", isHideActionBar);

        activity.startActivity(intent);
    }


    @Override
    protected BaseViewModel bindModel() {
        return getViewModel(this, BaseViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_webview_ad;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Reads the extras, builds the URL and sets up the web view together with its JavaScript
     * bridge and file chooser.
     */
    @Override
    protected void initData() {
        AndroidWebViewEditUtil.assistActivity(this);
        setActionBarBg(R.color.color_ffffff);
        String url = "";
        if (getIntent() != null) {
            // A missing type extra reads as 0, which falls through to the last branch below.
            type = getIntent().getIntExtra("type", 0);
            title = getIntent().getStringExtra("title");
            isHideActionBar = getIntent().getBooleanExtra("isHideActionBar", false);
        }
        // Joins with "&", so the url extra needs a query string already. For example, "p?id=7"
        // becomes "p?id=7&token=T".
        if (type == 1) {
            url = getIntent().getStringExtra("url") + "&token=" + CoreManager.getToken();
            setBarTitle(title);
        } else if (type == 3 || type == 4 || type == 5) {
            url = getIntent().getStringExtra("url");
            setBarTitle(title);
        } else if (type == 2 || type == 6) {
            // COD
            setBarTitle(getString(R.string.activate_cod));
            // Maps the stored language code to the page's code: "MY" becomes "bu", "EN" becomes
            // "us", and anything else, null included, becomes "cn".
            String codUrl = ApiUrl.getInstance().getApplyCOD();
            String language = CoreManager.getLanguage();
            if (TextUtils.equals(language, "MY")) {
                language = "bu";
            } else if (TextUtils.equals(language, "EN")) {
                language = "us";
            } else {
                language = "cn";
            }

            // Gives codUrl?token=T&language=us&userId=U&appVersion=v1.0&appVersionReal=N, where
            // appVersion is fixed and N is the installed version name.
            url = codUrl + "?token=" + CoreManager.getToken() + "&language=" + language + "&userId="
                    + CoreManager.getUserId() +  "&appVersion=v1.0&appVersionReal=" + AppUtils.getAppVersionName();

        } else {
            url = getIntent().getStringExtra("url");
        }

        // Whichever view is on top, webLl or the action bar, gets the status bar offset.
        if (isHideActionBar) {
            mBinding.includeActionBar.setVisibility(View.GONE);
            ImmersionBar.setTitleBar(this, mBinding.webLl);
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        } else {
            ImmersionBar.setTitleBar(this, mBinding.includeActionBar);
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        }
        // The web view fills webLl. When useLegacyKeyboardHandling() is true and a navigation bar
        // is detected, the bottom margin is set to the nav bar height.
        LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (useLegacyKeyboardHandling()) {
            if (isNavigationBarShow(getWindowManager())) {
                linLayoutParam.bottomMargin = BarUtils.getNavBarHeight();
            }

        }

        // An empty URL skips web setup, leaving mAgentWeb and webView null. Exceptions thrown
        // during setup are only printed.
        try {
            if (!TextUtils.isEmpty(url)) {
                mAgentWeb = AgentWeb.with(this)
                        .setAgentWebParent(mBinding.webLl, linLayoutParam)
                        .closeIndicator()
                        .createAgentWeb()
                        .ready()
                        .go(url);

                // The callback is attached before addJavaObject exposes the bridge to page scripts
                // under the name "android".
                AndroidInterface androidInterface = new AndroidInterface(mAgentWeb, this);
                webView = mAgentWeb.getWebCreator().getWebView();
                androidInterface.setCallBack(new AndroidInterface.CallBack() {
                    @Override
                    public void submitSuccess() {
                        // codSuccess makes later back presses open MainActivity.
                        // isRefreshUserForVip is also set before user info is requested again.
                        MyApplication.codSuccess = true;
                        MyApplication.isRefreshUserForVip = true;
                        mViewModel.getUserInfo();
                    }

                    @Override
                    public void continueSend() {
                        toMain();
                    }

                    @Override
                    public void contactService(String phone) {
                        PhoneUtils.dial(TelUtils.getPhone(phone));
                    }

                    @Override
                    public void goBack() {
                        // WebView methods must run on the UI thread, so the history check is
                        // posted there. It goes back one page, or finishes when there is no
                        // history.
                        runOnUiThread(() -> {
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void contactUsShow() {
                        showContactUsDialog();
                    }

                    @Override
                    public void placeOrder(HtmlPlaceOrderBean bean) {
                        // A logged-in user opens the send screen with type 5 and the page's order
                        // data. Otherwise the login screen opens.
                        if (MyApplication.isLogin) {
                            SendExpressDeliveryActivity.showSendExpressActivity(WebViewAdActivity.this, 5,bean);
                        } else {
                            LoginActivity.showLoginActivity(WebViewAdActivity.this);
                        }
                    }

                    @Override
                    public void goAppPage(String page) {
                        // Each known page code needs a login and opens LoginActivity when there is
                        // none. Code "3" posts ToBranchFragmentEvent for its subscriber and closes
                        // this screen. Code "4" opens a new COD page with type 6. Unknown codes
                        // are ignored.
                        switch (page) {
                            case "1":  //寄件
                                if (MyApplication.isLogin) {
                                    SendExpressDeliveryActivity.showSendExpressActivity(WebViewAdActivity.this, 5);
                                } else {
                                    LoginActivity.showLoginActivity(WebViewAdActivity.this);
                                }
                                break;
                            case "2":  //运单查询
                                if (MyApplication.isLogin) {
                                    SearchWaybillActivity.showSearchWaybillActivity(WebViewAdActivity.this);
                                } else {
                                    LoginActivity.showLoginActivity(WebViewAdActivity.this);
                                }
                                break;
                            case "3":  //网点地址
                                if (MyApplication.isLogin) {
                                    EventBus.getDefault().post(new ToBranchFragmentEvent());
                                    finish();
                                } else {
                                    LoginActivity.showLoginActivity(WebViewAdActivity.this);
                                }
                                break;
                            case "4":  //开启cod
                                if (MyApplication.isLogin) {
                                    WebViewAdActivity.showWebViewAdActivity(WebViewAdActivity.this, 6);
                                } else {
                                    LoginActivity.showLoginActivity(WebViewAdActivity.this);
                                }
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void trackEvent(UMH5EventBean bean) {
                        Map<String, Object> map = new HashMap<>();
                        // isEmpty is called directly on the faq name, so the bean must carry a
                        // non-null value. FaqName is added only when it has text.
                        if (!bean.getFaq_name().isEmpty()) {
                            map.put("FaqName", bean.getFaq_name());
                        }

                        // Events without an id are dropped, even when a FaqName was collected.
                        if (TextUtils.isEmpty(bean.getEvent_id())) {
                            return;
                        }

                        UMEventUtils.setH5Event(bean.getEvent_id(), map);
                    }
                });

                mAgentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);

                // Wide viewport plus overview mode fits the page to the screen width. JavaScript
                // is needed for the "android" bridge.
                WebSettings settings = webView.getSettings();
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setJavaScriptEnabled(true);
                // A file input on the page lands here. The callback is stored and the picker flow
                // starts. Returning true commits to answering through onReceiveValue later, with
                // either a Uri or null.
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                        mUploadCallbackAboveL = filePathCallback;
                        showCameraDialog();
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * For one specific build channel, a permission notice is shown first and the picker opens only
     * after the user agrees; cancel just dismisses the notice. Every other channel goes straight
     * to the picker.
     */
    private void showCameraDialog() {
        if (CommonUtils.getChannel().equals("huawei")) {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(ActivityUtils.getTopActivity());
            twoButtonDialog.setCancel(getString(R.string.cancel_string), R.color.color_1993dd)
                    .setDetermine(getString(R.string.agree), R.color.color_666666)
                    .setCancelClickListener(dialog -> twoButtonDialog.dismiss())
                    .setConfirmClickListener(dialog -> {
                        twoButtonDialog.dismiss();
                        openImg();
                    })
                    .setTitle(getString(R.string.requires_camera_and_storage_permissions))
                    .setContent(getString(R.string.requires_camera_and_storage_permissions_content)).show();
        } else {
            openImg();
        }
    }

    /**
     * The camera option starts openSystemCamera, the album option starts openPhotoPicker(1), and
     * the third listener answers the page with null through chooseImgCancel.
     */
    private void openImg() {
        new OpenCameraWindow(this, new OpenCameraWindow.OnSelectCamera() {
            @Override
            public void Camera() {
                openSystemCamera();
            }

            @Override
            public void selectCamera() {
                openPhotoPicker(1);
            }
        }, () -> chooseImgCancel())
                .show();
    }

    //相册选择结果回调
    @Override
    protected void onPhotoPickerResult(List<UploadImageBean> selectList) {
        // Only the first picked file is returned, as a file Uri. The single-Uri callback is
        // checked before the array one, and each is nulled after use so a later result or cancel
        // cannot answer it again. A null or empty list counts as a cancel.
        Uri result;
        if (selectList != null && !selectList.isEmpty()) {
            result = Uri.fromFile(new File(selectList.get(0).getPath()));
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            } else if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                mUploadCallbackAboveL = null;
            }
        } else {
            chooseImgCancel();
        }

    }

    /**
     * Answering with null tells the WebView the chooser was cancelled, so the page can open a
     * chooser again later.
     */
    private void chooseImgCancel() {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        } else if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }

    }

    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending file-chooser answer set by onShowFileChooser; null when no request is waiting.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * The dialog's second argument is true whenever homeCurrentType is anything other than 1.
     */
    private void showContactUsDialog() {
        ContactUsThreeDialog contactUsDialog = new ContactUsThreeDialog(this, MyApplication.homeCurrentType != 1);
        contactUsDialog.show();
    }


    @Override
    protected void initClick() {
        // Only the first ACTION_DOWN of a back key is consumed, and only while the WebView has
        // history. If mAgentWeb.back() returns false, the activity's back handling runs. Without
        // history the event returns false and goes on to the activity.
        webView.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack() && event.getRepeatCount() == 0
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!mAgentWeb.back()) {
                        onBackPressedSupport();
                    }
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    protected boolean initLeftClick() {
        return false;
    }

    /**
     * Toolbar back goes through the same onBackPressedSupport as the system back key.
     */
    @Override
    protected void onLeftClick() {
        super.onLeftClick();
        //点击图标返回键需要处理的地方
        onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        // After a COD submission, back opens MainActivity instead of closing this screen.
        // Otherwise AgentWeb.back() walks the web history, and the activity finishes only when it
        // returns false.
        if (MyApplication.codSuccess) {
            toMain();
        } else {
            if (!mAgentWeb.back()) {
                finish();
            }
        }
    }


    /**
     * The web view is paused before super.onPause and resumed before super.onResume. The null
     * check covers a page that was never created.
     */
    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Clears the web cache and the AgentWeb disk cache and destroys the web view before the
        // activity is torn down.
        if (mAgentWeb != null) {
            mAgentWeb.clearWebCache();
            mAgentWeb.getWebLifeCycle().onDestroy();
            AgentWebConfig.clearDiskCache(this);
        }
        super.onDestroy();
    }

    /**
     * 检查是否有导航条
     */
    public boolean isNavigationBarShow(WindowManager windowManager) {//是否存在NavigationBar
        // Compares the real display size with the size the app can use, and any shortfall in
        // height or width counts as a navigation bar. For example, real 1080x2400 against usable
        // 1080x2274 leaves 126 px, so the result is true.
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        int heightRealDisplay = realMetrics.heightPixels;
        int widthRealDisplay = realMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int heightDisplay = displayMetrics.heightPixels;
        int widthDisplay = displayMetrics.widthPixels;

        return heightRealDisplay - heightDisplay > 0 || widthRealDisplay - widthDisplay > 0;
    }

    /**
     * With CLEAR_TOP, an existing MainActivity in the task comes to the front and the activities
     * above it, this one included, are removed. currentIndex 0 is passed to it.
     */
    private void toMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("currentIndex", 0);
        startActivity(intent);
    }
}
