/*
 * Builds a batch of scanned orders to pack under one destination. The first scanner (zxing1) reads
 * a code into mCodeData, then the activity switches to the second scanner (zxing2), and each of
 * its reads is looked up through getOderDetails. When a lookup returns, the order is appended to
 * the list unless its mail number is already there. intiQR1 and intiQR2 each resize the layout,
 * stop and tear down the other camera and start their own, and isScan2 records which one is active
 * so onStart can rebuild it after onStop. refreshUi enables confirm only when the list is
 * non-empty, a destination is chosen and mCodeData is set, and the success observer resets all of
 * it after a submit.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderPackAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.LoadingDestinationBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.databinding.ActivityPackBinding;
import com.pelsanor.logistics.ui.operate.view.PackViewModel;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.popup.SelectDestinationWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PackActivity extends BaseActivity<ActivityPackBinding, PackViewModel> {
    private OrderPackAdapter mAdapter;
    /**
     * Destination chosen in the popup; null until a choice is made and again after a successful
     * submit, and refreshUi keeps confirm disabled while it is null.
     */
    private LoadingDestinationBean mDestinationBean;
    /**
     * Destination list cached from the first load, so later taps on the selector open the popup
     * without another request.
     */
    private List<LoadingDestinationBean> mDestinationBeans;
    /**
     * Backing list handed to mAdapter; its size drives the confirm label, and the duplicate check
     * runs over it.
     */
    private List<OrderSimpleBean> mListBeans;
    /**
     * One flashlight flag shared by both scanners; each intiQR call resets it to false when
     * switching.
     */
    private boolean isOpenflaslight;
    /**
     * The delayed spotting starts are kept as fields so the same instances can be removed with
     * removeCallbacks when a scanner is switched, stopped or destroyed.
     */
    private final Runnable mStartSpot1 = () -> mBinding.zxing1.startSpot();
    private final Runnable mStartSpot2 = () -> mBinding.zxing2.startSpot();
    /**
     * True while the second scanner is active; onStart reads it to restart the right one.
     */
    private boolean isScan2;
    /**
     * Set in onStop, so onStart rebuilds a scanner only after the cameras were stopped and not on
     * the first start.
     */
    private boolean isCameraStopped;

    public static void showPackActivity(Context context) {
        context.startActivity(new Intent(context, PackActivity.class));
    }

    @Override
    protected PackViewModel bindModel() {
        return getViewModel(this, PackViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pack;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.pack));
        setActionBarBg(R.color.color_ffffff);
        // The preferences file name includes the current user id, and the handles are stored in
        // static fields of MyApplication, replacing whatever those fields held before.
        MyApplication.sharedPreferences = getSharedPreferences("packActivity_data_" + CoreManager.getUserInfo().getUserId(), Context.MODE_PRIVATE);
        MyApplication.editor = MyApplication.sharedPreferences.edit();
        mBinding.setMModel(mViewModel);
        mListBeans = new ArrayList<>();
        mAdapter = new OrderPackAdapter(mListBeans);
        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(PackActivity.this));
        mBinding.mListRv.setAdapter(mAdapter);
        // Starts with the first scanner active and confirm disabled, because the list is empty.
        intiQR1();
        refreshUi();
    }

    @Override
    protected void initClick() {
        mBinding.inputEt1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done in the first field only moves on to the second scanner; unlike a camera
                // read of the first code, it sends no order lookup.
                if (!TextUtils.isEmpty(mViewModel.mCodeData.getValue())) {
                    intiQR2();
                }
                return true;
            }
            return false;
        });

        mBinding.inputEt2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(mViewModel.mOrderCodeData.getValue())) {
                    // A manual entry in the second field is looked up with scan type 1, the same
                    // as a camera read from the second scanner.
                    getOderDetails(mViewModel.mOrderCodeData.getValue(), new int[]{1});
                }
                return true;
            }
            return false;
        });
        mViewModel.onDelayClick(mBinding.confirmTv, v -> {
            // Collects mail numbers in list order; this relies on refreshUi having enabled the
            // button only once a destination is chosen.
            List<String> list = new ArrayList<>();
            for (OrderSimpleBean bean : mListBeans) {
                list.add(bean.getMailSn());
            }
            showLoadingDialog("");
            // The result comes back through mSuccessData or mErrorData, and each of them dismisses
            // the loading dialog.
            mViewModel.getBulkPackaging(list, mDestinationBean.getCompanyCode());
        });
        mViewModel.onDelayClick(mBinding.seleteLl, v -> {
            // The destination list is requested only the first time; the mDestinationData observer
            // caches it and opens the popup.
            if (mDestinationBeans != null) {
                showDestination(mDestinationBeans);
            } else {
                showLoadingDialog("");
                mViewModel.getDestination();
            }
        });
        mViewModel.onDelayClick(mBinding.scan1, v -> intiQR1());
        mViewModel.onDelayClick(mBinding.scan2, v -> intiQR2());
        mViewModel.onDelayClick(mBinding.flashIv1, v -> {
            // Toggles the flag shared with flashIv2; switching scanners resets it to false, so it
            // follows the active scanner's light.
            if (isOpenflaslight) {
                isOpenflaslight = false;
                mBinding.zxing1.closeFlashlight();
            } else {
                isOpenflaslight = true;
                mBinding.zxing1.openFlashlight();
            }
        });
        mViewModel.onDelayClick(mBinding.flashIv2, v -> {
            if (isOpenflaslight) {
                isOpenflaslight = false;
                mBinding.zxing2.closeFlashlight();
            } else {
                isOpenflaslight = true;
                mBinding.zxing2.openFlashlight();
            }
        });
        mViewModel.mDestinationData.observe(this, list -> {
            dismissDialog();
            mDestinationBeans = list;
            showDestination(list);
        });

        // An error from any request only closes the loading dialog; no message is shown here.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores positions past the end of mListBeans; after a removal, refreshUi recounts
            // the list for the label and button.
            if (mListBeans.size() > position) {
                if (view.getId() == R.id.deleteIv) {//删除
                    mAdapter.removeAt(position);
                    refreshUi();
                }
            }
        });

        // Each returned order clears the manual field and is appended only if no listed order has
        // the same mail number; either way the second scanner's spotting restarts after 1 s so the
        // next parcel can be read.
        mViewModel.mOrderDetailsData.observe(this, bean -> {
            dismissDialog();
            mViewModel.mOrderCodeData.setValue("");
            boolean isThere = false;
            // The loop does not stop at a match; it only sets the flag.
            for (OrderSimpleBean bean2 : mListBeans) {
                if (TextUtils.equals(bean2.getMailSn(), bean.getMailSn())) {
                    isThere = true;
                }
            }
            if (!isThere) {
                mAdapter.addData(bean);
                mBinding.zxing2.postDelayed(mStartSpot2, 1000);
                // A new player is created for each added order and releases itself when the sound
                // completes.
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.scan);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start(); // no need to call prepare(); create() does that for you
            } else {
                ToastUtils.showShort(getString(R.string.order_already_exists));
                mBinding.zxing2.postDelayed(mStartSpot2, 1000);
            }
            refreshUi();
        });
        // A failed lookup still restarts the second scanner's spotting after 1 s.
        mViewModel.mOrderError.observe(this, s -> {
            dismissDialog();
            mBinding.zxing2.postDelayed(mStartSpot2, 1000);
        });
        // The first code is one of the three conditions for enabling confirm, so each change to it
        // re-evaluates the button.
        mViewModel.mCodeData.observe(this, s -> {
            refreshUi();
        });
        // After a successful submit the destination and its label, both codes and the list are
        // cleared.
        mViewModel.mSuccessData.observe(this, s -> {
            dismissDialog();
            mDestinationBean = null;
            mBinding.nameTv.setText("");
            mViewModel.mCodeData.setValue("");
            mViewModel.mOrderCodeData.setValue("");
            mListBeans.clear();
            mAdapter.notifyDataSetChanged();
            ToastUtils.showShort(getString(R.string.release_successfully));
            refreshUi();
        });
    }

    private void refreshUi() {
        // The label fills the confirm_d format with the count, so 3 orders show that string with
        // 3, and Locale.US keeps the digits ASCII. Confirm needs all three: at least one order, a
        // destination and a non-empty first code.
        if (mListBeans.size() > 0) {
            mBinding.confirmTv.setText(String.format(Locale.US, getString(R.string.confirm_d), mListBeans.size()));
            if (mDestinationBean != null && !TextUtils.isEmpty(mViewModel.mCodeData.getValue())) {
                mBinding.confirmTv.setEnabled(true);
            } else {
                mBinding.confirmTv.setEnabled(false);
            }
        } else {
            mBinding.confirmTv.setEnabled(false);
            mBinding.confirmTv.setText(R.string.confirm);
        }
    }

    /**
     * Sends one lookup for mailSn with the current user's type, staff code and company code, using
     * empty strings when no user info is set. The caller's checkScanTypes array is passed as is: 0
     * from the first scanner, 1 from the second scanner or manual entry. The answer comes back
     * through mOrderDetailsData or mOrderError.
     */
    private void getOderDetails(String mailSn, int checkScanTypes[]) {
        showLoadingDialog("");
        Map<String, Object> parameterMap = new ArrayMap<>();
        parameterMap.put("checkType", "4");
        parameterMap.put("mailSn", mailSn);
        parameterMap.put("userType", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserType() : "");
        parameterMap.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        parameterMap.put("companyCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getCompanyCode() : "");
        parameterMap.put("checkScanTypes", checkScanTypes);
        mViewModel.getOrderDetails(parameterMap);
    }


    /**
     * Hides the keyboard and opens a new popup on each call; picking an item closes it, stores the
     * destination, shows its company name and re-evaluates confirm.
     */
    public void showDestination(List<LoadingDestinationBean> item) {
        KeyboardUtils.hideSoftInput(this);
        SelectDestinationWindow mSelectDestinationWindow = new SelectDestinationWindow(PackActivity.this, item);
        mSelectDestinationWindow.setOnSelectCountryClick((LoadingDestinationBean destinationBean) -> {
            mSelectDestinationWindow.dismiss();
            mDestinationBean = destinationBean;
            mBinding.nameTv.setText(mDestinationBean.getCompanyName());
            refreshUi();
        });
        mSelectDestinationWindow.show();
    }

    /**
     * Makes the first scanner the visible one: its container and view get 122 dp while the
     * second's get 0. The second camera is stopped and torn down with its pending spot start
     * cancelled, then the first camera starts, reading one-dimensional barcodes only.
     */
    private void intiQR1() {
        mBinding.scanRl1.getLayoutParams().height = SizeUtils.dp2px(122);
        mBinding.scanRl2.getLayoutParams().height = 0;
        mBinding.blankLl.setVisibility(View.GONE);
        mBinding.blankLl2.setVisibility(View.VISIBLE);
        mBinding.zxing1.getLayoutParams().height = SizeUtils.dp2px(122);
        mBinding.zxing2.getLayoutParams().height = SizeUtils.dp2px(0);
        mBinding.zxing2.removeCallbacks(mStartSpot2);
        mBinding.zxing2.stopCamera();
        mBinding.zxing2.onDestroy();
        mBinding.zxing1.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                // A read stores the first code, hands over to the second scanner, and also looks
                // the code up with scan type 0.
                if (!TextUtils.isEmpty(result)) {
                    mViewModel.mCodeData.setValue(result);
                    intiQR2();
                    getOderDetails(result, new int[]{0});
                }
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {

            }
        });
        mBinding.zxing1.setType(BarcodeType.ONE_DIMENSION, null);//一维码
        mBinding.zxing1.startCamera();
        mBinding.zxing1.showScanRect();
        // Spotting begins 1 s after the camera starts.
        mBinding.zxing1.postDelayed(mStartSpot1, 1000);
        // The flags are reset after the switch, so onStart restarts this scanner and the light is
        // taken as off.
        isScan2 = false;
        isOpenflaslight = false;
    }

    /**
     * Mirror of intiQR1 for the second scanner; it tears down zxing1 and is reached from a
     * first-code read, from the first field's done action and from scan2.
     */
    private void intiQR2() {
        mBinding.scanRl1.getLayoutParams().height = 0;
        mBinding.scanRl2.getLayoutParams().height = SizeUtils.dp2px(122);
        mBinding.blankLl.setVisibility(View.VISIBLE);
        mBinding.blankLl2.setVisibility(View.GONE);
        mBinding.zxing1.getLayoutParams().height = SizeUtils.dp2px(0);
        mBinding.zxing2.getLayoutParams().height = SizeUtils.dp2px(122);
        mBinding.zxing1.removeCallbacks(mStartSpot1);
        mBinding.zxing1.stopCamera();
        mBinding.zxing1.onDestroy();
        mBinding.zxing2.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    // Every non-empty read becomes a lookup; duplicates are filtered only when the
                    // result returns.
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
        mBinding.zxing2.setType(BarcodeType.ONE_DIMENSION, null);//一维码
        mBinding.zxing2.startCamera();
        mBinding.zxing2.showScanRect();
        mBinding.zxing2.postDelayed(mStartSpot2, 1000);
        isScan2 = true;
        isOpenflaslight = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilds whichever scanner was active after onStop stopped both cameras; on the first
        // start the flag is false, so nothing is rebuilt here.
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
        // Pending spot starts are cancelled before the cameras stop, so none of them fires on a
        // stopped camera.
        mBinding.zxing1.removeCallbacks(mStartSpot1);
        mBinding.zxing2.removeCallbacks(mStartSpot2);
        mBinding.zxing1.stopCamera();
        mBinding.zxing2.stopCamera();
        isCameraStopped = true;
        Log.i("ScanActivity", "onStop");
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed before the scan views are destroyed, and super.onDestroy runs
        // last.
        mBinding.zxing1.removeCallbacks(mStartSpot1);
        mBinding.zxing2.removeCallbacks(mStartSpot2);
        mBinding.zxing1.onDestroy();  // 销毁二维码扫描控件
        mBinding.zxing2.onDestroy();
        Log.i("ScanActivity", "onDestroy");
        super.onDestroy();
    }

}
