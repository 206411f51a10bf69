/*
 * Scans barcodes and QR codes with a QRCodeView camera widget, where tag selects the code type and
 * how a result is handled. The camera opens in onStart, recognition starts 100 ms after onResume,
 * and the camera stops in onStop. Camera results, and strings from the view model's mStringData,
 * go through handleScanResult. Tag 1 looks up a printed waybill, and tag 2 queries an order first
 * and falls back to the printed-waybill lookup when the query fails. Any other tag either forwards
 * the code or returns it to the caller, plays a sound and closes. View model results open the
 * printer or order-tracking screens.
 */
package com.pelsanor.logistics.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.databinding.ActivityScanBinding;
import com.pelsanor.logistics.ui.home.view.ScanViewModel;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.utils.ToastUtils;

import java.util.List;

public class ScanActivity extends BaseActivity<ActivityScanBinding, ScanViewModel> implements QRCodeView.Delegate {
    //0：条形码扫描；1：二维码扫描,2：二维码和条形码一起扫描并且默认查询
    private int tag = 0;
    private boolean isOpenFlashLight;
    /**
     * Starts for a result with request code 1002 and no extras, so tag and source default to 0:
     * one-dimension scanning, with the code returned as the result.
     */
    public static void showScanActivity(Activity activity){
        activity.startActivityForResult(new Intent(activity, ScanActivity.class),1002);
    }

    public static void showScanActivity(Activity activity, int tag){
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("tag", tag);
        activity.startActivity(intent);
    }

    public static void showScanActivity(Activity activity, int tag, int source){
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    public static void showScanActivity(Activity activity, int tag, int source,int requestCode){
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("source", source);
        activity.startActivityForResult(intent,requestCode);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Read only when tag is neither 1 nor 2. With source 1 the scanned code is forwarded to
     * SearchWaybillActivity; any other value returns it under "orderSn".
     */
    private int source;

    @Override
    protected ScanViewModel bindModel() {
        return getViewModel(this, ScanViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).titleBar(mBinding.scanActionBar).statusBarDarkFont(false).init();
        tag = getIntent().getIntExtra("tag", 0);
        source = getIntent().getIntExtra("source", 0);

        mBinding.zxing.setDelegate(this);
        // A tag other than 0, 1 or 2 leaves the scanner's type and the prompt text unchanged.
        if (tag == 1) {
            mBinding.zxing.setType(BarcodeType.TWO_DIMENSION, null);
            mBinding.contentText.setText(getString(R.string.please_put_the_qrcode_in_the_scan_box));
        } else if (tag == 2) {
            mBinding.zxing.setType(BarcodeType.ALL, null);
            mBinding.contentText.setText(getString(R.string.align_waybill_barcode_frame_scan));
        } else if (tag == 0) {
            mBinding.zxing.setType(BarcodeType.ONE_DIMENSION, null);
            mBinding.contentText.setText(getString(R.string.align_waybill_barcode_frame_scan));
        }
    }

    @Override
    protected void initClick() {
        mViewModel.mStringData.observe(this, s -> {
            handleScanResult(s);
        });

        //打开相册图片
        mViewModel.onDelayClick(mBinding.scanCenterIv, o -> {
            openPhotoPicker(1);
        });

        //打开闪光灯
        mViewModel.onDelayClick(mBinding.scanRightIv, o -> {
            if (isOpenFlashLight) {
                isOpenFlashLight = false;
                mBinding.zxing.closeFlashlight();
            } else {
                isOpenFlashLight = true;
                mBinding.zxing.openFlashlight();
            }
        });

        //返回事件
        mViewModel.onDelayClick(mBinding.scanBack, o -> {
            finish();
        });

        // A successful printed-waybill lookup opens the printer screen with the returned data and
        // closes the scanner.
        mViewModel.mPrintData.observe(this, printerBeanDataBeans -> {
            dismissDialog();
            PrinterActivity.showPrinterBeanActivity(this, printerBeanDataBeans);
            finish();
        });

        mViewModel.mPrintErrorData.observe(this, s -> {
            dismissDialog();
            // The toast appears only in combined mode, but in every case recognition restarts
            // after one second so another code can be scanned.
            if (tag == 2) {
                ToastUtils.showShort(getString(R.string.this_qr_code_barcode_currently_not_supported));
            }
            new Handler().postDelayed(() -> {
                mBinding.zxing.startSpot(); // 延迟开启后台扫描识别
            }, 1000);
        });

        mViewModel.mLogisticsData.observe(this, logisticsData -> {
            dismissDialog();
            // A found order opens the tracking screen; the scanner itself stays open.
            OrderTrackActivity.showOrderTrackActivity(this, logisticsData.getMailSn(), 2);
        });

        mViewModel.mLogisticsErrorData.observe(this, s -> {
            // A failed order query falls back to the printed-waybill lookup, passing the error
            // value on as the code with the current tag.
            mViewModel.getPrintedWaybill(s, tag);
        });
    }

    @Override
    protected void onPhotoPickerResult(List<UploadImageBean> uploadImageBeans) {
        // Only the first picked image is decoded.
        if(uploadImageBeans !=null && !uploadImageBeans.isEmpty()){
            mViewModel.parsImage(uploadImageBeans.get(0).getPath());
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Empty results are ignored, and recognition is not restarted here.
        if (!TextUtils.isEmpty(result)) {
            handleScanResult(result);
        }
    }

    private void handleScanResult(String result) {
        if (tag == 1) {
            showLoadingDialog("");
            mViewModel.getPrintedWaybill(result, tag);
        } else if (tag == 2) {
            showLoadingDialog("");
            mViewModel.queryOrder(result);
        } else {
            // Covers tag 0 and any other tag not handled above.
            if (source == 1) {
                SearchWaybillActivity.showSearchWaybillActivity(this, result);
            } else {
                Intent intent = new Intent();
                intent.putExtra("orderSn", result);
                setResult(Activity.RESULT_OK, intent);
            }
            // The beep player releases itself when playback completes, since the activity finishes
            // right after it starts.
            MediaPlayer player = MediaPlayer.create(this, R.raw.scan);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
            finish();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("ScanActivity", "onStart");
        mBinding.zxing.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mBinding.zxing.showScanRect(); // 显示扫描框
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recognition restarts on every resume, for example after returning from the photo picker.
        new Handler().postDelayed(() -> {
            mBinding.zxing.startSpot(); // 延迟开启后台扫描识别
        }, 100);
    }

    @Override
    protected void onStop() {
        // The camera stops before super.onStop and is reopened in onStart.
        mBinding.zxing.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
        Log.i("ScanActivity", "onStop");
    }

    @Override
    protected void onDestroy() {
        // The widget is destroyed before super.onDestroy while the binding is still in use.
        mBinding.zxing.onDestroy(); // 销毁二维码扫描控件
        Log.i("ScanActivity", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {}

}
