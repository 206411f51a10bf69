/*
 * Runs a two-step warehousing screen. The first scanner or inputEt1 captures a code into
 * mCodeData, then the screen switches to the second scanner, whose scans or inputEt2 look up
 * orders and add them to a list. Only one scanner view is open at a time: intiQR1 and intiQR2 each
 * resize the layouts, stop and destroy the other view, install their own delegate and start their
 * own camera, and isScan2 records which scanner is live. Observers drop duplicate orders by mail
 * number, update the list and the button, and restart spotting. Submitting sends every listed mail
 * number through getBulkPackaging.
 */
package com.pelsanor.logistics.ui.operate;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.SizeUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderPackAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.databinding.ActivityWarehounsingBinding;
import com.pelsanor.logistics.ui.operate.view.WarehousingViewModel;
import com.pelsanor.logistics.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WarehousingActivity extends BaseActivity<ActivityWarehounsingBinding, WarehousingViewModel> {
    /**
     * Shared by both flash buttons and reset to false by intiQR1 and intiQR2, so after a switch
     * the next press turns the light on.
     */
    private boolean isOpenflaslight; //控制二维码闪光灯
    /**
     * Orders waiting to be submitted; passed to mAdapter when it is built and read by refreshUi
     * and by the confirm click for the count and the mail numbers.
     */
    private List<OrderSimpleBean> mListBeans;
    private OrderPackAdapter mAdapter;
    /**
     * Records which scanner is live so onStart can reopen the same one after the activity has
     * stopped.
     */
    private boolean isScan2; //当前是否为扫描2
    /**
     * Set by onStop and cleared by onStart; without it, onStart would reinitialize a scanner on
     * every start, including one that follows no stop.
     */
    private boolean isCameraStopped;
    /**
     * One runnable per scanner, so removeCallbacks can cancel only that scanner's pending restart
     * when it is switched off or stopped.
     */
    private final Runnable mSpot1 = () -> mBinding.zxing1.startSpot();
    private final Runnable mSpot2 = () -> mBinding.zxing2.startSpot();

    public static void showWarehousingActivity(Context context) {
        Intent intent = new Intent(context, WarehousingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected WarehousingViewModel bindModel() {
        return getViewModel(this, WarehousingViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_warehounsing;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.warehousing_home));
        setActionBarBg(R.color.color_ffffff);
        mBinding.setMModel(mViewModel);
        mListBeans = new ArrayList<>();
        mAdapter = new OrderPackAdapter(mListBeans);
        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mListRv.setAdapter(mAdapter);
        // Opens the first scanner, so the screen always begins at the code step.
        intiQR1();
        refreshUi();

    }

    @Override
    protected void initClick() {
        //输入按钮1
        mBinding.inputEt1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // A non-empty code on done moves to the order step; the entered code stays in
                // mCodeData.
                if (!TextUtils.isEmpty(mViewModel.mCodeData.getValue())) {
                    intiQR2();
                }
                return true;
            }
            return false;
        });
        //输入按钮2
        mBinding.inputEt2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(mViewModel.mOrderCodeData.getValue())) {
                    // Same lookup as a scan on the second scanner, with check scan type 1.
                    getOderDetails(mViewModel.mOrderCodeData.getValue(), new int[]{1});
                }
                return true;
            }
            return false;
        });

        //整包仓提交
        mViewModel.onDelayClick(mBinding.confirmTv, view -> {
            // Every listed order is submitted; this screen has no per-row selection, and rows are
            // taken out with the delete icon instead.
            List<String> list = new ArrayList<>();
            for (OrderSimpleBean mListBean : mListBeans) {
                list.add(mListBean.getMailSn());
            }
            showLoadingDialog("");
            mViewModel.getBulkPackaging(list);
        });

        //扫描切换
        mViewModel.onDelayClick(mBinding.scan1, view -> intiQR1());
        mViewModel.onDelayClick(mBinding.scan2, view -> intiQR2());
        //闪光灯1
        mViewModel.onDelayClick(mBinding.flashIv1, v -> {
            if (isOpenflaslight) {
                isOpenflaslight = false;
                mBinding.zxing1.closeFlashlight();
            } else {
                isOpenflaslight = true;
                mBinding.zxing1.openFlashlight();
            }
        });
        //闪光灯2
        mViewModel.onDelayClick(mBinding.flashIv2, v -> {
            if (isOpenflaslight) {
                isOpenflaslight = false;
                mBinding.zxing2.closeFlashlight();
            } else {
                isOpenflaslight = true;
                mBinding.zxing2.openFlashlight();
            }
        });

        // Closes the loading dialog without restarting either scanner.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
        });
        //删除
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The size check ignores taps on a row that is already gone; after removal the button
            // count is refreshed.
            if (mListBeans.size() > position && view.getId() == R.id.deleteIv) {
                mAdapter.removeAt(position);
                refreshUi();
            }
        });

        // The order input is cleared first so the next typed order starts empty. Orders are
        // matched by mail number, so scanning the same order twice adds it once and shows the
        // already-exists toast on the second try. Either way the second scanner resumes spotting
        // one second later.
        mViewModel.mOrderDetailsData.observe(this, bean -> {
            dismissDialog();
            mViewModel.mOrderCodeData.setValue("");
            boolean exist = false;
            for (OrderSimpleBean mListBean : mListBeans) {
                if (TextUtils.equals(mListBean.getMailSn(), bean.getMailSn())) {
                    exist = true;
                }
            }
            if (!exist) {
                mAdapter.addData(bean);
                mBinding.zxing2.postDelayed(mSpot2, 1000);
                //扫描成功提示音
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.scan);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            } else {
                //订单已存在提示信息
                ToastUtils.showShort(getString(R.string.order_already_exists));
                mBinding.zxing2.postDelayed(mSpot2, 1000);
            }
            refreshUi();
        });

        // A failed lookup closes the dialog and restarts spotting on the second scanner so
        // scanning can go on.
        mViewModel.mOrderError.observe(this, s -> {
            dismissDialog();
            mBinding.zxing2.postDelayed(mSpot2, 1000);
        });

        // Re-checks the button whenever the code changes, because refreshUi needs a non-empty code
        // to enable submission.
        mViewModel.mCodeData.observe(this, s -> {
            refreshUi();
        });

        // A successful submission resets both codes and the list but leaves the live scanner as it
        // is.
        mViewModel.mSuccessData.observe(this, s -> {
            dismissDialog();
            mViewModel.mCodeData.setValue("");
            mViewModel.mOrderCodeData.setValue("");
            mListBeans.clear();
            mAdapter.notifyDataSetChanged();
            ToastUtils.showShor2(getString(R.string.release_successfully));
            refreshUi();
        });
    }

    private void refreshUi() {
        // Example: three orders and an empty code give a label showing 3 that stays disabled; the
        // same three orders with a code set enable it; an empty list always shows the plain label,
        // disabled.
        if (mListBeans.size() > 0) {
            mBinding.confirmTv.setText(String.format(Locale.US, getString(R.string.confirm_d), mListBeans.size()));
            if (!TextUtils.isEmpty(mViewModel.mCodeData.getValue())) {
                mBinding.confirmTv.setEnabled(true);
            } else {
                mBinding.confirmTv.setEnabled(false);
            }
        } else {
            mBinding.confirmTv.setEnabled(false);
            mBinding.confirmTv.setText(R.string.confirm);
        }
    }

    //查询订单详情
    private void getOderDetails(String order, int[] types) {
        showLoadingDialog("");
        Map<String, Object> mapReq = new ArrayMap<>();
        mapReq.put("checkType", "3");
        mapReq.put("mailSn", order);
        mapReq.put("userType", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserType() : "");
        mapReq.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        mapReq.put("companyCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getCompanyCode() : "");
        mapReq.put("checkScanTypes", types);
        mViewModel.getOrderDetails(mapReq);
    }


    private void intiQR1() {
        // Collapses the second scanner's area to zero height and shows the first at 122dp; the
        // blank layouts swap visibility to match.
        mBinding.scanRl1.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mBinding.scanRl2.getLayoutParams().height = 0;
        mBinding.blankLl.setVisibility(View.GONE);
        mBinding.blankLl2.setVisibility(View.VISIBLE);
        mBinding.zxing1.getLayoutParams().height = SizeUtils.dp2px(122);
        mBinding.zxing2.getLayoutParams().height = SizeUtils.dp2px(0);
        //zxing1开启扫描
        mBinding.zxing2.removeCallbacks(mSpot2);
        mBinding.zxing2.stopCamera();
        mBinding.zxing2.onDestroy();
        //设置扫描回调
        mBinding.zxing1.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    // A decoded code is stored and the screen moves straight on to the order
                    // scanner.
                    mViewModel.mCodeData.setValue(result);
                    intiQR2();
                }
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {

            }
        });
        mBinding.zxing1.setType(BarcodeType.ONE_DIMENSION, null);
        mBinding.zxing1.startCamera();
        mBinding.zxing1.showScanRect();
        // Spotting begins one second after the camera starts; both the live scanner and the
        // flashlight flag are recorded next.
        mBinding.zxing1.postDelayed(mSpot1, 1000);
        isScan2 = false;
        isOpenflaslight = false;
    }

    private void intiQR2() {
        mBinding.scanRl1.getLayoutParams().height = 0;
        mBinding.scanRl2.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mBinding.blankLl.setVisibility(View.VISIBLE);
        mBinding.blankLl2.setVisibility(View.GONE);
        mBinding.zxing1.getLayoutParams().height = SizeUtils.dp2px(0);
        mBinding.zxing2.getLayoutParams().height = SizeUtils.dp2px(122);
        //zxing2开启扫描
        mBinding.zxing1.removeCallbacks(mSpot1);
        mBinding.zxing1.stopCamera();
        mBinding.zxing1.onDestroy();
        //设置扫描回调
        mBinding.zxing2.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    // Each decoded order goes to lookup; spotting resumes from the
                    // mOrderDetailsData or mOrderError observer, not here.
                    getOderDetails(result, new int[]{1});
                }
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {

            }
        });
        mBinding.zxing2.setType(BarcodeType.ONE_DIMENSION, null);
        mBinding.zxing2.startCamera();
        mBinding.zxing2.showScanRect();
        mBinding.zxing2.postDelayed(mSpot2, 1000);
        isScan2 = true;
        isOpenflaslight = false;
    }


    /**
     * Cameras on this screen are started only by intiQR1 and intiQR2; onStop stops them and
     * onStart restarts the active one through those methods.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Example: the user leaves the screen while the order step is live and then returns.
        // isScan2 is true, so intiQR2 reopens the second scanner with a new delegate and a cleared
        // flashlight flag.
        if (isCameraStopped) {
            isCameraStopped = false;
            if (isScan2) {
                intiQR2();
            } else {
                intiQR1();
            }
        }
        Log.i("ScanActivity", "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("ScanActivity", "onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pending restarts are cancelled before both cameras stop, so no startSpot runs on a
        // stopped view.
        mBinding.zxing1.removeCallbacks(mSpot1);
        mBinding.zxing2.removeCallbacks(mSpot2);
        mBinding.zxing1.stopCamera();
        mBinding.zxing2.stopCamera();
        isCameraStopped = true;
        Log.i("ScanActivity", "onStop");
    }

    @Override
    protected void onDestroy() {
        mBinding.zxing1.removeCallbacks(mSpot1);
        mBinding.zxing2.removeCallbacks(mSpot2);
        // Both views are destroyed whichever one was live.
        mBinding.zxing1.onDestroy();
        mBinding.zxing2.onDestroy();
        Log.i("ScanActivity", "onDestroy");
        super.onDestroy();
    }
}
