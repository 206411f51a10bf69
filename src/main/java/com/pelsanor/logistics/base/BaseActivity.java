/*
 * Builds the shared frame for data-bound screens: onCreate inflates the layout, runs the
 * subclass's injection, binds a view model that gets the injected RetrofitHelper, wires the common
 * action bar and system bars, and then hands off to the subclass's initData and initClick hooks.
 * It also runs a photo pipeline. The camera or a picker yields image Uris or files, which are
 * copied into app cache files, wrapped as UploadImageBean, compressed with Luban and passed to
 * getAliToken for the subclass to use. pendingCameraFile and pendingPhotoPickerMaxCount carry
 * state from a launch to its result callback. On Android 14 and later, a screen-capture callback
 * is registered while the screen is started and opens a feedback dialog.
 */
package com.pelsanor.logistics.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.di.ActivityComponent;
import com.pelsanor.logistics.di.ActivityModule;
import com.pelsanor.logistics.di.DaggerActivityComponent;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.ui.order.UserQuestionOrderActivity;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.SystemUiInsets;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.LogUtils;
import com.pelsanor.logistics.view.dialog.LoadingDialog;
import com.pelsanor.logistics.view.dialog.ScreenShotFeedbackDialog;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportActivity;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class BaseActivity<T extends ViewDataBinding, D extends BaseViewModel> extends SupportActivity {

    /**
     * Upper bound for one pick; it also sets which multi-select launchers exist, limits 2 through
     * this value.
     */
    private static final int MAX_PHOTO_PICKER_COUNT = 6;

    /**
     * Output file handed to the camera app. It is kept across recreation through
     * onSaveInstanceState so the TakePicture result can still find the file, and it is cleared
     * after every result.
     */
    private File pendingCameraFile;

    protected T mBinding;
    protected D mViewModel;

    protected TextView mLeftTv;
    protected TextView mTitleTv;
    protected TextView mRightTv;
    protected TextView mRightBgTv;
    protected ImageView mLeftIv;
    protected ImageView mRightIv;
    protected ImageView mRightOnlyIv;
    protected ImageView mRightTwoIv;
    protected RelativeLayout mActionBarRl;
    protected LoadingDialog loadingDialog;

    private ActivityResultLauncher<PickVisualMediaRequest> singlePhotoPickerLauncher;
    private ActivityResultLauncher<String> fallbackMultiplePhotoPickerLauncher;
    private ActivityResultLauncher<Uri> systemCameraLauncher;
    /**
     * One PickMultipleVisualMedia launcher per selection limit, keyed 2..MAX_PHOTO_PICKER_COUNT,
     * because the limit is fixed when the contract is built and launchers can only be registered
     * during creation.
     */
    private final Map<Integer, ActivityResultLauncher<PickVisualMediaRequest>> multiplePhotoPickerLaunchers =
            new HashMap<>();
    /**
     * Limit of the pick in progress, set by openPhotoPicker and checked by handlePickedPhotoUris;
     * the camera path ignores it.
     */
    private int pendingPhotoPickerMaxCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target before the launchers are registered, so a TakePicture result
        // delivered after recreation still has its file.
        if (savedInstanceState != null && savedInstanceState.getString("pendingCameraFile") != null) {
            pendingCameraFile = new File(savedInstanceState.getString("pendingCameraFile"));
        }
        // Activity result launchers must be registered before the activity reaches STARTED, so
        // this stays in onCreate and is never called lazily.
        registerPhotoPickers();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Routes system back through the fragmentation support delegate so its fragment
                // back stack is popped before the activity itself closes.
                getSupportDelegate().onBackPressed();
            }
        });
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        mBinding.setLifecycleOwner(this);
        // initInject must run before bindModel and setRetrofitHelper below, since retrofitHelper
        // is only filled by the subclass's injection.
        initInject();
        mViewModel = bindModel();
        mViewModel.setRetrofitHelper(retrofitHelper);
        // Runs after mViewModel is set, because the back-button click is attached through the view
        // model and is skipped when the model is null.
        initActionBar();
        initImmersionBar();
        initData();
        initClick();
        SystemUiInsets.apply(this, mBinding.getRoot());
        //android 14 截屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && !(ActivityUtils.getTopActivity() instanceof UserQuestionOrderActivity)) {
            // Only the callback object is created here; onStart and onStop register and unregister
            // it. It is skipped when the top activity reported by ActivityUtils is a
            // UserQuestionOrderActivity.
            initScreenCaptureCallback();
        }
    }

    private void registerPhotoPickers() {
        // A cancelled single pick delivers a null Uri, which becomes an empty list;
        // handlePickedPhotoUris ignores empty lists without any message.
        singlePhotoPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> {
                    List<Uri> uriList = new ArrayList<>();
                    if (uri != null) {
                        uriList.add(uri);
                    }
                    handlePickedPhotoUris(uriList);
                });

        for (int limit = 2; limit <= MAX_PHOTO_PICKER_COUNT; limit++) {
            multiplePhotoPickerLaunchers.put(limit,
                    registerForActivityResult(
                            new ActivityResultContracts.PickMultipleVisualMedia(limit),
                            this::handlePickedPhotoUris));
        }

        // Used when the system picker is unavailable. GetMultipleContents has no count limit, so
        // handlePickedPhotoUris enforces the limit after the selection.
        fallbackMultiplePhotoPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.GetMultipleContents(),
                this::handlePickedPhotoUris);

        systemCameraLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                success -> {
                    // The camera file is used only when the capture reports success. A zero-length
                    // or missing file yields a null bean and a failure toast. The pending file is
                    // reset on every outcome, including cancel.
                    if (Boolean.TRUE.equals(success)) {
                        File cameraFile = pendingCameraFile;
                        if (cameraFile != null) {
                            UploadImageBean imageBean = buildUploadImageFromFile(cameraFile, "image/jpeg");
                            if (imageBean != null) {
                                List<UploadImageBean> selectedList = new ArrayList<>();
                                selectedList.add(imageBean);
                                onPhotoPickerResult(selectedList);
                            } else {
                                ToastUtils.showShort(R.string.upload_failed_please_try_again);
                            }
                        }
                    }
                    pendingCameraFile = null;
                });
    }

    private void initActionBar() {
        // Each lookup returns null when the subclass layout lacks the shared action bar, which is
        // why every setter below checks for null.
        mActionBarRl = findViewById(R.id.action_bar);
        mTitleTv = findViewById(R.id.action_bar_title_tv);
        mLeftTv = findViewById(R.id.action_bar_left_tv);
        mLeftIv = findViewById(R.id.action_bar_back);
        mRightTv = findViewById(R.id.action_bar_right_tv);
        mRightBgTv = findViewById(R.id.action_bar_right_bg_tv);
        mRightOnlyIv = findViewById(R.id.action_bar_right_iv_only);
        mRightTwoIv = findViewById(R.id.action_bar_right_iv_two);
        mRightIv = findViewById(R.id.action_bar_right_iv);
        if (mViewModel != null && mLeftIv != null) {
            // The default initLeftClick returns true, so the back icon finishes the activity; a
            // subclass returns false to run onLeftClick instead.
            mViewModel.onDelayClick(mLeftIv, v -> {
                if (initLeftClick()) {
                    finish();
                } else onLeftClick();
            });
        }
    }

    /**
     * 是否使用旧的键盘处理方式
     *
     * @return true-未启用edge to edge false-已启用edge to edge
     */
    protected boolean useLegacyKeyboardHandling() {
        // ImmersionBar's own keyboard adjustment is enabled only when SystemUiInsets reports
        // edge-to-edge as off, so one of the two handles insets, not both.
        return !SystemUiInsets.isEnabled(this);
    }

    protected void initImmersionBar() {
        // Pads the action bar by the status bar height so it sits below the bar; the status bar
        // icons are drawn dark.
        ImmersionBar.setTitleBar(this, mActionBarRl);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(useLegacyKeyboardHandling())
                .init();
    }

    /**
     * 重新设置 左边图片
     *
     * @param res
     */
    protected void setBarLeftIv(int res) {
        if (mLeftIv != null) {
            mLeftIv.setImageResource(res);
        }
    }

    /**
     * 重新设置 标题背景
     *
     * @param res
     */
    protected void setActionBarBg(int res) {
        if (mActionBarRl != null) {
            mActionBarRl.setBackgroundResource(res);
            mActionBarRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置左边文字
     *
     * @param text
     */
    protected void setLeftTv(String text) {
        if (mLeftTv != null) {
            mLeftTv.setText(text);
            mLeftTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右边文字
     *
     * @param text
     */
    protected void setRightTv(String text) {
        if (mRightTv != null) {
            mRightTv.setText(text);
            mRightTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右边文字样式（颜色、字号、是否加粗）
     *
     * @param text 文字
     * @param color 颜色资源ID
     * @param textSize 字号
     * @param bold 是否加粗
     */
    protected void setRightTv(String text, int color, int textSize, boolean bold) {
        // color is a color resource id resolved through ContextCompat. textSize goes to
        // TextView.setTextSize, which treats a bare number as sp.
        if (mRightTv != null) {
            mRightTv.setText(text);
            mRightTv.setTextColor(ContextCompat.getColor(this, color));
            mRightTv.setTextSize(textSize);
            mRightTv.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
            mRightTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 右边带背景的文字
     *
     * @param text
     */
    protected void setRightBgTv(String text) {
        if (mRightBgTv != null) {
            mRightBgTv.setText(text);
            mRightBgTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重新设置标题
     *
     * @param text
     */
    protected void setBarTitle(String text) {
        if (mTitleTv != null) {
            mTitleTv.setText(text);
            mTitleTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重新设置标题及颜色
     *
     * @param text
     * @param color
     */
    protected void setBarTitle(String text, int color) {
        if (mTitleTv != null) {
            mTitleTv.setText(text);
            mTitleTv.setTextColor(ContextCompat.getColor(this, color));
            mTitleTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右边文字及颜色
     *
     * @param text
     * @param color
     */
    protected void setRightTv(String text, int color) {
        if (mRightTv != null) {
            mRightTv.setText(text);
            mRightTv.setTextColor(ContextCompat.getColor(this, color));
            mRightTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右边图片
     *
     * @param res
     */
    protected void setRightIv(int res) {
        if (mRightIv != null) {
            mRightIv.setImageResource(res);
            mRightIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右边单独的图片
     *
     * @param res
     */
    public void setRightOnlyIv(int res) {
        if (mRightOnlyIv != null) {
            mRightOnlyIv.setImageResource(res);
            mRightOnlyIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右边两边图片
     *
     * @param res
     * @param res1
     */
    public void setRightTwoIv(int res, int res1) {
        // The first resource goes into the same view setRightOnlyIv uses; the second goes into the
        // extra right image view.
        if (mRightOnlyIv != null) {
            mRightOnlyIv.setImageResource(res);
            mRightOnlyIv.setVisibility(View.VISIBLE);
        }
        if (mRightTwoIv != null) {
            mRightTwoIv.setImageResource(res1);
            mRightTwoIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 左边事件
     *
     * @return true-直接关闭页面 false-调用onLeftClick
     */
    protected boolean initLeftClick() {
        // Default hook result: returning true makes the back icon call finish(); false hands the
        // click to onLeftClick.
        return true;
    }

    /**
     * 左边点击事件
     */
    protected void onLeftClick() {
    }

    /**
     * Filled by the subclass's initInject through the component from getActivityComponent, then
     * passed to the view model in onCreate.
     */
    @Inject
    RetrofitHelper retrofitHelper;

    /**
     * 获取DI注解器
     *
     * @return 注解器对象
     */
    protected ActivityComponent getActivityComponent() {
        // Builds a new activity-scoped component on each call, linked to the application component
        // and an ActivityModule wrapping this activity.
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getInstance().getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    private ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    protected void setPaint(TextPaint tp) {
        // Drawing glyphs as fill plus a 0.4 px stroke thickens text slightly without switching to
        // a bold typeface.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(0.4f);
    }

    protected abstract int getLayoutRes();

    protected abstract void initInject();

    protected abstract void initData();

    protected abstract void initClick();

    protected abstract D bindModel();

    public <T extends BaseViewModel> T getViewModel(AppCompatActivity activity, Class<T> viewModel) {
        // Returns the view model scoped to the given activity, so repeated calls with the same
        // class get the same instance while that activity lives.
        return ViewModelProviders.of(activity).get(viewModel);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pendingCameraFile != null) {
            // Saved by absolute path so onCreate can rebuild the File after the activity is
            // recreated while the camera app is in front.
            outState.putString("pendingCameraFile", pendingCameraFile.getAbsolutePath());
        }
    }

    public void showLoadingDialog(String message) {
        // Does nothing while finishing or while a dialog is already showing, so overlapping calls
        // never stack dialogs. The message argument is not used here.
        if (isFinishing() || loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Non-cancellable, so only dismissDialog or the failure/stop states end it, and the user
        // cannot dismiss it by tapping.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void changeFailureDialog(String message) {
        if (loadingDialog != null) {
            // Acts only on a dialog that already exists; without a prior showLoadingDialog call
            // this is a no-op.
            loadingDialog.failure();
        }
    }

    public void changeSuccessfulDialog(String message) {
        if (loadingDialog != null) {
            loadingDialog.stop();
        }
    }

    public void dismissDialog() {
        try {
            // The reference is dropped after dismissal, so the next showLoadingDialog creates a
            // new dialog instead of reusing this one.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the binding and the view model's subscriptions, and closes the loading dialog,
        // before super.onDestroy so no callback touches a destroyed window.
        if (mBinding != null) {
            mBinding.unbind();
        }
        if (mViewModel != null) {
            mViewModel.unSubscribe();
        }
        dismissDialog();
        super.onDestroy();
        LogUtils.iTag("OkHttp", "onDestroy" + this.getClass().getName());
    }

    //截屏监听的回调
    private Activity.ScreenCaptureCallback screenCaptureCallback;

    //截屏监听
    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    public void initScreenCaptureCallback() {
        //初始化监听
        screenCaptureCallback = () -> {
            // The callback is only told that a capture happened, so it looks up the newest
            // MediaStore image whose display name contains "Screenshot", sorted by DATE_ADDED
            // descending. The DATA path of that row is passed to the feedback dialog, or an empty
            // string is passed when no row matches.
            Log.e("截屏", "Screen captured detected!");
            String screenshotPath = "";
            // 检查截屏文件
            String[] projection = {MediaStore.Images.Media.DATA};
            String selection = MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?";
            String[] selectionArgs = {"%Screenshot%"};
            String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    screenshotPath = cursor.getString(columnIndex);
                }
            }
            new ScreenShotFeedbackDialog(BaseActivity.this, screenshotPath).show();
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (screenCaptureCallback != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Callbacks are posted to the main looper so the dialog is shown on the UI thread.
            // Registering in onStart and removing in onStop limits detection to while this screen
            // is visible.
            registerScreenCaptureCallback(new Handler(Looper.getMainLooper())::post, screenCaptureCallback);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (screenCaptureCallback != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            unregisterScreenCaptureCallback(screenCaptureCallback);
        }
    }

    /**
     * 打开系统相机并返回一张图片
     */
    protected void openSystemCamera() {
        // The camera is started only after the permission check passes, and only if some activity
        // can handle ACTION_IMAGE_CAPTURE; each failure shows a toast and leaves pendingCameraFile
        // unset.
        AndPermissionUtil.getCamera(isPermission -> {
            if (!isPermission) {
                ToastUtils.showShort(R.string.no_camera_permission);
                return;
            }
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (captureIntent.resolveActivity(getPackageManager()) == null) {
                ToastUtils.showShort(R.string.upload_failed_please_try_again);
                return;
            }
            try {
                pendingCameraFile = createSystemCameraFile();
                // The authority is the package name plus ".fileprovider" and must match a
                // FileProvider declared with that authority. The camera app writes through this
                // Uri into the cache file.
                Uri cameraOutputUri = FileProvider.getUriForFile(
                        BaseActivity.this,
                        BaseActivity.this.getPackageName() + ".fileprovider",
                        pendingCameraFile);
                systemCameraLauncher.launch(cameraOutputUri);
            } catch (Exception e) {
                LogUtils.eTag("SystemCamera", e);
                // Any failure creating the file or Uri clears the pending file so a later result
                // cannot reuse a stale path.
                pendingCameraFile = null;
                ToastUtils.showShort(R.string.upload_failed_please_try_again);
            }
        });
    }

    private File createSystemCameraFile() {
        File cameraCacheDir = new File(getCacheDir(), "camera");
        if (!cameraCacheDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cameraCacheDir.mkdirs();
        }
        // Names look like camera_<millis>_<0..99999>.jpg under cache/camera; the random part keeps
        // two captures in the same millisecond apart.
        return new File(cameraCacheDir,
                "camera_"
                        + System.currentTimeMillis()
                        + "_"
                        + Math.abs((int) (Math.random() * 100000))
                        + ".jpg");
    }

    protected void openPhotoPicker(int maxNum) {
        // Clamps the request to 1..6, for example 0 becomes 1 (single picker), 9 becomes 6 and 3
        // stays 3. The clamped value is kept for the result check.
        pendingPhotoPickerMaxCount = Math.max(1, Math.min(maxNum, MAX_PHOTO_PICKER_COUNT));
        PickVisualMediaRequest pickVisualMediaRequest = new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
        if (pendingPhotoPickerMaxCount == 1) {
            singlePhotoPickerLauncher.launch(pickVisualMediaRequest);
            return;
        }

        ActivityResultLauncher<PickVisualMediaRequest> launcher =
                multiplePhotoPickerLaunchers.get(pendingPhotoPickerMaxCount);
        if (isSystemPhotoPickerAvailable() && launcher != null) {
            launcher.launch(pickVisualMediaRequest);
        } else {
            fallbackMultiplePhotoPickerLauncher.launch("image/*");
        }
    }

    private boolean isSystemPhotoPickerAvailable() {
        // The system picker is present on API 33 and later, or on API 30 to 32 when the R SDK
        // extension is at version 2 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2;
    }

    private void handlePickedPhotoUris(List<Uri> uriList) {
        if (uriList == null || uriList.isEmpty()) {
            return;
        }
        // Rejects the whole selection rather than trimming it. For example, with a limit of 3,
        // picking 5 through the fallback chooser shows the limit toast and processes none of them.
        if (uriList.size() > pendingPhotoPickerMaxCount) {
            ToastUtils.showShort(getString(R.string.select_photo_limit, pendingPhotoPickerMaxCount));
            return;
        }
        List<UploadImageBean> selectedList = new ArrayList<>();
        // Uris that fail to copy are dropped. If at least one survives, the rest go on, so 3
        // picked with 1 failing continues with 2.
        for (Uri uri : uriList) {
            UploadImageBean imageBean = copyUriToUploadImage(uri);
            if (imageBean != null) {
                selectedList.add(imageBean);
            }
        }
        if (selectedList.isEmpty()) {
            ToastUtils.showShort(R.string.upload_failed_please_try_again);
            return;
        }
        onPhotoPickerResult(selectedList);
    }

    protected void onPhotoPickerResult(List<UploadImageBean> selectedList) {
        // Shows the loading dialog before compression; the Luban error paths and dismissDialog are
        // what close it.
        showLoadingDialog("");
        luBanCompress(selectedList);
    }

    private UploadImageBean copyUriToUploadImage(Uri uri) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            // The MIME type and display name come from the content provider and decide the cache
            // file's suffix. The content is then copied in 8 KB chunks, so later steps work on a
            // plain file path.
            String mimeType = getContentResolver().getType(uri);
            String displayName = getDisplayName(uri);
            File targetFile = createPhotoPickerCacheFile(displayName, mimeType);
            inputStream = getContentResolver().openInputStream(uri);
            // A null stream returns null before any output file is opened; the finally block
            // closes whichever streams were opened.
            if (inputStream == null) {
                return null;
            }
            outputStream = new FileOutputStream(targetFile);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            return buildUploadImageFromFile(targetFile, mimeType);
        } catch (Exception e) {
            LogUtils.eTag("PhotoPicker", e);
            return null;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    private UploadImageBean buildUploadImageFromFile(File file, String mimeType) {
        // A missing or zero-length file counts as a failure and returns null, which the callers
        // turn into a skipped item or a toast.
        if (file == null || !file.exists() || file.length() <= 0) {
            return null;
        }
        UploadImageBean bean = new UploadImageBean();
        // path, realPath and sandboxPath all start as the same cache path; luBanCompress later
        // replaces path and sandboxPath with the compressed file.
        bean.setPath(file.getAbsolutePath());
        bean.setRealPath(file.getAbsolutePath());
        bean.setSandboxPath(file.getAbsolutePath());
        bean.setFileName(file.getName());
        // An empty or null MIME type falls back to image/jpeg.
        bean.setMimeType(TextUtils.isEmpty(mimeType) ? "image/jpeg" : mimeType);
        bean.setSize(file.length());
        return bean;
    }

    private File createPhotoPickerCacheFile(String displayName, String mimeType) {
        File cacheDir = new File(getCacheDir(), "photo_picker");
        if (!cacheDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.mkdirs();
        }
        String suffix = getFileSuffix(displayName, mimeType);
        // Names look like photo_<millis>_<0..99999><suffix> under cache/photo_picker.
        return new File(cacheDir,
                "photo_"
                        + System.currentTimeMillis()
                        + "_"
                        + Math.abs((int) (Math.random() * 100000))
                        + suffix);
    }

    private String getFileSuffix(String displayName, String mimeType) {
        if (!TextUtils.isEmpty(displayName)) {
            int index = displayName.lastIndexOf('.');
            // Keeps the original extension only if a dot is present and is not the last character.
            // For example, "IMG_1.PNG" gives ".PNG", while "shot." and "shot" fall through to the
            // MIME checks.
            if (index >= 0 && index < displayName.length() - 1) {
                return displayName.substring(index);
            }
        }
        if ("image/png".equals(mimeType)) {
            return ".png";
        }
        if ("image/webp".equals(mimeType)) {
            return ".webp";
        }
        // Any MIME type other than PNG or WebP, including null, becomes ".jpg".
        return ".jpg";
    }

    private String getDisplayName(Uri uri) {
        Cursor cursor = null;
        try {
            // A null projection fetches all columns, and DISPLAY_NAME is then looked up by name.
            // Null is returned when there is no row, the column is absent, or the query throws.
            cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index < 0) {
                    return null;
                }
                return cursor.getString(index);
            }
        } catch (Exception e) {
            LogUtils.eTag("PhotoPicker", e);
        } finally {
            closeQuietly(cursor);
        }
        return null;
    }

    private void closeQuietly(Closeable closeable) {
        // Null is accepted so callers can close whatever was opened without checking; exceptions
        // from close are swallowed.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Compressed paths are collected in the order Luban reports them. It is reset at the start of
     * each list compression.
     */
    private List<String> pathLuBan;

    protected void luBanCompress(List<UploadImageBean> localMediaData) {
        pathLuBan = new ArrayList<>();
        final List<String> path = new ArrayList<>();
        for (UploadImageBean data : localMediaData) {
            // API 29 and later read sandboxPath, older versions read path; for beans built in this
            // class both hold the same file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path.add(data.getSandboxPath());
            } else {
                path.add(data.getPath());
            }
        }
        Luban.with(this)
                .load(path)
                .ignoreBy(200)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path)
                                || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        pathLuBan.add(file.getPath());
                        // Upload waits until one result has arrived for every input path. Then
                        // result i is written into bean i, and the whole list goes to getAliToken.
                        if (path.size() == pathLuBan.size()) {
                            for (int i = 0; i < localMediaData.size(); i++) {
                                localMediaData.get(i).setPath(pathLuBan.get(i));
                                localMediaData.get(i).setSandboxPath(pathLuBan.get(i));
                            }
                            getAliToken(localMediaData);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.eTag("LuBan", throwable);
                        // Any single compression error closes the loading dialog and shows the
                        // failure toast.
                        dismissDialog();
                        ToastUtils.showShort(R.string.upload_failed_please_try_again);
                    }
                }).launch();
    }

    /**
     * Compresses one path with a 400 KB threshold and wraps the result in a new bean that carries
     * only path and sandboxPath. No loading dialog is opened here, though errors still call
     * dismissDialog.
     */
    public void luBanCompress(String urlPath) {
        Luban.with(this)
                .load(urlPath)
                .ignoreBy(400)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path)
                                || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        List<UploadImageBean> localMediaData = new ArrayList<>();
                        UploadImageBean uploadImageBean = new UploadImageBean();
                        uploadImageBean.setPath(file.getPath());
                        uploadImageBean.setSandboxPath(file.getPath());
                        localMediaData.add(uploadImageBean);
                        getAliToken(localMediaData);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.eTag("LuBan", throwable);
                        dismissDialog();
                        ToastUtils.showShort(R.string.upload_failed_please_try_again);
                    }
                }).launch();
    }

    /**
     * 获取阿里Token
     *
     * @param localMediaData 图片集合
     */
    protected void getAliToken(List<UploadImageBean> localMediaData) {
    }



    @Override
    protected void onPause() {
        super.onPause();
        //dialog销毁
        if (!MyApplication.currentShowDialogList.isEmpty()) {
            // Dismisses the globally tracked dialogs from last to first, then clears the list, so
            // nothing stays attached to a window that is going to the background.
            for (int i = MyApplication.currentShowDialogList.size() - 1; i >= 0; i--) {
                Dialog dialog = MyApplication.currentShowDialogList.get(i);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            MyApplication.clearCurrentDialogList();
        }
        //popupWindow销毁
        if (MyApplication.baseWrapContentView != null) {
            // The shared popup and picker are dismissed and their MyApplication references
            // cleared, so the next screen starts with none held.
            MyApplication.baseWrapContentView.dismiss();
            MyApplication.clearBaseWrapContentView();
        }
        // 选择器销毁
        if (MyApplication.pickerView != null) {
            MyApplication.pickerView.dismiss();
            MyApplication.clearPickerView();
        }
    }
}
