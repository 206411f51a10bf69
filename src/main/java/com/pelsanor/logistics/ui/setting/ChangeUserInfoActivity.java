/*
 * Lets the user edit their profile: avatar, nickname, gender, birthday and email. It can also log
 * the account off. Fields are filled from the cached user, or from a fetch through the view model
 * when no user is cached. The user's choices collect in headId, genderId and birthdayDate, plus
 * the two text fields. On save, modifyInfo turns them into a parameter map for the view model.
 * Success posts a ChangeUserInfoEvent and closes the screen. keyboardTag, set by the focus
 * listeners and read by the keyboard listener, makes the email check run once when the user leaves
 * the email field.
 */
package com.pelsanor.logistics.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.event.ChangeUserInfoEvent;
import com.pelsanor.logistics.databinding.ActivityChangeUserInfoBinding;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.home.view.ChangeUserInfoViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.CommonUtils;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.RegexUtils;
import com.pelsanor.logistics.utils.blankjUtil.TimeUtils;
import com.pelsanor.logistics.view.ChooseBirthdayView;
import com.pelsanor.logistics.view.ChooseGenderView;
import com.pelsanor.logistics.view.dialog.LogOffDialog;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;
import com.pelsanor.logistics.view.popup.OpenCameraWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑个人资料
 */
public class ChangeUserInfoActivity extends BaseActivity<ActivityChangeUserInfoBinding, ChangeUserInfoViewModel> {
    /**
     * 0 means no tracked field, EMAIL_FOCUS means the email field has focus, and NICKNAME_FOCUS
     * means the nickname field has focus. The keyboard-hidden callback reads it to decide whether
     * to check the email.
     */
    private int keyboardTag = 0;
    private final int EMAIL_FOCUS = 1, NICKNAME_FOCUS = 2;

    /**
     * Set only by the getImageData observer. While it is empty, modifyInfo leaves avatarImageId
     * out.
     */
    private String headId;
    /**
     * -1 means no gender has been set. modifyInfo sends gender only when it is 0 or more.
     */
    private int genderId = -1;
    /**
     * Comes from the birthday picker or from parsing the stored birthday. While it is null, the
     * birthday is not sent.
     */
    private Date birthdayDate;

    public static void showChangeUserInfoActivity(Activity context) {
        context.startActivity(new Intent(context, ChangeUserInfoActivity.class));
    }

