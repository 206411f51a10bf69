/*
 * Settings screen that shows the user's avatar, name, email, app version and notification state,
 * and routes to sub-screens and web pages. Changing the avatar runs: camera/photo permission, then
 * a picker window, then the base class upload flow through getAliToken. The image result goes to
 * modifyInfo; its success triggers getUserInfo, whose result redraws the header via
 * setUserInfoView. EventBus registration in initData pairs with unregistering in onDestroy, so a
 * ChangeUserInfoEvent from elsewhere also reloads the user info. A version check compares the
 * server version string with the app version code and picks a forced, optional or no-update
 * response.
 */
package com.pelsanor.logistics.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.VersionBean;
import com.pelsanor.logistics.bean.event.ChangeUserInfoEvent;
import com.pelsanor.logistics.databinding.ActivitySettingBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.login.VerificationCodeActivity;
import com.pelsanor.logistics.ui.setting.view.SettingViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.CommonUtils;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.OpenWhiteListUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.AppUtils;
import com.pelsanor.logistics.utils.blankjUtil.PermissionUtils;
import com.pelsanor.logistics.view.dialog.LogoutDialog;
import com.pelsanor.logistics.view.dialog.PhoneDialog;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;
import com.pelsanor.logistics.view.dialog.VersionDialog;
import com.pelsanor.logistics.view.dialog.VersionForceUpdateDialog;
import com.pelsanor.logistics.view.popup.OpenCameraWindow;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置页
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    /**
     * Re-read from the system on every onResume and reflected in the selected state of notifyIv.
     */
    private boolean isOpenNotify;

    public static void showSettingActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected SettingViewModel bindModel() {
        return getViewModel(this, SettingViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.setting_text));

        // Must happen before onMessageEvent can receive ChangeUserInfoEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);

        mBinding.versionTv.setText(getString(R.string.current_version, AppUtils.getAppVersionName()));
        setUserInfoView();
        UMEventUtils.setSettingPagerViewEvent();

        //Google 渠道不显示隐私策略
        if (!CommonUtils.getChannel().equals("google")) {
            mBinding.termTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.termTv.setVisibility(View.GONE);
        }
    }

    private void setUserInfoView() {
        // Without stored user info the header views keep their layout defaults.
        if (CoreManager.getUserInfo() == null) return;
        UserInfoBean userInfo = CoreManager.getUserInfo();
        // A locally cached avatar is looked for under the voice file directory plus avatarPath. If
        // present, Glide loads it with the yellow placeholder; otherwise the view model loads it
        // remotely into headerIv.
        File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + userInfo.getAvatarPath());
        if (file.exists()) {
            GlideUtils.loadImage(this, file, mBinding.headerIv, R.mipmap.icon_avatar_logo_yellow);
        } else {
            List<ImageBean> imageBeans = new ArrayList<>();
            imageBeans.add(new ImageBean(mBinding.headerIv, userInfo.getAvatarPath(), R.mipmap.icon_avatar_logo_yellow));
            mViewModel.getAliTokenImage(this, imageBeans);
        }
        // Falls back to the phone number when the username is null or empty.
        String name = TextUtils.isEmpty(userInfo.getUsername()) ? CoreManager.getUserInfo().getPhone() : CoreManager.getUserInfo().getUsername();
        mBinding.userNameTv.setText(name);
        mBinding.emailTv.setText(userInfo.getEmail());
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.changeHeaderRl, o -> {
            // Nothing opens unless both permissions are granted. On the huawei channel an
            // explanatory dialog is shown before the picker window.
            AndPermissionUtil.getCameraAndPhoto(isOpen -> {
                if (isOpen) {
                    if (CommonUtils.getChannel().equals("huawei")) {
                        showCameraDialog();
                    } else {
                        showCameraWindow();
                    }
                }
            });
        });

        mViewModel.onDelayClick(mBinding.editTv, o -> {
            ChangeUserInfoActivity.showChangeUserInfoActivity(this);
        });

        mViewModel.onDelayClick(mBinding.languageChangeLl, o -> {
            LanguageActivity.showLanguageActivity(this);
        });

        mViewModel.onDelayClick(mBinding.modifyPhoneNumberLl, o -> {
            //统计修改手机号埋点
            UMEventUtils.setSettingModifyPhoneClickEvent();
            ChangePhoneNumberActivity.showChangePhoneNumberActivity(this);
        });

        mViewModel.onDelayClick(mBinding.modifyPasswordLl, o -> {
            //统计修改密码埋点
            UMEventUtils.setSettingModifyPsdClickEvent();
            UserInfoBean userInfoBean = CoreManager.getUserInfo();
            // A password change first needs a verification code sent to the stored phone. The
            // loading dialog shown here is closed by mVerificationData or mErrorData.
            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getPhone())) {
                showLoadingDialog("");
                mViewModel.getVerification(userInfoBean.getPhone(), userInfoBean.getPhoneCode());
            }
        });

        //通信录
        mViewModel.onDelayClick(mBinding.addressListLl, o -> {
            AddressBookActivity.showAddressBookActivity(this);
        });

        mViewModel.onDelayClick(mBinding.checkVersionLl, o -> {
            showLoadingDialog("");
            mViewModel.getNewVersion();
        });
        // Hides the loading dialog started by the version click, then decides how to present the
        // result.
        mViewModel.getVersionData().observe(this, (VersionBean o) -> {
            dismissDialog();
            handleNewVersion(o);
        });

        mViewModel.onDelayClick(mBinding.logoutTv, o -> {
            new LogoutDialog(this)
                    .setLogoutClickListener(dialog -> mViewModel.logOut())
                    .show();
        });


        // The phone result is shown in a PhoneDialog after closing any loading dialog.
        mViewModel.getPhoneData().observe(this, o -> {
            dismissDialog();
            new PhoneDialog(this, o).show();
        });
        // Any view-model error closes the loading dialog opened by the password or version
        // actions.
        mViewModel.mErrorData.observe(this, s -> dismissDialog());

        mViewModel.onDelayClick(mBinding.agreementTv, o ->
                WebViewAdActivity.showWebViewAdActivity(SettingActivity.this, ApiUrl.getInstance().getTermsOfService()));
        mViewModel.onDelayClick(mBinding.termTv, o -> WebViewAdActivity.showWebViewAdActivity(SettingActivity.this, 3,
                ApiUrl.getInstance().getTerms(), getString(R.string.privacy_policy2)));//隐私协议

        mViewModel.mErrorData.observe(this, s -> dismissDialog());

        mViewModel.getImageData().observe(this, o -> {
            // Request body for the profile update: avatarImageId is added only when the upload
            // returned a non-empty id, while userId is always sent. Both are converted to
            // BigDecimal.
            Map map = new HashMap();
            if (!TextUtils.isEmpty(o.getId()))
                map.put("avatarImageId", BigDecimalUtils.stringToBigDecimal(o.getId()));
            map.put("userId", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserId()));
            mViewModel.modifyInfo(map);
        });

        // Fires after getUserInfo, both after an avatar save and after a ChangeUserInfoEvent, so
        // the header shows fresh data.
        mViewModel.mUserData.observe(this, o -> {
            dismissDialog();
            setUserInfoView();
        });
        // The avatar was saved; fetching user info again leads to mUserData redrawing the header.
        mViewModel.mInfoData.observe(this, o -> {
            ToastUtils.showShort(R.string.header_save_success);
            mViewModel.getUserInfo();
        });

        // The system settings page is left to the user; onResume picks up the new notification
        // state on return.
        mViewModel.onDelayClick(mBinding.notifyLl, o ->
                PermissionUtils.launchAppDetailsSettings());

        mViewModel.mVerificationData.observe(this, o -> {
            dismissDialog();
            UserInfoBean userInfoBean = CoreManager.getUserInfo();
            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getPhone())) {
                // Mode 4 is passed along with the stored phone and phone code.
                VerificationCodeActivity.showVerificationCodeActivity(this,
                        userInfoBean.getPhone(), userInfoBean.getPhoneCode(), 4);
            }
        });
    }

    /**
     * 处理新版本
     */
    private void handleNewVersion(VersionBean versionBean) {
        if (!TextUtils.isEmpty(versionBean.getAppVersion())) {
            // Dots are stripped and the rest is compared numerically with the version code. For
            // example, 1.2.3 becomes 123; against code 122, compareTo returns 1 and an update
            // dialog appears. Against code 123, the already-latest toast shows.
            if (new BigDecimal(versionBean.getAppVersion().replaceAll("\\.", "")).compareTo(new BigDecimal(AppUtils.getAppVersionCode())) == 1) {
                // Both dialog kinds send the user to goAppStore; only the forced one takes it as a
                // constructor argument.
                if (versionBean.isForceUpdate()) {
                    //强制更新
                    new VersionForceUpdateDialog(this, versionBean, this::goAppStore).show();
                } else {
                    VersionDialog dialog = new VersionDialog(this, versionBean);
                    dialog.setOnClickListener(this::goAppStore);
                    dialog.show();
                }
            } else {
                ToastUtils.showShort(R.string.already_the_latest_version);
            }
        } else {
            ToastUtils.showShort(R.string.already_the_latest_version);
        }
    }

    /**
     * 跳转应用商店
     */
    private void goAppStore() {
        OpenWhiteListUtils.startWhileListStore(SettingActivity.this);
    }

    /**
     * 权限检测弹框
     */
    private void showCameraDialog() {
        // The dialog is attached to the top activity; confirming dismisses it and then opens the
        // picker window.
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(ActivityUtils.getTopActivity());
        twoButtonDialog.setCancel(getString(R.string.cancel_string), R.color.color_1993dd)
                .setDetermine(getString(R.string.agree), R.color.color_666666)
                .setCancelClickListener(dialog -> twoButtonDialog.dismiss())
                .setConfirmClickListener(dialog -> {
                    twoButtonDialog.dismiss();
                    showCameraWindow();
                })
                .setTitle(getString(R.string.requires_camera_permissions))
                .setContent(getString(R.string.requires_camera_permissions_content))
                .show();
    }

    /**
     * 选择相册 or 拍摄页面
     */
    private void showCameraWindow() {
        // Camera opens the system camera; selectCamera opens the photo picker with 1 passed in.
        OpenCameraWindow cameraWindow = new OpenCameraWindow(this, new OpenCameraWindow.OnSelectCamera() {
            @Override
            public void Camera() {
                openSystemCamera();
            }

            @Override
            public void selectCamera() {
                openPhotoPicker(1);
            }
        });

        cameraWindow.show();
    }


    @Override
    protected void getAliToken(List<UploadImageBean> imageBeans) {
        // After the base class handling, the selected images are handed to the view model with 0
        // as the second argument.
        super.getAliToken(imageBeans);
        mViewModel.getAliToken(imageBeans, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on each resume so a change made in system settings shows when the user
        // returns.
        isOpenNotify = AndPermissionUtil.getNotificationOpen();
        mBinding.notifyIv.setSelected(isOpenNotify);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeUserInfoEvent event) {
        // Any non-null event triggers a user info reload, which redraws the header through
        // mUserData.
        if (event != null) {
            mViewModel.getUserInfo();
        }
    }
}
