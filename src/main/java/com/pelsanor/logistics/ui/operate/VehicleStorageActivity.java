/*
 * Runs a screen that takes a vehicle code, either scanned with a one-dimension barcode view or
 * typed, and asks the view model for the parcels tied to that vehicle. It lists those parcels
 * under two headed groups and sends the chosen mail numbers for release. Scans and the keyboard's
 * done key both go through getOderDetails, which refuses codes over ten characters and otherwise
 * shows a loading dialog and calls the view model. LiveData observers rebuild mBeanList, update
 * the confirm button through refreshUi, and restart spotting one second later through the shared
 * mStartSpot runnable. The camera opens in onStart, starts spotting in onResume and stops in
 * onStop.
 */
package com.pelsanor.logistics.ui.operate;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.VehicleStorageAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.bean.VehicleStorageListBean;
import com.pelsanor.logistics.databinding.ActivityVehicleStorageBinding;
import com.pelsanor.logistics.ui.operate.view.VehicleStorageViewModel;
import com.pelsanor.logistics.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VehicleStorageActivity extends BaseActivity<ActivityVehicleStorageBinding, VehicleStorageViewModel> implements QRCodeView.Delegate {
    private boolean isOpenflaslight; //控制二维码闪光灯
    /**
     * Rows passed to mListAdapter when it is built; the code changes this list in place and then
     * calls the adapter's notify methods. Header rows carry no OrderSimpleBean and package rows
     * carry one.
     */
    private List<VehicleStorageListBean> mBeanList;
    private VehicleStorageAdapter mListAdapter;
    /**
     * Kept as a single instance so every postDelayed posts the same object, which lets onStop's
     * removeCallbacks cancel a pending restart.
     */
    private final Runnable mStartSpot = () -> mBinding.zxing.startSpot();

    public static void showVehicleStorageActivity(Context context) {
        Intent intent = new Intent(context, VehicleStorageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected VehicleStorageViewModel bindModel() {
        return getViewModel(this, VehicleStorageViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vehicle_storage;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.storage_by_vehicle));
        setActionBarBg(R.color.color_ffffff);
        mBinding.setMModel(mViewModel);
        mBinding.zxing.setDelegate(this);
        // Restricts decoding to one-dimension barcodes, with no hint map passed.
        mBinding.zxing.setType(BarcodeType.ONE_DIMENSION, null);
        mBeanList = new ArrayList<>();
        mListAdapter = new VehicleStorageAdapter(mBeanList);
        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mListRv.setAdapter(mListAdapter);
        // Runs once while the list is still empty, so the confirm button starts disabled with its
        // plain label.
        refreshUi();
    }

    @Override
    protected void initClick() {

        mViewModel.onDelayClick(mBinding.flashIv, v -> {
            if (isOpenflaslight) {
                isOpenflaslight = false;
                mBinding.zxing.closeFlashlight();
            } else {
                isOpenflaslight = true;
                mBinding.zxing.openFlashlight();
            }
        });

        //键盘完成键查询
        mBinding.inputEt.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Reads the bound view-model value; an empty code still consumes the done action
                // but sends no query.
                if (!TextUtils.isEmpty(mViewModel.mOrderCode.getValue())) {
                    getOderDetails(mViewModel.mOrderCode.getValue());
                }
                return true;
            }
            return false;
        });

        //确定释放
        mViewModel.onDelayClick(mBinding.confirmTv, v -> {
            // Gathers the mail number of each package row whose select flag is false; a true flag
            // keeps the row out of the release, and header rows are skipped because they have no
            // simple bean. Example: rows header, A(false), B(true), header, C(false) send [A, C].
            List<String> list = new ArrayList<>();
            for (VehicleStorageListBean mListBean : mBeanList) {
                if (mListBean.getSimpleBean() != null) {
                    if (!mListBean.getSimpleBean().isSelect()) {
                        list.add(mListBean.getSimpleBean().getMailSn());
                    }
                }
            }
            showLoadingDialog("");
            // The request carries the collected list under mailSnList, plus the logged-in user's
            // staff code.
            Map<String, Object> mapReq = new ArrayMap<>();
            mapReq.put("mailSnList", list);
            mapReq.put("staffCode", CoreManager.getUserInfo().getStaffCode());
            mViewModel.getOutletStorage(mapReq);
        });

        mListAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            // The size check ignores a stale position. Tapping selectIv flips one row's flag,
            // which moves that row in or out of the release count, so the button is refreshed as
            // well.
            if (mBeanList.size() > position && v.getId() == R.id.selectIv) {
                boolean select = mBeanList.get(position).getSimpleBean().isSelect();
                mBeanList.get(position).getSimpleBean().setSelect(!select);
                refreshUi();
                mListAdapter.notifyItemChanged(position);
            } else if (mBeanList.size() > position && v.getId() == R.id.allTv) {
                for (VehicleStorageListBean mListBean : mBeanList) {
                    if (mListBean.getSimpleBean() != null) {
                        mListBean.getSimpleBean().setSelect(false);
                    }
                }
                mListAdapter.notifyDataSetChanged();
                refreshUi();
            }
        });

        // Rebuilds the whole list from each response, so a new vehicle replaces the previous rows
        // instead of adding to them; a null bean leaves the list empty. Example: 2 loose mail
        // numbers and 1 package give five rows: a loose header showing 2, two package rows, a
        // big-bag header showing 1, and one package row.
        mViewModel.mVehicleStorageData.observe(this, bean -> {
            dismissDialog();
            mBeanList.clear();
            if (bean != null) {
                //扫描成功提示音
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.scan);
                // Each player releases itself when its sound ends, so repeated scans do not keep
                // players alive.
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
                //类型 1:散件标题 2:大包标题 3:具体包裹
                VehicleStorageListBean bean1 = new VehicleStorageListBean(1, String.format(getString(R.string.lloose_parcels), bean.getMailSnList().size()), null);
                mBeanList.add(bean1);
                for (OrderSimpleBean orderSimpleBean : bean.getMailSnList()) {
                    VehicleStorageListBean pack = new VehicleStorageListBean(3, "", orderSimpleBean);
                    mBeanList.add(pack);
                }
                VehicleStorageListBean bean2 = new VehicleStorageListBean(2, String.format(getString(R.string.big_bag_d_piece), bean.getPackageList().size()), null);
                mBeanList.add(bean2);
                for (OrderSimpleBean orderSimpleBean : bean.getPackageList()) {
                    VehicleStorageListBean pack = new VehicleStorageListBean(3, "", orderSimpleBean);
                    mBeanList.add(pack);
                }
            }
            mListAdapter.notifyDataSetChanged();
            refreshUi();
            // Spotting restarts one second after every response, whether or not a bean arrived.
            mBinding.zxing.postDelayed(mStartSpot, 1000);
        });

        //确认释放成功
        mViewModel.mClaimSuccess.observe(this, s -> {
            // After a release the list, the bound code and the button are reset, so the next
            // vehicle starts from an empty screen.
            mBeanList.clear();
            mListAdapter.notifyDataSetChanged();
            mViewModel.mOrderCode.setValue("");
            dismissDialog();
            mBinding.zxing.postDelayed(mStartSpot, 1000);
            refreshUi();
            ToastUtils.showShort(getString(R.string.release_successfully));
        });

        // Errors only close the dialog and restart spotting; the list and the code stay as they
        // were so the user can retry.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
            mBinding.zxing.postDelayed(mStartSpot, 1000);
        });
    }

    //刷新页面按钮
    private void refreshUi() {
        // Counts package rows whose flag is false; that count labels the button and enables it
        // only when at least one package would be released. Example: three package rows with one
        // flagged give a count of 2.
        int i = 0;
        for (VehicleStorageListBean bean : mBeanList) {
            if (bean.getSimpleBean() != null) {
                if (!bean.getSimpleBean().isSelect()) {
                    i++;
                }
            }
        }
        if (i > 0) {
            // Locale.US makes the count print in ASCII digits whatever the device language.
            mBinding.confirmTv.setText(String.format(Locale.US, getString(R.string.confirm_d), i));
            mBinding.confirmTv.setEnabled(true);
        } else {
            mBinding.confirmTv.setText(R.string.confirm);
            mBinding.confirmTv.setEnabled(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("ScanActivity", "onStart");
        // The camera opens here and is closed in onStop, so each visible period opens it exactly
        // once.
        mBinding.zxing.startCamera();
        mBinding.zxing.showScanRect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("ScanActivity", "onResume");
        mBinding.zxing.postDelayed(mStartSpot, 1000);
    }

    @Override
    protected void onStop() {
        // Cancels any queued restart first so that startSpot cannot run after the camera has
        // stopped.
        mBinding.zxing.removeCallbacks(mStartSpot);
        mBinding.zxing.stopCamera();
        super.onStop();
        Log.i("ScanActivity", "onStop");
    }

    @Override
    protected void onDestroy() {
        // Lets the scanner view free its own resources before the activity is torn down.
        mBinding.zxing.onDestroy();
        Log.i("ScanActivity", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Upper-cases with Locale.ROOT so the result does not depend on device language rules
            // such as the Turkish dotted and dotless i; the field and the query get the same text.
            mBinding.inputEt.setText(result.toUpperCase(Locale.ROOT));
            getOderDetails(result.toUpperCase(Locale.ROOT));
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    public void getOderDetails(String orderNum) {
        // Codes longer than ten characters are refused. An eleven-character scan shows the
        // please_scan_the_correct_car_number toast and only restarts spotting, while a
        // ten-character one goes to getVehicleOrder behind a loading dialog.
        if (orderNum.length() > 10) {
            ToastUtils.showShort(getString(R.string.please_scan_the_correct_car_number));
            mBinding.zxing.postDelayed(mStartSpot, 1000);
            return;
        }
        showLoadingDialog("");
        mViewModel.getVehicleOrder(orderNum);
    }
}
