/*
 * Collects waybills for a reject-and-return operation, either by scanning one-dimensional barcodes
 * with the camera or by typing a code, and submits them as a batch. A scanned or typed code goes
 * to getOderDetails, which builds a request map and calls getOrderSimple on the view model. The
 * reply arrives on mOrderSimpleData, where a new waybill number is appended through the adapter
 * and a repeated one is refused with a toast. Confirming sends every collected number to
 * setRejectReturn, and mSuccessData then empties the list and opens the printer screen with the
 * returned data. After each lookup result or error, recognition restarts after a delay through
 * mStartSpotRunnable, and refreshUi keeps the confirm label and list visibility in step with the
 * list size.
 */
package com.pelsanor.logistics.ui.operate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.RejectReturnOrderAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.bean.event.PrinterSuccessEvent;
import com.pelsanor.logistics.databinding.ActivityRejectReturnOrderBinding;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.operate.view.RejectReturnViewModel;
import com.pelsanor.logistics.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements QRCodeView.Delegate so the scanner view reports decoded results to
 * onScanQRCodeSuccess.
 */
public class RejectReturnActivity extends BaseActivity<ActivityRejectReturnOrderBinding, RejectReturnViewModel> implements QRCodeView.Delegate {

    public static void showRejectReturnActivity(Context context) {
        context.startActivity(new Intent(context, RejectReturnActivity.class));
    }

    /**
     * Holds the collected lookups, one per waybill number; it is handed to the adapter at
     * creation, and its size drives refreshUi and the confirm request.
     */
    private List<OrderSimpleBean> mBeanList;
    private RejectReturnOrderAdapter mListAdapter;

    @Override
    protected RejectReturnViewModel bindModel() {
        return getViewModel(this, RejectReturnViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_reject_return_order;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initData() {
        setBarTitle(getString(R.string.refuse_to_return));
        setActionBarBg(R.color.color_ffffff);
        mBinding.setMModel(mViewModel);
        mBinding.zxing.setDelegate(this);
        // Limits recognition to one-dimensional barcodes; the null second argument supplies no
        // hint map.
        mBinding.zxing.setType(BarcodeType.ONE_DIMENSION, null);
        mBeanList = new ArrayList<>();
        mListAdapter = new RejectReturnOrderAdapter(mBeanList);
        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mListRv.setAdapter(mListAdapter);

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrinterSuccessEvent event) {
    }

    /**
     * Records the flashlight state for the toggle below; it starts false, so the first tap turns
     * the light on.
     */
    private boolean isOpenflaslight;

    /**
     * Kept as one instance so that removeCallbacks can cancel a pending restart before a new one
     * is posted, which leaves at most one queued at a time.
     */
    private final Runnable mStartSpotRunnable = () -> mBinding.zxing.startSpot();

    @SuppressLint("NotifyDataSetChanged")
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
        // Only the keyboard "done" action with a non-empty code starts a lookup. Unlike scanned
        // results, a typed code is sent without upper-casing. Returning true consumes the action.
        mBinding.inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(mViewModel.mOrderCode.getValue())) {
                    getOderDetails(mViewModel.mOrderCode.getValue(), new int[]{1});
                }
                return true;
            }
            return false;
        });
        // Sends the waybill numbers in list order, so an empty list sends an empty request; the
        // loading dialog is closed by the mSuccessData or mErrorData observer.
        mViewModel.onDelayClick(mBinding.confirmTv, o -> {
            List<String> list = new ArrayList<>();
            for (OrderSimpleBean bean : mBeanList) {
                list.add(bean.getMailSn());
            }
            showLoadingDialog("");
            mViewModel.setRejectReturn(list);
        });
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The size check ignores positions that no longer exist, and only taps on the delete
            // icon remove a row.
            if (mBeanList.size() > position && view.getId() == R.id.deleteIv) {
                mListAdapter.removeAt(position);
                refreshUi();
            }
        });
        mViewModel.mSuccessData.observe(this, list -> {
            dismissDialog();
            mBeanList.clear();
            mListAdapter.notifyDataSetChanged();
            refreshUi();
            PrinterActivity.showPrinterBeanActivity(this, list);
        });
        // Compares waybill numbers with the null-safe TextUtils.equals. For example, with A1 and
        // A2 collected, a second lookup of A2 shows the toast and leaves the list unchanged. Both
        // branches reschedule recognition and clear the input field.
        mViewModel.mOrderSimpleData.observe(this, orderSimpleBean -> {
            dismissDialog();
            boolean isequals = false;
            for (OrderSimpleBean bean: mBeanList) {
                if (TextUtils.equals(bean.getMailSn(),orderSimpleBean.getMailSn())){
                    isequals = true;
                }
            }
            if (!isequals) {
                mListAdapter.addData(orderSimpleBean);
                refreshUi();
                // Waits one second before restarting recognition, so the barcode still in
                // view is not read again at once.
                mBinding.zxing.removeCallbacks(mStartSpotRunnable);
                mBinding.zxing.postDelayed(mStartSpotRunnable, 1000);
                // Plays the scan sound for new entries only; each player releases itself when
                // playback completes.
                MediaPlayer mp = MediaPlayer.create(this, R.raw.scan);
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } else {
                ToastUtils.showShort(getString(R.string.order_already_exists));
                mBinding.zxing.removeCallbacks(mStartSpotRunnable);
                mBinding.zxing.postDelayed(mStartSpotRunnable, 1000);
            }
            mViewModel.mOrderCode.setValue("");
        });
        // An error closes the dialog and reschedules scanning but leaves the collected list as it
        // is.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
            mBinding.zxing.removeCallbacks(mStartSpotRunnable);
            mBinding.zxing.postDelayed(mStartSpotRunnable, 1000);
        });
    }

    /**
     * With 3 entries, the button shows confirm_d formatted with 3; Locale.US keeps the digits
     * ASCII. An empty list hides the list and restores the print-face-sheet label.
     */
    private void refreshUi() {
        if (mBeanList.size() > 0) {
            mBinding.confirmTv.setText(String.format(Locale.US, getString(R.string.confirm_d), mBeanList.size()));
            mViewModel.mIsShowList.setValue(true);
        } else {
            mViewModel.mIsShowList.setValue(false);
            mBinding.confirmTv.setText(R.string.print_face_sheet);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera opens in onStart and closes in onStop, while recognition itself begins in
        // onResume.
        mBinding.zxing.startCamera();
        mBinding.zxing.showScanRect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.zxing.startSpot();
    }

    @Override
    protected void onStop() {
        // Cancels any pending restart before the camera stops, so that startSpot is not run on a
        // closed camera.
        mBinding.zxing.removeCallbacks(mStartSpotRunnable);
        mBinding.zxing.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mBinding.zxing.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Empty results are ignored. Locale.ROOT makes the upper-casing independent of the
            // device language.
            getOderDetails(result.toUpperCase(Locale.ROOT), new int[]{1});
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * @param mailSn     运单号
     * @param checkScanTypes 扫描类型
     */
    public void getOderDetails(String mailSn, int[] checkScanTypes) {
        // The loading dialog opened here is closed by whichever observer receives the reply.
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("checkType", "8");//拒收退回
        map.put("mailSn", mailSn);
        // When no user is logged in, the user type, staff code and company code are sent as empty
        // strings. The only callers pass checkScanTypes {1}, and the array is placed in the map as
        // is.
        map.put("userType", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserType() : "");
        map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        map.put("companyCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getCompanyCode() : "");
        map.put("checkScanTypes", checkScanTypes);
        mViewModel.getOrderSimple(map);
    }
}
