/*
 * Runs the dispatch scanning screen. A one-dimensional barcode scanner or the keyboard supplies a
 * mail number, getOderDetails sends it with the user's codes to DeliveryViewModel, and each order
 * returned through mOrderDetailsData is added to the list unless its mail number is already there.
 * The confirm button, after a two-button dialog, claims every listed mail number in one batch
 * request and clears the list when mClaimSuccess fires. A loading dialog opened before each
 * request is closed by the result or mErrorData observer, and recognition restarts one second
 * after each lookup result or error. The camera starts in onStart and recognition in onResume, and
 * both are stopped or released in onStop and onDestroy.
 */
package com.pelsanor.logistics.ui.delivery;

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
import com.pelsanor.logistics.adapter.OrderCodeListAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.databinding.ActivityDeliveryBinding;
import com.pelsanor.logistics.ui.delivery.view.DeliveryViewModel;
import com.pelsanor.logistics.ui.order.OrderDetailsActivity;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 功能描述：发货扫描界面
 */
public class DeliveryActivity extends BaseActivity<ActivityDeliveryBinding,
        DeliveryViewModel> implements QRCodeView.Delegate {

    private OrderCodeListAdapter mListAdapter;
    /**
     * Handed to the adapter at creation and read back for duplicate checks, the claim request, the
     * confirm-button count and the bounds checks on item clicks.
     */
    private List<OrderSimpleBean> mBeanList;
    /**
     * Local record of the torch state, flipped on every flash tap so the next tap does the
     * opposite.
     */
    private boolean isOpenflaslight;
    /**
     * Kept as one instance so onStop can cancel any delayed restart of recognition that was posted
     * after a result or error.
     */
    private final Runnable mStartSpotRunnable = () -> mBinding.zxing.startSpot();

    public static void showDeliveryActivity(Context context) {
        context.startActivity(new Intent(context, DeliveryActivity.class));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_delivery;
    }

    @Override
    protected DeliveryViewModel bindModel() {
        return getViewModel(this, DeliveryViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.delivery_home));
        setActionBarBg(R.color.color_ffffff);
        mBinding.setMModel(mViewModel);
        mBinding.zxing.setDelegate(this);
        // Limits decoding to one-dimensional barcode formats.
        mBinding.zxing.setType(BarcodeType.ONE_DIMENSION ,null);
        mBeanList = new ArrayList<>();
        mListAdapter = new OrderCodeListAdapter(mBeanList);
        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mListRv.setAdapter(mListAdapter);
    }

    @Override
    protected void initClick() {
        // Tapping the flash icon turns the torch off if isOpenflaslight is set and on otherwise,
        // and updates the flag to match.
        mViewModel.onDelayClick(mBinding.flashIv, o -> {
            if (isOpenflaslight) {
                isOpenflaslight = false;
                mBinding.zxing.closeFlashlight();
            } else {
                isOpenflaslight = true;
                mBinding.zxing.openFlashlight();
            }
        });
        // Pressing Done looks up the code held in mOrderCode, not the field text directly, and an
        // empty value sends nothing; Done is consumed either way, while any other editor action
        // returns false so its default handling runs.
        mBinding.inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(mViewModel.mOrderCode.getValue())) {
                    // Uses the same scan type array {1} as a camera scan.
                    getOderDetails(mViewModel.mOrderCode.getValue(),new int[]{1});
                }
                return true;
            }
            return false;
        });
        // Confirm asks first: only the dialog's confirm button builds the batch claim, and cancel
        // just closes the dialog.
        mViewModel.onDelayClick(mBinding.confirmTv, o -> {
            TwoButtonDialog dialog = new TwoButtonDialog(this);
            dialog.setTitle(getString(R.string.after_confirmation_the_claim_will_be_successful))
                    .setCancel(getString(R.string.cancel), R.color.color_000000)
                    .setDetermine(getString(R.string.determine), R.color.color_000000)
                    .setCancelClickListener(dialog1 -> dialog.dismiss())
                    .setConfirmClickListener(dialog12 -> {
                        dialog.dismiss();
                        // Collects the mail number of every listed order, in list order, into
                        // mailSnList; with an empty list the request still goes out with an empty
                        // mailSnList.
                        List<String> list = new ArrayList<>();
                        for (OrderSimpleBean bean : mBeanList) {
                            list.add(bean.getMailSn());
                        }
                        // The loading dialog is closed by the mClaimSuccess or mErrorData
                        // observer.
                        showLoadingDialog("");
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("mailSnList", list);
                        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
                        mViewModel.getBatchClaim(map);
                    }).show();
        });
        // Each branch checks position against mBeanList.size() before indexing, so a click on an
        // index past the end of the list does nothing; the tapped child decides whether to open
        // order details, dial the receiver or remove the row.
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mBeanList.size() > position && view.getId() == R.id.orderCodeTv) {
                OrderDetailsActivity.showOrderDetailsActivity(this, mBeanList.get(position).getMailSn());
            } else if (mBeanList.size() > position && view.getId() == R.id.phoneIv) {
                // The dial number is the receiver's phone code followed directly by the phone
                // number, e.g. code "+1" and phone "5550100" give "+15550100".
                PhoneUtils.dial(mBeanList.get(position).getReceiverPhoneCode() + mBeanList.get(position)
                        .getReceiverPhone());
            } else if (mBeanList.size() > position && view.getId() == R.id.deleteIv) {
                // After removing the row, refreshUi recomputes the count on the confirm button and
                // hides the list when it becomes empty.
                mListAdapter.removeAt(position);
                refreshUi();
            }
        });
        // Handles each looked-up order: closes the loading dialog, then compares its mail number
        // with every listed order using TextUtils.equals.
        mViewModel.mOrderDetailsData.observe(this, orderSimpleBean -> {
            dismissDialog();
            boolean isExist = false;
            for (OrderSimpleBean bean : mBeanList) {
                if (TextUtils.equals(bean.getMailSn(),orderSimpleBean.getMailSn())) {
                    isExist = true;
                }
            }
            // A new order is appended, the count refreshed, recognition rescheduled and the scan
            // sound played; a duplicate only shows a toast and reschedules recognition.
            if (!isExist) {
                mListAdapter.addData(orderSimpleBean);
                refreshUi();
                mBinding.zxing.postDelayed(mStartSpotRunnable, 1000);
                MediaPlayer player = MediaPlayer.create(this, R.raw.scan);
                // Releasing on completion frees the player created for each scan once its sound
                // ends.
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            } else {
                ToastUtils.showShort(getString(R.string.order_already_exists));
                mBinding.zxing.postDelayed(mStartSpotRunnable, 1000);
            }
            // Clearing mOrderCode after every result, new or duplicate, leaves the input ready for
            // the next code.
            mViewModel.mOrderCode.setValue("");
        });
        // A successful batch claim empties the list and refreshes the adapter and the button; the
        // Integer value itself is ignored.
        mViewModel.mClaimSuccess.observe(this, integer -> {
            mBeanList.clear();
            mListAdapter.notifyDataSetChanged();
            dismissDialog();
            refreshUi();
        });
        // A failure from either request closes the loading dialog and restarts recognition after
        // one second, so even a failed claim resumes scanning.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
            mBinding.zxing.postDelayed(mStartSpotRunnable, 1000);
        });
    }

    /**
     * Example: with 3 orders the confirm button shows the confirm_d text formatted with 3 and
     * mIsShowList becomes true; with 0 it shows the plain confirm text and mIsShowList becomes
     * false.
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
        mBinding.zxing.startCamera(); // 打开摄像头，不开启预览
        mBinding.zxing.showScanRect(); // 显示扫描框
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("ScanActivity", "onResume");
        mBinding.zxing.startSpot(); // 开始识别二维码
    }

    @Override
    protected void onStop() {
        // Cancelling the pending restart before stopping the camera keeps a delayed startSpot from
        // running after the camera is closed.
        mBinding.zxing.removeCallbacks(mStartSpotRunnable);
        mBinding.zxing.stopCamera(); // 关闭摄像头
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
        LogUtils.a("devuser", "是什么" + result);
        // Empty results are ignored; others are upper-cased with Locale.ROOT so the result does
        // not depend on the device language, e.g. "ab12" becomes "AB12", while typed codes are
        // sent as entered.
        if (!TextUtils.isEmpty(result)) {
            getOderDetails(result.toUpperCase(Locale.ROOT),new int[]{1});
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    /**
     * Shows a loading dialog and builds the lookup request: a fixed checkType of "1", the mail
     * number, and the user's type, staff code and company code, each falling back to an empty
     * string when CoreManager has no user info.
     */
    public void getOderDetails(String orderCode, int[] type) {
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("checkType","1");
        map.put("mailSn",
                orderCode);
        map.put("userType", CoreManager.getUserInfo()!=null?CoreManager.getUserInfo().getUserType():"");
        map.put("staffCode", CoreManager.getUserInfo()!=null?CoreManager.getUserInfo().getStaffCode():"");
        map.put("companyCode", CoreManager.getUserInfo()!=null?CoreManager.getUserInfo().getCompanyCode():"");
        // The type array is put into the map as it is; both callers here pass {1}.
        map.put("checkScanTypes", type);
        mViewModel.getOrderDetails(map);
    }
}
