/*
 * Scans one-dimensional barcodes, or takes a typed code, and builds a queue of orders to print.
 * Each code goes through getOderSimple to the view model. The mOrderSimpleData observer drops
 * codes already queued and otherwise requests the order details. The mOrderDetailsData observer
 * then queues the remembered order only when its status allows printing. After each outcome,
 * startSpotDelayed restarts recognition after one second. The confirm button sends the queued mail
 * numbers to PrinterActivity.
 */
package com.pelsanor.logistics.ui.home;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PrinterHomeAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.databinding.ActivityPrinterHomeBinding;
import com.pelsanor.logistics.ui.home.view.PrinterHomeViewModel;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PrinterHomeActivity extends BaseActivity<ActivityPrinterHomeBinding, PrinterHomeViewModel>
        implements QRCodeView.Delegate {

    /**
     * Whether the flashlight is on; the flash button reads it to pick the call and then flips it.
     */
    private boolean isOpenflaslight = false;
    private PrinterHomeAdapter mListAdapter;
    /**
     * This same list instance is handed to the adapter, so adapter addData and removeAt change it
     * directly; the duplicate check, confirm button and refreshUi all read it.
     */
    private List<OrderSimpleBean> mBeanList;
    /**
     * The order from the last simple lookup, held until its details arrive; the details observer
     * queues this object, so only one lookup can be paired at a time.
     */
    private OrderSimpleBean mOrderSimpleBean;
    private OrderDetailsBean mOrderDetailsBean;
    /**
     * Main-thread handler for delayed scan restarts; onStop clears its pending callbacks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts the screen, putting orderId under the "orderId" extra.
     */
    public static void showPrinterHomeActivity(Context context, String orderId) {
        Intent intent = new Intent(context, PrinterHomeActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected PrinterHomeViewModel bindModel() {
        return getViewModel(this, PrinterHomeViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.print));
        setActionBarBg(R.color.color_ffffff);
        mBinding.setMModel(mViewModel);
        mBinding.zxing.setDelegate(this);
        // Limits recognition to one-dimensional barcodes; no extra hint map is passed.
        mBinding.zxing.setType(BarcodeType.ONE_DIMENSION, null);
        mBeanList = new ArrayList<>();
        mListAdapter = new PrinterHomeAdapter(mBeanList);
        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mListRv.setAdapter(mListAdapter);

    }


    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.flashIv, o -> {
            if (isOpenflaslight) {
                isOpenflaslight = false;
                mBinding.zxing.closeFlashlight();
            } else {
                isOpenflaslight = true;
                mBinding.zxing.openFlashlight();
            }
        });

        // The keyboard Done action submits the code held in mOrderCode; an empty code is consumed
        // and ignored, and other actions return false so default handling continues.
        mBinding.inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(mViewModel.mOrderCode.getValue())) {
                    getOderSimple(mViewModel.mOrderCode.getValue(), new int[]{1});
                }
                return true;
            }
            return false;
        });

        // Collects each queued order's mailSn in list order and opens the print screen; does
        // nothing while the queue is empty.
        mViewModel.onDelayClick(mBinding.confirmTv, o -> {
            if (mBeanList != null && mBeanList.size() > 0) {
                List<String> strings = new ArrayList<>();
                for (OrderSimpleBean orderSimpleBean : mBeanList) {
                    strings.add(orderSimpleBean.getMailSn());
                }
                PrinterActivity.showPrinterBeanActivity(this, strings);
            }
        });

        // Every branch checks the position against the list size first. The order code opens
        // tracking in mode 2. The phone icon dials the phone code and number joined, so "63" and
        // "9171234567" dial "639171234567". The delete icon removes the row and refreshes the
        // count.
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mBeanList.size() > position && view.getId() == R.id.orderCodeTv) {
                OrderTrackActivity.showOrderTrackActivity(this,
                        mBeanList.get(position).getMailSn(), 2);
            } else if (mBeanList.size() > position && view.getId() == R.id.phoneIv) {
                PhoneUtils.dial(mBeanList.get(position).getReceiverPhoneCode() +
                        mBeanList.get(position).getReceiverPhone());
            } else if (mBeanList.size() > position && view.getId() == R.id.deleteIv) {
                mListAdapter.removeAt(position);
                refreshUi();
            }
        });

        mViewModel.mOrderDetailsData.observe(this, orderDetailsBean -> {
            mOrderDetailsBean = orderDetailsBean;
            // Only a status above 3 is queued. Lower values show a toast and scanning resumes
            // after a one-second pause. Integer.valueOf throws on a null or non-numeric status.
            if (Integer.valueOf(orderDetailsBean.getOrderStatus()) > 3) {
                mListAdapter.addData(mOrderSimpleBean);
                refreshUi();
                startSpotDelayed(true);
            } else {
                ToastUtils.showShort(getString(R.string.order_have_not_collected_no_support_print));
                startSpotDelayed(false);
            }
        });

        // Compares mailSn with TextUtils.equals against every queued order. A new order triggers a
        // details request and is remembered for the details observer. A duplicate shows a toast
        // and resumes scanning without sound. The input field is cleared in both cases.
        mViewModel.mOrderSimpleData.observe(this, s -> {
            dismissDialog();
            boolean exists = false;
            for (OrderSimpleBean orderSimpleBean : mBeanList) {
                if (TextUtils.equals(orderSimpleBean.getMailSn(), s.getMailSn())) {
                    exists = true;
                }
            }

            if (!exists) {
                mViewModel.getOrderDetails(s.getMailSn());
                mOrderSimpleBean = s;
            } else {
                ToastUtils.showShort(getString(R.string.order_already_exists));
                startSpotDelayed(false);
            }
            mViewModel.mOrderCode.setValue("");
        });

        // A claim success empties the queue and resets the confirm label and list visibility.
        mViewModel.mClaimSuccess.observe(this, integer -> {
            mBeanList.clear();
            mListAdapter.notifyDataSetChanged();
            dismissDialog();
            refreshUi();
        });

        // On any error, scanning still resumes, silently, after the usual delay.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
            startSpotDelayed(false);
        });
    }

    /**
     * After 1000 ms it restarts recognition and, if asked, plays the scan sound. The player
     * releases itself when playback ends. Posting through mHandler lets onStop cancel a pending
     * restart.
     */
    private void startSpotDelayed(boolean playSound) {
        mHandler.postDelayed(() -> {
            mBinding.zxing.startSpot();
            if (playSound) {
                MediaPlayer player = MediaPlayer.create(PrinterHomeActivity.this, R.raw.scan);
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
        }, 1000);
    }

    /**
     * With orders queued, the confirm label shows the count formatted into print_face_sheet_d, for
     * example 3, and the list is shown; an empty queue hides the list and restores the plain
     * label.
     */
    private void refreshUi() {
        if (mBeanList.size() > 0) {
            mBinding.confirmTv.setText(
                    String.format(getString(R.string.print_face_sheet_d), mBeanList.size()));
            mViewModel.mIsShowList.setValue(true);
        } else {
            mViewModel.mIsShowList.setValue(false);
            mBinding.confirmTv.setText(R.string.print_face_sheet);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_printer_home;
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
        Log.i("ScanActivity", "onResume");
        mBinding.zxing.startSpot();
    }

    @Override
    protected void onStop() {
        // Clears pending restarts before stopping the camera, so no delayed startSpot runs after
        // the stop.
        mHandler.removeCallbacksAndMessages(null);
        mBinding.zxing.stopCamera();
        super.onStop();
        Log.i("ScanActivity", "onStop");

    }

    @Override
    protected void onDestroy() {
        mBinding.zxing.onDestroy(); // 销毁二维码扫描控件
        Log.i("ScanActivity", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.a("devuser","是什么" + result);
        if (!TextUtils.isEmpty(result)) {
            getOderSimple(result.toUpperCase(Locale.ROOT), new int[]{1});
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }


    /**
     * Shows a loading dialog and builds the lookup request: checkType "11", the mail number, and
     * user type, staff code and company code. Each user field is "" when no user is stored. It
     * also passes the scan-type array, which both callers here pass as {1}.
     */
    public void getOderSimple(String result, int[] checkScanType) {
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("checkType", "11");
        map.put("mailSn", result);
        map.put("userType", CoreManager.getUserInfo() != null ?
                CoreManager.getUserInfo().getUserType() : "");
        map.put("staffCode", CoreManager.getUserInfo() != null ?
                CoreManager.getUserInfo().getStaffCode() : "");
        map.put("companyCode", CoreManager.getUserInfo() != null ?
                CoreManager.getUserInfo().getCompanyCode() : "");
        map.put("checkScanTypes", checkScanType);
        mViewModel.getOrderSimple(map);
    }
}
