/*
 * Scans one-dimensional barcodes or takes a typed waybill number, looks each one up through the
 * view model with check type "2", and collects the distinct results in a list that is submitted in
 * one batch. initData sets up the camera view, the adapter and the shared mBeanList before
 * initClick wires listeners and LiveData observers onto them. The lookup and error observers close
 * the loading dialog and restart recognition one second later through one shared Runnable.
 * refreshUi keeps the confirm label and mIsShowList in step with the list size. The camera preview
 * starts in onStart and recognition in onResume, and any pending restart is cancelled before the
 * camera is stopped or destroyed.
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PutinStorageAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.databinding.ActivityPutInStorageBinding;
import com.pelsanor.logistics.ui.operate.view.PutInStorageViewModel;
import com.pelsanor.logistics.ui.order.OrderDetailsActivity;
import com.pelsanor.logistics.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PutInStorageAvtivity extends BaseActivity<ActivityPutInStorageBinding, PutInStorageViewModel> implements QRCodeView.Delegate {

    public static void showPutInStorageAvtivity(Context context) {
        context.startActivity(new Intent(context, PutInStorageAvtivity.class));
    }

    /**
     * initClick registers a listener on this adapter, so initData has to run before it.
     */
    private PutinStorageAdapter mListAdapter;
    /**
     * The adapter is built over this same list; the code reads its size and contents after addData
     * and removeAt as the current entries.
     */
    private List<OrderSimpleBean> mBeanList;
    /**
     * Starts off and is flipped together with each open or close call, so the next tap picks the
     * opposite action.
     */
    private boolean isOpenflaslight = false;
    /**
     * A single instance is kept so that removeCallbacks in onStop and onDestroy can cancel any
     * delayed restart still pending.
     */
    private final Runnable mStartSpotRunnable = () -> mBinding.zxing.startSpot();

    @Override
    protected PutInStorageViewModel bindModel() {
        return getViewModel(this, PutInStorageViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.warehousing));
        setActionBarBg(R.color.color_ffffff);
        mBinding.setMModel(mViewModel);
        mBinding.zxing.setDelegate(this);
        // Limits recognition to one-dimensional barcodes and passes no extra decoding hints.
        mBinding.zxing.setType(BarcodeType.ONE_DIMENSION, null);

        this.mBeanList = new ArrayList<>();
        this.mListAdapter = new PutinStorageAdapter(mBeanList);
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
        // Only the Done action starts a lookup, and it is consumed even when the field is empty;
        // other actions return false so the default handling still runs. Typed numbers are not
        // uppercased and send the same type array as the scan path.
        mBinding.inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(mViewModel.mOrderCode.getValue())) {
                    getOderDetails(mViewModel.mOrderCode.getValue(), new int[]{0, 1});
                }
                return true;
            }
            return false;
        });
        // Sends the mail number of every collected entry, in list order, with the staff code. An
        // empty list is still sent.
        mViewModel.onDelayClick(mBinding.confirmTv, o -> {
            List<String> list = new ArrayList<>();
            for (OrderSimpleBean orderSimpleBean : mBeanList) {
                list.add(orderSimpleBean.getMailSn());
            }
            showLoadingDialog("");
            Map<String, Object> map = new ArrayMap<>();
            map.put("mailSnList",list);
            map.put("staffCode",CoreManager.getUserInfo().getStaffCode());
            mViewModel.getOutletStorage(map);
        });
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Each branch checks that position is inside the list before indexing it. For phoneIv,
            // the dialled string is the phone code followed directly by the number, so "+1" and
            // "5550100" give "+15550100".
            if (mBeanList.size() > position && view.getId() == R.id.orderCodeTv) {
                OrderDetailsActivity.showOrderDetailsActivity(PutInStorageAvtivity.this, mBeanList.get(position).getMailSn());
            } else if (mBeanList.size() > position && view.getId() == R.id.phoneIv) {
                PhoneUtils.dial(mBeanList.get(position).getReceiverPhoneCode() + mBeanList.get(position).getReceiverPhone());
            } else if (mBeanList.size() > position && view.getId() == R.id.deleteIv) {
                // refreshUi runs after the removal so the count on the confirm label drops, for
                // example from 3 to 2.
                mListAdapter.removeAt(position);
                refreshUi();
            }
        });
        // An entry counts as a duplicate when its mail number matches one already listed; the loop
        // checks every entry. New entries are appended, play the scan sound and refresh the label.
        // Both branches restart recognition after 1000 ms, and the input is cleared in both so a
        // later Done does not resend the old number.
        mViewModel.mOrderDetailsData.observe(this, orderSimpleBean -> {
            dismissDialog();
            boolean isExist = false;
            for (OrderSimpleBean orderSimpleBean1 : mBeanList) {
                if (TextUtils.equals(orderSimpleBean1.getMailSn(), orderSimpleBean.getMailSn())) {
                    isExist = true;
                }
            }
            if (!isExist) {
                mListAdapter.addData(orderSimpleBean);
                mBinding.zxing.postDelayed(mStartSpotRunnable, 1000);
                // 扫描成功提示音
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.scan);
                // Each scan creates its own player, and releasing it on completion frees that
                // player once the sound ends.
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
                refreshUi();
            } else {
                ToastUtils.showShort(getString(R.string.order_already_exists));
                mBinding.zxing.postDelayed(mStartSpotRunnable, 1000);
            }
            mViewModel.mOrderCode.setValue("");
        });
        mViewModel.mClaimSuccess.observe(this, integer -> {
            // The list is cleared directly rather than through the adapter, so
            // notifyDataSetChanged is needed to redraw it; refreshUi then resets the label to
            // plain confirm.
            mBeanList.clear();
            mListAdapter.notifyDataSetChanged();
            dismissDialog();
            refreshUi();
            ToastUtils.showShort(getString(R.string.release_successfully));
        });
        // On failure the list is left as it is, and scanning resumes one second later.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
            mBinding.zxing.postDelayed(mStartSpotRunnable, 1000);
        });
    }

    /**
     * With three entries the label is confirm_d formatted with 3 and the list is shown. Locale.US
     * keeps the digits ASCII. An empty list hides the list and shows plain confirm.
     */
    private void refreshUi() {
        if (mBeanList.size() > 0) {
            mBinding.confirmTv.setText(String.format(Locale.US, getString(R.string.confirm_d), mBeanList.size()));
            mViewModel.mIsShowList.setValue(true);
        } else {
            mViewModel.mIsShowList.setValue(false);
            mBinding.confirmTv.setText(R.string.confirm);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("ScanActivity", "onStart");
        mBinding.zxing.startCamera();//打开后置摄像头开始预览，但是并未开始识别
        mBinding.zxing.showScanRect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("ScanActivity", "onResume");
        mBinding.zxing.startSpot();//显示扫描方框,开始识别
    }

    @Override
    protected void onStop() {
        // The pending restart is cancelled first so that a delayed startSpot cannot run after the
        // camera is stopped.
        mBinding.zxing.removeCallbacks(mStartSpotRunnable);
        mBinding.zxing.stopCamera();//关闭摄像头预览，并且隐藏扫描框
        super.onStop();
        Log.i("ScanActivity", "onStop");
    }

    @Override
    protected void onDestroy() {
        mBinding.zxing.removeCallbacks(mStartSpotRunnable);
        mBinding.zxing.onDestroy();//销毁二维码
        Log.i("ScanActivity", "onDestroy");
        super.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_put_in_storage;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.a("xiaotao", "是什么" + result);
        if (!TextUtils.isEmpty(result)) {
            getOderDetails(result.toUpperCase(Locale.ROOT), new int[]{0, 1});
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * The loading dialog opened here is closed by the details or the error observer. Each user
     * field falls back to an empty string when no user info is present. The mail number is sent as
     * given, and type goes into the map as the int array itself.
     */
    public void getOderDetails(String orderNo, int[] type) {
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        //	单号查询类型（0信息查看或派件处理，1出库，2入库，3发件揽收，4发件收货，5退件揽收，6退件收货，7路由查询，8路由详情,9 单据查询）
        map.put("checkType", "2");
        //运单号	是	string
        map.put("mailSn", orderNo);
        //用户类型 0：客户 1：员工	是	int
        map.put("userType", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserType() : "");
        //员工号编码  取自员工登录返回的员工编码	是	string
        map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        //公司编码  取自员工登录返回的公司编码	是	string
        map.put("companyCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getCompanyCode() : "");
        // 设备扫描单号类型（二维码0，条形码1，数字输入2）
        map.put("checkScanTypes", type);
        mViewModel.getOrderDetails(map);
    }
}