    @Override
    protected ChangeUserInfoViewModel bindModel() {
        return getViewModel(this, ChangeUserInfoViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_change_user_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        UMEventUtils.setUserInfoViewEvent();
        setBarTitle(getString(R.string.edit_user_info));
        setActionBarBg(R.color.color_ffffff);

        UserInfoBean userInfoBean = CoreManager.getUserInfo();
        if (userInfoBean != null) {
            showUserInfoView(userInfoBean);
        } else {
            showLoadingDialog("");
            mViewModel.getUserInfo();
        }

        //添加输入框的过滤
        mBinding.nicknameEt.setFilters(new InputFilter[]{new EmojiInputFilter(50)});
        mBinding.emailEt.setFilters(new InputFilter[]{new EmojiInputFilter(255)});
    }

    @Override
    protected void initClick() {
        mViewModel.mUserData.observe(this, data -> {
            dismissDialog();
            showUserInfoView(data);
        });

        //添加头像
        mViewModel.onDelayClick(mBinding.userAvatarRiv, view -> {
            // The picker opens only when the camera and photo permissions are granted. On the
            // "huawei" channel, an explanation dialog comes first, and its confirm button opens
            // the same window.
            AndPermissionUtil.getCameraAndPhoto(isGranted -> {
                if (isGranted) {
                    if (CommonUtils.getChannel().equals("huawei")) {
                        showCameraDialog();
                    } else {
                        showCameraWindow();
                    }
                }
            });
        });

        //添加头像
        mViewModel.onDelayClick(mBinding.userAvatarTv, view -> {
            // This entry opens the picker window directly, without the permission request used by
            // the avatar image.
            showCameraWindow();
        });

        //头像地址
        mViewModel.getImageData().observe(this, image -> {
            dismissDialog();
            this.headId = image.getId();
            File file = new File(image.getPath());
            // The preview loads only when the local file exists, but headId is kept either way.
            if (file.exists()) {
                GlideUtils.loadImage(this, file, mBinding.userAvatarRiv, R.mipmap.icon_avatar_logo_yellow);
            }
        });
        mViewModel.getImageErrorData().observe(this, error -> {
            dismissDialog();
        });


        //修改性别
        mViewModel.onDelayClick(mBinding.genderRl, view -> {
            ChooseGenderView chooseGenderView = new ChooseGenderView(this, (gender, genderDisPlay) -> {
                mBinding.genderTv.setText(genderDisPlay);
                // genderId takes the picker's value, and the label shows its display text.
                genderId = gender;
            });
            chooseGenderView.showView();
        });

        //修改出生日期
        mViewModel.onDelayClick(mBinding.birthdayRl, view -> {
            ChooseBirthdayView chooseBirthdayView = new ChooseBirthdayView(this, birthdayDate -> {
                this.birthdayDate = birthdayDate;
                // The label uses day-month-year in English, so 5 March 1990 shows as "05-03-1990".
                // The Date itself is kept for saving.
                String birthday = TimeUtils.date2String(birthdayDate, new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH));
                mBinding.birthdayTv.setText(birthday);
            });
            chooseBirthdayView.showView();
        });

        //修改信息
        mViewModel.onDelayClick(mBinding.saveTv, view -> {
            // Save does nothing only when all five values are empty or unset. Fields already
            // filled from the profile count as set, so a user with any stored data can always
            // save. An invalid email only triggers a toast and does not block saving.
            if (TextUtils.isEmpty(headId) && genderId == -1 && TextUtils.isEmpty(mBinding.birthdayTv.getText()) &&
                    TextUtils.isEmpty(mBinding.emailEt.getText()) && TextUtils.isEmpty(mBinding.nicknameEt.getText())) {
                return;
            }
            modifyInfo();
        });

        mViewModel.mErrorData.observe(this, error -> {
            dismissDialog();
        });

        //注销用户
        mViewModel.onDelayClick(mBinding.cancelAccountTv, view -> {
            LogOffDialog logOffDialog = new LogOffDialog(this);
            // Log-off is requested only after the user confirms in the dialog.
            logOffDialog.setListener(() -> {
                showLoadingDialog("");
                mViewModel.logOff();
            });
            logOffDialog.show();
        });

        //为键盘注册监听
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            // A height of 0 means the keyboard has closed. The tag is reset in both branches, so a
            // later focus loss on the email field does not repeat the toast.
            if (height == 0) {
                if (keyboardTag == EMAIL_FOCUS) {
                    //邮箱
                    if (!RegexUtils.isEmail(mBinding.emailEt.getText())) {
                        ToastUtils.showShort(R.string.please_enter_the_correct_email_address);
                    }
                    keyboardTag = 0;
                } else {
                    keyboardTag = 0;
                }
            }
        });

        //邮箱焦点
        mBinding.emailEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                keyboardTag = EMAIL_FOCUS;
            } else {
                // This is the same check as the keyboard callback. Whichever runs first resets
                // keyboardTag to 0, so the other one skips it and the invalid-email toast appears
                // once.
                if (keyboardTag == EMAIL_FOCUS) {
                    //邮箱
                    if (!RegexUtils.isEmail(mBinding.emailEt.getText())) {
                        ToastUtils.showShort(R.string.please_enter_the_correct_email_address);
                    }
                    keyboardTag = 0;
                }
            }
        });

        //昵称焦点
        mBinding.nicknameEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                keyboardTag = NICKNAME_FOCUS;
            } else {
                // Losing focus on the nickname clears the tag without any check.
                keyboardTag = 0;
            }
        });

        // 修改用户信息回调
        mViewModel.mInfoData.observe(this, data -> {
            dismissDialog();
            ToastUtils.showShort(getString(R.string.release_successfully));
            EventBus.getDefault().post(new ChangeUserInfoEvent());
            finish();
        });

        //注销用户
        mViewModel.mLogOffData.observe(this, data -> {
            dismissDialog();
            ActivityUtils.finishActivity(MainActivity.class);
            ActivityUtils.finishActivity(SettingActivity.class);
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }

    //显示更新信息
    private void showUserInfoView(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            if (!TextUtils.isEmpty(userInfoBean.getAvatarPath())) {
                // The avatar is looked up under the directory returned by getVoiceFileDir. If the
                // file is missing, the view, the path and the placeholder go to getAliTokenImage
                // instead.
                File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + userInfoBean.getAvatarPath());
                if (file.exists()) {
                    GlideUtils.loadImage(this, file, mBinding.userAvatarRiv, R.mipmap.icon_avatar_logo_yellow);
                } else {
                    List<ImageBean> imageBeans = new ArrayList<>();
                    imageBeans.add(new ImageBean(mBinding.userAvatarRiv, userInfoBean.getAvatarPath(), R.mipmap.icon_avatar_logo_yellow));
                    mViewModel.getAliTokenImage(this, imageBeans);
                }
            } else {
                mBinding.userAvatarRiv.setImageResource(R.mipmap.icon_avatar_logo_yellow);
            }

            if (!TextUtils.isEmpty(userInfoBean.getUsername())) {
                mBinding.nicknameEt.setText(userInfoBean.getUsername());
            }

            try {
                if (!TextUtils.isEmpty(userInfoBean.getGender())) {
                    // The gender string is parsed first. A non-numeric value throws, is caught
                    // below, and leaves both genderId and the label unchanged. "0" shows man, "1"
                    // shows woman, and any other number shows other.
                    genderId = Integer.parseInt(userInfoBean.getGender());
                    if (userInfoBean.getGender().equals("0")) {
                        mBinding.genderTv.setText(getString(R.string.man));
                    } else if (userInfoBean.getGender().equals("1")) {
                        mBinding.genderTv.setText(getString(R.string.woman));
                    } else {
                        mBinding.genderTv.setText(getString(R.string.other));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(userInfoBean.getBirthday())) {
                mBinding.birthdayTv.setText(com.pelsanor.logistics.utils.TimeUtils.stringYMDToDMY2(userInfoBean.getBirthday()));

                // The stored birthday is expected as year-month-day, for example "1990-03-05". If
                // parsing fails, birthdayDate keeps its previous value, which is null on first
                // load, so the birthday is not sent.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    birthdayDate = sdf.parse(userInfoBean.getBirthday());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(userInfoBean.getEmail())) {
                mBinding.emailEt.setText(userInfoBean.getEmail());
            }
        }
    }

    //提交修改的个人资料
    private void modifyInfo() {
        showLoadingDialog("");
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(headId)) {
            params.put("avatarImageId", BigDecimalUtils.stringToBigDecimal(headId));
        }

        if (genderId >= 0) {
            params.put("gender", genderId);
        }

        // Email and username are always sent, even when empty, unlike the optional fields above.
        params.put("email", mBinding.emailEt.getText().toString());

        params.put("username", mBinding.nicknameEt.getText().toString());

        if (birthdayDate != null) {
            // The birthday is sent as milliseconds since the epoch.
            params.put("birthday", birthdayDate.getTime());
        }
        // The user id comes from CoreManager and is converted to BigDecimal, like the avatar id.
        params.put("userId", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserId()));

        mViewModel.modifyInfo(params);
    }

    private void showCameraWindow() {
        new OpenCameraWindow(this, new OpenCameraWindow.OnSelectCamera() {
            @Override
            public void Camera() {
                openSystemCamera();
            }

            @Override
            public void selectCamera() {
                openPhotoPicker(1);
            }
        }).show();
    }

    private void showCameraDialog() {
        // The dialog is attached to the top activity. Cancel only dismisses it, while the confirm
        // button dismisses it and opens the picker window.
        TwoButtonDialog dialog = new TwoButtonDialog(ActivityUtils.getTopActivity());
        dialog.setCancel(getString(R.string.cancel_string), R.color.color_1993dd)
                .setDetermine(getString(R.string.agree), R.color.color_666666)
                .setCancelClickListener(dialog1 -> dialog.dismiss())
                .setConfirmClickListener(dialog1 -> {
                    dialog.dismiss();
                    showCameraWindow();
                })
                .setTitle(getString(R.string.requires_camera_permissions))
                .setContent(getString(R.string.requires_camera_permissions_content))
                .show();
    }

    @Override
    protected void getAliToken(List<UploadImageBean> imageBeans) {
        super.getAliToken(imageBeans);
        // Forwards the images to the view model after the base class has handled them.
        mViewModel.getAliToken(imageBeans, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard only on ACTION_DOWN, and always passes the event on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
